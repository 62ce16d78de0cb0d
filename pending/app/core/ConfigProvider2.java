/*
 * Singleton ValueSupplier that creates one ConfigImpl when INSTANCE is built, wraps it in a
 * SingleCheckProvider, and returns that provider's stored value, cast to ConfigImpl, from get.
 */
package app.core;

public final class ConfigProvider2 implements ValueSupplier {
    public static final ConfigProvider2 INSTANCE = new ConfigProvider2();
    public final SingleCheckProvider provider;

    public ConfigProvider2() {
        ConfigImpl configImpl = new ConfigImpl();
        this.provider = new SingleCheckProvider(configImpl);
    }

    @Override
    public final Object get() {
        return (ConfigImpl) this.provider.value;
    }
}
