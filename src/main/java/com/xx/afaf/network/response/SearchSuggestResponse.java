/*
 * Holds search suggestions: a result status and the suggested keyword strings.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchSuggestResponse {
    @SerializedName("result")
    private int result;
    /**
     * Left null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("suggestKeywords")
    private List<String>suggestKeywords;
    public final int getResult() {
        return this.result;
    }

    public final List<String> getSuggestKeywords(){
        return this.suggestKeywords;
    }

    public final void setResult(int result){
        this.result = result;
    }

    public final void setSuggestKeywords(List<String>list){
        this.suggestKeywords = list;
    }

    @Override
    public String toString() {
        return "SearchSuggestResponse(result=" + this.result + ", suggestKeywords=" + this.suggestKeywords + ")";
    }
}
