/*
 * Base for download tasks. It holds the Context, the distribute client and the listener, all set
 * once at construction, plus a cancellation flag.
 */
package app.update;

import android.content.Context;

import com.microsoft.appcenter.distribute.g_2;

public abstract class AbstractDownloadTask {
    public final g_2 mDistributeClient;
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean mCancelled;
    public final Context mContext;
    public final DownloadListener mListener;

    public AbstractDownloadTask(Context context, g_2 distributeClient, DownloadListener listener)
    {
        this.mContext = context;
        this.mDistributeClient = distributeClient;
        this.mListener = listener;
    }
}
