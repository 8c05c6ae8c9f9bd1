/*
 * Wraps one ranking response: a list of Rank entries together with a request id and an integer
 * result, each nullable and set only through its accessors.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;
import java.util.ArrayList;

public final class RankList implements Serializable{
    /**
     * Typed as ArrayList, not List; the setter stores and the getter returns the same list object,
     * so changes made through either are shared.
     */
    private ArrayList<Rank> rankList;

    private String requestId;
    private Integer result;


    public final ArrayList<Rank> getRankList() {
        return rankList;
    }

    public final void setRankList(ArrayList<Rank> rankList) {
        this.rankList = rankList;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final Integer getResult() {
        return result;
    }

    public final void setResult(Integer result) {
        this.result = result;
    }
}
