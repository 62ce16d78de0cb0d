/*
 * Returns the shared bonus-response serializer instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class Companion
{
    public final KSerializer serializer() {
        return BonusResponseSerializer.INSTANCE;
    }
}
