/*
 * Abstract base whose serialization goes through SerializableValueSerializer, with a shared static
 * Companion.
 */
package app.core;

@SerializedWith(with = SerializableValueSerializer.class)
public abstract class SerializableValue {
    public static final SerializableValueCompanion Companion = new SerializableValueCompanion();
}
