/*
 * Base class for download listeners that hold a Context, a Handler and the m object and report
 * outcomes to it and to Distribute. processUpdate sets m.e and then calls either N or v on the
 * Distribute instance, chosen by m.a.i. onInstallFailed logs the message and passes it to m.b.
 * Subclasses supply onReleaseUri.
 */
package app.distribute;

import android.content.Context;
import android.os.Handler;

import com.microsoft.appcenter.distribute.Distribute;
import com.microsoft.appcenter.distribute.m;

public abstract class AbstractUpdateHandler implements DownloadListener {
    public final Context context;
    public final m updateManager;

    public final Handler handler;

    public AbstractUpdateHandler(Context context, Handler handler, m updateManager) {
        this.context = context;
        this.handler = handler;
        this.updateManager = updateManager;
    }

    @Override
    public void clear() {
    }

    public final void processUpdate() {
        m updateManager = this.updateManager;
        // Locking on updateManager makes the flag write and the Distribute call one step for any
        // other code synchronized on the same object.
        synchronized (updateManager) {
            updateManager.e = true;
            boolean installSupported = updateManager.a.i;

            if (installSupported) {
                Distribute.getInstance().N(updateManager.a);
            } else {
                Distribute.getInstance().v(updateManager.a);
            }
        }
    }

    public final void onInstallFailed(String errorMessage) {
        com.bumptech.glide.c_2.f("AppCenterDistribute", "Failed to install a new release: " + errorMessage);

        m updateManager = this.updateManager;
        updateManager.b(errorMessage);
    }
}
