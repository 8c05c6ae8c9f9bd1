/*
 * Binds video cards for a recycler list from one of two item types, chosen once by the constructor
 * argument stored in mode. The constructor creates two CallbackDispatcher instances with codes
 * that depend on that argument. onCreateViewHolder inflates the same cell layout for every row and
 * hands both dispatchers to each holder it builds. onBindViewHolder then branches on mode: mode 0
 * fills the card from a SearchItemModel, and any other mode fills it from a FavoriteModel, turning
 * its creation time into a relative-time label.
 */
package com.xx.afaf.ui.adapter.search;

import app.listener.CallbackDispatcher;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.model.favorite.FavoriteModel;
import com.xx.afaf.model.search.SearchItemModel;
import com.xx.afaf.ui.adapter.tab.me.FavoriteFolderDetailAdapterInject;
import com.xx.afaf.ui.viewholder.FeedViewHolder;

import org.koin.core.context.GlobalContext;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.util.ImageLoader;
import app.util.CountFormatter;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import factory.ViewHolderFactory;

import recycler.RecyclerAdapter;

import kotlin.LazyKt;

public final class VideoCardAdapter extends RecyclerAdapter implements KoinComponent {
    // 1 binds favorites, anything else binds search results
    public final int mode;
    public final CallbackDispatcher primaryListener;
    public final CallbackDispatcher secondaryListener;

    /**
     * mode never changes after construction, so every item added later must be the model class
     * its bind branch casts to, or binding throws ClassCastException.
     */
    public VideoCardAdapter(int index) {
        // The argument is stored unchanged as mode in both branches. Only the dispatcher codes
        // differ: 14 and 6 for value 1, and 5 and 2 for any other value.
        switch (index){
            case 1:
                mode = index;
                LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FavoriteFolderDetailAdapterInject(this, null, null));
                primaryListener = new CallbackDispatcher(this,14);
                secondaryListener = new CallbackDispatcher(this,6);
                break;
            default:
                mode = index;
                LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchVideoListAdapterInject(this, null, null));
                primaryListener = new CallbackDispatcher(this,5);
                secondaryListener = new CallbackDispatcher(this,2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing true
        // would add it to the parent twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_video, viewGroup, false);
        // The same two dispatcher instances are shared by every holder this adapter creates, so
        // they carry no per-row state.
        return ViewHolderFactory.create(view, primaryListener, secondaryListener);
    }

