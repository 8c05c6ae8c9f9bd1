/*
 * An App Center ingestion log that adds nothing but a fixed type name.
 */
package app.distribute;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

public final class StartSessionEvent extends AbstractLog {

  @Override
  public final String getType() {
    return "distributionStartSession";
  }
}
