/*
 * Wraps one deferred action as a Runnable. The kind chosen at construction picks a branch in run,
 * and the payload is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException only when run. Its branches detach a view, publish through a callback, fold
 * queued keyboard commands, shut down executors and threads, write pending user data taken under
 * locks, scan clickable views and finish a slow intent. Any kind outside 0 to 12 falls to the last
 * branch, which enqueues a follow-up task.
 */
package app.core

import android.app.Activity
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// Runs one of several deferred actions on the payload, chosen by kind.
class TaskRunnable(val payload: Any, val kind: Int) : Runnable {

    /**
     * Fixes the kind at 3, so run takes the registry's callback branch; the registration argument
     * is not kept.
     */
    constructor(registry: CallbackRegistry, registration: CallbackRegistration) : this(registry, 3)

    override fun run() {
        when (kind) {
            0 -> (payload as ScheduledWork).execute()
            1 -> (payload as SwipeRefreshLayout).l()
            2 -> {
                // Removing only when the parent is a ViewGroup makes a view that is already
                // detached a no-op.
                val child = (payload as DetachableView).view
                val parent = child.parent
                if (parent is ViewGroup) parent.removeView(child)
                Unit
            }
            3 -> {
                // A null callback is raised through Failures rather than skipped.
                val c = (payload as CallbackRegistry).callback
                if (c != null) {
                    c.host.events().publish(Signal.VALUE)
                } else {
                    Failures.raise("One and only one callback is allowed.")
                }
            }
            4 -> (payload as TextInputLayout).e.requestLayout()
            5 -> {
                val controller = payload as TextInputController
                val bridge = controller.inputBridge
                // Cleared before the queue is read, even when the queue is then dropped below.
                controller.pendingCommandsRunnable = null
                val commands = controller.commandQueue
                val view = controller.view
                // Drop queued commands while another text editor holds the focus.
                if (!view.isFocused) {
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                // The batch is folded in order into two three-state flags, where null means no
                // command touched that part. For example, 0 then a ShowKeyboard command gives true
                // and true. 1 followed by any 2 or 3 command gives false and false, because show
                // and hide are ignored after a stop in the same batch.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.content
                val size = commands.size
                // Reads the backing array only up to size, so slots past it are never touched.
                for (i in 0 until size) {
                    val command = content[i] as InputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                commands.clear()
                // The order matters: a start restarts input before the keyboard is shown, while a
                // stop hides the keyboard before input is restarted.
                if (startInput == true) {
                    ((bridge.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(bridge.view as View)
                }
                val show = showKeyboard
                if (show != null) {
                    if (show) {
                        ((bridge.keyboardHolder as KeyboardControllerHolder).controller as SoftKeyboardController).show()
                    } else {
                        ((bridge.keyboardHolder as KeyboardControllerHolder).controller as SoftKeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    ((bridge.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(bridge.view as View)
                }
            }
            6 -> {
                // Every service is told to stop before any wait, so they wind down together. Each
                // wait is capped at one second, so three slow services can block this thread for
                // about three seconds.
                val services = payload as ArrayList<ExecutorService>
                for (service in services) {
                    service.shutdownNow()
                }
                for (service in services) {
                    service.awaitTermination(1, TimeUnit.SECONDS)
                }
            }
            7 -> {
                val thread = payload as HandlerThread
                thread.quit()
                // Waits at most one second after quit; the thread may still be alive when this
                // returns.
                thread.join(1000)
            }
            8 -> {
                val executor = payload as ExecutorService
                executor.shutdownNow()
                // A service still running after one second is left as is, because the
                // awaitTermination result is not checked.
                executor.awaitTermination(1, TimeUnit.SECONDS)
            }
            9 -> {
                var event: String? = null
                var pending = true
                val recorder = payload as UserIdRecorder
                val pendingUserId = recorder.pendingUserId as AtomicMarkableReference<String?>
                // The mark is read and cleared together under the reference's lock, so two runs
                // cannot both take the same pending id; the write itself happens outside the lock.
                synchronized(pendingUserId) {
                    // Only a value still marked as pending gets written; the mark is cleared here.
                    if (pendingUserId.isMarked) {
                        event = pendingUserId.reference
                        pendingUserId.set(event, false)
                    } else {
                        pending = false
                    }
                }
                // A null id that is still marked is written too; only an unmarked reference skips
                // the write.
                if (pending) {
                    (recorder.metadataStore as MetadataStore).writeUserId(recorder.sessionId as String, event)
                }
            }
            10 -> {
                val recorder = payload as KeyValueRecorder
                (recorder.queuedWrite as AtomicReference<*>).set(null)
                var anonymousEvents: Map<*, *>? = null
                // Locks the recorder, then the store inside it. The copied map is wrapped
                // unmodifiable, so the write outside both locks sees a fixed snapshot that later
                // changes to keyValues do not touch.
                synchronized(recorder) {
                    // Only values still marked as pending get written; the mark is cleared here.
                    val pending = recorder.pending as AtomicMarkableReference<KeyValueStore>
                    if (pending.isMarked) {
                        val store = pending.reference
                        synchronized(store) { anonymousEvents = Collections.unmodifiableMap(HashMap(store.keyValues)) }
                        // Keeps the same store but clears the mark, so a second run with no new
                        // mark writes nothing.
                        pending.set(pending.reference, false)
                    }
                }
                val events = anonymousEvents
                if (events != null) {
                    val userIdRecorder = recorder.owner as UserIdRecorder
                    (userIdRecorder.metadataStore as MetadataStore)
                        .writeKeyValues(userIdRecorder.sessionId as String, events, recorder.isInternal)
                }
            }
            11 -> {
                val scanner = payload as ClickableViewScanner
                // The whole scan is skipped once CrashGuard lists this class as blocked.
                if (!CrashGuard.blockedClasses.contains(ClickableViewScanner::class.java)) {
                    try {
                        val activity = scanner.activityReference
                        val rootView = RootViews.find(activity.get() as Activity?)
                        val activityName = activity.get() as Activity?
                        if (rootView != null && activityName != null) {
                            for (clickableView in ViewHierarchyUtils.collectClickableViews(rootView) as ArrayList<View>) {
                                if (SensitiveViews.isSensitive(clickableView)) continue
                                val text = ViewHierarchyUtils.textOf(clickableView)
                                // Views with empty text or more than 300 characters get no
                                // listener; text of exactly 300 characters still qualifies.
                                if (text.isNotEmpty() && text.length <= 300) {
                                    val className = activityName.localClassName
                                    ClickListenerAttacher.attach(clickableView, rootView, className)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    } catch (it: Throwable) {
                        // Plain exceptions are dropped silently; only other throwables, such as
                        // Errors, reach CrashGuard.report.
                        CrashGuard.report(ClickableViewScanner::class.java, it)
                    }
                }
            }
            12 -> {
                val request = payload as PendingIntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " +
                        request.intent.action +
                        " finishing.",
                )
                // trySetResult leaves an already completed task unchanged instead of throwing.
                request.completion.trySetResult(null)
            }
            else -> {
                // Reached by any kind not matched above, such as 13 or -1; it queues a QueuedTask
                // with index 7 on the host's executor.
                val host = payload as PendingTaskHost
                (host.executor as TaskQueue).enqueue(QueuedTask(host, 7))
            }
        }
    }
}
