package app.clearcut;

import logging.NativeLoader;

import java.io.File;

public final class FileChecker {
   public static final NativeLoader sharedTag = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.me.at$a");
   public final File root;

   public FileChecker(File root) {
      this.root = root;
   }

   /**
    * The name is resolved against the root; a directory also counts as existing.
    */
   public final boolean exists2(String name) {
      return new File(this.root, name).exists();
   }

   /** Whether the named file exists under the root; the name callers use for {@link #exists2}. */
   public final boolean exists(String name) {
      return exists2(name);
   }
}
