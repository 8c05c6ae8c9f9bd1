/*
 * Shows the recent search words as clickable tags in hotWordsLayout. The words come from the
 * fragment's recentSearches list; when that list is empty, it is first filled from the repository
 * storage under the recentSearch key. View work runs in a coroutine launched on the fragment's
 * scope, and both branches build the same tag: the word as text and tag, the theme color, a size
 * taken from a dimension, a shared background and a TypedClickListener. Each run removes every old
 * tag before adding new ones, so repeated calls don't stack duplicates.
 */
package com.xx.afaf.ui.fragment.tab

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import clickhandler.TypedClickListener
import com.xx.afaf.R
import kotlinx.coroutines.launch
import com.google.android.flexbox.FlexboxLayout
import util.ThemeUtil

fun SearchFragment.loadRecentSearch() {
    //try load from local
    if (recentSearches.isEmpty()) {
        // Storage is read only while the in-memory list is empty; a null stored value skips
        // everything.
        searchRepository.value.storage.get("recentSearch")?.let {
            // A stored value that is not a non-empty list is ignored, and the tag area is left
            // untouched.
            if (it is List<*>) {
                // A stored empty list leaves recentSearches empty, so the next call reads storage
                // again.
                if (it.isNotEmpty()) {
                    recentSearches.clear()
                    // The cast is unchecked; each element becomes a tag's text.
                    recentSearches.addAll(it as List<String>)
                    // View changes are made inside the scope's coroutine, not directly in this
                    // function.
                    scope.launch {
                        // 显示热搜词
                        emptyHintText?.run {
                            visibility = View.VISIBLE
                        }
                        hotWordsLayout?.run {
                            visibility = View.VISIBLE
                            //清除旧的热搜词
                            this.removeAllViews()
                            // toList() iterates a copy, so changes to recentSearches during the loop
                            // don't disturb it.
                            for (word in recentSearches.toList()) {
                                // A tag is skipped if the fragment has no context.
                                this@loadRecentSearch.context?.let {
                                    val tagView = TextView(it)
                                    tagView.text = word
                                    // Storing the word as the view's tag lets any listener that
                                    // gets the view read the word without using its text.
                                    tagView.tag = word
                                    // Focus lets each tag be reached without touch, for example by
                                    // keyboard or D-pad.
                                    tagView.isFocusable = true
                                    tagView.isClickable = true
                                    // Color, size, layout params and padding apply only when
                                    // resources resolve; background and click handler always
                                    // apply.
                                    it.resources?.let { resource ->
                                        tagView.setTextColor(ThemeUtil.themeColor(it))
                                        // getDimension already returns pixels, hence
                                        // COMPLEX_UNIT_PX; a unit such as sp here would scale the
                                        // size a second time.
                                        tagView.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resource.getDimension(R.dimen.xhdpi)
                                        )
                                        // Wrap-content params size each tag to its own text.
                                        tagView.layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                                        // Raw pixels, not dp.
                                        tagView.setPadding(20, 10, 20, 10)
                                    }
                                    tagView.setBackgroundResource(R.drawable.bg_search_hot_word)
                                    tagView.setOnClickListener(
                                        TypedClickListener(
                                            this@loadRecentSearch,
                                            7
                                        )
                                    )
                                    // Tags are added in recentSearches order.
                                    this.addView(tagView)
                                }
                            }
                        }
                    }
                }
            }
        }
    } else {
        //already load, then reuse it
        scope.launch {
            // 显示热搜词
            emptyHintText?.run {
                visibility = View.VISIBLE
            }
            // Storage is not read again in this branch, so the tags show only the in-memory list.
            hotWordsLayout?.run {
                visibility = View.VISIBLE
                //清除旧的热搜词
                this.removeAllViews()
                // Iterates a copy of recentSearches, as above.
                for (word in recentSearches.toList()) {
                    // A null context, as when the fragment is not attached, means no tag for that
                    // word.
                    this@loadRecentSearch.context?.let {
                        val tagView = TextView(it)
                        tagView.text = word
                        tagView.tag = word
                        tagView.isFocusable = true
                        tagView.isClickable = true
                        it.resources?.let { resource ->
                            tagView.setTextColor(ThemeUtil.themeColor(it))
                            // Pixels, for the same reason as in the storage branch.
                            tagView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                resource.getDimension(R.dimen.xhdpi)
                            )
                            tagView.layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                            tagView.setPadding(20, 10, 20, 10)
                        }
                        tagView.setBackgroundResource(R.drawable.bg_search_hot_word)
                        tagView.setOnClickListener(
                            TypedClickListener(
                                this@loadRecentSearch,
                                7
                            )
                        )
                        // Because removeAllViews ran first, the layout ends up holding exactly the
                        // current words.
                        this.addView(tagView)
                    }
                }
            }
        }
    }
}
