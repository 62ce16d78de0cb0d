package app.core

/** Throw helpers for branches that must not be reached. */
object ErrorReporter {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = noWhenBranchMatched()
    @JvmStatic fun noMatchingBranch(): Nothing = noWhenBranchMatched()
    @JvmStatic fun noBranchMatched(): Nothing = noWhenBranchMatched()
    @JvmStatic fun noBranch(): Nothing = noWhenBranchMatched()
    @JvmStatic fun noMatch(): Nothing = noWhenBranchMatched()
    @JvmStatic fun throwUnmatched(): Nothing = noWhenBranchMatched()
    @JvmStatic fun unreachable(): Nothing = noWhenBranchMatched()
    @JvmStatic fun unexpected(): Nothing = noWhenBranchMatched()
    @JvmStatic fun unexpectedBranch(): Nothing = noWhenBranchMatched()
    @JvmStatic fun unexpectedCase(): Nothing = noWhenBranchMatched()
    @JvmStatic fun unexpectedState(): Nothing = noWhenBranchMatched()
    @JvmStatic fun reportUnexpected(): Nothing = noWhenBranchMatched()
    @JvmStatic fun reportUnexpectedBranch(): Nothing = noWhenBranchMatched()
    @JvmStatic fun reportUnexpectedState(): Nothing = noWhenBranchMatched()
    @JvmStatic fun reportUnknown(): Nothing = noWhenBranchMatched()
    @JvmStatic fun reportError(): Nothing = noWhenBranchMatched()
    @JvmStatic fun report(): Nothing = noWhenBranchMatched()
    @JvmStatic fun fail(): Nothing = noWhenBranchMatched()
    @JvmStatic fun reportUnsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun report(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun reportIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    /** A view binding found no view with the id in the message. */
    @JvmStatic fun fail(message: Any?): Nothing = throw NullPointerException(message.toString())
    @JvmStatic fun fail(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun reportError(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)
    @JvmStatic fun reportClosedGraph(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)
}
