package app.core

import android.view.View

/** Fades the view in from transparent. */
fun View.fadeIn() {
    alpha = 0f
    animate().alpha(1f)
}

/** Fades the view out to transparent. */
fun View.fadeOut() {
    animate().alpha(0f)
}
