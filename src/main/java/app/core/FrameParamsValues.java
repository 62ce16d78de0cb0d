package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The captcha frame's parameters (`FrameParams.Params` on the wire: `comp_d`, `value`), read and written by its generated
 * serializer (`FrameParamsSerializer`). Both fields are required: a mask without bits 0 and 1 means the input lacked one.
 */
public final class FrameParamsValues {
    public final String compD;
    public final String value;

    public FrameParamsValues(int seenMask, String compD, String value) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, FrameParamsSerializer.INSTANCE.getDescriptor());
        }
        this.compD = compD;
        this.value = value;
    }
}
