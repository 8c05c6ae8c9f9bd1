/*
 * ViewHolder for a user-space header. It holds the avatar, title and subtitle views, and public
 * fields for the user that callers set on bind. The follow button gets a click listener and a
 * focus listener, and each is built with this holder and a fixed kind number.
 */
package com.xx.afaf.ui.viewholder.user;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.ui.viewholder.ItemFocusChangeListener;

import app.listener.CallbackDispatcher;
import clickhandler.TypedClickListener;

/**
 * The head of a user's space: avatar, name, signature and the follow button, whose focus scrolls
 * the page back to its top.
 */
public final class UserSpaceHeadViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /** The shown user's id, set on bind. */
    public String shownUserId;
    /**
     * Starts at -1 until a caller sets it.
     */
    public int userId = -1;
    public String userName;

    public UserSpaceHeadViewHolder(View view, CallbackDispatcher focusCallback) {
        super(view);
        avatarImage = view.findViewById(R.id.image_avatar);
        titleText = view.findViewById(R.id.text_title);
        subtitleText = view.findViewById(R.id.text_subtitle);
        View followButton = view.findViewById(R.id.button_follow);
        // The tag marks this view as the follow button.
        followButton.setTag("follow");
        // The click listener is built with this holder and kind 10.
        followButton.setOnClickListener(new TypedClickListener(this, 10));
        // Focus changes go to focusCallback through an ItemFocusChangeListener built with this
        // holder and kind 4.
        followButton.setOnFocusChangeListener(new ItemFocusChangeListener(focusCallback, this, 4));
    }
}
