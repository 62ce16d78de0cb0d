/*
 * A cancellation exception that carries the job it came from, with value equality over message,
 * job and cause. A null job counts as JobDefaults.EMPTY in equals, hashCode and toString, so a
 * null job and that default compare equal.
 */
package app.core

import java.util.concurrent.CancellationException

class JobCancellationException(message: String?, cause: Throwable?, @Transient @JvmField val job: kotlinx.coroutines.Job?) : CancellationException(message) {
    init {
        if (cause != null) {
            this.initCause(cause)
        }
    }

    override fun fillInStackTrace(): Throwable {
        // The stack trace is kept empty, so creating this exception does no stack walk.
        setStackTrace(emptyArray())
        return this
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is JobCancellationException
                && other.message == this.message
                && (other.job ?: JobDefaults.EMPTY) == (this.job ?: JobDefaults.EMPTY)
                && other.cause == this.cause

    /**
     * A null message hashes as zero, consistent with equals.
     */
    override fun hashCode(): Int = (((this.message?.hashCode() ?: 0).times(31) + (this.job ?: JobDefaults.EMPTY).hashCode()) * 31) + (this.cause?.hashCode() ?: 0)

    override fun toString(): String = super.toString() + "; job=" + (this.job ?: JobDefaults.EMPTY)
}
