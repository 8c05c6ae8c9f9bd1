/*
 * Adapter for a horizontal list of episode cells, each showing a thumbnail, the episode name and
 * an optional title. Rows come straight from dataSource, which the series detail adapter refills
 * with range removal and insertion notifications. Every cell shares one layout and one click
 * dispatcher.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CallbackDispatcher;
import app.util.ImageLoader;

import com.xx.afaf.R;
import com.xx.afaf.model.animation.CdnUrls;
import com.xx.afaf.model.animation.ImgInfo;
import com.xx.afaf.model.animation.ThumbnailImage;
import com.xx.afaf.model.animation.episode.EpisodeModel;
import com.xx.afaf.ui.vh.series.SeriesItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    public final CallbackDispatcher onItemClickListener = new CallbackDispatcher(this, 6);
    public boolean showFooter;
    public final ArrayList dataSource = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        SeriesItemViewHolder holder = (SeriesItemViewHolder) viewHolder;
        Object item = this.dataSource.get(position);
        EpisodeModel model = (EpisodeModel) item;
        ImgInfo imgInfo = model.getImgInfo();
        // Only the first CDN URL of the thumbnail is loaded; a null at any level or an empty list
        // loads nothing.
        if (imgInfo != null) {
            ThumbnailImage thumbnailImage = imgInfo.getThumbnailImage();
            if (thumbnailImage != null) {
                List<CdnUrls> cdnUrls = thumbnailImage.getCdnUrls();
                if (cdnUrls != null && !cdnUrls.isEmpty()) {
                    ImageLoader.loadImage(cdnUrls.get(0).getUrl(), holder.imageView);
                }
            }
        }
        holder.textPosition.setText(model.getEpisodeName());
        // The badge is hidden on every bind.
        holder.textBadge.setVisibility(View.GONE);
        // TextUtils.isEmpty treats both null and "" as empty. Visibility is set on both branches
        // so a reused holder never shows a stale title.
        boolean emptyTitle = TextUtils.isEmpty(model.getTitle());
        AppCompatTextView textTitle = holder.textTitle;
        if (emptyTitle) {
            textTitle.setVisibility(View.GONE);
        } else {
            textTitle.setVisibility(View.VISIBLE);
            textTitle.setText(model.getTitle());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_episode, parent, false);
        return new SeriesItemViewHolder(view, this.onItemClickListener);
    }

    @Override
    public final int getItemCount()
    {
        return this.dataSource.size();
    }
}
