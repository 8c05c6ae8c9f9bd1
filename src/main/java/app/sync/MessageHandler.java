/*
 * Handles messages on the given looper for a session manager. Each message carries a session id,
 * and the session whose id bytes match is looked up. A message with what 2 refreshes that session
 * only when its mode is 0 and its state is 4.
 */
package app.sync;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;

import app.media.util.PlatformUtil;

public final class MessageHandler extends Handler {
  public final SessionManager owner;
  /** @param looper The {@link Looper} to associate with the {@link Handler}. */
  public MessageHandler(SessionManager owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message message) {
    byte[] sessionId = (byte[]) message.obj;
    if (sessionId == null) {
      return;
    }
    // Only the first session with an equal id is handled; the loop stops there.
    for (Session drmSession : (ArrayList<Session>) owner.sessions) {
      if (Arrays.equals(drmSession.sessionId, sessionId)) {
        if (message.what == 2 && drmSession.mode == 0 && drmSession.state == 4) {
          int sdkInt = PlatformUtil.sdkInt;
          drmSession.refresh(false);
        }
        break;
      }
    }
  }
}
