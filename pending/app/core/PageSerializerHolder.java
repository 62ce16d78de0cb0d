/*
 * Hands out the PageSerializer singleton as the serializer for its owner.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PageSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
