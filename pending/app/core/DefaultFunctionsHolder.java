/*
 * Provides a shared DEFAULT holder whose four callbacks are the DefaultCallbacks sink, emit,
 * skipped and dropped functions, passed to FunctionsHolder in that order.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultFunctionsHolder extends FunctionsHolder {
   public static final DefaultFunctionsHolder DEFAULT = new DefaultFunctionsHolder(DefaultCallbacks.SINK, DefaultCallbacks.EMIT_SINK, DefaultCallbacks.SKIPPED_SINK, DefaultCallbacks.DROPPED_HANDLER);

   public DefaultFunctionsHolder(Function0 sink, Function0 emitSink, Function0 skippedSink, Function0 droppedHandler) {
      super(sink, emitSink, skippedSink, droppedHandler);
   }
}
