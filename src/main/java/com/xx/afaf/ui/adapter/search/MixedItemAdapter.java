package com.xx.afaf.ui.adapter.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

import app.listener.CallbackDispatcher;

import com.xx.afaf.R;
import com.xx.afaf.model.HistoryModel;
import com.xx.afaf.model.animation.collection.StowAnimationModel;
import com.xx.afaf.model.live.LiveModel;
import com.xx.afaf.model.live.LiveUserModel;
import com.xx.afaf.model.rank.Rank;
import com.xx.afaf.model.search.SearchItemModel;
import com.xx.afaf.ui.viewholder.FeedViewHolder;
import com.xx.afaf.ui.viewholder.VideoCardViewHolder;
import com.xx.afaf.ui.vh.search.SearchItemViewHolder;

import factory.ViewHolderFactory;

import java.util.Arrays;
import java.util.List;

import app.util.CountFormatter;
import app.util.ImageLoader;

/**
 * The mode picks both the layout and the model type: 0 is SearchItemModel as video cards, 1
 * SearchItemModel as users, 2 StowAnimationModel, 3 HistoryModel, 4 LiveModel, and any other value
 * Rank. Items of another type throw ClassCastException on bind.
 */
public final class MixedItemAdapter extends RecyclerAdapter {
    public final int mode;
    public final CallbackDispatcher itemClickListener;
    public final CallbackDispatcher focusListener;

