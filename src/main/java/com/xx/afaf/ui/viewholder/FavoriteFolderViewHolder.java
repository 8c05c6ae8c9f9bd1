/*
 * Holder for one favourite-folder card: it finds the image, title and subtitle views and sends
 * clicks on click_view, with the holder's binding adapter position, to the supplied dispatcher
 * through ItemClickListener.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.ui.vh.FavoriteFolderViewHolderNetworkLazy;

import org.koin.core.context.GlobalContext;
import app.listener.CallbackDispatcher;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * 用于显示收藏夹的ViewHolder.
 * <p>
 * 继承RecyclerView.ViewHolder并使用Koin依赖注入的KoinComponent.
 *
 * @param itemView        展示项的视图
 * @param onItemClick     当项目点击时的回调接口
 */
public final class FavoriteFolderViewHolder extends RecyclerView.ViewHolder implements KoinComponent {

    public static final int viewType = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    @Override
    public final Koin getKoin() {
        // Koin lookups resolve against the global context, so Koin must be started before any
        // injected value is read.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * The click listener uses type 0, which ItemClickListener casts to FavoriteFolderViewHolder,
     * so that value must stay paired with this class.
     */
    public FavoriteFolderViewHolder(View itemView, CallbackDispatcher onItemClick) {
        super(itemView);
        // Image and title use the same ids as in VideoCardViewHolder and FeedViewHolder.
        this.imageView = itemView.findViewById(R.id.imageView);
        this.titleView = itemView.findViewById(R.id.textView);
        this.subtitleView = itemView.findViewById(R.id.text_sub);
        // click_view must be a ConstraintLayout in the layout, or this cast throws
        // ClassCastException while the holder is built.
        View clickView = (ConstraintLayout)itemView.findViewById(R.id.click_view);

        // 创建Koin注入的延迟属性
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FavoriteFolderViewHolderNetworkLazy(this, null, null));

        // 直接设置OnClickListener
        clickView.setOnClickListener(new ItemClickListener(onItemClick, this, 0));
    }
}
