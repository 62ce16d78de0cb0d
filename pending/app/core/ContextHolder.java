/*
 * Wraps one ScopeContext; the constructor throws on null before storing it.
 */
package app.core;

public final class ContextHolder {
   public final ScopeContext context;

   public ContextHolder(ScopeContext context) {
      context.getClass();
      this.context = context;
   }
}
