package app.analytics2;

import app.analytics.AnalyticsEvent;

public final class StartSessionEvent extends AnalyticsEvent {

  /**
   * Fixed name string identifying this event type.
   */
  @Override
  public final String eventName() {
    return "distributionStartSession";
  }
}
