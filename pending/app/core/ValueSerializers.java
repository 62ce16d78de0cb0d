/*
 * Returns the shared ValueSerializer instance as this type's serializer.
 */
package app.core;

public final class ValueSerializers {
    public final SerializerHandle serializer() {
        return ValueSerializer.INSTANCE;
    }
}
