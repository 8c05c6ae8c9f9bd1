/*
 * Pairs a value with a name, each read from the JSON key of the same name through Gson
 * annotations; both are "" until set.
 */
package com.xx.afaf.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SearchSuggestModel implements Serializable{

    /**
     * Both fields are Strings, so the class serializes with no extra handling.
     */
    @SerializedName("value")
    private String value = "";
    @SerializedName("name")
    private String name = "";

    @Override
    public String toString() {
        return "SuggestWordModel(value='" + this.value + "', name='" + this.name + "')";
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
