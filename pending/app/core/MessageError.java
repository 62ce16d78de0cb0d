/*
 * A ProtocolParseException that carries only a message and adds no fields.
 */
package app.core;

public final class MessageError extends ProtocolParseException {
   public MessageError(String message) {
      super(message);
   }
}
