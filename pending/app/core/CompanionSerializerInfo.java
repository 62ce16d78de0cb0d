/*
 * Stateless accessor whose serializer returns InfoSerializer.INSTANCE on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializerInfo {
    public final kotlinx.serialization.KSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
