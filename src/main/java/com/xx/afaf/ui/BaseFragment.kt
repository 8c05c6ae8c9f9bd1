/*
 * Base class for fragments that wraps each subclass layout in a shared shell holding the error,
 * progress and detail-bar views. onCreateView inflates the shell, binds its views, inflates
 * getLayoutId() into the content container and hands the result to onContentCreated; onDestroyView
 * clears those references so the next view is rebuilt from scratch. The state helpers check
 * isAdded before touching any view. A main-thread scope, cancelled in onDestroy, and a lazily
 * built IO scope carry the cache helpers, which read and write appState.cache under getCacheKey().
 * onResume is final and logs a screen_view analytics event on every resume.
 */
package com.xx.afaf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.xx.afaf.AppController
import com.xx.afaf.MainActivity
import com.xx.afaf.R
import com.xx.afaf.ui.fragment.detail.CategoryDetailFragment
import di.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.Serializable

abstract class BaseFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val appState: AppState by inject()

    private var detailPage = false

    /**
     * Read only in onCreateView, so setDetailPage must be called before the view is created to
     * change whether the detail bar shows.
     */
    open fun isDetailPage(): Boolean = detailPage || this is CategoryDetailFragment

    fun setDetailPage(detailPage: Boolean) {
        this.detailPage = detailPage
    }

    /** A back button in the detail bar: shown like the bar of a detail page. */
    open fun showBackButton(): Boolean = false

    /**
     * Set in onCreate and again in each onCreateView, cleared in onDestroyView; it stays null when
     * the host is not a MainActivity, and then the close button and goBack do nothing.
     */
    @JvmField
    var mainActivity: MainActivity? = null

    var rootView: View? = null
    @JvmField
    var contentContainer: FrameLayout? = null
    @JvmField
    var errorLayout: ConstraintLayout? = null
    protected var errorText: AppCompatTextView? = null
    private var errorImage: AppCompatImageView? = null
    protected var retryButton: AppCompatTextView? = null
    private var progressBar: ProgressBar? = null

    protected var detailBar: LinearLayoutCompat? = null
    protected var closeButton: AppCompatImageView? = null
    protected var messageView: AppCompatTextView? = null
    /**
     * Set once the first cache read finishes, whether or not it found data. It is not reset in
     * onDestroyView, so it holds for the whole fragment instance.
     */
    private var cacheLoaded = false

    /**
     * SupervisorJob keeps one failed child from cancelling the others; uiScope and launchScope
     * below point to this same scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField
    val uiScope = scope
    @JvmField
    val launchScope = scope
    /**
     * The IO scope is built only on the first getIoScope call, so fragments that never use the
     * cache or work scope never create it.
     */
    private val ioScopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    protected val isAlive: Boolean
        get() = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context is MainActivity) {
            this.mainActivity = context as MainActivity
        }
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun onContentCreated(view: View)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // onDestroyView nulls rootView, so this branch runs for each new view; onContentCreated
        // runs only here, once per view.
        if (rootView == null) {
            // Set again for each view, as onDestroyView clears it.
            mainActivity = context as? MainActivity
            rootView = inflater.inflate(R.layout.activity_task_base, container, false)

            contentContainer = rootView?.findViewById(R.id.parentContainer)
            errorText = rootView?.findViewById(R.id.errorText)
            errorImage = rootView?.findViewById(R.id.errorImage)
            retryButton = rootView?.findViewById(R.id.retryButton)

            detailBar = rootView?.findViewById(R.id.detail_bar)
            closeButton = rootView?.findViewById(R.id.detail_close)
            messageView = rootView?.findViewById(R.id.detail2_title)

            // The bar's visibility is decided once, at inflation; later changes to isDetailPage or
            // showBackButton do not update it.
            detailBar?.visibility = if (isDetailPage() || showBackButton()) View.VISIBLE else View.GONE

            progressBar = rootView?.findViewById(R.id.progressBar)
            retryButton?.setOnClickListener {
                onReset()
            }

            closeButton?.setOnClickListener {
                mainActivity?.destroyFragment()
            }

            errorLayout = rootView?.findViewById(R.id.error_layout)
            // With attachToRoot true, inflate returns the root it attached to, so contentView is
            // contentContainer and not the top view of the subclass layout.
            val contentView = inflater.inflate(getLayoutId(), contentContainer, true)
            
            // 通知子类内容已创建
            onContentCreated(contentView)
        }
        return rootView
    }

    final override fun onResume() {
        super.onResume()
        // The simple class name is used as the screen name, and the fully qualified name as the
        // screen class.
        val screenName = this::class.java.simpleName
        val screenClass = this::class.java.name
        val params = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
        FirebaseAnalytics.getInstance(AppController.instance).logEvent("screen_view", params)
    }

    /**
     * 保存数据到本地缓存
     */
    fun saveToCache(data: Serializable) {
        // The write runs off the main thread, keyed by getCacheKey(), so instances of one class
        // share one entry unless they override the key.
        getIoScope().launch {
            appState.cache.put(getCacheKey(), data)
        }
    }


    /**
     * 从本地缓存加载数据
     */
    protected fun loadFromCache() {
        if (cacheLoaded) return
        // The read runs on the IO scope, and onCacheLoaded is only called back on the main scope.
        getIoScope().launch {
            val result = appState.cache.get(getCacheKey())
            // The flag is set even when nothing was cached, so an empty cache is not read again.
            cacheLoaded = true
            if (result != null) {
                // 回到主线程分发缓存数据
                scope.launch {
                    onCacheLoaded(result)
                }
            }
        }
    }

    // 获取CoroutineScope的方法
    fun getIoScope(): CoroutineScope {
        return ioScopeLazy.value  // 使用懒加载的 scope
    }

    /**
     * Same IO scope as getIoScope; uiScope() and getScopeOwner() likewise both return scope.
     */
    fun getWorkScope(): CoroutineScope = getIoScope()

    fun uiScope(): CoroutineScope = scope

    fun getScopeOwner(): CoroutineScope = scope

    /** The content area the subclass layout is inflated into. */
    val contentView: View?
        get() = contentContainer

    /**
     * 生成缓存key，子类可重写自定义
     */
    protected open fun getCacheKey(): String = "${javaClass.simpleName}Cache"


    /**
     * 缓存加载完成回调，子类重写处理数据
     */
    protected open fun onCacheLoaded(data: Any?) {
        // 默认空实现
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mainActivity = null
        // 清除视图引用
        errorLayout = null
        errorText = null
        errorImage = null
        retryButton = null
        progressBar = null
        rootView = null
        detailBar = null
        closeButton = null
        messageView = null
        // Removing the inflated subclass views before dropping the container leaves nothing
        // attached to it.
        contentContainer?.removeAllViews()
        contentContainer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Main-thread work still pending, such as a cache load's onCacheLoaded, is dropped; cache
        // writes on the IO scope still finish.
        scope.cancel()
    }

    /**
     * Called by the retry button on the error layout.
     */
    protected open fun onReset() {}

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means subscribers get events only
        // while the fragment is started.
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus()
    }

    /** Subclasses with @Subscribe methods register themselves here. */
    open fun registerEventBus() {}

    open fun unregisterEventBus() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden is inverted, so subclasses receive true when the fragment becomes shown.
        onVisibilityChanged(!hidden)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onUserVisibilityChanged(isVisibleToUser)
    }

    /** Shown or hidden by the fragment manager. */
    open fun onVisibilityChanged(isVisible: Boolean) {}

    /** Shown or hidden as a page of a pager. */
    open fun onUserVisibilityChanged(isVisibleToUser: Boolean) {}

    fun goBack() {
        mainActivity?.onBackPressed()
    }

    fun onBack() = goBack()

    /**
     * Returns false when there is no view, as progressBar is then null.
     */
    fun isLoading(): Boolean = progressBar?.visibility == View.VISIBLE

    fun isContentAvailable(): Boolean = isAlive

    /**
     * 设置消息
     */
    var message: String? = null
        set(message) {
        // The value is always stored, but it reaches the view only while the fragment is added;
        // onCreateView does not reapply it.
        field = message
        if (!isAlive) return
        messageView?.text = message
    }

    fun showNetError() {
        if (!isAlive) return
        val noNetMessage = getString(R.string.net_error)
        showErrorState(com.xx.afaf.R.drawable.ic_data_empty, noNetMessage)
    }


    /**
     * 显示错误信息
     */
    fun showError(message: String?) {
        if (!isAlive) return
        // A null message shows as empty text.
        showErrorState(com.xx.afaf.R.drawable.ic_data_empty, message.orEmpty())
    }

    /**
     * 设置加载状态
     */
    fun setLoading(loading: Boolean) {
        if (!isAlive) return
        // GONE, not INVISIBLE, so the bar gives up its space when loading stops.
        progressBar?.visibility = if (loading) ProgressBar.VISIBLE else ProgressBar.GONE
    }

    fun showErrorState(
        imageRes: Int,
        message: String,
    ) {
        // Shows the error layout, hides the content container and moves focus to the retry button.
        if (!isAlive) return
        errorLayout?.visibility = View.VISIBLE
        errorImage?.setImageResource(imageRes)
        errorText?.text = message
        retryButton?.requestFocus()
        contentContainer?.visibility = View.GONE
    }
}
