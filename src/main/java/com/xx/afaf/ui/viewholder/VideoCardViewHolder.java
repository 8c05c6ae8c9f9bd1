/*
 * Holder for a video card that finds its image, title, subtitle and text_danmaku views and sends
 * clicks on click_view to ItemClickListener case 2 with the card's binding adapter position. Focus
 * goes to FocusStateListener by default, or to the given callback through ItemFocusChangeListener
 * case 1, which reports only focus gain.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;

import clickhandler.FocusStateListener;
import app.listener.CallbackDispatcher;

/**
 * 用于显示视频卡片的ViewHolder.
 *
 * @param itemView      展示项的视图
 * @param onItemClick   当项目点击时的回调接口
 * @param onFocusListener   当项目获取焦点时的回调接口
 *
 * 继承RecyclerView.ViewHolder.
 */
public final class VideoCardViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView durationView;

    /**
     * click_view must be a ConstraintLayout in the layout, or the cast throws ClassCastException
     * while the holder is built.
     */
    public VideoCardViewHolder(View itemView, CallbackDispatcher onItemClick, CallbackDispatcher onFocusListener) {
        super(itemView);
        // 在itemView中查找ImageView
        this.imageView = itemView.findViewById(R.id.imageView);
        // 在itemView中查找标题TextView
        this.titleView = itemView.findViewById(R.id.textView);
        // 在itemView中查找ID为 `R.id.text_sub` 的TextView
        this.subtitleView = itemView.findViewById(R.id.text_sub);
        // 在itemView中查找ID为 `R.id.text_danmaku` 的TextView
        this.durationView = itemView.findViewById(R.id.text_danmaku);

        // 查找ID为 `R.id.click_view` 的ConstraintLayout
        View clickView = (ConstraintLayout)itemView.findViewById(R.id.click_view);

        // 设置clickView的点击和焦点监听
        clickView.setOnClickListener(new ItemClickListener(onItemClick, this, 2));
        // A view keeps one focus listener, so this one stays only when onFocusListener is null.
        clickView.setOnFocusChangeListener(new FocusStateListener(this, 3));

        // 如果onFocusListener回调不为空, 则改用转发给回调的焦点监听器
        if (onFocusListener != null) {
            // Setting this replaces the FocusStateListener rather than adding to it, so the two
            // never both run on one card.
            clickView.setOnFocusChangeListener(new ItemFocusChangeListener(onFocusListener, this, 1));
        }
    }
}
