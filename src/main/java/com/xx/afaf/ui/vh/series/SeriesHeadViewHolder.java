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

/**
 * Series header with cover, texts and two action buttons. Click and focus behaviour lives in
 * SeriesHeadClickListener and SeriesFocusListener.
 */
public final class SeriesHeadViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int VIEW_TYPE = 0;

    /**
     * Stays null until assigned. The continue-watch click must cope with null, and it appends
     * "null" into the path when it is.
     */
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

    public SeriesHeadViewHolder(View view, CallbackDispatcher callbackDispatcher, CallbackDispatcher callbackDispatcher2) {
        super(view);
        this.view = view;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The lazy value is not stored, so it is never resolved through this holder.
        LazyKt.lazy(mode, new SeriesHeadViewHolderNetworkLazy(this, null, null));
        // Lazily resolved. The follow button reads signedIn from it at click time.
        this.userState = LazyKt.lazy(mode, new SeriesHeadViewHolderApiLazy(this, null, null));
        View div = view.findViewById(R.id.image_cover);
        this.coverImage = (AppCompatImageView) div;
        View div2 = view.findViewById(R.id.text_title);
        this.titleView = (AppCompatTextView) div2;
        View div3 = view.findViewById(R.id.text_subtitle);
        this.subtitleView = (AppCompatTextView) div3;
        View div4 = view.findViewById(R.id.text_description);
        this.descriptionView = (AppCompatTextView) div4;
        View div5 = view.findViewById(R.id.text_watch_info);
        this.watchInfoView = (AppCompatTextView) div5;
        View div6 = view.findViewById(R.id.image_top);
        this.topImage = (AppCompatImageView) div6;
        View div7 = view.findViewById(R.id.button_continue_watch);
        this.continueWatchButton = (AppCompatButton) div7;
        View div8 = view.findViewById(R.id.button_follow_series);
        this.followButton = (AppCompatButton) div8;
        // Tags let other code tell the two buttons apart without knowing their ids.
        this.continueWatchButton.setTag("continueWatch");
        // Type 0 opens the series page; type 1 only checks sign-in.
        this.continueWatchButton.setOnClickListener(new SeriesHeadClickListener(this, 0));
        // Both buttons send focus changes to the second dispatcher. The first constructor argument
        // is not used here.
        this.continueWatchButton.setOnFocusChangeListener(new SeriesFocusListener(callbackDispatcher2, this, 0));
        this.followButton.setTag("followSeries");
        this.followButton.setOnClickListener(new SeriesHeadClickListener(this, 1));
        this.followButton.setOnFocusChangeListener(new SeriesFocusListener(callbackDispatcher2, this, 1));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
