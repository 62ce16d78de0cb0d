/*
 * Crops, resizes and rotates a bitmap as the body of a coroutine, producing the final image for an
 * image crop state. invokeSuspend crops to the given rect, then scales the result to the state's
 * output size, then applies a mirror and rotation matrix. Each step recycles the bitmap it
 * replaced. create and invoke follow the suspend-lambda contract: each run copies the captured
 * state, bitmap, rect and rotation into a fresh instance and calls invokeSuspend. Nothing in the
 * body suspends, so the result bitmap is returned directly.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CropAndRotateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final Rect $cropRect;
    public final float $rotation;
    public final ImageCropState cropState;

    public CropAndRotateCoroutine(ImageCropState imageCropState, Bitmap bitmap, Rect rect, float f13, Continuation cVar) {
        super(2, cVar);
        this.cropState = imageCropState;
        this.$bitmap = bitmap;
        this.$cropRect = rect;
        this.$rotation = f13;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        return new CropAndRotateCoroutine(this.cropState, this.$bitmap, this.$cropRect, this.$rotation, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropAndRotateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker aVar = SuspendMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.$bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ImageCropState imageCropState = this.cropState;
        Size size = imageCropState.outputSize;
        // For landscape or square sources the output dimensions are swapped. For example, an
        // outputSize of width 300 and height 400 becomes width 400 and height 300 for a 1000x800
        // bitmap.
        if (width >= height) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        int width2 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        Rect rect = this.$cropRect;
        // A crop rect that falls outside the bitmap is rescaled to the bitmap's dimensions
        if (rect.left + rect.width() > width2 || rect.top + rect.height() > height2) {
            // The spans add the two edges, so left+right is treated as the reference width. With a
            // bitmap 1000 wide and left=200, right=1200, the span is 1400 and scaleX is about
            // 0.714. The new left becomes 143 and the new right 857, which fits inside the bitmap.
            int horizontalSpan = rect.left + rect.right;
            int verticalSpan = rect.top + rect.bottom;
            double scaleX = (double) width2 / horizontalSpan;
            double scaleY = (double) height2 / verticalSpan;
            rect = new Rect(MathUtils.roundToInt(rect.left * scaleX), MathUtils.roundToInt(rect.top * scaleY), MathUtils.roundToInt(rect.right * scaleX), MathUtils.roundToInt(rect.bottom * scaleY));
        }
        // Bitmap.createBitmap can hand back the source instance itself when the region covers the
        // whole bitmap, which is why the identity check below guards the recycle.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        createBitmap.getClass();
        // The source bitmap is recycled (here, or below when the crop returned it), unless a step
        // returned it as its result, so callers must not use it after this coroutine runs.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        // Filtering is off, so the resize uses nearest-neighbour sampling. When the size already
        // matches, the same instance can come back.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(createBitmap, size.getWidth(), size.getHeight(), false);
        createScaledBitmap.getClass();
        if (createScaledBitmap != createBitmap) {
            createBitmap.recycle();
        }
        Matrix matrix = new Matrix();
        // The mirror is added first and the rotation is pre-concatenated after it, so each point
        // is rotated first and then flipped horizontally.
        if (((LayoutDirectionState) imageCropState.directionState.getValue()).direction == 0) {
            matrix.preScale(-1.0f, 1.0f);
        }
        matrix.preRotate(this.$rotation);
        // Filtering is on for the transform. A non-right-angle rotation yields a bitmap sized to
        // the rotated bounds, which can be larger than the scaled input.
        Bitmap createBitmap2 = Bitmap.createBitmap(createScaledBitmap, 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), matrix, true);
        createBitmap2.getClass();
        if (createBitmap2 != createScaledBitmap) {
            createScaledBitmap.recycle();
        }
        return createBitmap2;
    }
}