    @Override // recycler.RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CallbackDispatcher focusListener = this.focusListener;
        CallbackDispatcher itemClickListener = this.itemClickListener;
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card_layout, parent, false);
                return new VideoCardViewHolder(inflate, itemClickListener, focusListener);
            case 1:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_layout, parent, false);
                return new SearchItemViewHolder(inflate2, itemClickListener, focusListener);
            case 2:
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card_layout, parent, false);
                return new VideoCardViewHolder(inflate3, itemClickListener, focusListener);
            case 3:
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_feed_layout, parent, false);
                return ViewHolderFactory.create(inflate4, itemClickListener, focusListener);
            case 4:
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_feed_layout, parent, false);
                return ViewHolderFactory.create(inflate5, itemClickListener, focusListener);
            default:
                View inflate6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_feed_layout, parent, false);
                return ViewHolderFactory.create(inflate6, itemClickListener, focusListener);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        // Each branch checks the holder type and a non-null item first. On a mismatch the row is
        // left as it was instead of throwing. Only the holder is checked, not the item's class.
        switch (this.mode) {
            case 0:
                if ((holder instanceof VideoCardViewHolder) && getItem(i10) != null) {
                    VideoCardViewHolder videoCardViewHolder = (VideoCardViewHolder) holder;
                    Object c10 = getItem(i10);
                    SearchItemModel searchItemModel3 = (SearchItemModel) c10;
                    String cover = searchItemModel3.getCover();
                    AppCompatImageView appCompatImageView = videoCardViewHolder.imageView;
                    ImageLoader.loadImage(cover, appCompatImageView);
                    TextView textView = videoCardViewHolder.titleView;
                    textView.setText(searchItemModel3.getTitle());
                    videoCardViewHolder.subtitleView.setText(searchItemModel3.getDesc());
                    // 8 is View.GONE and 0 is View.VISIBLE. Views hidden in a branch are never
                    // shown again by this adapter. That holds because one adapter binds only one
                    // mode, so every row hides the same set.
                    videoCardViewHolder.durationView.setVisibility(8);
                    return;
                }
                return;
            case 1:
                if ((holder instanceof SearchItemViewHolder) && getItem(i10) != null) {
                    SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
                    Object c11 = getItem(i10);
                    SearchItemModel searchItemModel4 = (SearchItemModel) c11;
                    // User rows use the avatar loader, not the cover loader.
                    ImageLoader.loadAvatar(searchItemModel4.getUpic(), searchItemViewHolder.imageView);
                    TextView textView2 = searchItemViewHolder.titleView;
                    textView2.setText(searchItemModel4.getUname());
                    searchItemViewHolder.subtitleView.setText(searchItemModel4.getUsign());
                    return;
                }
                return;
            case 2:
                if ((holder instanceof VideoCardViewHolder) && getItem(i10) != null) {
                    VideoCardViewHolder videoCardViewHolder2 = (VideoCardViewHolder) holder;
                    Object c12 = getItem(i10);
                    StowAnimationModel stowAnimationModel2 = (StowAnimationModel) c12;
                    String coverImage = stowAnimationModel2.getCoverImage();
                    AppCompatImageView appCompatImageView2 = videoCardViewHolder2.imageView;
                    ImageLoader.loadImage(coverImage, appCompatImageView2);
                    TextView textView3 = videoCardViewHolder2.titleView;
                    textView3.setText(stowAnimationModel2.getBangumiTitle());
                    // String concatenation turns a null item name into the text "null" after the
                    // prefix.
                    videoCardViewHolder2.subtitleView.setText("更新到" + stowAnimationModel2.getLastUpdateItemName());
                    videoCardViewHolder2.durationView.setVisibility(8);
                    return;
                }
                return;
            case 3:
                if ((holder instanceof FeedViewHolder) && getItem(i10) != null) {
                    FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
                    Object c13 = getItem(i10);
                    HistoryModel historyModel2 = (HistoryModel) c13;
                    String cover2 = historyModel2.getCover();
                    AppCompatImageView appCompatImageView3 = feedViewHolder.imageView;
                    ImageLoader.loadImage(cover2, appCompatImageView3);
                    feedViewHolder.titleView.setText(historyModel2.getTitle());
                    TextView textView4 = feedViewHolder.authorView;
                    textView4.setText(historyModel2.getPlayedSecondsShow());
                    // History rows hide the counts and the label and show the progress bar in
                    // their place.
                    feedViewHolder.coverIcon.setVisibility(8);
                    feedViewHolder.viewCountView.setVisibility(8);
                    feedViewHolder.durationIcon.setVisibility(8);
                    feedViewHolder.danmakuCountView.setVisibility(8);
                    feedViewHolder.avatarView.setVisibility(8);
                    feedViewHolder.durationView.setText(historyModel2.getDurationSecondsShow());
                    ProgressBar progressBar = feedViewHolder.progressBar;
                    progressBar.setVisibility(0);
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max. With an old max of 100, played 300 of 600 would otherwise stick
                    // at 100.
                    progressBar.setMax(historyModel2.getDurationSeconds());
                    progressBar.setProgress(historyModel2.getPlayedSeconds());
                    return;
                }
                return;
            case 4:
                if ((holder instanceof FeedViewHolder) && getItem(i10) != null) {
                    FeedViewHolder feedViewHolder2 = (FeedViewHolder) holder;
                    Object c14 = getItem(i10);
                    LiveModel liveModel2 = (LiveModel) c14;
                    feedViewHolder2.avatarView.setImageResource(R.drawable.icon_live_small_label_bg);
                    String title = liveModel2.getTitle();
                    TextView textView5 = feedViewHolder2.titleView;
                    textView5.setText(title);
                    feedViewHolder2.durationView.setVisibility(8);
                    LiveUserModel user = liveModel2.getUser();
                    // A null user leaves the subtitle unchanged from the holder's earlier bind.
                    if (user != null) {
                        feedViewHolder2.authorView.setText(user.getName());
                    }
                    feedViewHolder2.viewCountView.setText(liveModel2.getFormatOnlineCount());
                    feedViewHolder2.danmakuCountView.setText(liveModel2.getFormatLikeCount());
                    List<String> coverUrls2 = liveModel2.getCoverUrls();
                    // Only the first cover URL is used. A null or empty list leaves the image
                    // unchanged.
                    if (coverUrls2 != null && (!coverUrls2.isEmpty())) {
                        String str3 = coverUrls2.get(0);
                        AppCompatImageView appCompatImageView4 = feedViewHolder2.imageView;
                        ImageLoader.loadImage(str3, appCompatImageView4);
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((holder instanceof FeedViewHolder) && getItem(i10) != null) {
                    FeedViewHolder feedViewHolder3 = (FeedViewHolder) holder;
                    Object c15 = getItem(i10);
                    Rank rank2 = (Rank) c15;
                    String videoCover2 = rank2.getVideoCover();
                    // A null cover skips loading and keeps the previous image.
                    if (videoCover2 != null) {
                        AppCompatImageView appCompatImageView5 = feedViewHolder3.imageView;
                        ImageLoader.loadImage(videoCover2, appCompatImageView5);
                    }
                    String contentTitle2 = rank2.getContentTitle();
                    feedViewHolder3.titleView.setText(contentTitle2);
                    // This joins the user name and create time as "name · time". Null values print
                    // as "null".
                    String format = String.format("%s · %s", Arrays.copyOf(new Object[]{rank2.getUserName(), rank2.getCreateTime()}, 2));
                    feedViewHolder3.authorView.setText(format);
                    feedViewHolder3.danmakuCountView.setText(rank2.getDanmakuCountShow());
                    feedViewHolder3.viewCountView.setText(rank2.getViewCountShow());
                    // Integer division by 1000 happens before formatting, so 125999 becomes 125.
                    feedViewHolder3.durationView.setText(CountFormatter.formatDuration(rank2.getDuration() / 1000L));
                    return;
                }
                return;
        }
    }

    /**
     * Dispatcher codes are paired per mode. Mode 0 and every value outside 1 to 5 share codes 2
     * and 0, while binding treats every value from 5 up as Rank rows.
     */
    public MixedItemAdapter(int i10) {
        this.mode = i10;
        // Each mode gets its own click and focus callbacks
        switch (i10) {
            case 1:
                this.itemClickListener = new CallbackDispatcher(this, 4);
                this.focusListener = new CallbackDispatcher(this, 1);
                return;
            case 2:
                this.itemClickListener = new CallbackDispatcher(this, 12);
                this.focusListener = new CallbackDispatcher(this, 5);
                return;
            case 3:
                this.itemClickListener = new CallbackDispatcher(this, 15);
                this.focusListener = new CallbackDispatcher(this, 7);
                return;
            case 4:
                this.itemClickListener = new CallbackDispatcher(this, 17);
                this.focusListener = new CallbackDispatcher(this, 9);
                return;
            case 5:
                this.itemClickListener = new CallbackDispatcher(this, 18);
                this.focusListener = new CallbackDispatcher(this, 10);
                return;
            default:
                this.itemClickListener = new CallbackDispatcher(this, 2);
                this.focusListener = new CallbackDispatcher(this, 0);
                return;
        }
    }
}
