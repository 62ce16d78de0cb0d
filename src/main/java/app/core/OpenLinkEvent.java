/*
 * Carries a link string as an app event with value equality: two events are equal exactly when
 * their links are equal.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenLinkEvent implements AppEvent {
   @NotNull
   public final String link;

   public OpenLinkEvent(@NotNull String link) {
      super();
      this.link = link;
   }

   @NotNull
   @Override
   public String toString() {
      return "OpenLink(link=" + this.link + ")";
   }

   @Override
   public int hashCode() {
      return this.link.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity short-circuits to true; otherwise only another OpenLinkEvent with an equal link
      // matches, which agrees with hashCode using the link alone.
      if (this != other) {
         if (!(other instanceof OpenLinkEvent)) {
            return false;
         }

         OpenLinkEvent event = (OpenLinkEvent)other;
         if (!this.link.equals(event.link)) {
            return false;
         }
      }

      return true;
   }
}
