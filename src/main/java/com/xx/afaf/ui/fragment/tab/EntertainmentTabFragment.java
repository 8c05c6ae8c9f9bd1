/*
 * Builds a category tab pager in the same way as AllCategoryTabFragment, but with a shorter tree,
 * adapter argument 1 and the fragment_live layout. It registers with no EventBus.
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

public final class EntertainmentTabFragment extends BaseFragmentSupport {
    public CategoryPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onContentCreated(View inflatedView) {
        this.tabLayout = inflatedView.findViewById(R.id.tabLayout);
        this.viewPager = inflatedView.findViewById(R.id.viewPager);
        // The second argument is 1 here, where the other tab fragments pass 0 and 3.
        this.pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), 1);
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
            // The nested calls run innermost first, with ids 0, 4, 1 and 3, and each gets the list
            // returned by the call inside it. The Meta with id 2 is then appended to the outermost
            // result, so the ids are not in ascending order.
            CategoryTreeBuilder.createNode(3, "娱乐", -1, CategoryTreeBuilder.createNode(1, "游戏", -1, CategoryTreeBuilder.createNode(4, "虚拟偶像", -1, CategoryTreeBuilder.createNode(0, "全部", -1, root.getChildren(), root), root), root), root).add(new Meta(2, "手游", -1));
            categoryPagerAdapter.setMeta(root);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_live;
    }
}
