/*
 * Holds one final reference to a SearchFragment, set by the constructor.
 */
package com.xx.afaf.ui.fragment.tab;

public final class SearchFragmentRef {
    public final SearchFragment fragment;

    public SearchFragmentRef(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
