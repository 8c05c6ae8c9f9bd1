package com.xx.afaf.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import coroutine.CoroutineLauncher
import app.ui.adapter2.MixedContentAdapter
import org.koin.android.ext.android.inject

class VideoDetailFragment : BaseFragment() {

    var url = ""
    var recyclerView: RecyclerView? = null

    var adapter: MixedContentAdapter? = null

    override fun getLayoutId() = R.layout.base_fragment

    val networkManager by inject<NetworkManager>()

    override fun onContentCreated(view: View) {
        view.findViewById<AppCompatImageView>(R.id.fab)?.setOnClickListener {
            goBack()
        }

        // Every later use goes through ?., so a layout without recycleView shows nothing instead
        // of crashing.
        recyclerView = view.findViewById(R.id.recycleView)

        // 配置RecyclerView
        recyclerView?.run {
            layoutManager = LinearLayoutManager(view.context)
        }

        adapter = MixedContentAdapter(1).also { adapter ->
            recyclerView?.adapter = adapter
        }

        adapter?.actionListener = { clickData ->
        }

        // The loading state is shown before the request is launched in the fragment's scope.
        setLoading(true)

        CoroutineLauncher.launch(
            scope,
            VideoDetailRequest(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing "url" argument keeps the empty default.
            it.getString("url")?.let { value -> url = value }
        }
    }
}
