/*
 * Message handler that passes its config to the base class unchanged.
 */
package app.core;

public final class BaseMessageHandler extends MessageHandlerBase {
   public static final DiffCallback DIFF_CALLBACK = new DiffCallback(9);

   public BaseMessageHandler(HandlerConfig config) {
      super(config);
   }
}
