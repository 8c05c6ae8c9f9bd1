/*
 * GridLayoutManager subclass that wraps only the child layout step.
 */
package com.xx.afaf.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid layout manager whose layout pass gives up quietly when the adapter changed under it
 * without notice; the next pass lays the rows out again.
 */
class WrapContentGirdLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /**
     * Passes a null context to GridLayoutManager.
     */
    constructor(spanCount: Int) : this(null, spanCount)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Only IndexOutOfBoundsException is caught; any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
