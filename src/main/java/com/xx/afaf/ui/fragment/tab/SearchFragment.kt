/*
 * Drives a search screen: it binds the views, wires input, focus, editor-action and key listeners
 * to the text box, and sends a video query through NetworkManager whenever search() runs. One
 * adapter backs a ViewPager2 whose tabs come from a TabLayoutMediator, while two more fill a
 * two-column grid and a vertical list; recent searches are loaded on an IO coroutine. A global
 * layout listener on the activity's root view follows the soft keyboard; onContentCreated adds it
 * and onDestroyView must remove it through the weak references kept in a holder. An optional
 * keyword argument fills the box and searches at once.
 */
package com.xx.afaf.ui.fragment.tab

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.xx.afaf.R
import com.xx.afaf.model.search.SearchType
import com.xx.afaf.model.search.SearchVideoOrder
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.adapter.search.SearchAdapter
import com.xx.afaf.ui.fragment.detail.DialogClickListener
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import coroutine.CoroutineLauncher
import data.SearchRepository
import androidx.appcompat.app.AlertDialog
import keyboard.KeyboardLayoutListener
import keyboard.WeakListenerHolder
import org.koin.android.ext.android.inject
import pager.SearchPageChangeCallback
import app.util.ToastUtil

class SearchFragment : BaseFragment(), View.OnClickListener {
    var videoResultsView: RecyclerView? = null
    @JvmField var historyView: RecyclerView? = null

    var backButton: AppCompatImageView? = null
    @JvmField var searchInput: AppCompatEditText? = null
    /**
     * Read-only view of the same search box typed as TextView, so callers see the text without the
     * editable type.
     */
    val keywordView: TextView? get() = searchInput
    var clearButton: AppCompatImageView? = null

    @JvmField var searchContainer: LinearLayoutCompat? = null

    var emptyHintText: AppCompatTextView? = null
    var hotWordsLayout: FlexboxLayout? = null
    @JvmField var contentLayout: ConstraintLayout? = null

    var tabLayout: TabLayout? = null
    var resultPager: ViewPager2? = null

    var orderLayout: LinearLayoutCompat? = null
    @JvmField var orderText: AppCompatTextView? = null

    var videoAdapter: SearchAdapter? = null
    @JvmField var historyAdapter: SearchAdapter? = null
    @JvmField var searchAdapter: SearchAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_search

    var keyboardListenerHolder: WeakListenerHolder? = null

    @JvmField var page = 0
    @JvmField var requestId = 0

    /**
     * Resolved lazily through the Koin delegate on first use, so it is fetched only when a search
     * is actually sent.
     */
    val networkManager by inject<NetworkManager>()
    /**
     * Without by, this holds the Koin Lazy itself, and the repository is resolved only when its
     * value is read.
     */
    val searchRepository = inject<SearchRepository>()

    /**
     * Keeps the last non-empty query; it is overwritten only after the input passes the emptiness
     * check in search().
     */
    @JvmField var keyword = ""

    @JvmField val recentSearches = ArrayList<String>()

