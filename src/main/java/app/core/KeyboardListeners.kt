package app.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/** While a root view is registered, closing the keyboard takes the focus off the field inside it. */
object KeyboardListeners {
    private val listeners = WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>()

    @JvmStatic
    fun register(root: View) {
        unregister(root)
        var keyboardShown = false
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val shown = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            if (keyboardShown && !shown) root.findFocus()?.clearFocus()
            keyboardShown = shown
        }
        listeners[root] = listener
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @JvmStatic
    fun unregister(root: View) {
        listeners.remove(root)?.let { root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }
}
