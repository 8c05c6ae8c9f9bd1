/*
 * Drives a RecyclerView in one of three layouts chosen by kind: a home feed of HomeRecommendItem
 * rows, a video detail screen, or a list of video pages. The untyped fields items, clickListener,
 * actionListener and extra hold different things per mode and are cast at each use, so the count,
 * type, create and bind methods of a mode must agree on their contents. In detail mode a
 * VideoContent in items gives a head row and a pages row, and a List in extra gives a trailing
 * section. The pages row holds a nested adapter of this class, which the detail bind fills.
 */
package app.ui.adapter;

import app.listener.CallbackDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.afaf.R;
import com.xx.afaf.AppController;
import com.xx.afaf.model.HomeRecommendItem;
import com.xx.afaf.model.video.Tag;
import com.xx.afaf.model.video.UserModel;
import com.xx.afaf.model.video.VideoContent;
import com.xx.afaf.model.video.VideoPageModel;
import com.xx.afaf.ui.viewholder.CategoryViewHolder;
import com.xx.afaf.ui.viewholder.FeedViewHolder;
import com.xx.afaf.ui.viewholder.videoDetail.VideoDetailHeadViewHolder;
import com.xx.afaf.ui.viewholder.videoDetail.TagsViewHolder;
import com.xx.afaf.ui.viewholder.videoDetail.SectionViewHolder;
import com.xx.afaf.ui.vh.series.SeriesItemViewHolder;
import com.xx.afaf.ui.vh.series.SeriesSectionViewHolder;

import clickhandler.TypedClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import listener.ItemFocusCallback;

import app.util.ImageLoader;

import factory.ViewHolderFactory;

import util.ThemeUtil;

import com.bumptech.glide.load.model.GlideUrl;

public final class MixedContentAdapter extends RecyclerView.Adapter {
    /**
     * Selects the branch in every switch: 0 is the home feed and 1 is video detail. Every other
     * value takes the page-list branches, though only 2 gets the page-list setup in the
     * constructor.
     */
    public final int kind;
    /**
     * In the list modes this is an ArrayList of rows. In mode 1 it is a VideoContent, or null,
     * assigned by the owner.
     */
    public Serializable items;
    /**
     * Mode 0 passes this dispatcher to feed cells. In page mode it holds a String, which the
     * detail bind sets to the video page address.
     */
    public Object clickListener;
    /**
     * Handed to created holders: as a CallbackDispatcher to feed and page holders, and as an
     * ItemFocusCallback to the detail head.
     */
    public Object actionListener;
    /**
     * In mode 1 this is the List shown in the section row. In page mode it is the cover URL used
     * as the image of every row.
     */
    public Object extra;
    public View focusedView;

