/*
 * Receives the throwable from a failed Lottie composition load and sorts it by type. Socket,
 * channel, interrupted-I/O, protocol, SSL, unknown-host and unknown-service failures go to a
 * warning log. Every other throwable is passed on with a parse-failure message.
 */
package app.core;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorHandler implements ResultCallback {
    @Override
    public final void onResult(Object obj) {
        // The result must be a Throwable; any other type fails this cast with ClassCastException.
        Throwable throwable = (Throwable) obj;
        CompositionLoadErrorHandler defaultListener = LottieAnimationView.q;
        Matrix matrix = GraphicsUtils.sharedMatrix;
        // Network failures are only logged; anything else is treated as a parse error.
        if (!(throwable instanceof SocketException) && !(throwable instanceof ClosedChannelException) && !(throwable instanceof InterruptedIOException) && !(throwable instanceof ProtocolException) && !(throwable instanceof SSLException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof UnknownServiceException)) {
            // The original throwable goes along with the message, so its cause is kept.
            FirebaseTask.throwIllegalState("Unable to parse composition", throwable);
        } else {
            Logger3.warn("Unable to load composition.", throwable);
        }
    }
}
