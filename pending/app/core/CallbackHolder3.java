/*
 * Holds an optional callback and hands itself to that callback on demand; subclasses supply
 * handleEvent.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder3 {

  public Function1 callback;

  public Function1 getCallback() {
    return callback;
  }

  public abstract void handleEvent(ComposeScope scope);

  public final void notifyCallback() {
    // Reads through getCallback, so an override is honoured. When no callback is set, it does
    // nothing.
    Function1 currentCallback = getCallback();
    if (currentCallback != null) {
      currentCallback.invoke(this);
    }
  }

  public void setCallback(CallbackDispatcher2 callbackDispatcher2) {
    this.callback = callbackDispatcher2;
  }
}