    /**
     * Only mode 0 binds SearchItemModel; every other value, including 1, takes the
     * FavoriteModel branch.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode){
            case 0:
                // A holder that is not a FeedViewHolder, or a null item, is left unbound, so a
                // recycled holder keeps whatever it showed before.
                if (viewHolder instanceof FeedViewHolder && getItem(position) != null) {
                    final FeedViewHolder feedViewHolder = (FeedViewHolder) viewHolder;
                    Object item = getItem(position);
                    SearchItemModel videoContent = (SearchItemModel) item;
                    String duration = videoContent.getDuration();
                    feedViewHolder.durationView.setText(duration);
                    // The author takes precedence and is shown as "author · pubdate". If it is
                    // empty, uname is shown alone. If both are empty, authorView is not set and
                    // keeps a recycled value.
                    if (!TextUtils.isEmpty(videoContent.getAuthor())) {
                        String formattedString = String.format("%s · %s", videoContent.getAuthor(), videoContent.getPubdate());
                        feedViewHolder.authorView.setText(formattedString);
                    } else if (!TextUtils.isEmpty(videoContent.getUname())) {
                        String uname = videoContent.getUname();
                        feedViewHolder.authorView.setText(uname);
                    }
                    feedViewHolder.viewCountView.setText(videoContent.getPlay());
                    feedViewHolder.danmakuCountView.setText(videoContent.getDanmaku());
                    // The title is parsed as HTML, so markup in it is rendered as styled spans
                    // instead of literal tags.
                    final Spanned title = Html.fromHtml(videoContent.getTitle());
                    feedViewHolder.titleView.setText(title);
                    // pic is preferred and cover is the fallback. When both are empty, the method
                    // returns before loading, leaving the previous image in a recycled holder.
                    String picUrl = !TextUtils.isEmpty(videoContent.getPic()) ? videoContent.getPic() : !TextUtils.isEmpty(videoContent.getCover()) ? videoContent.getCover() : null;
                    if (picUrl == null) {
                        return;
                    }
                    AppCompatImageView imageView = feedViewHolder.imageView;
                    ImageLoader.loadImage(picUrl, imageView);
                }
                return;
            default:
                if (viewHolder instanceof FeedViewHolder && getItem(position) != null) {
                    final FeedViewHolder feedViewHolder = (FeedViewHolder) viewHolder;
                    Object item = getItem(position);
                    FavoriteModel favorite = (FavoriteModel) item;
                    String imgUrl = favorite.getContentImg();
                    ImageLoader.loadImage(imgUrl, feedViewHolder.imageView);
                    feedViewHolder.titleView.setText(favorite.getContentTitle());
                    Object[] args = new Object[2];
                    args[0] = favorite.getUserName();
                    // The creation time is multiplied by 1000 before it becomes a Date, so it is
                    // treated as seconds. For example, 1700000000 becomes 1700000000000 ms.
                    Date date = new Date(favorite.getContentCreateTime() * 1000L);
                    Date now = new Date();
                    long time = now.getTime() - date.getTime();
                    long seconds = time / 1000L;
                    // Worked example: an age of 93784 s gives days 1, hours (93784 % 86400 = 7384)
                    // / 3600 = 2, and minutes (93784 % 3600 = 184) / 60 = 3.
                    long days = seconds / 86400L;
                    long hours = seconds % 86400L / 3600L;
                    long minutes = seconds % 3600L / 60L;
                    String timeString;
                    StringBuilder builder;

                    // Under a minute shows "刚刚", under an hour shows minutes, and under a day
                    // shows hours. Days 1 to 3 show a day count, and more than 3 days show a date.
                    // A creation time in the future gives a negative age, and all three checks
                    // then fall through to "刚刚".
                    if (days < 1L) {
                        if (hours < 1L) {
                            if (minutes < 1L) {
                                timeString = "刚刚";
                            } else {
                                builder = new StringBuilder();
                                builder.append(minutes);
                                builder.append("分前");
                                timeString = builder.toString();
                            }
                        } else {
                            builder = new StringBuilder();
                            builder.append(hours);
                            builder.append("小时前");
                            timeString = builder.toString();
                        }
                    } else if (days > 3L) {
                        String dateFormat;
                        // The year is included only when the creation year differs from the
                        // current one. For example, a card from an earlier year shows yyyy-MM-dd.
                        if (date.getYear() != now.getYear()) {
                            dateFormat = "yyyy-MM-dd";
                        } else {
                            dateFormat = "MM-dd";
                        }
                        // A new formatter is built on each bind with a fixed Locale.CHINA, so
                        // output does not follow the device locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.CHINA);
                        timeString = simpleDateFormat.format(date);
                    } else {
                        builder = new StringBuilder();
                        builder.append(days);
                        builder.append("天前");
                        timeString = builder.toString();
                    }
                    args[1] = timeString;
                    // The two arguments fill the "%s · %s" pattern as user name, then time label.
                    String formattedString = String.format("%s · %s", Arrays.copyOf(args, 2));
                    feedViewHolder.authorView.setText(formattedString);

                    String formattedViews = CountFormatter.format(favorite.getViews());
                    feedViewHolder.viewCountView.setText(formattedViews);
                    String formattedComments = CountFormatter.format(favorite.getComments());
                    feedViewHolder.danmakuCountView.setText(formattedComments);
                    // getDuration is divided by 1000 using integer division before formatting. For
                    // example, 125500 becomes 125.
                    String formattedDuration = CountFormatter.formatDuration(favorite.getDuration() / 1000L);
                    feedViewHolder.durationView.setText(formattedDuration);
                    return;
                }
                return;
        }
    }

    @Override
    public final Koin getKoin() {
        // Resolves the container from Koin's global context, so Koin must already be started when
        // this is called.
        return GlobalContext.INSTANCE.get();
    }
}
