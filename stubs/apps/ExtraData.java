// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// an app's options: its ids, API key and the addresses of its services.
package apps;

public final class ExtraData {
  public final String applicationId;
  public final String apiKey;
  public final String databaseUrl;
  public final String gaTrackingId;
  public final String storageBucket;
  public final String gcmSenderId;
  public final String projectId;

  public ExtraData(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
      String storageBucket, String gcmSenderId, String projectId) {
    this.applicationId = applicationId;
    this.apiKey = apiKey;
    this.databaseUrl = databaseUrl;
    this.gaTrackingId = gaTrackingId;
    this.storageBucket = storageBucket;
    this.gcmSenderId = gcmSenderId;
    this.projectId = projectId;
  }
}
