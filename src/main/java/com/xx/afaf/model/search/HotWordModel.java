/*
 * Holds one entry with a keyword, a display name, an int position and an id, each read from the
 * JSON key of the same name through Gson annotations. It can be Java-serialized because every
 * field is a String or an int.
 */
package com.xx.afaf.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HotWordModel implements Serializable{

    /**
     * The annotation fixes the JSON key, so renaming the field would not change which key it
     * reads.
     */
    @SerializedName("keyword")
    private String keyword = "";
    @SerializedName("show_name")
    private String show_name = "";
    @SerializedName("pos")
    private int pos;
    @SerializedName("hot_id")
    private String hot_id = "";

    @Override
    public String toString() {
        return "HotWordModel(keyword='" + keyword + "', show_name='" + show_name + "', pos=" + pos + ", hot_id='" + hot_id + "')";
    }

    public final String getHot_id() {
        return this.hot_id;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final int getPos() {
        return this.pos;
    }

    public final String getShow_name() {
        return this.show_name;
    }

    public final void setHot_id(String hot_id) {
        this.hot_id = hot_id;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
