/*
 * Serializable request carrying one code string; equals and hashCode compare only code, and
 * toString prints it.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class CheckDataRequest(val code: String) {


    override fun toString(): String {
        return "CheckDataRequest(code=$code)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckDataRequest) return false

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
