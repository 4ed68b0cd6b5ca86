package projects;

import auth.Credentials;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import scheduling.PendingTask;

/**
 * Fetches the project's properties (the SDK project settings) with the credentials; the future
 * completes with the serialized properties, or fails.
 */
public interface PropertiesFetcher {
  bx_2 fetch(Credentials credentials, PendingTask task);
}
