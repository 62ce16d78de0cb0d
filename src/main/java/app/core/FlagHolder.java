/*
 * Base type holding two flags fixed by the constructor and read through isEnabled and isVisible,
 * which subclasses can override.
 */
package app.core;

public abstract class FlagHolder {
   public final boolean enabled;
   public final boolean visible;

   public FlagHolder(boolean enabled, boolean visible) {
      this.enabled = enabled;
      this.visible = visible;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
