/*
 * Binds one kind of list row per adapter. The int mode set in the constructor picks the layout and
 * holder built in onCreateViewHolder, the model class cast in onBindViewHolder, and the two
 * CallbackDispatcher codes handed to every holder. Mode 0 shows SearchItemModel results as video
 * cards, 1 shows SearchItemModel users, 2 shows StowAnimationModel cards, 3 shows HistoryModel
 * rows with a progress bar, 4 shows LiveModel rows, and any other mode shows Rank rows. The mode
 * never changes, so every row of one adapter is built and bound by the same branch. Items come
 * from getItem, inherited from RecyclerAdapter.
 */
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

import java.util.List;

import app.util.CountFormatter;
import app.util.ImageLoader;

public final class MixedItemAdapter extends RecyclerAdapter {
    /**
     * Read by both onCreateViewHolder and onBindViewHolder. The items given to setData must be of
     * the model class this mode casts to, or binding throws ClassCastException.
     */
    public final int mode;
    /**
     * One instance is shared by every holder this adapter creates. It is built from this adapter
     * and a per-mode code (2, 4, 12, 15, 17 or 18).
     */
    public final CallbackDispatcher itemClickListener;
    /**
     * Built beside itemClickListener with a second per-mode code (0, 1, 5, 7, 9 or 10) and passed
     * to the same holders.
     */
    public final CallbackDispatcher focusListener;

