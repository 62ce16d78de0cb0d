/*
 * Resolves the process-wide FlagsService once, during static initialization: it looks for a
 * registered implementation, requires that there be at most one, and otherwise installs a default
 * FlagsService.
 */
package app.core;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.jetbrains.annotations.NotNull;

public abstract class FlagsServiceLoader {
   @NotNull
   public static final FlagsService flags;

   static {
      // Disk reads are allowed while candidates are looked up; the earlier policy is restored in
      // finally even if the lookup throws.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
      FlagsService service = null;
      boolean found = false;
      try {
         Iterator iterator;
         try {
            iterator = Arrays.asList(new FlagsService[0]).iterator();
         } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
         }
         if (iterator.hasNext()) {
            service = (FlagsService) iterator.next();
            found = true;
            // A second candidate makes this condition false.
            ViewFinder.check("Expected at most one FlagsService", !iterator.hasNext());
         }
      } finally {
         StrictMode.setThreadPolicy(policy);
      }

      // no registered service: fall back to the default one
      if (!found) {
         service = new FlagsService();
      }
      flags = service;
   }
}
