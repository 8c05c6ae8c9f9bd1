/*
 * RecyclerView adapter for a series detail page with up to three rows. Row 0 is a head with
 * covers, stats, watch and follow buttons. Row 1 is an episode lane when episodes exist. A section
 * of recommended series follows. Item count and view types both come from animationDetail,
 * episodes and the detail's recommended list. onCreateViewHolder picks a holder by view type, and
 * onBindViewHolder dispatches on the holder's class. The nested episode and recommendation
 * adapters get their data during binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemFocusCallback;
import app.listener.CallbackDispatcher;
import app.util.CountFormatter;
import app.util.ImageLoader;

import com.xx.afaf.R;
import com.xx.afaf.model.animation.AnimationDetail;
import com.xx.afaf.model.animation.BangumisModel;
import com.xx.afaf.model.animation.CdnUrls;
import com.xx.afaf.model.animation.CurrentVideoInfo;
import com.xx.afaf.model.animation.ExpandedImage;
import com.xx.afaf.model.animation.ImgInfo;
import com.xx.afaf.ui.vh.series.SeriesEpisodesViewHolder;
import com.xx.afaf.ui.vh.series.SeriesHeadViewHolder;
import com.xx.afaf.ui.vh.series.SeriesSectionViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AnimationDetailAdapter extends RecyclerView.Adapter {
    /**
     * While this is null, getItemCount returns 0 and no row is shown.
     */
    public AnimationDetail animationDetail;
    public ItemFocusCallback focusCallback;
    /**
     * Both dispatchers are handed only to the head holder that onCreateViewHolder builds.
     */
    public final CallbackDispatcher onFocusListener = new CallbackDispatcher(this, 3);
    public final CallbackDispatcher onItemClickListener = new CallbackDispatcher(this, 7);
    /**
     * A non-empty list adds the episode lane as row 1.
     */
    public List episodes;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // A head holder with a null detail matches none of the later branches, so nothing is
        // bound.
        if (holder instanceof SeriesHeadViewHolder) {
            AnimationDetail detail = this.animationDetail;
            if (detail != null) {
                SeriesHeadViewHolder headHolder = (SeriesHeadViewHolder) holder;
                headHolder.animationDetail = detail;
                // The vertical cover goes to coverImage and the horizontal one to topImage. Each
                // loads only the first CDN URL, and nothing loads if any level is null or the list
                // is empty.
                ImgInfo coverImgVInfo = detail.getCoverImgVInfo();
                if (coverImgVInfo != null) {
                    ExpandedImage expandedImage = coverImgVInfo.getExpandedImage();
                    if (expandedImage != null) {
                        List<CdnUrls> cdnUrls = expandedImage.getCdnUrls();
                        if (cdnUrls != null && !cdnUrls.isEmpty()) {
                            ImageLoader.loadImage(cdnUrls.get(0).getUrl(), headHolder.coverImage);
                        }
                    }
                }
                ImgInfo coverImgHInfo = detail.getCoverImgHInfo();
                if (coverImgHInfo != null) {
                    ExpandedImage expandedImage = coverImgHInfo.getExpandedImage();
                    if (expandedImage != null) {
                        List<CdnUrls> cdnUrls = expandedImage.getCdnUrls();
                        if (cdnUrls != null && !cdnUrls.isEmpty()) {
                            ImageLoader.loadImage(cdnUrls.get(0).getUrl(), headHolder.topImage);
                        }
                    }
                }
                headHolder.titleView.setText(detail.getBangumiTitle());
                // Joins status, last updated item, play count, banana count and stow count,
                // separated by " | " with fixed labels.
                String subtitle = new StringBuilder().append(detail.getExtendsStatus()).append(" | 更新到")
                        .append(detail.getLastUpdateItemName()).append(" | ").append(detail.getPlayCountShow())
                        .append("次观看 | ").append(detail.getBangumiBananaCountShow())
                        .append("条弹幕 | ").append(detail.getStowCountShow()).append("次收藏")
                        .toString();
                headHolder.subtitleView.setText(subtitle);
                headHolder.descriptionView.setText(detail.getBangumiIntro());
                CurrentVideoInfo currentVideoInfo = detail.getCurrentVideoInfo();
                AppCompatButton followButton = headHolder.followButton;
                // Without current video info, the watch line and the continue button text are left
                // as they are.
                if (currentVideoInfo != null) {
                    long userPlayedSeconds = currentVideoInfo.getUserPlayedSeconds();
                    AppCompatTextView watchInfoView = headHolder.watchInfoView;
                    Context context;
                    int textId;
                    // A positive played time shows the last-watch line and the continue label;
                    // zero or less hides the line and shows the start label.
                    if (userPlayedSeconds > 0L) {
                        watchInfoView.setVisibility(View.VISIBLE);
                        watchInfoView.setText(watchInfoView.getContext()
                                .getString(R.string.last_watch_, currentVideoInfo.getTitle(),
                                CountFormatter.formatDuration(currentVideoInfo.getUserPlayedSeconds())));
                        context = followButton.getContext();
                        textId = R.string.continue_watch;
                    } else {
                        watchInfoView.setVisibility(View.GONE);
                        context = followButton.getContext();
                        textId = R.string.start_watch;
                    }
                    headHolder.continueWatchButton.setText(context.getString(textId));
                }
                Context buttonContext;
                int buttonTextId;
                // The favorite flag picks both the button background and its followed or follow
                // text.
                if (detail.isFavorite()) {
                    followButton.setBackgroundResource(R.drawable.button_common_2);
                    buttonContext = followButton.getContext();
                    buttonTextId = R.string.followed_animation;
                } else {
                    followButton.setBackgroundResource(R.drawable.button_common);
                    buttonContext = followButton.getContext();
                    buttonTextId = R.string.follow_animation;
                }
                followButton.setText(buttonContext.getString(buttonTextId));
                return;
            }
        }
        if (holder instanceof SeriesEpisodesViewHolder) {
            Collection episodeCollection = this.episodes;
            // An empty or null episode list leaves the lane unbound; the title falls back to null
            // when there is no detail.
            if (episodeCollection != null && !episodeCollection.isEmpty()) {
                SeriesEpisodesViewHolder episodesHolder = (SeriesEpisodesViewHolder) holder;
                AnimationDetail detail = this.animationDetail;
                String title = detail != null ? detail.getBangumiTitle() : null;
                List episodeList = this.episodes;
                AppCompatTextView titleView = episodesHolder.titleView;
                titleView.setText(title);
                // A copy is passed, so the child adapter's data source never shares a list with
                // this adapter's episodes field.
                List list = new ArrayList(episodeList);
                EpisodeListAdapter episodeAdapter = episodesHolder.episodeAdapter;
                episodeAdapter.getClass();
                // Old rows are announced as removed and the new ones as inserted, so the child
                // adapter's size matches its notifications.
                ArrayList dataSource = episodeAdapter.dataSource;
                int size = dataSource.size();
                dataSource.clear();
                episodeAdapter.notifyItemRangeRemoved(0, size);
                dataSource.addAll(list);
                episodeAdapter.notifyItemRangeInserted(0, dataSource.size());
                View moreView = episodesHolder.expandButton;
                moreView.setVisibility(View.VISIBLE);
                // The holder itself handles clicks on both the title and the expand button.
                titleView.setOnClickListener(episodesHolder);
                moreView.setOnClickListener(episodesHolder);
            }
        } else if (holder instanceof SeriesSectionViewHolder) {
            AnimationDetail detail = this.animationDetail;
            if (detail != null) {
                List<BangumisModel> recommendBangumis = detail.getRecommendBangumis();
                // A null recommended list skips binding. Otherwise the section title is set and
                // the list is passed to the inner adapter's setData.
                if (recommendBangumis != null) {
                    SeriesSectionViewHolder sectionHolder = (SeriesSectionViewHolder) holder;
                    String title = holder.itemView.getContext().getString(R.string.other_series_);
                    sectionHolder.titleView.setText(title);
                    sectionHolder.adapter.setData(recommendBangumis);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;
        // Type 0 gives the head and type 1 the episode lane. Every other type, including 3 and -1,
        // gives the recommendation section, which shares the lane layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_head, parent, false);
            holder = new SeriesHeadViewHolder(view, this.onItemClickListener, this.onFocusListener);
        } else {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                holder = new SeriesEpisodesViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                holder = new SeriesSectionViewHolder(view);
            }
        }
        return holder;
    }

    @Override
    public final int getItemCount()
    {
        // For example, a detail with 5 episodes and 3 recommendations gives 3 rows, a detail with
        // no episodes but some recommendations gives 2, and no detail gives 0.
        AnimationDetail detail = this.animationDetail;
        int count = 0;
        if (detail != null) {
            Collection episodeCollection = this.episodes;
            if (episodeCollection != null && !episodeCollection.isEmpty()) {
                count = 2;
            } else {
                count = 1;
            }
            Collection recommendBangumis = detail.getRecommendBangumis();
            if (recommendBangumis != null && !recommendBangumis.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position)
    {
        int viewType;
        // Worked case: with no episodes but with recommendations, position 1 keeps -1, because
        // neither later test matches. onCreateViewHolder then still builds a section holder for
        // it. With episodes present, position 2 gets type 3.
        if (position != 0) {
            viewType = -1;
        } else {
            viewType = 0;
        }
        Collection episodeCollection = this.episodes;
        if (episodeCollection != null && !episodeCollection.isEmpty() && position == 1) {
            viewType = 1;
        }
        AnimationDetail detail = this.animationDetail;
        if (detail != null) {
            Collection recommendBangumis = detail.getRecommendBangumis();
            if (recommendBangumis != null && position >= 2 && !recommendBangumis.isEmpty()) {
                viewType = 3;
            }
        }
        return viewType;
    }
}
