/*
 * Shows a paged list of recommended items for one category. onCreate reads the category id from
 * the arguments, onViewCreated uses the "title" argument as the list's message, and createAdapter
 * returns a CategoryAdapter that it also keeps in categoryAdapter. Each loadPage call starts
 * requestCategoryDetail for that page in the fragment's scope.
 */
package com.xx.afaf.ui.fragment.detail

import android.os.Bundle
import android.view.View
import category.CategoryAdapter
import com.xx.afaf.model.HomeRecommendItem
import com.xx.afaf.network.NetworkManager
import coroutine.CoroutineLauncher
import recycler.RecyclerAdapter
import app.recycler.BaseListFragment
import org.koin.android.ext.android.inject

class CategoryDetailFragment : BaseListFragment<HomeRecommendItem>() {

    var categoryId: Int = 0
    var categoryAdapter: CategoryAdapter? = null

    val networkManager = inject<NetworkManager>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val categoryName = arguments?.getString("title")
        if (categoryName != null) {
            message = categoryName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when "id" is absent, so categoryId then stays at 0.
            categoryId = it.getInt("id")
        }
    }

    override fun createAdapter(): RecyclerAdapter<HomeRecommendItem> {
        return CategoryAdapter().also {
            categoryAdapter = it
        }
    }

    override fun loadPage(page: Int) {
        // Only the first page turns the loading state on, so later pages load while the list stays
        // visible.
        if (page == 1) setLoading(true)

        CoroutineLauncher.launch(
            scope,
        ) { requestCategoryDetail(page) }
    }
}
