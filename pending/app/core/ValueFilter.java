/*
 * Contract combining lifecycle and scope holders with a per-value accepts test and a clear call.
 */
package app.core;

public interface ValueFilter extends LifecycleHolder, CoroutineScopeHolder
{
    boolean accepts(Object value);

    void clear();
}
