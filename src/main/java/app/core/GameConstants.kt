/*
 * An AlertDialogFragment subclass holding only DEFAULT_FLAGS, which is 0.
 */
package app.core

class GameConstants : AlertDialogFragment() {


    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
