/*
 * Shows a tab strip over a ViewPager whose pages come from a CategoryPagerAdapter, which is fed a
 * fixed category tree built in onContentCreated. Views are taken from the inflated fragment_home
 * layout and wired in a set order: the adapter goes on the pager, the tabs are bound to the pager,
 * and then the tree is handed to the adapter. While started, the fragment is registered with the
 * default EventBus, but its string handler has an empty body.
 */
package com.xx.afaf.ui.fragment.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.settings.CategoryPagerAdapter;
import app.recycler.BaseFragmentSupport;
import com.google.android.material.tabs.TabLayout;
import com.xx.afaf.R;
import com.xx.afaf.constant.CategoryManager.Meta;
import app.listener.CategoryTreeBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AllCategoryTabFragment extends BaseFragmentSupport {
    public CategoryPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Pairs with onStop: register here, unregister there.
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
        // The second argument differs between the tab fragments: it is 3 here, 1 in
        // EntertainmentTabFragment and 0 in HomeTabFragment.
        this.pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), 3);
        // findViewById returns null when the layout has no view with that id, so each wiring step
        // is guarded. This local is also reused for the page-limit call below.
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
            // The nested calls run innermost first, in id order 0, 155, 1, 60, 201, 58, 123, 59,
            // 70, 68, 69. Each call receives the list returned by the call inside it. The Meta
            // with id 125 is appended last, to the outermost result.
            CategoryTreeBuilder.createNode(69, "体育", -1, CategoryTreeBuilder.createNode(68, "影视", -1, CategoryTreeBuilder.createNode(70, "科技", -1, CategoryTreeBuilder.createNode(59, "游戏", -1, CategoryTreeBuilder.createNode(123, "舞蹈", -1, CategoryTreeBuilder.createNode(58, "音乐", -1, CategoryTreeBuilder.createNode(201, "生活", -1, CategoryTreeBuilder.createNode(60, "娱乐", -1, CategoryTreeBuilder.createNode(1, "动画", -1, CategoryTreeBuilder.createNode(155, "番剧", -1, CategoryTreeBuilder.createNode(0, "全站综合", -1, root.getChildren(), root), root), root), root), root), root), root), root), root), root), root).add(new Meta(125, "鱼塘", -1));
            categoryPagerAdapter.setMeta(root);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(String str) {
    }

    @Override
    public final int getLayoutId() {
        // Uses the same layout as HomeTabFragment, so both depend on its tabLayout and viewPager
        // ids.
        return R.layout.fragment_home;
    }
}
