/*
 * Message holding a text and a long timestamp, built on BaseMessage with 0 passed to its
 * constructor.
 */
package app.core;

public final class ExpiringMessage extends BaseMessage {
   public final long timestamp;
   public final String message;

   public ExpiringMessage(String message, long timestamp, String time) {
      super(0);
      this.timestamp = timestamp;
      this.message = message;
   }
}
