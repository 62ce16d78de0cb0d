/*
 * Shows a single smoke image inside a frame and keeps callbacks for smoke start, maximum and
 * finish. A coroutine scope on the main dispatcher is tied to the view's attachment, and detaching
 * cancels it along with any work launched in it.
 */
package org.galtalin.resident.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.DrawableUtils
import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ResidentSmokeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val smokeScope = CoroutineScope(Dispatchers.Main)
    private val smokeImage = ImageView(context)
    private var onMaxSmokeShowListener: () -> Unit = {}
    private var onSmokeFinishedListener: () -> Unit = {}
    private var onSmokeStartedListener: () -> Unit = {}

    init {
        addView(smokeImage)
        smokeImage.setImageDrawable(DrawableUtils.getDrawable(R.drawable.ic_resident_smoke_drawable, context))
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once cancelled, the scope starts no new coroutines.
        smokeScope.cancel()
    }

    /**
     * Each setter replaces the stored callback; callbacks are not chained.
     */
    fun setMaxSmokeShowListener(listener: () -> Unit) {
        onMaxSmokeShowListener = listener
    }

    fun setSmokeFinishedListener(listener: () -> Unit) {
        onSmokeFinishedListener = listener
    }

    fun setSmokeStartedListener(listener: () -> Unit) {
        onSmokeStartedListener = listener
    }
}
