package com.xx.afaf.ui.fragment.tab.sub

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.SpanSizeLookup
import com.xx.afaf.R
import com.xx.afaf.constant.CategoryManager
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import app.ui.adapter.MixedContentAdapter
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject

class CategorySubFragment : BaseFragment() {
    val networkManager by inject<NetworkManager>()
    private var recyclerView: RecyclerView? = null
    private var layoutManager: WrapContentGirdLayoutManager? = null
    @JvmField
    var adapter: MixedContentAdapter? = null
    private var meta: CategoryManager.Meta? = null

    override fun onVisibilityChanged(isVisible: Boolean) {
        // When hidden, focus moves to the adapter's focused view. Nothing happens if the adapter or
        // the view is null.
        if (!isVisible){
            adapter?.focusedView?.requestFocus()
        }
    }

    override fun onContentCreated(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        layoutManager = WrapContentGirdLayoutManager(view.context, 4)
        recyclerView?.layoutManager = layoutManager
        adapter = MixedContentAdapter(0)
        recyclerView?.adapter = adapter
        // Column widths come from this lookup over the 4-column grid set above.
        layoutManager?.spanSizeLookup = SpanSizeLookup(this, 1)
        // This is deferred to a later main-thread message. The contentView check skips
        // setDetailPage if the content view is gone by then; the first load starts there too.
        recyclerView?.post(Runnable { if (contentView!=null){
            setDetailPage(true)
        }
            onReset() })
    }

    override fun onReset() {
        setLoading(true)
        meta?.let { fetchCategory(it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_list


    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a Meta is kept. A missing "model" argument, or one of another type, leaves meta
        // null.
        arguments?.getSerializable("model")?.let{
            if (it is CategoryManager.Meta){
                meta = it
            }
        }
    }

    companion object{
        const val INITIAL_INDEX = 0
    }

}
