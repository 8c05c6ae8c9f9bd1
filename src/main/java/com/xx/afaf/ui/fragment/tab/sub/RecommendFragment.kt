/*
 * Shows the home recommendation feed in a four-column grid, whose span sizes come from a
 * SpanSizeLookup built with this fragment. After the view is built, onReset is posted; it turns on
 * loading and launches loadHomeData in a coroutine on the fragment's scope.
 */
package com.xx.afaf.ui.fragment.tab.sub

import app.ui.adapter.MixedContentAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import coroutine.CoroutineLauncher
import org.koin.android.ext.android.inject
import app.recycler.SpanSizeLookup

class RecommendFragment : BaseFragment(){

    private var recyclerView: RecyclerView? = null
    /**
     * Kept as a field so that its spanSizeLookup can be set after the adapter is attached.
     */
    private var layoutManager: WrapContentGirdLayoutManager? = null

    /**
     * Exposed as a plain JVM field, so Java code reads and writes it directly, without an
     * accessor.
     */
    @JvmField
    var adapter: MixedContentAdapter? = null
    val networkManager: NetworkManager by inject()

    /**
     * When hidden, focus goes to the adapter's focused view; becoming visible does nothing.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            adapter?.focusedView?.requestFocus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_categrey
    }

    override fun onContentCreated(v: View) {
        recyclerView = v.findViewById(R.id.category_grid)
        layoutManager = WrapContentGirdLayoutManager(4)
        recyclerView?.layoutManager = layoutManager
        adapter = MixedContentAdapter(0)
        recyclerView?.adapter = adapter
        layoutManager?.spanSizeLookup = SpanSizeLookup(this, 2)
        recyclerView?.post {
            onReset()
        }
    }

    override fun onReset() {
        setLoading(true)
        // Unlike the other tabs, loading runs as a coroutine on the fragment's scope rather than
        // through a network callback.
        CoroutineLauncher.launch(scope) { loadHomeData() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
