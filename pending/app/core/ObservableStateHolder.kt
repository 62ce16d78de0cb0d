/*
 * Y stores a changed w08 and then calls onStateChanged, which must be set before the first Y.
 */
package app.core

import app.core.b08
import app.core.eqc
import app.core.w08

class ObservableStateHolder : eqc(), b08 {

    var state: w08? = null
    lateinit var onStateChanged: (w08) -> Unit

    override fun Y(newState: w08) {
        if (state != newState) {
            state = newState
            onStateChanged.invoke(newState)
        }
    }
}
