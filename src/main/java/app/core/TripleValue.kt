/*
 * A serializable triple of nullable values whose toString omits field names, for example "(1,
 * null, x)".
 */
package app.core

import java.io.Serializable

data class TripleValue<T1 : Any, T2: Any, T3 : Any>(val first: T1?, val second: T2?, val third: T3?) : Serializable {
    override fun toString(): String {
        return "(" + first + ", " + second + ", " + third + ")"
    }
}
