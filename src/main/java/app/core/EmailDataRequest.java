package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The e-mail part of a bind-e-mail request, read and written by its generated serializer (`EmailDataRequestSerializer`).
 * Its one field, `Email`, is required: a mask without bit 0 means the input lacked it.
 */
public final class EmailDataRequest {
    public final String email;

    public EmailDataRequest(int seenMask, String email) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EmailDataRequestSerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
    }
}
