package app.core;

import kotlin.coroutines.Continuation;

/**
 * Interface to accept an async result.
 */
public interface AsyncResultHandler {

  void onResult(Object result);

  /**
   * Takes a Continuation, so Kotlin callers can suspend on it.
   */
  Object awaitResult(Continuation continuation);
}
