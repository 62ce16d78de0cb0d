/*
 * Builds a horizontal row of two equal-width door views and reports which one was tapped by its
 * zero-based position. The constructor fills the row. Each click reads the listener field when the
 * tap happens, so a listener set later still applies. Clickability set on the row is copied to
 * each door.
 */
package org.galtalin.resident.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.core.DoorView
import app.core.setOnDebouncedClickListener

class ResidentDoorLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val doorViews = mutableListOf<DoorView>()
    private var onDoorClickListener: (Int) -> Unit = {}
    private var onStateAppliedListener: () -> Unit = {}

    var doorsClickable = false

    init {
        orientation = HORIZONTAL
        populateDoors()
    }

    /**
     * Clears and rebuilds both doors, so a second call discards the old views together with their
     * click handlers.
     */
    fun populateDoors() {
        removeAllViews()
        doorViews.clear()

        for (i in INITIAL_INDEX until 2) {
            val doorView = DoorView(context)
            addView(doorView)
            doorView.setOnDebouncedClickListener {
                // i is 0 for the left door and 1 for the right door.
                onDoorClickListener.invoke(i)
            }
            (doorView.layoutParams as LayoutParams).apply {
                weight = 1f
                doorView.layoutParams = this
            }
            doorViews.add(doorView)
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        doorViews.forEach {
            it.setClickable(clickable)
        }
    }

    fun setOnDoorClickListener(listener: (Int) -> Unit) {
        onDoorClickListener = listener
    }

    fun setStateAppliedListener(listener: () -> Unit) {
        onStateAppliedListener = listener
    }
}
