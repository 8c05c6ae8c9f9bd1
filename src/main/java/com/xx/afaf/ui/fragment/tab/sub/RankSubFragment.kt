/*
 * Shows one ranking category as a four-column grid. onCreate reads the category meta from the
 * arguments. onContentCreated builds the grid and adapter, then posts onReset, which turns on
 * loading and calls fetchRank for that meta. Hiding the tab pauses the adapter.
 */
package com.xx.afaf.ui.fragment.tab.sub

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import com.xx.afaf.constant.CategoryManager
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.adapter.search.MixedItemAdapter
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject

class RankSubFragment : BaseFragment() {
    val networkManager: NetworkManager by inject()

    /**
     * Assigned only when the arguments hold a Meta under "model". onReset reads it, and reading it
     * while unset throws.
     */
    private lateinit var meta: CategoryManager.Meta


    private var recyclerView: RecyclerView? = null

    var adapter: MixedItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_categrey
    }


    override fun onContentCreated(v: View) {
        recyclerView = v.findViewById(R.id.category_grid)
        val layoutManager = WrapContentGirdLayoutManager(4)
        recyclerView?.layoutManager = layoutManager
        adapter = MixedItemAdapter(5)
        recyclerView?.adapter = adapter

        // Defers the first fetch until the queued main-thread work has run, after the grid and
        // adapter are attached.
        recyclerView?.post {
            onReset()
        }

    }

    /**
     * Each call shows loading again and re-requests the ranking for the same meta. Nothing here
     * clears the adapter before the new results arrive.
     */
    override fun onReset() {
        setLoading(true)
        fetchRank(this, meta)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            val meta = args.getSerializable("model")
            if (meta is CategoryManager.Meta) {
                this.meta = meta
            }
        }
    }

    /**
     * Pauses the adapter only when hidden; showing the tab again leaves it as it is.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        if (!isVisibleToUser)
            adapter?.pause()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
