/*
 * Outcomes of an update attempt, each with the integer code recorded as a metric.
 */
package app.fenvorio;

public enum FetchResult {
  UNKNOWN(0),
  SUCCESS(1),
  FAILURE(2),
  ERROR_WITH_RETRY(3),
  CANCELLED(4);

  public final int code;

  FetchResult(int i) {
    this.code = i;
  }
}
