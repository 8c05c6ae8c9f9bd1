/*
 * Callbacks a download reports through: start with the total size, progress, completion with a
 * local Uri, and an error message.
 */
package app.update;

import android.net.Uri;

public interface DownloadListener {
	void onStart(long totalSize);
	boolean onProgress(long currentSize, long totalSize);
	void onComplete(Uri localUri);
	void onError(String errorMessage);
}
