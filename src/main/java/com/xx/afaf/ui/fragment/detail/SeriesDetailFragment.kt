/*
 * Shows the detail page of an animation series in a single-column list. onContentCreated wires the
 * back button, builds an AnimationDetailAdapter, turns the loading state on and starts
 * requestAnimationDetail, and animationDetail holds the loaded detail. While the fragment is
 * started, it listens on the default EventBus for the "changeSeries" message, which opens a dialog
 * listing the related series by name. onDestroyView drops the adapter's data and callback along
 * with the view references.
 */
package com.xx.afaf.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.CallbackDispatcher
import app.ui.adapter.AnimationDetailAdapter
import com.xx.afaf.R
import com.xx.afaf.model.animation.AnimationDetail
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import coroutine.CoroutineLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class SeriesDetailFragment : BaseFragment() {

    /**
     * inject returns a Lazy here, so the NetworkManager is resolved on first access to its value
     * rather than when the fragment is constructed.
     */
    val networkManager = inject<NetworkManager>()
    @JvmField var url = ""

    var animationDetail: AnimationDetail? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var seriesAdapter: AnimationDetailAdapter? = null

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means onMessageEvent fires only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId() = R.layout.base_fragment

    override fun onContentCreated(view: View) {

        view.findViewById<AppCompatImageView>(R.id.fab)?.setOnClickListener {
            goBack()
        }

        recyclerView = view.findViewById(R.id.recycleView)
        // 配置RecyclerView
        recyclerView?.run {
            layoutManager = LinearLayoutManager(view.context)
        }

        seriesAdapter = AnimationDetailAdapter().also { adapter ->
            recyclerView?.adapter = adapter
        }

        // Focus on the head's buttons scrolls the page back to its top.
        seriesAdapter?.focusCallback = CallbackDispatcher(this, 12)

        setLoading(true)

        CoroutineLauncher.launch(scope) { requestAnimationDetail() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the detail and the focus callback before notifying empties the list and removes
        // the adapter's reference to this fragment once the view is gone.
        seriesAdapter?.run {
            this.animationDetail = null
            this.focusCallback = null
            notifyDataSetChanged()
        }
        recyclerView = null
        seriesAdapter = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // url keeps its empty default when the arguments have no "url" string.
            it.getString("url")?.let { value -> url = value }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // A hidden instance ignores the message, so only the shown fragment opens the dialog.
        // Nothing happens until animationDetail and its relatedBangumis are set.
        if (msg == "changeSeries" && !isHidden) {
            // 处理切换剧集事件
            animationDetail?.let { detail ->
                val seriesMap = detail.relatedBangumis
                seriesMap?.let { series ->
                    val seriesArray = series.map { it.name }.toTypedArray()
                    context?.let {
                        AlertDialog.Builder(it)
                            .setTitle(R.string.Other_Set)
                            .setItems(seriesArray, DialogClickListener(this, series, 0))
                            .show()
                    }
                }
            }
        }
    }




}
