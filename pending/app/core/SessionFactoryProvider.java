/*
 * Wraps a SessionFactory; each create call returns a new SessionDataLoader built from it with the
 * value 2, ignoring the registry argument.
 */
package app.core;

public final class SessionFactoryProvider implements DataLoaderFactory {

    public final SessionFactory factory;

    public SessionFactoryProvider(final SessionFactory factory) {
        this.factory = factory;
    }

    @Override
    public final DataLoader create(final LoaderRegistry registry) {
        return new SessionDataLoader(factory, 2);
    }
}
