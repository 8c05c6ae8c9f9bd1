/*
 * Shows a row of followed users with a selection marker, where position 0 is a built-in "all
 * dynamic" entry rather than a user. The list starts with that marker item, and every holder
 * shares one click dispatcher. selectedIndex decides which row shows its indicator and selected
 * state, and getSelectedUserId maps that index back to a user id.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickCallback;

import com.bumptech.glide.Glide;
import com.xx.afaf.R;
import com.xx.afaf.AppController;
import com.xx.afaf.model.user.FollowingUserModel;
import com.xx.afaf.ui.viewholder.UserViewHolder;

import java.util.ArrayList;

import app.listener.CallbackDispatcher;

import app.util.ImageLoader;

public final class FollowingUserAdapter extends RecyclerView.Adapter {

    public final ArrayList dataSource = new ArrayList();
    public final CallbackDispatcher onItemClick;
    public ItemClickCallback listener;
    public int selectedIndex;

    /**
     * Seeds the marker item (defaultItem 1) as the first entry, so a new adapter shows exactly one
     * row.
     */
    public FollowingUserAdapter() {
        FollowingUserModel followingUserModel = new FollowingUserModel();
        followingUserModel.setDefaultItem(1);
        this.dataSource.add(followingUserModel);
        this.onItemClick = new CallbackDispatcher(this, 11);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserViewHolder holder = (UserViewHolder) viewHolder;
        FollowingUserModel followingUserModel = (FollowingUserModel) this.dataSource.get(position);
        AppCompatImageView avatarView = holder.avatarView;
        AppCompatTextView nameView = holder.nameView;
        int current = this.selectedIndex;
        boolean selected = true;
        // A row counts as selected only when its position equals selectedIndex, so with the
        // initial value 0 the marker row is selected.
        if (current != position) {
            selected = false;
        }
        // The marker item gets a fixed label and icon instead of user data.
        if (followingUserModel.getDefaultItem() == 1) {
            nameView.setText(nameView.getContext().getString(R.string.all_dynamic));
            Glide.with(AppController.getContext()).load(R.mipmap.icon_dynamic).into(avatarView);
        } else {
            nameView.setText(followingUserModel.getUserName());
            ImageLoader.loadAvatar(followingUserModel.getUserImg(), avatarView);
        }
        // INVISIBLE keeps the indicator's space in the layout.
        holder.indicatorView.setVisibility(!selected ? View.INVISIBLE : View.VISIBLE);
        holder.clickView.setSelected(selected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_following, parent, false);
        return new UserViewHolder(view, this.onItemClick);
    }

    @Override
    public final int getItemCount() {
        return this.dataSource.size();
    }

    public final String getSelectedUserId() {

        // Index 0 also returns an empty string, because it is the marker row and not a user.
        // Negative or out-of-range indices give the same result, for example selectedIndex 3 with
        // 3 items.
        if (this.dataSource.isEmpty() || this.selectedIndex >= this.dataSource.size() || this.selectedIndex <= 0) {
            return "";
        }
        return ((FollowingUserModel) this.dataSource.get(this.selectedIndex)).getUserId();
    }

}
