/*
 * Wraps a horizontally scrolling child so that the enclosing container gives way to it. The
 * direction of a gesture is judged from the down point and the system touch slop. Every path
 * returns the FrameLayout default, so this host only adjusts the parent's interception.
 */
package com.evvelio.ui_core.view.banners

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class NestedViewPagerHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Keeps the parent from intercepting horizontal drags and releases it once a vertical scroll starts.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - lastTouchX)
                val dy = abs(ev.y - lastTouchY)

                // A vertical move wins only before a horizontal drag has been recognised. For
                // example, dx 3 and dy 20 with a slop of 8 hand the gesture back to the parent.
                if (!isDragging && dy > dx && dy >= touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return super.onInterceptTouchEvent(ev)
                }

                // Once this is set, later vertical movement in the same gesture no longer releases
                // the parent.
                if (dx >= touchSlop) {
                    isDragging = true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastTouchX = 0f
                lastTouchY = 0f
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
