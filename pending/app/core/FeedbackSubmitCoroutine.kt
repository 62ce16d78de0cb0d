/*
 * Runs one of two entry-checker actions, chosen by variant. Variant 0 launches a submit in the
 * given scope and returns the Job, and any other value returns whether an entry exists. Casts of
 * owner and payload are unchecked at construction, so a wrong pairing surfaces only when invoked.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackSubmitCoroutine(
    private val variant: Int,
    private val owner: Any,
    private val enabled: Boolean,
    private val request: GameItem,
    private val label: Int,
    private val payload: Any
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        return when (variant) {
            0 -> {
                val checker = owner as EntryChecker
                // onSubmitCompleted runs once the launched job ends, whether it finished, failed
                // or was cancelled.
                scope.launch {
                    checker.submit(enabled, request, label, payload as EntryPayload)
                }.also { job ->
                    job.invokeOnCompletion { checker.onSubmitCompleted() }
                }
            }
            else -> {
                // Any throwable here, including a failed cast of owner, checker or payload, turns
                // into false instead of propagating.
                kotlin.runCatching {
                    with((owner as EntryCheckerHolder).checker as EntryChecker) {
                        hasEntry(request, enabled, payload as String)
                    }
                }.getOrElse {

                    false
                }
            }

        }
    }
}
