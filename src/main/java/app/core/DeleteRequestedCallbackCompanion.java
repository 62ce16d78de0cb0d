/*
 * Hands out the shared DeleteRequestedCallbackSerializer instance as this type's KSerializer.
 */
package app.core;

public final class DeleteRequestedCallbackCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeleteRequestedCallbackSerializer.instance;
    }
}
