/*
 * Shows a user's space as a single list: one header row at position 0 for the profile, followed by
 * feed rows. dataSource holds the feed items, and every adapter position is its list index plus
 * one. getItemViewType and onCreateViewHolder pick the header or feed layout by position, and
 * onBindViewHolder fills each holder from either userSpace or dataSource. Callers that change
 * userSpace or dataSource must notify with that one-row offset.
 */
package com.xx.afaf.ui.adapter.user;

import app.listener.CallbackDispatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.model.dynamic.FeedModel;
import com.xx.afaf.model.user.UserSpaceModel;
import com.xx.afaf.ui.viewholder.FeedViewHolder;
import com.xx.afaf.ui.viewholder.user.UserSpaceHeadViewHolder;

import org.koin.core.context.GlobalContext;

import listener.ItemFocusCallback;

import java.util.ArrayList;

import app.util.ImageLoader;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import factory.ViewHolderFactory;

import kotlin.LazyKt;

public final class UserSpaceAdapter extends RecyclerView.Adapter implements KoinComponent {
    public View headerView;
    public UserSpaceModel userSpace;
    public ItemFocusCallback focusCallback;
    public View focusedView;
    /**
     * Raw list of FeedModel items. Index i here appears at adapter position i + 1.
     */
    public final ArrayList dataSource = new ArrayList();
    public final CallbackDispatcher itemListener;
    public final CallbackDispatcher focusListener;

    public UserSpaceAdapter() {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserSpaceAdapterInject(this, null, null));
        // The item dispatcher goes only to feed rows, while the focus dispatcher is shared by the
        // header and every feed row.
        itemListener = new CallbackDispatcher(this, 19);
        focusListener = new CallbackDispatcher(this, 11);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // position 0 is the header, feed items follow it
        if (viewHolder instanceof FeedViewHolder) {
            // Example: position 3 reads dataSource index 2. Position 0, or a position past the
            // list, fails the bounds check and falls through, so the feed holder stays unbound.
            int adjustedIndex = position - 1;

            if (adjustedIndex >= 0 && adjustedIndex < this.dataSource.size()) {
                final FeedViewHolder feedViewHolder = (FeedViewHolder) viewHolder;
                Object feedItem = this.dataSource.get(adjustedIndex);
                feedViewHolder.bindFeed((FeedModel) feedItem);
                return;
            }
        }
        if (viewHolder instanceof UserSpaceHeadViewHolder) {
            UserSpaceModel user = this.userSpace;
            // Until userSpace is set, the header holder is left as inflated. Setting userSpace
            // needs a notifyItemChanged(0) to redraw it.
            if (user != null) {
                UserSpaceHeadViewHolder headViewHolder = (UserSpaceHeadViewHolder) viewHolder;
                String userName = user.getName();
                headViewHolder.titleText.setText(userName);
                headViewHolder.subtitleText.setText(user.getSignature());
                // The shown user id is kept on the holder so the header knows which user it
                // displays.
                headViewHolder.shownUserId = user.getUserId();
                String userAvatar = user.getAvatar();
                ImageLoader.loadAvatar(userAvatar, headViewHolder.avatarImage);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        CallbackDispatcher focusCallback = this.focusListener;
        RecyclerView.ViewHolder viewHolder;
        // Type 0 builds the header. Any other value builds a feed card through the factory.
        if (type == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_user_space_top, viewGroup, false);
            viewHolder = new UserSpaceHeadViewHolder(view, focusCallback);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_video, viewGroup, false);
            viewHolder = ViewHolderFactory.create(view, itemListener, focusCallback);
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is a header, so a second header row cannot appear.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        // The extra row is the header. An empty dataSource still yields 1, so the header always
        // shows.
        return this.dataSource.size() + 1;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
