/*
 * Supplies the shared RefreshPageSerializer singleton as this type's serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return RefreshPageSerializer.INSTANCE;
    }
}
