package app.core

class CrashReportHandler(
    private val delegate: Thread.UncaughtExceptionHandler?,
    private val mode: Int
) : Thread.UncaughtExceptionHandler {

	companion object {
		val sharedLock = ComponentTimer(14)
		var instance: CrashReportHandler? = null
	}

	override fun uncaughtException(thread: Thread, t: Throwable) {
		when (mode) {
			0 -> {
				// Reports the crash once if any frame of the cause chain is ours, then always delegates.
				var cause: Throwable? = t
				var prevCause: Throwable? = null
				// The identity check against the previous cause stops the walk when a throwable
				// names itself as its own cause.
				search@ while (cause != null && cause !== prevCause) {
					for (stack in cause.stackTrace) {
						if (stack.isOurFault()) {
							logException(t)
							crashEvent(t, ErrorKind.CrashReport).send()
							break@search
						}
					}
					prevCause = cause
					cause = cause.cause
				}
				// The delegate runs whether or not the crash was reported, so default crash
				// handling still happens.
				delegate?.uncaughtException(thread, t)
			}
			else -> {
				// CannotDeliverBroadcastException is swallowed, everything else is delegated.
				if (t::class.simpleName != "CannotDeliverBroadcastException") {
					// In this mode the delegate must be non-null, or the force unwrap throws
					// inside the handler.
					delegate!!.uncaughtException(thread, t)
				}
			}
		}
	}
}
