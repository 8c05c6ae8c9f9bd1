package com.xx.afaf.ui.viewholder;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    public final CategoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        // type 0 is wired to the more button and 1 to the title; both open the category.
        holder.openCategoryDetail(view);
    }

    public CategoryClickListener(CategoryViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
