package app.core

internal class ResumeCoroutine(private val variant: Int, private val host: PromoGamesHolderViewModel) {
	// Variant 0 follows the state source, any other variant the event source
	suspend fun invokeSuspend() {
		when (variant) {
			// Each branch hands its own tag to ResumeAction, 0 for state values and 1 for events.
			0 -> host.stateSource.observe().collect(ResumeAction(host, 0))
			else -> host.eventSource.observe().collect(ResumeAction(host, 1))
		}
	}
}
