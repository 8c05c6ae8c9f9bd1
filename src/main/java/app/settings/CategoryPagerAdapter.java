package app.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xx.afaf.constant.CategoryManager;
import com.xx.afaf.ui.fragment.tab.sub.AnimationCollectionFragment;
import com.xx.afaf.ui.fragment.tab.sub.CategorySubFragment;
import com.xx.afaf.ui.fragment.tab.sub.FavoriteFragment;
import com.xx.afaf.ui.fragment.tab.sub.HistoryFragment;
import com.xx.afaf.ui.fragment.tab.sub.LiveSubFragment;
import com.xx.afaf.ui.fragment.tab.sub.RankSubFragment;
import com.xx.afaf.ui.fragment.tab.sub.RecommendFragment;

import java.util.ArrayList;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
  public final ArrayList children = new ArrayList<>();
  public final int kind;

  public CategoryPagerAdapter(FragmentManager fm, int kind) {
    super(fm);
    this.kind = kind;
  }

  @Override
  public final int getCount() {
    return children.size();
  }

  /**
   * One page per child, by kind: 0 home (the -1 entry is the recommend page, the others category
   * pages), 1 live, 2 me (history, favorites, then the anime collection), 3 rank. Each page gets
   * its Meta under "model".
   */
  @Override
  public final Fragment getItem(int position) {
    CategoryManager.Meta meta = (CategoryManager.Meta) children.get(position);
    Fragment fragment;
    switch (kind) {
      case 0:
        fragment = meta.getId() == -1 ? new RecommendFragment() : new CategorySubFragment();
        break;
      case 1:
        fragment = new LiveSubFragment();
        break;
      case 2:
        fragment = position == 0 ? new HistoryFragment() : position == 1 ? new FavoriteFragment() : new AnimationCollectionFragment();
        break;
      default:
        fragment = new RankSubFragment();
        break;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("model", meta);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return ((CategoryManager.Meta) children.get(position)).getName();
  }

  /**
   * Replaces children with the meta's children and then calls notifyDataSetChanged(). Every kind does the same, and
   * an empty meta leaves the adapter empty.
   */
  public final void setMeta(CategoryManager.Meta meta) {
    children.clear();
    children.addAll(meta.getChildren());
    notifyDataSetChanged();
  }
}
