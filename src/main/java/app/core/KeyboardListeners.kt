package app.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** While a root view is registered, closing the keyboard takes the focus off the field inside it. */
object KeyboardListeners {
    private val listeners = WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>()

    @JvmStatic
    fun register(root: View) {
        unregister(root)
        var keyboardShown = false
        val rootRef = WeakReference(root)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val view = rootRef.get() ?: return@OnGlobalLayoutListener
            val shown = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            if (keyboardShown && !shown) view.findFocus()?.clearFocus()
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
