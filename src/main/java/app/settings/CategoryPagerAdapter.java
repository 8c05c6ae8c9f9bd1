package app.settings;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.x0_2;

import com.xx.afaf.constant.CategoryManager;

import java.util.ArrayList;

public final class CategoryPagerAdapter extends x0_2 {
  public final ArrayList children = new ArrayList<>();
  public final int kind;

  public CategoryPagerAdapter(p0_2 fm, int kind) {
    super(fm);
    this.kind = kind;
  }

  @Override
  public final int b() {
    // Every kind gives the same count: the size of children.
    switch (kind) {
      case 0:
        return children.size();
      case 1:
        return children.size();
      case 2:
        return children.size();
      default:
        return children.size();
    }
  }

  /**
   * Replaces children with the meta's children and then calls c(). Every kind does the same, and
   * an empty meta leaves the adapter empty.
   */
  public final void setMeta(CategoryManager.Meta meta) {
    switch (kind) {
      case 0:
        children.clear();
        children.addAll(meta.getChildren());
        c();
        break;
      case 1:
        children.clear();
        children.addAll(meta.getChildren());
        c();
        break;
      case 2:
        children.clear();
        children.addAll(meta.getChildren());
        c();
        break;
      default:
        children.clear();
        children.addAll(meta.getChildren());
        c();
        break;
    }
  }
}
