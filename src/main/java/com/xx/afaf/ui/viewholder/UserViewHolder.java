/*
 * Holder for a user card that finds its avatar, name, click area and indicator views, sends clicks
 * on click_view to ItemClickListener with the card's binding adapter position, and gives focus
 * changes to FocusStateListener.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;

import clickhandler.FocusStateListener;
import app.listener.CallbackDispatcher;

/**
 * 用于显示用户卡片的ViewHolder.
 *
 * @param itemView 展示项的视图
 * @param onItemClick 当项目点击时的回调接口
 */
public final class UserViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    public final LinearLayoutCompat clickView;
    public final View indicatorView;

    /**
     * The click listener uses type 1, which ItemClickListener casts to UserViewHolder, so that
     * value must stay paired with this class.
     */
    public UserViewHolder(View itemView, CallbackDispatcher onItemClick) {
        super(itemView);

        // 在itemView中查找ID为 `R.id.image_avatar` 的ImageView
        this.avatarView = itemView.findViewById(R.id.image_avatar);

        // 在itemView中查找ID为 `R.id.text_name` 的TextView
        this.nameView = itemView.findViewById(R.id.text_name);

        // click_view must be a LinearLayoutCompat, because the field type makes the generic
        // findViewById result cast to it.
        this.clickView = itemView.findViewById(R.id.click_view);

        this.indicatorView = itemView.findViewById(R.id.indicator);

        // 设置clickView的点击和焦点监听
        this.clickView.setOnClickListener(new ItemClickListener(onItemClick, this, 1));
        this.clickView.setOnFocusChangeListener(new FocusStateListener(this, 2));
    }
}
