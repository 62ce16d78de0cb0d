/*
 * Publishes keyboard state on every layout pass. It reads IME visibility and the bottom inset from
 * the root window insets, and writes the holder only when the result differs.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ViewStateListener(
    val view: View,
    val show: KeyboardStateHolder,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val newVisibility =
            ViewCompat.getRootWindowInsets(view)
                ?.run {
                    val isKeyboardVisible = isVisible(WindowInsetsCompat.Type.ime())
                    val bottom = getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat()
                    // The keyboard counts as shown only while the window has focus. For example, a
                    // visible 800 px inset without focus yields a height of 0 and false.
                    val isShown = isKeyboardVisible && view.hasWindowFocus()
                    KeyboardInset(if (isShown) bottom else 0.0f, isShown)
                } ?: return

        if (show.value != newVisibility) {
            show.value = newVisibility
        }
    }
}

// Detaches the draw listener from the view once a layout pass happens.
class DrawListenerRemover(
    val listener: DrawObserver,
    val view: View,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnDrawListener(listener)
    }
}
