/*
 * RecyclerView adapter that shows SettingModel rows in TitleViewHolders, one line for the title
 * and one for the info. setData replaces the whole list, announcing the old range as removed and
 * then the new range as inserted. Every holder gets the same two CallbackDispatcher instances,
 * created with this adapter and the codes 9 and 0, for clicks and long clicks.
 */
package app.settings;

import listener.ItemClickCallback;
import listener.ItemLongClickCallback;
import app.listener.CallbackDispatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.model.SettingModel;
import com.xx.afaf.ui.viewholder.TitleViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class SettingAdapter extends RecyclerView.Adapter {

  public final ArrayList dataSource;
  public ItemClickCallback clickCallback;
  public ItemLongClickCallback longClickCallback;
  public final CallbackDispatcher onItemClickListener;
  public final CallbackDispatcher onItemLongClickListener;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TitleViewHolder holder = (TitleViewHolder) viewHolder;
    // An item that is not a SettingModel causes a ClassCastException here.
    Object item = dataSource.get(position);
    SettingModel model = (SettingModel) item;
    String title = model.getTitle();
    holder.titleView.setText(title);
    holder.subtitleView.setText(model.getInfo());
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_setting, parent, false);
    // Every holder receives the same two dispatcher instances, not new ones.
    return new TitleViewHolder(view, onItemClickListener, onItemLongClickListener);
  }

  public final void setData(List data) {
    // The old size is read before clearing. For example, with 5 old rows and 3 new ones, rows 0–4
    // are reported removed and then rows 0–2 are reported inserted.
    int oldSize = dataSource.size();
    dataSource.clear();
    notifyItemRangeRemoved(0, oldSize);
    dataSource.addAll(data);
    notifyItemRangeInserted(0, data.size());
  }

  @Override
  public final int getItemCount() {
    return dataSource.size();
  }

  public SettingAdapter() {
    dataSource = new ArrayList();
    onItemClickListener = new CallbackDispatcher(this, 9);
    onItemLongClickListener = new CallbackDispatcher(this, 0);
  }
}
