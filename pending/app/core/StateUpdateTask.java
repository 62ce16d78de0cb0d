/*
 * Responds to a camera-state result by running one of two update paths on its target, chosen by
 * kind. Both paths publish a one-element list and then finish. The state argument itself is not
 * read by either path.
 */
package app.core;

import android.util.Size;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class StateUpdateTask implements ChangeListener {
   public final int kind;
   public final Target target;
   public final Object payload;

   public StateUpdateTask(Target target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onResult(CameraState state) {
      switch(this.kind) {
      case 0:
         ImageDetectorTask detectorTask = (ImageDetectorTask)this.target;
         DetectionCallback callback = (DetectionCallback)this.payload;
         // With no detector, the task returns before releasing, notifying or publishing anything.
         if (detectorTask.detector() == null) {
            return;
         }

         Tracer.mark();
         // The old handle and value holder are released and their fields set to null before a new
         // result is made, so the next run does not release them again.
         Releasable handle = detectorTask.pendingHandle;
         if (handle != null) {
            handle.release();
            detectorTask.pendingHandle = null;
         }

         Value holder = detectorTask.valueHolder;
         if (holder != null) {
            holder.dispose();
            detectorTask.valueHolder = null;
         }

         callback.onStart();
         detectorTask.prepare();
         Detection config = (Detection)detectorTask.config;
         DetectionOptions options = detectorTask.options;
         Objects.requireNonNull(options);
         // The new result is stored on the task before its value is read. A null options or a null
         // value throws NullPointerException before anything is published.
         detectorTask.publish(CollectionsKt.listOf(Objects.requireNonNull((detectorTask.result = detectorTask.createResult(config, options)).getValue())));
         detectorTask.finish();
         break;
      // Every kind other than 0 takes this path, measuring the payload size and publishing the
      // value.
      default:
         SizedTarget sizedTarget = (SizedTarget)this.target;
         Size size = (Size)this.payload;
         Object value = sizedTarget.measure(size).getValue();
         sizedTarget.publish(CollectionsKt.listOf(value));
         sizedTarget.finish();
      }

   }
}
