/*
 * Runs work when Choreographer delivers a frame. The kind chosen at construction picks what
 * happens: kinds 0 and 1 run the wrapped Runnable, and any other kind treats the target as a
 * Context. For that Context it schedules a DeferredContextTask on the main looper after a delay.
 * The target is cast by kind, so a kind that does not match the object given throws
 * ClassCastException in doFrame.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {

	public final int kind;
    public final Object target;

    /**
     * The ProfileInstallerInitializer argument is not stored. This constructor always selects the
     * Context branch by setting kind 2.
     */
    public DelayedFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
    	this.kind = 2;
        this.target = context;
    }

    public DelayedFrameCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.target = runnable;
    }

	public final void doFrame(long frameTimeNanos) {
		final int kind = this.kind;
		final Object target = this.target;
		switch (kind) {
			case 0:
				((Runnable) target).run();
				break;
			case 1:
				((Runnable) target).run();
				break;
			default:
				final Context context = (Context) target;

				Handler handler;
				// From API 28 up, the handler comes from ProcessNameHelper.createAsyncHandler, and
				// older versions get a plain main-looper Handler.
				if (Build.VERSION.SDK_INT >= 28) {
					handler = ProcessNameHelper.createAsyncHandler(Looper.getMainLooper());
				} else {
					handler = new Handler(Looper.getMainLooper());
				}
				// Run the task after a random delay between 5 and 6 seconds.
				int max = Math.max(1000, 1);
				Random random = new Random();
				int nextInt = random.nextInt(max);
				final DeferredContextTask task = new DeferredContextTask(context, 1);
				handler.postDelayed(task, nextInt + 5000);
				break;
		}
	}
}
