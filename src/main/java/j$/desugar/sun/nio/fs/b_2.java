/*
 * Implements the "basic" file attribute view for a Path by reading and writing through
 * java.io.File. readAttributes builds a snapshot from File queries. It uses the single
 * modification time for all three timestamps and infers a symbolic link by comparing canonical and
 * absolute paths. The setter writes only the modification time. Both methods first pass the path
 * to the file system's i() object before touching the file. The static set holds the nine
 * attribute names of this view.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.Path;
import j$.nio.file.attribute.u_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class b_2 implements j$.nio.file.attribute.d_2 {
   public static final Set b;
   public final Path a;

   public b_2(Path path) {
      super();
      this.a = path;
   }

   @Override
   public String name() {
      return "basic";
   }

   @Override
   public j$.nio.file.attribute.g_2 readAttributes() throws IOException {
      Path path = this.a;
      path.getFileSystem().i().a(path);
      File file = path.toFile();
      long lastModified = file.lastModified();
      Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit");
      // The value built from lastModified is passed three times to c_2, so the creation, access
      // and modification times always agree.
      u_2 time = new u_2(lastModified);
      boolean isFile = file.isFile();
      boolean isDirectory = file.isDirectory();

      boolean isSymbolicLink = false;
      try {
         File resolved;
         // Canonicalizing only the parent means a link higher up the path does not mark this file
         // as a link. A path with no parent, such as a bare name, is compared as is.
         if (file.getParent() == null) {
            resolved = file;
         } else {
            File canonicalParent = file.getParentFile().getCanonicalFile();
            resolved = new File(canonicalParent, file.getName());
         }

         // Example: for /tmp/a linked to /tmp/b, the canonical path /tmp/b differs from the
         // absolute path /tmp/a, so the file counts as a link.
         isSymbolicLink = !resolved.getCanonicalFile().equals(resolved.getAbsoluteFile());
      } catch (IOException e) {
         // unresolvable paths are reported as not being links
      }

      // A path that is missing or unreadable comes out as other, because File reports it as
      // neither a file nor a directory.
      boolean isOther = !isFile && !isDirectory && !isSymbolicLink;
      return new c_2(time, time, time, isFile, isDirectory, isSymbolicLink, isOther, file.length(), file.hashCode());
   }

   @Override
   public void a(u_2 lastModifiedTime, u_2 lastAccessTime, u_2 creationTime) throws IOException {
      // A null modification time makes the call do nothing. The access and creation times are
      // never read.
      if (lastModifiedTime != null) {
         Path path = this.a;

         path.getFileSystem().i().a(path, j$.nio.file.a_2.WRITE);
         File file = path.toFile();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         lastModifiedTime.getClass();
         Objects.requireNonNull(unit, "unit");
         long millis;
         if (unit != null) {
            // Converting MILLISECONDS to MILLISECONDS returns the stored value unchanged.
            millis = unit.convert(lastModifiedTime.a, unit);
         } else {
            millis = unit.convert(lastModifiedTime.b.getEpochSecond(), TimeUnit.SECONDS);
            if (millis != Long.MIN_VALUE && millis != Long.MAX_VALUE) {
               long nanos = unit.convert(lastModifiedTime.b.getNano(), TimeUnit.NANOSECONDS);
               long sum = millis + nanos;
               // saturate on overflow
               millis = ((nanos ^ sum) & (millis ^ sum)) < 0L ? millis < 0L ? Long.MIN_VALUE : Long.MAX_VALUE : sum;
            }
         }

         // setLastModified signals failure only by returning false, so the false result is turned
         // into an IOException that names the path.
         if (!file.setLastModified(millis)) {
            StringBuilder message = new StringBuilder();
            message.append("File.setLastModified did not succeed on ");
            message.append(path);
            throw new IOException(message.toString());
         }
      }
   }

   static {
      String[] names = new String[]{"size", "creationTime", "lastAccessTime", "lastModifiedTime", "fileKey", "isDirectory", "isRegularFile", "isSymbolicLink", "isOther"};
      Charset charset = q.a;
      HashSet set = new HashSet();

      for(int i = 0; i < 9; ++i) {
         set.add(names[i]);
      }

      b = set;
   }
}
