/*
 * Suspend lambdas that react to a captcha fragment's state streams, with one body per id: 0
 * handles a string result, 1 an image state and 2 an input state. invoke builds a fresh instance
 * through create, which stores the incoming value in argument and keeps id and fragment, and then
 * runs invokeSuspend with Unit to execute the body for that value.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.Bundle;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final int id;
    public final PictureCaptchaFragment fragment;

    public StateCollectorLambda(PictureCaptchaFragment pictureCaptchaFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.fragment = pictureCaptchaFragment;
    }

    /**
     * Each call returns a new instance, so the argument from one emission is not shared with
     * another; any id other than 0 or 1 becomes 2.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.id;
        PictureCaptchaFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                StateCollectorLambda lambda = new StateCollectorLambda(fragment, continuation, 0);
                lambda.argument = value;
                return lambda;
            }
            case 1: {
                StateCollectorLambda lambda = new StateCollectorLambda(fragment, continuation, 1);
                lambda.argument = value;
                return lambda;
            }
            default: {
                StateCollectorLambda lambda = new StateCollectorLambda(fragment, continuation, 2);
                lambda.argument = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return ((StateCollectorLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateCollectorLambda) create((ImageState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCollectorLambda) create((PictureCaptureState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.id) {
            case 0: {
                Pair[] pairs = new Pair[1];
                String result = (String) this.argument;
                // Rethrows if the resumed value is a failure, before any fragment state is
                // touched.
                kotlin.ResultKt.throwOnFailure(obj);
                KProperty[] properties = PictureCaptchaFragment.delegatedProperties;
                CaptchaTask task = (CaptchaTask) fragment.captureTaskArg.getValue(fragment, properties[0]);
                // requireNonNull throws NullPointerException if the collected string is null.
                WebParams webParams = new WebParams(Objects.requireNonNull(result), task, false);
                String requestKey = fragment.requestKeyArg.getValue(fragment, properties[1]);
                String resultKey = fragment.requestKeyArg.getValue(fragment, properties[1]);
                pairs[0] = new Pair<>(resultKey, webParams);
                // Packs the WebParams into a one-entry Bundle keyed by the value read from
                // requestKeyArg, posts it to the parent fragment manager under the request key,
                // then closes the dialog.
                Bundle bundle = BundleFactory.bundleOf(pairs);
                fragment.getParentManager().setFragmentResult(requestKey, bundle);
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                ImageState imageState = (ImageState) this.argument;
                kotlin.ResultKt.throwOnFailure(obj);
                // A loaded image shows its bitmap, an EmptyImpl state only sets the description to
                // "Error", and any other state is reported as unexpected and ends the body with
                // null instead of Unit.
                if (imageState instanceof ImageLoaded) {
                    fragment.getBinding().image.setImageBitmap(((ImageLoaded) imageState).bitmap);
                } else {
                    if (!(imageState instanceof EmptyImpl)) {
                        ErrorReporter.unexpectedState();
                        return null;
                    }
                    fragment.getBinding().image.setContentDescription("Error");
                }
                return Unit.INSTANCE;
            }
            default: {
                PictureCaptureState pictureCaptureState = (PictureCaptureState) this.argument;
                kotlin.ResultKt.throwOnFailure(obj);
                // Forwards the state's errorText to the input field on every emission.
                fragment.getBinding().input.setErrorText(pictureCaptureState.errorText);
                return Unit.INSTANCE;
            }
        }
    }
}
