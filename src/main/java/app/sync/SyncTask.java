/*
 * Links a session state to its owning manager. start passes the manager's handler and a task built
 * from this reference to PlatformUtil.postOrRun.
 */
package app.sync;

import android.os.Handler;

import app.media.util.PlatformUtil;

public final class SyncTask implements SessionReference {

	  public AcquiredSession session;

	  public boolean finished;

	  public final SessionManager owner;

	  public final SessionState state;

	  @Override
	  public final void start() {
	    Handler handler = owner.handler;
	    handler.getClass();
	    PlatformUtil.postOrRun(handler, new androidx.activity.b_2(this, 7));
	  }

	  public SyncTask(SessionManager owner, SessionState state) {
	    this.owner = owner;
	    this.state = state;
	  }

}
