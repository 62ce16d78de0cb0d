/*
 * Binds a coroutine scope to a view and borrows the context of the supplied scope. The binder and
 * the suspend task run together through runInScope and share jobRef. The completion hook runs
 * after that call returns.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

internal class ViewScope(
    val view: View,
    val owner: FrameHolder,
    val coroutineScope: CoroutineScope
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Starts empty and is shared by reference with the task runner.
     */
    val jobRef = AtomicReference<Job?>(null)

    /**
     * Runs the binder and its task together, sharing [jobRef].
     */
    internal suspend fun bindAndRun(viewModelState: ViewModelState) {

        val binder = ViewBinder(0, viewModelState, this)

        val task = SuspendLambdaTask(this, null, 20)
        CoroutineContextProvider.runInScope(CoroutineTask5(binder, this.jobRef, task, null, 18))
        CoroutineLogger.afterCompletion()
    }
}
