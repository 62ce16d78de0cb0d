package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The captcha frame's details (`FrameParams.Detail` on the wire: `lng` and the frame parameters `fp`), read and written by
 * its generated serializer (`FrameParamsDetailSerializer`). Both fields are required: a mask without bits 0 and 1 means the
 * input lacked one.
 */
public final class FrameParamsDetail {
    public final String lng;
    public final FrameParamsValues frameParams;

    public FrameParamsDetail(int seenMask, String lng, FrameParamsValues frameParams) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, FrameParamsDetailSerializer.INSTANCE.getDescriptor());
        }
        this.lng = lng;
        this.frameParams = frameParams;
    }
}
