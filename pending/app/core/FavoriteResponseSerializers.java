/*
 * Exposes the serializer for this type by returning the shared UnaryMinusValue instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class FavoriteResponseSerializers {
    public final KSerializer serializer() {
        return UnaryMinusValue.INSTANCE;
    }
}
