/*
 * Wraps one token string as a TokenResult value. Equality and hash follow the string alone, and
 * toString prints it with a Token label.
 */
package app.core

public class Token2(public val token: String) : TokenResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token2) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Token(token=")
        sb.append(this.token)
        sb.append(")")
        return sb.toString()
    }
}
