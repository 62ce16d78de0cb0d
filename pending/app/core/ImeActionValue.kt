/*
 * Wraps a nullable IME action code; toString prints it as ImeAction(value=…).
 */
package app.core

data class ImeActionValue(val value: Int?) : ImeOption {
    override fun toString(): String = "ImeAction(value=$value)"
}
