/*
 * Works out the target pixel size of an image view and waits for layout when the size is not yet
 * known. For each axis, resolveSize tries the layout param first and the measured size second,
 * each minus padding. size returns that result at once, or else suspends on a cancellable
 * continuation handed to a pre-draw listener, and the listener is removed from the observer if the
 * coroutine is cancelled.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.coroutines.Continuation;

public final class RealViewSizeResolver implements ViewSizeResolver {
    public final AppCompatImageView imageView;

    public RealViewSizeResolver(AppCompatImageView appCompatImageView) {
        this.imageView = appCompatImageView;
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT and yields the original size; otherwise a positive
     * param minus padding wins, then a positive measured size minus padding. Example: param 300
     * with padding 20 gives 280; param -1 with view 500 gives 480; both non-positive give null.
     */
    public static Dimension resolveDimension(int paramDimen, int viewDimen, int padding) {
        if (paramDimen == -2) {
            return OriginalSize.INSTANCE;
        }
        int paramNoPad = paramDimen - padding;
        if (paramNoPad > 0) {
            BaseFragment.validate(paramNoPad);
            return new PixelSize(paramNoPad);
        }
        int viewNoPad = viewDimen - padding;
        if (viewNoPad > 0) {
            BaseFragment.validate(viewNoPad);
            return new PixelSize(viewNoPad);
        }
        return null;
    }

    public final Size resolveSize() {
        AppCompatImageView view = this.imageView;
        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
        // Missing layout params become -1, so the measured width decides.
        int rawViewWidth = widthParams != null ? widthParams.width : -1;
        int viewWidth = view.getWidth();
        int paddingH = view.getPaddingLeft() + view.getPaddingRight();
        Dimension widthRes = resolveDimension(rawViewWidth, viewWidth, paddingH);
        // An unresolved width ends the attempt without checking height.
        if (widthRes == null) {
            return null;
        }
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        int rawViewHeight = heightParams != null ? heightParams.height : -1;
        int viewHeight = view.getHeight();
        int paddingV = view.getPaddingTop() + view.getPaddingBottom();
        Dimension heightRes = resolveDimension(rawViewHeight, viewHeight, paddingV);
        if (heightRes == null) {
            return null;
        }
        return new Size(widthRes, heightRes);
    }

    @Override // app.core.ViewSizeResolver
    public final Object size(Continuation continuation) {
        Size s = resolveSize();
        if (s != null) {
            return s;
        }
        // The continuation is intercepted, so its resumption goes through the caller's dispatcher.
        CancellableContinuation cont = new CancellableContinuation(1, CoroutineIntercepted.intercepted(continuation));
        cont.initCancellability();
        ViewTreeObserver vto = this.imageView.getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(this, vto, cont);
        vto.addOnPreDrawListener(preDrawListener);
        RemoveListenerOnCancel cancelHandler = new RemoveListenerOnCancel(this, vto, preDrawListener, 3);
        cont.invokeOnCancellation(cancelHandler);
        // getResult yields the suspension marker until the listener resumes the continuation,
        // which makes the caller suspend.
        Object r = cont.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return r;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof RealViewSizeResolver) && this.imageView.equals(((RealViewSizeResolver) obj).imageView));
    }

    @Override
    public final int hashCode() {
        // The hash includes the fixed subtract-padding value true, matching toString.
        return Boolean.hashCode(true) + (this.imageView.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RealViewSizeResolver(view=" + this.imageView + ", subtractPadding=true)";
    }
}
