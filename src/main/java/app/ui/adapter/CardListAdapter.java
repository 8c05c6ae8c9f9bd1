/*
 * Adapter with one fixed item kind, chosen by the viewType passed to its constructor. Type 0 binds
 * BangumisModel items into video cards, and any other value binds FavoriteFolderModel items into
 * folder cells. Every row uses the adapter's kind, so the items in dataSource must be instances of
 * the matching model class, or the casts in onBindViewHolder throw. setData replaces the contents
 * and rebinds everything.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CallbackDispatcher;
import app.util.ImageLoader;

import com.xx.afaf.R;
import com.xx.afaf.model.animation.BangumisModel;
import com.xx.afaf.model.animation.CdnUrls;
import com.xx.afaf.model.animation.ExpandedImage;
import com.xx.afaf.model.animation.ImgInfo;
import com.xx.afaf.model.favorite.FavoriteFolderModel;
import com.xx.afaf.ui.viewholder.FavoriteFolderViewHolder;
import com.xx.afaf.ui.viewholder.VideoCardViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter {
    public final ArrayList dataSource;
    public final CallbackDispatcher onItemClickListener;
    public final int viewType;

    /**
     * Type 1 and the default case differ only in the argument given to the click dispatcher. Both
     * build an empty list, and both bind as folder cells.
     */
    public CardListAdapter(int viewType)
    {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.dataSource = new ArrayList();
                this.onItemClickListener = new CallbackDispatcher(this, 13);
                break;
            default:
                this.dataSource = new ArrayList();
                this.onItemClickListener = new CallbackDispatcher(this, 8);
                break;
        }
    }

    @Override
    public final int getItemCount()
    {
        return this.dataSource.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The switch uses the adapter's field, not anything about the position, so the whole list
        // binds one way.
        switch (this.viewType) {
            case 0:
                {
                    VideoCardViewHolder cardHolder = (VideoCardViewHolder) viewHolder;
                    Object item = dataSource.get(position);
                    BangumisModel model = (BangumisModel) item;
                    ImgInfo coverImgHInfo = model.getCoverImgHInfo();
                    if (coverImgHInfo != null) {
                        ExpandedImage expandedImage = coverImgHInfo.getExpandedImage();
                        if (expandedImage != null) {
                            List<CdnUrls> cdnUrls = expandedImage.getCdnUrls();
                            // Loads only the first CDN URL of the horizontal cover. No image is
                            // requested when any level is null or the list is empty.
                            if (cdnUrls != null && !cdnUrls.isEmpty()) {
                                String url = cdnUrls.get(0).getUrl();
                                AppCompatImageView imageView = cardHolder.imageView;
                                ImageLoader.loadImage(url, imageView);
                            }
                        }
                    }
                    cardHolder.titleView.setText(model.getTitle());
                    // Series cards always hide the subtitle and duration views, so a reused holder
                    // never keeps them visible.
                    cardHolder.subtitleView.setVisibility(View.GONE);
                    cardHolder.durationView.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    FavoriteFolderViewHolder folderHolder = (FavoriteFolderViewHolder) viewHolder;
                    Object item = dataSource.get(position);
                    FavoriteFolderModel model = (FavoriteFolderModel) item;
                    String name = model.getName();
                    folderHolder.titleView.setText(name);
                    // Formats the resource count followed by a fixed label, for example 12 becomes
                    // "12个内容", using the default locale.
                    String countText = String.format("%d个内容",
                            model.getResourceCount());
                    folderHolder.subtitleView.setText(countText);
                    String cover = model.getCover();
                    AppCompatImageView imageView = folderHolder.imageView;
                    // The folder's cover string goes to the image loader as it is, with no null or
                    // empty check here.
                    ImageLoader.loadImage(cover, imageView);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        CallbackDispatcher listener = this.onItemClickListener;
        // The layout follows the adapter's viewType rather than the type argument; getItemViewType
        // is not overridden, so every row reports the same type anyway.
        switch (this.viewType) {
            case 0:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series, parent, false);
                    return new VideoCardViewHolder(view, listener, null);
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_folder, parent, false);
                    return new FavoriteFolderViewHolder(view, listener);
                }
        }
    }

    public final void setData(List list)
    {
        // The list must not be null, because addAll throws on null. notifyDataSetChanged makes
        // every visible row rebind.
        dataSource.clear();
        dataSource.addAll(list);
        this.notifyDataSetChanged();
    }
}