    /**
     * Mode 2 gets an empty list, empty strings in extra and clickListener, and one dispatcher.
     * Mode 1 leaves every field null, so the owner must assign items and extra. Any other kind
     * gets a list and two dispatchers.
     */
    public MixedContentAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.items = new ArrayList();
                this.extra = "";
                this.clickListener = "";
                this.actionListener = new CallbackDispatcher(this, 20);
                return;
            case 1:
                return;
            default:
                this.items = new ArrayList();
                this.clickListener = new CallbackDispatcher(this, 16);
                this.actionListener = new CallbackDispatcher(this, 8);
                return;
        }
    }

    /**
     * Casts items to ArrayList, so it applies to the list modes only. It also nulls extra, which
     * in page mode drops the cover URL, so rows bound afterwards pass a null image URL until extra
     * is set again.
     */
    public final void setItems(List list) {
        this.extra = null;
        int size = ((ArrayList) this.items).size();
        ((ArrayList) this.items).clear();
        // The removal is announced with the old size before the new rows go in. Replacing 3 rows
        // by 5 reports removed(0, 3), then inserted(0, 5).
        notifyItemRangeRemoved(0, size);
        ((ArrayList) this.items).addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                // The head row needs content and the pages row needs a non-empty page list. The
                // section row needs only a non-empty extra list. Content with pages plus 4 related
                // items gives 3 rows; no content but related items gives 1.
                VideoContent videoContent = (VideoContent) this.items;
                int count = 0;
                if (videoContent != null) {
                    count = 1;
                    if (videoContent.getVideoList() != null) {
                        List videoList = videoContent.getVideoList();
                        if (!videoList.isEmpty()) {
                            count = 2;
                        }
                    }
                }
                List list = (List) this.extra;
                return (list == null || list.isEmpty()) ? count : count + 1;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                // Home rows carry their own type. onCreateViewHolder treats 2 as a category head
                // and any other value as a feed cell.
                return ((HomeRecommendItem) ((ArrayList) this.items).get(position)).getViewType();
            // Types are 0 head, 1 page list, 2 section. offset counts the rows placed before
            // position, so without pages the section moves up to position 1, and without content
            // to position 0. Returns -1 when no row matches.
            case 1:
                VideoContent videoContent = (VideoContent) this.items;
                int offset = videoContent == null ? -1 : 0;
                int viewType = -1;
                if (videoContent != null) {
                    if (position == 0) {
                        offset = 1;
                        viewType = 0;
                    }
                    // Setting offset to 1 at position 0 stops the pages check there. With content,
                    // pages and a section, position 1 passes 1 > 0, becomes type 1 with offset 1,
                    // then fails 1 > 1 and stays 1. Position 2 ends with offset 1, passes 2 > 1,
                    // and becomes 2.
                    if (position > offset && videoContent.getVideoList() != null) {
                        List videoList = videoContent.getVideoList();
                        if (!videoList.isEmpty()) {
                            offset++;
                            viewType = 1;
                        }
                    }
                }
                List list = (List) this.extra;
                return (list != null && !list.isEmpty() && position > offset) ? 2 : viewType;
            default:
                // Page mode has a single row type, RecyclerView's default 0.
                return super.getItemViewType(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                // Holders that are neither category nor feed are left unbound.
                if (holder instanceof CategoryViewHolder) {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    Object item = ((ArrayList) this.items).get(position);
                    HomeRecommendItem homeRecommendItem = (HomeRecommendItem) item;
                    categoryViewHolder.titleView.setText(homeRecommendItem.getTitleStr());
                    categoryViewHolder.item = homeRecommendItem;
                    return;
                } else if (holder instanceof FeedViewHolder) {
                    FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
                    Object item = ((ArrayList) this.items).get(position);
                    feedViewHolder.bindRecommendItem((HomeRecommendItem) item);
                    return;
                } else {
                    return;
                }
            case 1:
                // Binds only when items holds content, so a head holder bound with no content
                // keeps its earlier views.
                if (holder instanceof VideoDetailHeadViewHolder) {
                    VideoContent videoContent = (VideoContent) this.items;
                    if (videoContent != null) {
                        VideoDetailHeadViewHolder videoDetailHeadViewHolder = (VideoDetailHeadViewHolder) holder;
                        videoDetailHeadViewHolder.content = videoContent;
                        videoDetailHeadViewHolder.titleText.setText(videoContent.getTitle());
                        String coverUrl = videoContent.getCoverUrl();
                        AppCompatImageView coverImage = videoDetailHeadViewHolder.coverImage;
                        // getDimension gives pixels as a float, and the cast truncates it for the
                        // corner radius.
                        int cornerRadius = (int) coverImage.getContext().getResources().getDimension(R.dimen.cover_corner_radius);
                        // The Glide request is tied to the application context. The image is
                        // center-cropped before its corners are rounded, and the placeholder shows
                        // until the load completes.
                        RequestManager requestManager = Glide.with(AppController.getContext());
                        GlideUrl coverModel = ImageLoader.createModel(coverUrl);
                        requestManager.load(coverModel).placeholder(R.mipmap.default_video)
                                .transform(new CenterCrop(), new RoundedCorners(cornerRadius)).into(coverImage);
                        videoDetailHeadViewHolder.descriptionText.setText(videoContent.getDescription());
                        // Name and avatar are set only when a user is present. Otherwise the
                        // holder keeps whatever it showed before.
                        UserModel user = videoContent.getUser();
                        if (user != null) {
                            videoDetailHeadViewHolder.nameText.setText(user.getName());
                            ImageLoader.loadAvatar(user.getHeadUrl(), videoDetailHeadViewHolder.avatarImage);
                        }
                        // Six localized labels are joined by middle dots, each filled with the
                        // creation time or one display count.
                        String subtitle = String.format("%s · %s · %s · %s · %s · %s", videoDetailHeadViewHolder.subtitleText.getContext().getString(R.string.publish_at, videoContent.getCreateTime()), videoDetailHeadViewHolder.subtitleText.getContext().getString(R.string.view_, videoContent.getViewCountShow()), videoDetailHeadViewHolder.subtitleText.getContext().getString(R.string.dm_, videoContent.getDanmakuCountShow()), videoDetailHeadViewHolder.subtitleText.getContext().getString(R.string.like_, videoContent.getLikeCountShow()), videoDetailHeadViewHolder.subtitleText.getContext().getString(R.string.banana_, videoContent.getBananaCountShow()), videoDetailHeadViewHolder.subtitleText.getContext().getString(R.string.favorite_, videoContent.getStowCountShow()));
                        videoDetailHeadViewHolder.subtitleText.setText(subtitle);
                        List<Tag> tagList = videoContent.getTagList();
                        // Chips are cleared and rebuilt only when the content has tags. With none,
                        // the layout is left as it was.
                        if (tagList != null && !tagList.isEmpty()) {
                            FlexboxLayout tagLayout = videoDetailHeadViewHolder.tagLayout;
                            tagLayout.removeAllViews();
                            for (Tag tag : tagList) {
                                TextView textView = new TextView(tagLayout.getContext());
                                textView.setText(tag.getName());
                                // The chip view carries the tag id as its view tag.
                                textView.setTag(tag.getId());
                                textView.setFocusable(true);
                                textView.setClickable(true);
                                Resources resources = tagLayout.getContext().getResources();
                                // Color, size, margins and padding are applied only when resources
                                // are available. Background and click handler are set on every
                                // chip.
                                if (resources != null) {
                                    Context context = tagLayout.getContext();
                                    textView.setTextColor(ThemeUtil.themeColor(context));
                                    // The size unit is pixels, which matches the pixel value
                                    // getDimension returns.
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tag_text_size));
                                    FlexboxLayout.LayoutParams tagLayoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                                    // Margins are in pixels: 20 to the right and 15 below each
                                    // chip, with none on the left or top.
                                    tagLayoutParams.setMargins(0, 0, 20, 15);
                                    textView.setLayoutParams(tagLayoutParams);
                                    textView.setPadding(20, 10, 20, 10);
                                }
                                textView.setBackgroundResource(R.drawable.button_common);
                                textView.setOnClickListener(new TypedClickListener(tag, 11));
                                tagLayout.addView(textView);
                            }
                        }
                    }
                }
                // This holder carries the nested page adapter. It receives the cover URL as the
                // image for every page row, and in its clickListener the web page address built
                // from getDougaId.
                if (holder instanceof TagsViewHolder) {
                    VideoContent videoContent = (VideoContent) this.items;
                    if (videoContent != null) {
                        TagsViewHolder tagsViewHolder = (TagsViewHolder) holder;
                        String coverUrl = videoContent.getCoverUrl();
                        MixedContentAdapter pageAdapter = tagsViewHolder.adapter;
                        pageAdapter.extra = coverUrl;
                        String videoUrl = "https://www.acfun.cn/v/ac" + videoContent.getDougaId();
                        pageAdapter.clickListener = videoUrl;
                        ArrayList<VideoPageModel> videoList = videoContent.getVideoList();
                        // The nested items are replaced directly rather than through setItems,
                        // which would null the extra just set to the cover URL. A null page list
                        // leaves the old pages in place.
                        if (videoList != null) {
                            int size = ((ArrayList) pageAdapter.items).size();
                            ((ArrayList) pageAdapter.items).clear();
                            // Old rows are announced as removed, then the new ones as inserted.
                            pageAdapter.notifyItemRangeRemoved(0, size);
                            ((ArrayList) pageAdapter.items).addAll(videoList);
                            pageAdapter.notifyItemRangeInserted(0, ((ArrayList) pageAdapter.items).size());
                        }
                    }
                }
                // Filled only when extra holds a list. The title is the localized "other watching"
                // string, and the list itself is passed to the inner adapter through setData.
                if (holder instanceof SectionViewHolder) {
                    List sectionItems = (List) this.extra;
                    if (sectionItems != null) {
                        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                        String sectionTitle = sectionViewHolder.rootView.getContext().getString(R.string.other_watching);
                        sectionViewHolder.titleText.setText(sectionTitle);
                        sectionViewHolder.itemsAdapter.setData(sectionItems);
                    }
                }
                return;
            default:
                // Every holder here is cast to SeriesItemViewHolder, the only type this mode
                // creates.
                SeriesItemViewHolder pageHolder = (SeriesItemViewHolder) holder;
                Object pageItem = ((ArrayList) this.items).get(position);
                VideoPageModel videoPageModel = (VideoPageModel) pageItem;
                String imageUrl = (String) this.extra;
                // Every row shows the same image, the URL in extra. The title comes from the page
                // at this position.
                ImageLoader.loadImage(imageUrl, pageHolder.imageView);
                // The position and badge labels take no space in these rows.
                pageHolder.textPosition.setVisibility(View.GONE);
                pageHolder.textBadge.setVisibility(View.GONE);
                pageHolder.textTitle.setText(videoPageModel.getTitle());
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // Type 2 makes a category head. Every other type makes a feed cell, built by the
                // factory with both dispatchers from the constructor.
                if (viewType == 2) {
                    View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_lane_head, parent, false);
                    return new CategoryViewHolder(categoryView);
                }
                View feedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_video, parent, false);
                return ViewHolderFactory.create(feedView, (CallbackDispatcher) this.clickListener, (CallbackDispatcher) this.actionListener);
            case 1:
                // The head, type 0, has its own layout. Types 1 and 2, and the -1 that
                // getItemViewType returns when no row matches, all inflate cell_series_lane with
                // different holders; -1 gets a SeriesSectionViewHolder.
                if (viewType != 0) {
                    if (viewType != 1) {
                        if (viewType != 2) {
                            View seriesSectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                            return new SeriesSectionViewHolder(seriesSectionView);
                        }
                        View sectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                        return new SectionViewHolder(sectionView);
                    }
                    View tagsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                    return new TagsViewHolder(tagsView);
                }
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_video_detail_head, parent, false);
                // The focus callback is whatever the owner stored in actionListener, because mode
                // 1's constructor assigns nothing.
                return new VideoDetailHeadViewHolder(headView, (ItemFocusCallback) this.actionListener);
            default:
                // Page rows use the episode layout with the dispatcher in actionListener, which in
                // mode 2 is the one made in the constructor.
                View pageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_episode, parent, false);
                CallbackDispatcher itemClickListener = (CallbackDispatcher) this.actionListener;
                return new SeriesItemViewHolder(pageView, itemClickListener);
        }
    }
}
