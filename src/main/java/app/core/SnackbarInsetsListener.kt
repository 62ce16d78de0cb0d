package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.xslots.client.R

/** Keeps a snackbar inside the system bars: side margins grow by the bars' insets, width stays within [maxWidthPx]. */
class SnackbarInsetsListener(private val context: Context, private val maxWidthPx: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        val margin = context.resources.getDimensionPixelSize(R.dimen.size_16)
        val params = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return insets
        params.leftMargin = margin + bars.left
        params.rightMargin = margin + bars.right
        val parentWidth = (v.parent as? View)?.width ?: 0
        if (parentWidth > 0) params.width = minOf(maxWidthPx, parentWidth - params.leftMargin - params.rightMargin)
        v.layoutParams = params
        return insets
    }
}
