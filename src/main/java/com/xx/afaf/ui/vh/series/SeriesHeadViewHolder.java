/*
 * Header row of a series page: a cover, a top image, a title, a subtitle, a description, watch
 * info, and continue-watch and follow buttons. Each button gets a SeriesHeadClickListener and a
 * SeriesFocusListener built with this holder and a type: 0 for continue-watch and 1 for follow.
 * The click listener reads animationDetail and userState back from this holder. animationDetail is
 * a public field that must be set before a continue-watch click; if it is still null, the player
 * address carries null in its id slots. getKoin supplies the global Koin instance for this
 * KoinComponent.
 */
package com.xx.afaf.ui.vh.series;

import app.listener.CallbackDispatcher;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.model.animation.AnimationDetail;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class SeriesHeadViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int VIEW_TYPE = 0;

    public AnimationDetail animationDetail;

    public final View view;

    public final Lazy userState;

    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView watchInfoView;
    public final AppCompatImageView topImage;
    public final AppCompatButton continueWatchButton;
    public final AppCompatButton followButton;

    public SeriesHeadViewHolder(View view, CallbackDispatcher clickDispatcher, CallbackDispatcher focusDispatcher) {
        super(view);
        this.view = view;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(mode, new SeriesHeadViewHolderNetworkLazy(this, null, null));
        // Lazily resolved. The follow button reads isLogin from it at click time.
        this.userState = LazyKt.lazy(mode, new SeriesHeadViewHolderAppStateLazy(this, null, null));
        this.coverImage = view.findViewById(R.id.image_cover);
        this.titleView = view.findViewById(R.id.text_title);
        this.subtitleView = view.findViewById(R.id.text_subtitle);
        this.descriptionView = view.findViewById(R.id.text_description);
        this.watchInfoView = view.findViewById(R.id.text_watch_info);
        this.topImage = view.findViewById(R.id.image_top);
        this.continueWatchButton = view.findViewById(R.id.button_continue_watch);
        this.followButton = view.findViewById(R.id.button_follow_series);
        // String tags mark the two buttons so they can be told apart through getTag.
        this.continueWatchButton.setTag("continueWatch");
        // Type 0 selects the branch that builds the player address from animationDetail.
        this.continueWatchButton.setOnClickListener(new SeriesHeadClickListener(this, 0));
        // Both buttons report the same adapter position to the shared focus dispatcher; the view
        // passed with each event is what tells them apart.
        this.continueWatchButton.setOnFocusChangeListener(new SeriesFocusListener(focusDispatcher, this, 0));
        this.followButton.setTag("followSeries");
        // Any type other than 0 falls to the login check in SeriesHeadClickListener.
        this.followButton.setOnClickListener(new SeriesHeadClickListener(this, 1));
        this.followButton.setOnFocusChangeListener(new SeriesFocusListener(focusDispatcher, this, 1));
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin instance, which must already have been started.
        return GlobalContext.INSTANCE.get();
    }
}
