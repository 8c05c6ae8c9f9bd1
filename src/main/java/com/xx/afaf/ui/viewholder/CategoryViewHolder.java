/*
 * Header holder for a home row whose title and more button both open the bound category. If the
 * category's title id has a tab index, that index is posted on the default EventBus; otherwise a
 * CategoryDetailFragment carrying the id and title is pushed through MainActivity. The item field
 * must be set before clicks arrive, because a null item makes every click do nothing.
 */
package com.xx.afaf.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.MainActivity;
import com.xx.afaf.R;
import com.xx.afaf.model.HomeRecommendItem;
import com.xx.afaf.ui.fragment.detail.CategoryDetailFragment;

import com.xx.afaf.constant.CategoryManager;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

import java.util.Map;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleView;
    public HomeRecommendItem item;

    public static final int viewType = 0;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.top_title);
        AppCompatTextView btnMore = itemView.findViewById(R.id.btn_category_more);
        // Both listeners end in openCategoryDetail, so the 0 and 1 type values do not change what
        // a click does.
        btnMore.setOnClickListener(new CategoryClickListener(this, 0));
        this.titleView.setOnClickListener(new CategoryClickListener(this, 1));
    }

    public final void openCategoryDetail(View view) {
        // 如果存在 HomeRecommendItem, 则打开分类页面
        if (this.item != null) {
            Unit handled = null;
            // 从CategoryManager中获取该分类的索引
            Map categories = CategoryManager.categories;
            // The title id is looked up in tabIndexes; a missing key gives null and falls through
            // to the detail page below.
            Number confirmedIndex = (Integer) CategoryManager.tabIndexes.get(item.getTitleId());

            // 如果存在
            if (confirmedIndex != null) {
                int index = confirmedIndex.intValue();
                // For index 3 the posted string is "categoryTabClick|3", so subscribers must split
                // on the bar to read the index.
                EventBus.getDefault().post("categoryTabClick|" + index);
                handled = Unit.INSTANCE;
            }
            // 如果没找到索引, 则创建一个CategoryDetailFragment并为其设置一些参数
            // 最后通过MainActivity来打开新的页面
            if (handled == null) {
                Context context = view.getContext();
                int titleId = this.item.getTitleId();
                String title = this.item.getTitleStr();
                // When the view's context is not a MainActivity, for example a wrapped context,
                // the click is dropped without opening anything.
                if (context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) context;
                    Fragment fragment = new CategoryDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", titleId);
                    bundle.putString("title", title);
                    fragment.setArguments(bundle);
                    activity.addFragment(fragment, "categoryDetail");
                }
            }
        }

    }
}
