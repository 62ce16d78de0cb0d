/*
 * Builds one shared ConfigHolder, backed by a FactoryFunction, when the class first loads.
 */
package app.core;

public abstract class Defaults3 {
    public static final ConfigHolder sharedConfig;

    static {
        FactoryFunction factoryFunction = new FactoryFunction(19);
        sharedConfig = new ConfigHolder(factoryFunction);
    }
}
