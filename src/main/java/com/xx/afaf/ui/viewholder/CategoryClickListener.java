package com.xx.afaf.ui.viewholder;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    public final CategoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Both types do the same thing: 0 is wired to the more button and 1 to the title.
        switch (type) {
            case 0:
                holder.openCategoryDetail(view);
                return;
            default:
                holder.openCategoryDetail(view);
                return;
        }
    }

    public CategoryClickListener(CategoryViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
