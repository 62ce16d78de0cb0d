/*
 * Task that passes a stream id and a window size increment to the connection's x.r call, and
 * always returns Unit. An IOException from that call is not rethrown; it goes to the connection's
 * c method with PROTOCOL_ERROR as both error codes.
 */
package app.core;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class WindowUpdateTask implements Function0 {
    public final long $windowSizeIncrement;
    public final int $streamId;
    public final Http2Connection this$0;

    public WindowUpdateTask(Http2Connection http2Connection, int streamId, long windowSizeIncrement) {
        this.this$0 = http2Connection;
        this.$streamId = streamId;
        this.$windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        Settings settings = Http2Connection.A;
        try {
            this.this$0.x.r(this.$streamId, this.$windowSizeIncrement);
        } catch (IOException e) {
            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
            this.this$0.c(code, code, e);
        }
        return Unit.INSTANCE;
    }
}
