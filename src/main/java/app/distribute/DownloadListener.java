/*
 * Callback contract for receiving a release Uri and a request to clear.
 */
package app.distribute;

import android.net.Uri;

public interface DownloadListener {
    void onReleaseUri(Uri uri);

    void clear();
}
