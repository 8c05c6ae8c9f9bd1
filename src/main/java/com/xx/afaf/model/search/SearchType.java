/*
 * Three search kinds, each carrying a lowercase text value; for example, Animation's value is
 * "bgm", not its own name.
 */
package com.xx.afaf.model.search;

public enum SearchType {
    Video("video"),
    Animation("bgm"),
    User("user");
    private final String value;

    SearchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
