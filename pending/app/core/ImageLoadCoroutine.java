/*
 * Runs as a coroutine body that loads an image as a bitmap with Glide and hands the result to a
 * callback built from the intent, title, body and ShareText values. create copies every captured
 * value into a fresh instance, and invoke runs that instance at once. invokeSuspend does all its
 * work without suspending and returns Unit.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImageLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final Intent intent;
    public final String title;
    public final String body;
    public final ShareText callback;
    public final MessagingServiceHandler owner;

    public ImageLoadCoroutine(MessagingServiceHandler owner, String url, Intent intent, String title, String body,
                              ShareText callback, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.url = url;
        this.intent = intent;
        this.title = title;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageLoadCoroutine(owner, url, intent, title, body, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        MessagingServiceHandler messagingServiceHandler = owner;
        Context context = messagingServiceHandler.context;
        MultiFunction multifunction = new MultiFunction(owner, this.intent, this.title, this.body, this.callback, 3);
        context.getClass();
        // The load starts only when the context passes isAttached; otherwise nothing is requested.
        if (DialogExtensions.isAttached(context)) {
            GlideBuilder glideBuilder = com.bumptech.glide.Glide.getRetriever(context).get(context).asBitmap();
            String str = this.url;
            // An empty URL is passed to Glide as a null model instead of an ImageUrlModel. The
            // listener forwards the load outcome to the callback built above.
            glideBuilder.load(str.length() == 0 ? null : new ImageUrlModel(str, 0)).listener(new LoadListener(multifunction, 0)).into();
        }
        return Unit.INSTANCE;
    }
}