    /**
     * Takes no view type, so one adapter only ever yields one holder class. Modes 0 and 2 inflate
     * the video card layout into VideoCardViewHolder. Modes 3, 4 and the rest inflate the entity
     * feed layout and let ViewHolderFactory build the holder, which onBindViewHolder binds only if
     * it is a FeedViewHolder.
     */
    @Override // recycler.RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CallbackDispatcher focusListener = this.focusListener;
        CallbackDispatcher itemClickListener = this.itemClickListener;
        switch (this.mode) {
            case 0:
                View videoCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card_layout, parent, false);
                return new VideoCardViewHolder(videoCardView, itemClickListener, focusListener);
            case 1:
                View searchItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_layout, parent, false);
                return new SearchItemViewHolder(searchItemView, itemClickListener, focusListener);
            case 2:
                View animationCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card_layout, parent, false);
                return new VideoCardViewHolder(animationCardView, itemClickListener, focusListener);
            case 3:
                View historyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_feed_layout, parent, false);
                // History, live and rank rows share this layout and factory, and differ only in
                // how they are bound.
                return ViewHolderFactory.create(historyView, itemClickListener, focusListener);
            case 4:
                View liveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_feed_layout, parent, false);
                return ViewHolderFactory.create(liveView, itemClickListener, focusListener);
            default:
                View rankView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_feed_layout, parent, false);
                return ViewHolderFactory.create(rankView, itemClickListener, focusListener);
        }
    }

    /**
     * Each branch binds only when the holder has the expected class and the item at this position
     * is non-null. Otherwise the recycled holder keeps whatever it showed before.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                if ((holder instanceof VideoCardViewHolder) && getItem(position) != null) {
                    VideoCardViewHolder videoCardViewHolder = (VideoCardViewHolder) holder;
                    Object item = getItem(position);
                    // Video results use cover, title and description. The duration view is hidden
                    // because these models supply no duration here.
                    SearchItemModel searchItem = (SearchItemModel) item;
                    String cover = searchItem.getCover();
                    AppCompatImageView imageView = videoCardViewHolder.imageView;
                    ImageLoader.loadImage(cover, imageView);
                    TextView titleView = videoCardViewHolder.titleView;
                    titleView.setText(searchItem.getTitle());
                    videoCardViewHolder.subtitleView.setText(searchItem.getDesc());
                    // Views hidden in a branch are never shown again by this adapter. That holds
                    // because one adapter binds only one mode, so every row hides the same set.
                    videoCardViewHolder.durationView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                if ((holder instanceof SearchItemViewHolder) && getItem(position) != null) {
                    SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
                    Object item = getItem(position);
                    SearchItemModel searchItem = (SearchItemModel) item;
                    // User rows load getUpic through the avatar loader and put getUname and
                    // getUsign in the title and subtitle.
                    ImageLoader.loadAvatar(searchItem.getUpic(), searchItemViewHolder.imageView);
                    TextView titleView = searchItemViewHolder.titleView;
                    titleView.setText(searchItem.getUname());
                    searchItemViewHolder.subtitleView.setText(searchItem.getUsign());
                    return;
                }
                return;
            case 2:
                if ((holder instanceof VideoCardViewHolder) && getItem(position) != null) {
                    VideoCardViewHolder videoCardViewHolder = (VideoCardViewHolder) holder;
                    Object item = getItem(position);
                    StowAnimationModel animation = (StowAnimationModel) item;
                    String coverImage = animation.getCoverImage();
                    AppCompatImageView imageView = videoCardViewHolder.imageView;
                    ImageLoader.loadImage(coverImage, imageView);
                    TextView titleView = videoCardViewHolder.titleView;
                    titleView.setText(animation.getBangumiTitle());
                    // String concatenation turns a null item name into the text "null" after the
                    // fixed prefix, not an empty subtitle.
                    videoCardViewHolder.subtitleView.setText("更新到" + animation.getLastUpdateItemName());
                    videoCardViewHolder.durationView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                if ((holder instanceof FeedViewHolder) && getItem(position) != null) {
                    FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
                    Object item = getItem(position);
                    HistoryModel history = (HistoryModel) item;
                    String cover = history.getCover();
                    AppCompatImageView imageView = feedViewHolder.imageView;
                    ImageLoader.loadImage(cover, imageView);
                    feedViewHolder.titleView.setText(history.getTitle());
                    TextView authorView = feedViewHolder.authorView;
                    authorView.setText(history.getPlayedSecondsShow());
                    // History rows hide the feed layout's count icons, counts and avatar. The
                    // author line shows played time instead.
                    feedViewHolder.coverIcon.setVisibility(View.GONE);
                    feedViewHolder.viewCountView.setVisibility(View.GONE);
                    feedViewHolder.durationIcon.setVisibility(View.GONE);
                    feedViewHolder.danmakuCountView.setVisibility(View.GONE);
                    feedViewHolder.avatarView.setVisibility(View.GONE);
                    feedViewHolder.durationView.setText(history.getDurationSecondsShow());
                    ProgressBar progressBar = feedViewHolder.progressBar;
                    progressBar.setVisibility(View.VISIBLE);
                    // Max is set before progress so the new progress is not clamped against the
                    // old max. For example, with the default max of 100, setting progress 150
                    // first would clamp it to 100, and a later max of 600 would leave the bar at
                    // 100 instead of 150. With max 600 and progress 150, the bar is a quarter
                    // full.
                    progressBar.setMax(history.getDurationSeconds());
                    progressBar.setProgress(history.getPlayedSeconds());
                    return;
                }
                return;
            case 4:
                if ((holder instanceof FeedViewHolder) && getItem(position) != null) {
                    FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
                    Object item = getItem(position);
                    LiveModel live = (LiveModel) item;
                    // Here the avatar view holds a fixed live-label drawable rather than a user
                    // picture.
                    feedViewHolder.avatarView.setImageResource(R.drawable.icon_live_small_label_bg);
                    String title = live.getTitle();
                    TextView titleView = feedViewHolder.titleView;
                    titleView.setText(title);
                    feedViewHolder.durationView.setVisibility(View.GONE);
                    LiveUserModel user = live.getUser();
                    // The author line is set only when the live model has a user.
                    if (user != null) {
                        feedViewHolder.authorView.setText(user.getName());
                    }
                    feedViewHolder.viewCountView.setText(live.getFormatOnlineCount());
                    feedViewHolder.danmakuCountView.setText(live.getFormatLikeCount());
                    List<String> coverUrls = live.getCoverUrls();
                    // Only the first cover URL is shown. A null or empty list skips the image
                    // load.
                    if (coverUrls != null && (!coverUrls.isEmpty())) {
                        String coverUrl = coverUrls.get(0);
                        AppCompatImageView imageView = feedViewHolder.imageView;
                        ImageLoader.loadImage(coverUrl, imageView);
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((holder instanceof FeedViewHolder) && getItem(position) != null) {
                    FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
                    Object item = getItem(position);
                    Rank rank = (Rank) item;
                    String videoCover = rank.getVideoCover();
                    // A null cover skips the image load and leaves the image view as it was.
                    if (videoCover != null) {
                        AppCompatImageView imageView = feedViewHolder.imageView;
                        ImageLoader.loadImage(videoCover, imageView);
                    }
                    String contentTitle = rank.getContentTitle();
                    feedViewHolder.titleView.setText(contentTitle);
                    // Joins user name and create time around a middle dot: values u and t give "u
                    // · t". String.format prints a null value as "null".
                    String format = String.format("%s · %s", rank.getUserName(), rank.getCreateTime());
                    feedViewHolder.authorView.setText(format);
                    feedViewHolder.danmakuCountView.setText(rank.getDanmakuCountShow());
                    feedViewHolder.viewCountView.setText(rank.getViewCountShow());
                    // The duration is divided by 1000 with integer truncation before formatting.
                    // For example, 95999 becomes 95 and is passed to CountFormatter.formatDuration
                    // as 95.
                    feedViewHolder.durationView.setText(CountFormatter.formatDuration(rank.getDuration() / 1000L));
                    return;
                }
                return;
        }
    }

    /**
     * Both listener fields are final, so each case assigns both and returns. Mode 0 and any mode
     * outside 1 to 5 take the default pair of codes 2 and 0.
     */
    public MixedItemAdapter(int mode) {
        this.mode = mode;
        // Each mode gets its own click and focus callbacks
        switch (mode) {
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
