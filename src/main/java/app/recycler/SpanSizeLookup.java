/*
 * Returns grid span sizes for three kinds of fragment, chosen by the type passed in. Type 0
 * expects a BaseListFragment, type 1 a CategorySubFragment, and any other value a
 * RecommendFragment; the cast fails if the fragment is of another class. Each case reads the
 * fragment's adapter at call time and returns 4 for rows that should fill the grid and 1 for the
 * rest.
 */
package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

import recycler.RecyclerAdapter;
import app.ui.adapter.MixedContentAdapter;
import com.xx.afaf.model.HomeRecommendItem;
import com.xx.afaf.ui.BaseFragment;
import com.xx.afaf.ui.fragment.tab.sub.CategorySubFragment;
import com.xx.afaf.ui.fragment.tab.sub.RecommendFragment;

import java.util.ArrayList;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseFragment fragment;
    public final int fragmentType;
    public SpanSizeLookup(BaseFragment fragment, int type) {
        super();
        this.fragmentType = type;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int fragmentType = this.fragmentType;
        BaseFragment baseFragment = this.fragment;
        switch (fragmentType) {
            case 0: {
                int spanSize = 1;
                RecyclerAdapter adapter = ((BaseListFragment) baseFragment).adapter;
                // The row just past the last item takes the full width
                boolean isLoading = adapter != null && adapter.items.size() == position;
                // Example: with 12 items, positions 0 to 11 get 1 and position 12 gets 4; a null
                // adapter gives 1 everywhere.
                if (isLoading) {
                    spanSize = 4;
                }
                return spanSize;
            }
            case 1: {
                int spanSize = 1;
                MixedContentAdapter adapter = ((CategorySubFragment) baseFragment).adapter;
                boolean fullRow = false;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.items;
                    // Null and bounds checks make a missing list or an out-of-range position fall
                    // back to a span of 1 instead of throwing. Only items whose view type is 2
                    // fill a row.
                    if (items != null && position >= 0 && position < items.size()) {
                        HomeRecommendItem item = (HomeRecommendItem) items.get(position);
                        if (item.getViewType() == 2) {
                            fullRow = true;
                        }
                    }
                }
                if (fullRow) {
                    spanSize = 4;
                }
                return spanSize;
            }
            // Same rule as case 1, applied to a RecommendFragment's adapter.
            default: {
                int spanSize = 1;
                MixedContentAdapter adapter = ((RecommendFragment) baseFragment).adapter;
                boolean fullRow = false;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.items;
                    if (items != null && position >= 0 && position < items.size()) {
                        HomeRecommendItem item = (HomeRecommendItem) items.get(position);
                        if (item.getViewType() == 2) {
                            fullRow = true;
                        }
                    }
                }
                if (fullRow) {
                    spanSize = 4;
                }
                return spanSize;
            }
        }
    }
}
