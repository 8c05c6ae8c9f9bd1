/*
 * Builds the home category pager: a fixed first tab with id -1, followed by the category nodes of
 * a tree cached in the static CategoryManager.cachedRoot and built on first use. While started, it
 * listens on EventBus for strings of the form categoryTabClick|N. When the fragment is not hidden,
 * such a string moves the pager to page N. Views come from fragment_home and are wired in the same
 * order as in the other tab fragments.
 */
package com.xx.afaf.ui.fragment.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.settings.CategoryPagerAdapter;
import app.recycler.BaseFragmentSupport;
import com.xx.afaf.constant.CategoryManager;
import com.google.android.material.tabs.TabLayout;
import com.xx.afaf.R;
import com.xx.afaf.constant.CategoryManager.Meta;
import app.listener.CategoryTreeBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeTabFragment extends BaseFragmentSupport {
    public CategoryPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Registers with the default EventBus so onMessageEvent receives posted strings. onStop
     * unregisters; keep the two paired, or the bus keeps a reference to this fragment.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onContentCreated(View inflatedView) {
        this.tabLayout = inflatedView.findViewById(R.id.tabLayout);
        this.viewPager = inflatedView.findViewById(R.id.viewPager);
        this.pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), 0);
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(this.viewPager);
        }
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(1);
        }
        CategoryPagerAdapter categoryPagerAdapter = this.pagerAdapter;
        if (categoryPagerAdapter != null) {
            Meta root = new Meta(0, 0, null, new ArrayList<>());
            // This node is made with the four-argument constructor and then given id -1 and its
            // name. It is added before the cached nodes, so it is always the first child of root.
            Meta recommended = new Meta(0, 0, null, new ArrayList<>());
            recommended.setId(-1);
            recommended.setName("推荐");
            root.getChildren().add(recommended);
            ArrayList<Meta> children = root.getChildren();
            // The tree is built once and kept in a static field, so later instances reuse the same
            // tree. Unlike AllCategoryTabFragment's tree, it has no nodes with id 0 or 155.
            Meta cachedRoot = CategoryManager.cachedRoot;
            if (cachedRoot == null) {
                cachedRoot = new Meta(0, 0, null, new ArrayList<>());
                CategoryTreeBuilder.createNode(69, "体育", -1, CategoryTreeBuilder.createNode(68, "影视", -1, CategoryTreeBuilder.createNode(70, "科技", -1, CategoryTreeBuilder.createNode(59, "游戏", -1, CategoryTreeBuilder.createNode(123, "舞蹈", -1, CategoryTreeBuilder.createNode(58, "音乐", -1, CategoryTreeBuilder.createNode(201, "生活", -1, CategoryTreeBuilder.createNode(60, "娱乐", -1, CategoryTreeBuilder.createNode(1, "动画", -1, cachedRoot.getChildren(), cachedRoot), cachedRoot), cachedRoot), cachedRoot), cachedRoot), cachedRoot), cachedRoot), cachedRoot), cachedRoot).add(new Meta(125, "鱼塘", -1));
                CategoryManager.cachedRoot = cachedRoot;
            }
            // addAll copies references, so root and cachedRoot share the same child Meta objects.
            // A change to one of them shows in every home pager built from the cache.
            children.addAll(cachedRoot.getChildren());
            categoryPagerAdapter.setMeta(root);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(String str) {
        // The prefix test is case-sensitive. Hidden instances skip the event, so only the visible
        // fragment moves its pager.
        if (str != null && kotlin.text.StringsKt.startsWith(str, "categoryTabClick", false) && !isHidden()) {
            try {
                // Example: "categoryTabClick|3" splits into two parts and moves the pager to page
                // 3. "categoryTabClick|3|x" splits into three parts and is ignored.
                List parts = kotlin.text.StringsKt.split(str, new String[]{"|"}, false, 0);
                if (parts.size() != 2) {
                    return;
                }
                // A non-numeric part throws NumberFormatException. The catch below logs it and the
                // page stays unchanged.
                int pageIndex = Integer.parseInt((String) parts.get(1));
                ViewPager viewPager = this.viewPager;
                if (viewPager == null) {
                    return;
                }
                // Index 0 is the recommended tab; CategoryManager.tabIndexes already counts it.
                viewPager.setCurrentItem(pageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }
}
