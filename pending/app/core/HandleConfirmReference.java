/*
 * Function reference to ValidationHandler.handleConfirm that takes a handler, a string and a
 * callback. combine clears a static flag on VKConfirmationActivity and posts a ContextAction built
 * from the handler's context and the string to the UI thread. It then waits on SignalLock, copies
 * the flag into callback.value and releases the callback's latch.
 */
package app.core;

import android.content.Context;

import com.vk.api.sdk.ui.VKConfirmationActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HandleConfirmReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final HandleConfirmReference INSTANCE = new HandleConfirmReference(3, ValidationHandler.class, "handleConfirm", "handleConfirm(Ljava/lang/String;Lcom/vk/api/sdk/VKApiValidationHandler$Callback;)V", 0);

    public HandleConfirmReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return combine(obj, obj2, obj3);
    }

    public final Object combine(Object obj, Object obj2, Object obj3) {
        ValidationHandler handler = (ValidationHandler) obj;
        String str = (String) obj2;
        ValidationCallback callback = (ValidationCallback) obj3;
        handler.getClass();
        str.getClass();
        callback.getClass();
        // The flag is cleared first, so the value read after the wait comes only from this
        // confirmation.
        VKConfirmationActivity.a_3 = false;
        final Context context = handler.context;
        UiThread.post(new ContextAction(context, 2, str));
        SignalLock.await();
        boolean bool = VKConfirmationActivity.a_3;
        callback.value = bool;
        // getAndSet(null) takes the latch once. A second call finds null, skips countDown and ends
        // in the failure report below.
        CountDownLatch countDownLatch2 = (CountDownLatch) ((AtomicReference) callback.latchHolder.latchRef).getAndSet(null);
        Unit unit = null;
        if (countDownLatch2 != null) {
            countDownLatch2.countDown();
            unit = Unit.INSTANCE;
        }
        if (unit != null) {
            // The flag is cleared again after a successful release, so the next call starts from
            // false.
            VKConfirmationActivity.a_3 = false;
            return Unit.INSTANCE;
        }
        ErrorReporter3.fail("Latch is null!");
        return null;
    }
}
