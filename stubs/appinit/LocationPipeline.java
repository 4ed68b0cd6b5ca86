// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// the options of an app to initialize, as the Dart side sends them; only the API key and the
// application id are required.
package appinit;

public final class LocationPipeline {
  public String apiKey;
  public String applicationId;
  public String databaseUrl;
  public String storageBucket;
  public String projectId;
  public String gcmSenderId;
  public String gaTrackingId;
  /** The package signature to record for the app, or null. */
  public String packageSignature;
}
