/*
 * Returns the shared PageSerializer.INSTANCE, so every call yields the same serializer object.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PageSerializerHolder2 {
    public final KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