    override fun onContentCreated(contentView: View) {
        videoResultsView = contentView.findViewById(R.id.video_search_result)
        historyView = contentView.findViewById(R.id.recent_search_keywords)

        searchContainer = contentView.findViewById(R.id.history_container)

        contentLayout = contentView.findViewById(R.id.content_layout)

        tabLayout = contentView.findViewById(R.id.search_result_order)
        resultPager = contentView.findViewById(R.id.search_result_pager)

        orderLayout = contentView.findViewById(R.id.search_order_layout)
        orderText = contentView.findViewById(R.id.order_text)

        emptyHintText = contentView.findViewById(R.id.empty_hint)

        hotWordsLayout = contentView.findViewById(R.id.hot_words)

        videoAdapter = SearchAdapter(0)
        historyAdapter = SearchAdapter(2)

        historyView?.adapter = historyAdapter
        videoResultsView?.adapter = videoAdapter

        // Two spans per row, so ten results lay out as five rows.
        videoResultsView?.layoutManager = GridLayoutManager(contentView.context, 2)
        historyView?.layoutManager = LinearLayoutManager(contentView.context, RecyclerView.VERTICAL, false)

        backButton = contentView.findViewById(R.id.search_back)
        backButton?.setOnClickListener(this)
        clearButton = contentView.findViewById(R.id.search_clear)
        clearButton?.setOnClickListener(this)
        orderLayout = contentView.findViewById(R.id.search_order_layout)
        orderLayout?.setOnClickListener(this)
        orderText = contentView.findViewById(R.id.order_text)

        searchInput = contentView.findViewById(R.id.search_input)

        val wrapContentGirdLayoutManager = WrapContentGirdLayoutManager(context, 4)

        searchInput?.addTextChangedListener(InputTextWatcher(this))

        searchInput?.onFocusChangeListener = SearchFocusListener()

        searchInput?.setOnEditorActionListener(
            SearchEditorActionListener(
                this
            )
        )

        searchInput?.setOnKeyListener(SearchKeyListener(this))

        videoAdapter?.clickCallback = SearchResultCallback(
            this, 0
        )

        historyAdapter?.clickCallback = SearchResultCallback(
            this, 1
        )

        // Runs loadRecentSearch off the main thread so view setup here does not wait on it.
        CoroutineLauncher.launch(getIoScope()) { loadRecentSearch() }

        val keyboardCallback = SearchUiCallback(this)
        // Without a host activity there is no window to watch for the keyboard, so setup fails
        // with this exception rather than continuing half-wired.
        val fragmentActivity = activity
            ?: throw NullPointerException("Parameter:activity must not be null")
        val window: Window = fragmentActivity.window
        // The keyboard listener needs the window to be resized when the keyboard shows
        require((window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        // Takes the top view of the window containing the content frame, so layout passes of the
        // whole window, including resizes caused by the keyboard, reach the listener.
        val rootView = (fragmentActivity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val layoutListener = KeyboardLayoutListener(fragmentActivity, keyboardCallback)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The holder keeps the activity and listener only weakly; onDestroyView uses it to detach
        // the listener without keeping a dead activity alive.
        keyboardListenerHolder = WeakListenerHolder(fragmentActivity, layoutListener)

        searchAdapter = SearchAdapter(1)
        resultPager?.adapter = searchAdapter
        // The mediator is attached only when both the tab strip and the pager were found; here
        // SearchUiCallback serves as the tab configuration strategy, a separate instance from the
        // keyboard callback.
        tabLayout?.let { tab ->
            resultPager?.let { pager ->
                TabLayoutMediator(tab, pager, SearchUiCallback(this)).attach()
            }

        }
        resultPager?.registerOnPageChangeCallback(SearchPageChangeCallback(this))

        // post queues the runnable on the UI thread, so it runs after this method returns and the
        // pager has an adapter and a callback.
        resultPager?.post(ActionRunnable(this))

        // A tag chip opens this page with the tag's name to search for.
        arguments?.getString("keyword")?.let {
            // The text must be set first because search() reads the box, not the argument.
            searchInput?.setText(it)
            search()
        }
    }

    fun search() {
        // Reads the box on each call, so edits typed since the last search are picked up.
        val input = searchInput?.text.toString()
        // TextUtils.isEmpty only rejects zero length; input of a single space still counts as a
        // query and is sent.
        if (!TextUtils.isEmpty(input)) {
            keyword = input
            // Every new search asks for page 1 using the current requestId (the request counter)
            // and the video order chosen in the order dialog.
            networkManager.search(
                keyword,
                SearchType.Video,
                1,
                requestId,
                SearchResultCallback(this, 1),
                searchAdapter?.order?.value
            )
        } else {
            // Empty input sends no request and leaves keyword as it was; the toast is skipped if
            // the fragment is detached.
            activity?.let {
                ToastUtil.makeText(
                    it,
                    getString(R.string.empty_keyword)
                ).show()
            }
        }
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the stored fields, so only the three registered
        // views do anything.
        if (v === backButton) {
            mainActivity?.onBackPressed()
        } else if (v === clearButton) {
            searchInput?.text?.clear()
        } else if (v === orderLayout) {
            context?.let {
                // Dialog positions follow this array: picking the second row means View order; the
                // same array goes to the click listener so a position maps back to its name.
                val items = arrayOf(
                    SearchVideoOrder.Related.showName,
                    SearchVideoOrder.View.showName,
                    SearchVideoOrder.MostComment.showName,
                    SearchVideoOrder.MostCollection.showName,
                    SearchVideoOrder.Newest.showName
                )
                val dialog = AlertDialog.Builder(it)
                dialog.setTitle(R.string.video_order)
                dialog.setItems(items, DialogClickListener(this, items, 1))
                dialog.show()
            }
        }
    }

    override fun onDestroyView() {
        // The listener must leave the root view before the fragment's views are gone, or layout
        // passes would keep calling into this fragment; removal is skipped if either weak
        // reference was already collected.
        keyboardListenerHolder?.let {
            val activityRef = it.activityRef
            val activity = activityRef.get()
            val listenerRef = it.listenerRef
            val listener = listenerRef.get()
            if (activity != null && listener != null) {
                val rootView = (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
                rootView.viewTreeObserver
                    .removeOnGlobalLayoutListener(listener)
            }
            // Cleared in every case so the holder keeps nothing after the view is destroyed.
            activityRef.clear()
            listenerRef.clear()
        }
        // Called last, after the listener is removed from the window's view tree.
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
