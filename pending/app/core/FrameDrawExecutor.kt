/*
 * Runs a submitted task on the host window's next frame. After attachTo registers it as a draw
 * listener, execute invalidates the decor view so that onDraw runs the task; without the listener,
 * the task goes to the next animation frame instead. When a task runs while the host's draw
 * reporter is running, or when drawing continues past a ten-second deadline, it clears the
 * attached flag and posts itself, so run removes the listener.
 */
package app.core

import androidx.fragment.app.FragmentActivity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import java.util.concurrent.Executor

class FrameDrawExecutor(private val host: FragmentActivity) : ViewTreeObserver.OnDrawListener,
    Runnable, Executor {

    private var pendingTask: Runnable? = null
    private var listenerAttached = false

    /**
     * Fixed at construction, so the ten seconds count from creation, not from attachTo.
     */
    private val deadlineMillis = SystemClock.uptimeMillis() + 10_000L

    fun attachTo(view: View) {
        if (!listenerAttached) {
            listenerAttached = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(task: Runnable) {
        // Only one task is held, so a second execute before the next frame replaces the first.
        pendingTask = task

        val view = host.window.decorView

        if (listenerAttached) {
            // Off the main thread, invalidate must go through postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate()
            } else {
                view.postInvalidate()
            }
        } else {
            view.postOnAnimation {
                pendingTask?.let {
                    it.run()
                    pendingTask = null
                }
            }
        }
    }

    override fun onDraw() {
        val task = pendingTask

        if (task != null) {
            task.run()
            pendingTask = null

            val reporter = host.drawReporter.value
            val isFrame = synchronized(reporter.lock) { reporter.running }

            if (isFrame) {
                listenerAttached = false
                host.window.decorView.post(this)
            }
        } else {
            if (SystemClock.uptimeMillis() > deadlineMillis) {
                listenerAttached = false
                host.window.decorView.post(this)
            }
        }
    }

    override fun run() {
        host.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
