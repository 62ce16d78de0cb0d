/*
 * An exception whose int constructor ignores its argument and passes an empty message.
 */
package app.core;

public final class BlankMessageException extends GamesPreviewException {
   public BlankMessageException(int i) {
      super("");
   }

   public BlankMessageException(String message) {
      super(message);
   }
}
