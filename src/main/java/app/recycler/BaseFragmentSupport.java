package app.recycler;

import android.os.Bundle;

import com.xx.afaf.ui.BaseFragment;

public abstract class BaseFragmentSupport extends BaseFragment {
    @Override
    public final void w(Bundle bundle) {
        // Only delegates to the superclass; final stops subclasses overriding w.
        super.w(bundle);
    }
}
