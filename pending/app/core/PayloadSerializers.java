/*
 * Hands out the single InvocationRuleMessageSerializer instance as a kotlinx KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializers {
    public final KSerializer serializer() {
        return InvocationRuleMessageSerializer.INSTANCE;
    }
}
