/*
 * Checks, off the main thread, the state of the download the DownloadController has stored, and
 * reports the result back to that controller. A missing id goes to onNoDownloadId, a failed status
 * goes to onError, and a successful status goes to onDownloadSuccessful. Any other status passes
 * the open cursor to handleCursor. Any RuntimeException raised while querying or reading ends up
 * in onError.
 */
package app.download;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.AsyncTask;

import java.util.NoSuchElementException;

public final class DownloadStatusTask extends AsyncTask<Void, Void, Void> {
  public final DownloadController downloader;

  public DownloadStatusTask(DownloadController downloader) {
    this.downloader = downloader;
  }

  @Override
  public final Void doInBackground(Void... unused) {
    DownloadManager manager = downloader.getDownloadManager();
    long downloadId = downloader.getDownloadId();
    // -1 is the value that means no download id is stored.
    if (downloadId == -1L) {
      // No download id is stored.
      synchronized (downloader) {
        downloader.onNoDownloadId();
      }
    } else {
      try {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = manager.query(query);
        if (cursor != null) {
          try {
            if (cursor.moveToFirst()) {
              // If the task was cancelled, the cursor is closed and the controller gets no
              // callback.
              if (!isCancelled()) {
                int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);

                if (status == DownloadManager.STATUS_FAILED) {
                  columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON);
                  int reason = cursor.getInt(columnIndex);
                  // This is thrown on purpose so that the catch below passes it to onError, with
                  // the reason code in the message.
                  throw new IllegalStateException("The download has failed with reason code: "
                      + reason);
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                  downloader.onDownloadSuccessful();
                  return null;
                }

                // Any status that is neither failed nor successful passes the cursor on, and the
                // finally block closes it afterwards, so handleCursor must not keep it.
                downloader.handleCursor(cursor);
              }
            } else {
              // An empty cursor is treated the same way as a null one: a NoSuchElementException
              // that goes to onError.
              throw new NoSuchElementException("Cannot find download with id=" + downloadId);
            }
          } finally {
            cursor.close();
          }
        } else {
          throw new NoSuchElementException("Cannot find download with id=" + downloadId);
        }
      } catch (RuntimeException e) {
        downloader.onError(e);
      }
    }
    return null;
  }
}
