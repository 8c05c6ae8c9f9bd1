/*
 * This holder binds no data itself: a binder sets content and fills the public views, and the
 * holder handles the two buttons. The constructor finds every view once, tags the play and
 * uploader buttons, and makes itself the click and focus listener of both. A click reads content
 * at that moment and opens either the player for the video or the uploader's space. Focus changes
 * go to focusCallback along with the holder's adapter position.
 */
package com.xx.afaf.ui.viewholder.videoDetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.xx.afaf.R;
import com.xx.afaf.model.video.UserModel;
import com.xx.afaf.model.video.VideoContent;
import com.xx.afaf.util.FragmentNavigator;

import listener.ItemFocusCallback;

/**
 * The head of the video detail page: cover, texts, tags, a play button and the uploader. Focus on
 * the buttons goes to the page's focus callback, which scrolls the page back to its top.
 */
public final class VideoDetailHeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
    public static final int NONE = 0;
    /**
     * Set by the binder; while it is null, clicks on either button do nothing.
     */
    public VideoContent content;
    public final ItemFocusCallback focusCallback;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;
    public final AppCompatImageView avatarImage;
    public final FlexboxLayout tagLayout;

    public VideoDetailHeadViewHolder(View view, ItemFocusCallback focusCallback) {
        super(view);
        this.focusCallback = focusCallback;
        coverImage = view.findViewById(R.id.image_cover);
        titleText = view.findViewById(R.id.text_title);
        subtitleText = view.findViewById(R.id.text_subtitle);
        descriptionText = view.findViewById(R.id.text_description);
        nameText = view.findViewById(R.id.text_name);
        avatarImage = view.findViewById(R.id.image_avatar);
        tagLayout = view.findViewById(R.id.view_flex_layout);
        View playButton = view.findViewById(R.id.button_play);
        // onClick tells the buttons apart by these tags, so they must match the strings it checks.
        playButton.setTag("playVideo");
        View uploaderButton = view.findViewById(R.id.button_uploader);
        uploaderButton.setTag("uploader");
        for (View button : new View[]{playButton, uploaderButton}) {
            button.setOnClickListener(this);
            button.setOnFocusChangeListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Copied to a local so the null check and the uses below all see the same value.
        VideoContent content = this.content;
        if (content == null) {
            return;
        }
        if ("playVideo".equals(view.getTag())) {
            FragmentNavigator.openVideoPlayer(view.getContext(), "https://www.acfun.cn/v/ac" + content.getDougaId());
        } else {
            // Any other view with this listener, which here is only the uploader button, opens the
            // uploader's space, and only when content has a user.
            UserModel user = content.getUser();
            if (user != null) {
                FragmentNavigator.openUserSpace(view.getContext(), user.getId());
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (focusCallback != null) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION when the holder is not
            // bound at that moment; the callback receives that value as it is.
            focusCallback.onFocusChange(view, getBindingAdapterPosition(), hasFocus);
        }
    }
}
