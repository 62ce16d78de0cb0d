/*
 * Holds a GameSessionFactory passed in at construction, exposed as the final field delegate.
 */
package app.core;

public final class CallbackHolder {
   public final GameSessionFactory delegate;

    public CallbackHolder(GameSessionFactory delegate) {
      this.delegate = delegate;
   }
}
