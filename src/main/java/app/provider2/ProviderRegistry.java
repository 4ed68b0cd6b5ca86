/*
 * Checks and keeps the CachedLoader, then builds an ActivityMap with one ProtoFileStore per
 * RestoreFile constant, each named by that constant's fileName and seeded with a default message
 * taken from RouteMessage.defaultInstance.
 */
package app.provider2;

import android.app.Application;

import app.core3.Preconditions;

import app.navigation5.RestoreFile;

import app.galnorel.RouteMessage;

import app.storage.cache.CachedLoader;
import app.storage.cache.ProtoFileStore;

import collect.ActivityMap;

import com.google.android.libraries.navigation.internal.proto.m1_2;

public final class ProviderRegistry {
   public final CachedLoader storage;

   public ProviderRegistry(CachedLoader storage, Application application) {
      Preconditions.checkNotNull("storage", storage);
      this.storage = storage;

      ActivityMap file2 = new ActivityMap(4);

      for (RestoreFile file : RestoreFile.values()) {
         m1_2 defaultInstance = (m1_2) RouteMessage.defaultInstance.bo(7, null);
         file2.put(file, new ProtoFileStore(defaultInstance, application, file.fileName));
      }

      // Runs only after the loop has added an entry for each RestoreFile constant.
      file2.build(true);
   }

}
