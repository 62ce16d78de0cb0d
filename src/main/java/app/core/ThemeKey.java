/*
 * Value key pairing Resources with an optional Theme, with equals and hashCode over both fields so
 * that it can index hash-based maps.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null) {
            Class otherClass = other.getClass();
            Class ownClass = ThemeKey.class;
            // Requires the exact class, not just instanceof, so subclasses never compare equal.
            if(ownClass == otherClass) {
               ThemeKey key = (ThemeKey)other;
               // resources must be non-null, because equals is called on it, while theme may be
               // null on both sides.
               if(this.resources.equals(key.resources) && Objects.equals(this.theme, key.theme)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal keys always share a hash.
      return Objects.hash(new Object[]{this.resources, this.theme});
   }
}
