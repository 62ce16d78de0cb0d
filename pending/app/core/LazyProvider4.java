/*
 * Resolves a PropertyDelegate2 in one of two modes chosen by kind. Kind 1 treats holder as a
 * javax.inject.Provider and returns its get(). Kind 0 holds a kind-1 instance whose provider wraps
 * a FactoryLambda over an InstanceFactory of the given tracker, and forwards resolve to it.
 */
package app.core;

public final class LazyProvider4 {
    public Object holder;
    public final int kind;

    public LazyProvider4(ComponentSource componentSource, AnalyticsTracker analyticsTracker) {
        this.kind = 0;
        // getClass rejects a null argument with NullPointerException.
        componentSource.getClass();
        analyticsTracker.getClass();
        LazyProvider4 delegate = new LazyProvider4();
        dagger.internal.InstanceFactory trackerFactory = dagger.internal.InstanceFactory.create(analyticsTracker);
        delegate.holder = javax.inject.Provider.wrap(new FactoryLambda(trackerFactory, 7));
        this.holder = delegate;
    }

    public final PropertyDelegate2 resolve() {
        switch (this.kind) {
            case 0:
                return ((LazyProvider4) this.holder).resolve();
            default:
                return (PropertyDelegate2) ((javax.inject.Provider) this.holder).get();
        }
    }

    public LazyProvider4() {
        this.kind = 1;
    }
}
