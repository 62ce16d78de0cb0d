package app.core;

/**
 * Every call to get returns the one ProvidedModel created in the constructor, held by an
 * dagger.internal.InstanceFactory.
 */
public final class ModelProvider implements Supplier {
    public static final ModelProvider INSTANCE = new ModelProvider();
    public final dagger.internal.InstanceFactory provider;

    @Override
    public final Object get() {
        return (ProvidedModel) this.provider.instance;
    }

    public ModelProvider() {
        final ProvidedModel factory = new ProvidedModel();
        this.provider = dagger.internal.InstanceFactory.create(factory);
    }
}
