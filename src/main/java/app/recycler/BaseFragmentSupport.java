package app.recycler;

import android.os.Bundle;

import com.xx.afaf.ui.BaseFragment;

public abstract class BaseFragmentSupport extends BaseFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        // Only delegates to the superclass; final stops subclasses overriding onCreate.
        super.onCreate(bundle);
    }
}
