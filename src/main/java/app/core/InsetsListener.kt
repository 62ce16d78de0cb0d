package app.core

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads [target] by the window insets of the [types] mask (WindowInsetsCompat.Type bits), so content
 * laid out behind the system bars stays clear of them; the insets go on unconsumed.
 */
class InsetsListener(private val target: View, private val types: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(types)
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
