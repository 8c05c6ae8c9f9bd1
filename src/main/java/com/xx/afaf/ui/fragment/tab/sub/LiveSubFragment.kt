/*
 * Shows one live-room category as a four-column grid. onCreate reads the category meta from the
 * arguments. onContentCreated builds the grid and adapter, then posts onReset, which turns on
 * loading and calls fetchLiveRoomList for that meta. Hiding the tab pauses the adapter.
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

class LiveSubFragment : BaseFragment() {
    val networkManager: NetworkManager by inject()

    /**
     * Set only in onCreate, and only when the arguments hold a Meta under "model". onReset reads
     * it, and reading it while unset throws, so that argument must be supplied.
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
        adapter = MixedItemAdapter(4)
        recyclerView?.adapter = adapter

        // Posting queues the first load behind the work already waiting on the main thread, so it
        // runs after onContentCreated returns and not inside it.
        recyclerView?.post {
            onReset()
        }

    }

    override fun onReset() {
        setLoading(true)
        fetchLiveRoomList(this, meta)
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

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        // Only hiding is handled, so becoming visible again leaves the adapter paused.
        if (!isVisibleToUser)
            adapter?.pause()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
