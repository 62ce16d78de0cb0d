/*
 * Receives a loaded image, keeps it as a Bitmap and posts itself to a Handler to be processed at a
 * fixed time; clearing the load drops the bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget
    extends ImageTarget {
        public Bitmap bitmap;
        public final Handler handler;
        public final int index;

        public final long targetTime;

        public BitmapTarget(final Handler handler, final int index, final long targetTime) {
            super();
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onResourceReady(final Object bitmap, final ImageTransition transition) {
            this.bitmap = (Bitmap)bitmap;

            // The bitmap is stored before the message is sent, so the handler sees it set when
            // message code 1, carrying this target, arrives at targetTime on the uptime clock.
            this.handler
                    .sendMessageAtTime( this.handler.obtainMessage(1, this), this.targetTime);
        }

        @Override
        public final void onLoadCleared(final Drawable drawable) {
            this.bitmap = null;
        }
    }
