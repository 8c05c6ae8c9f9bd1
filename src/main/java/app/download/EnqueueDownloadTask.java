/*
 * Builds a DownloadManager request for the Uri in the controller's releaseDetails, gives it a
 * title made from titleFormat, and enqueues it. If the task was not cancelled, it then reports the
 * new id and the enqueue time to the controller. When releaseDetails.i is true, the download is
 * hidden from notifications and from the Downloads UI.
 */
package app.download;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.microsoft.appcenter.distribute.g_2;

import java.util.Objects;

public final class EnqueueDownloadTask extends AsyncTask<Void, Void, Void> {
  public final DownloadController downloader;
  public final String titleFormat;

  public EnqueueDownloadTask(DownloadController downloader, String titleFormat) {
    this.downloader = downloader;
    this.titleFormat = titleFormat;
  }

  @Override
  public final Void doInBackground(Void... unused) {
    g_2 releaseDetails = downloader.releaseDetails;
    Uri downloadUri = releaseDetails.h;
    String title;

    Objects.toString(downloadUri);

    DownloadManager manager = downloader.getDownloadManager();
    DownloadManager.Request request = new DownloadManager.Request(downloadUri);
    Object[] formatArgs = new Object[] {releaseDetails.c, releaseDetails.b};
    // c is the first argument and b the second. A format that needs a third argument throws
    // MissingFormatArgumentException, which this method does not catch.
    title = String.format(titleFormat, formatArgs);
    request.setTitle(title);
    if (releaseDetails.i) {
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
      request.setVisibleInDownloadsUi(false);
    }

    // The time is taken before enqueue, so it is never later than the moment the request was
    // submitted.
    long enqueueTime = System.currentTimeMillis();
    try {
      long downloadId = manager.enqueue(request);
      // If the task is cancelled after enqueue, the download still exists in DownloadManager, but
      // the controller is never told its id.
      if (!isCancelled()) {
        downloader.onEnqueued(downloadId, enqueueTime);
      }
    } catch (IllegalArgumentException e) {
      downloader.onError(new IllegalStateException(
          "Failed to start download: Download Manager is disabled.", e));
    }

    return null;
  }
}
