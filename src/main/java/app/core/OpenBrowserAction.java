/*
 * Immutable dialog state that carries one URL. Equality, hashing and text all depend only on that
 * URL, so two actions with equal URLs are equal.
 */
package app.core;

public final class OpenBrowserAction implements BonusDialogState {
   public final String url;

   public OpenBrowserAction(String url) {
      this.url = url;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenBrowserAction)) {
         return false;
      } else {
         OpenBrowserAction action = (OpenBrowserAction)other;
         // A null url would make this throw NullPointerException.
         return this.url.equals(action.url);
      }
   }

   public final int hashCode() {
      return this.url.hashCode();
   }

   public final String toString() {
      String url = this.url;
      return "OpenBrowser(url=" + url + ")";
   }
}
