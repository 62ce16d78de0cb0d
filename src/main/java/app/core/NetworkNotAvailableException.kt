/*
 * IOException that carries an optional cause, with equality and hash based only on that cause, so
 * a null cause hashes to 0.
 */
package app.core

import java.io.IOException

class NetworkNotAvailableException(
    override val cause: Throwable?,
) : IOException(cause) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NetworkNotAvailableException) return false

        if (this.cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int = this.cause?.hashCode() ?: 0

    override fun toString(): String = "NetworkNotAvailableException(cause=${this.cause})"
}
