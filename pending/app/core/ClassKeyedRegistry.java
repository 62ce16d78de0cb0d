/*
 * Registry mapping a class to a BuilderFactory, where registering the same class again replaces
 * the earlier factory.
 */
package app.core;

import java.util.HashMap;

public final class ClassKeyedRegistry {
    public final HashMap map;

    public ClassKeyedRegistry(int variant) {
        switch (variant) {
            case 1:
                this.map = new HashMap<>();
                return;
            default:
                // Any variant other than 1 gets an initial capacity of 3.
                this.map = new HashMap<>(3);
                return;
        }
    }

    public void register(
            Class screenClass,
            BuilderFactory builderFactory
    ) {
        this.map.put(screenClass, builderFactory);
    }
}
