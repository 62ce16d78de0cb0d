package app.core

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop a click coming sooner than the throttle interval after the last handled
 * one (a double tap runs the action once). The names are the ones the callers use.
 */
object ViewClickBinder {

    class ThrottledClickListener(
        val throttle: ClickThrottle,
        private val action: (View) -> Any?
    ) : View.OnClickListener {
        private var lastClick = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClick != 0L && now - lastClick < throttle.millis) return
            lastClick = now
            action(view)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun wrap(action: (View) -> Any?, interval: ClickThrottle = ClickThrottle.INTERVAL_1000): View.OnClickListener =
        ThrottledClickListener(interval, action)

    @JvmStatic
    fun setOnClick(view: View, interval: ClickThrottle, action: (View) -> Any?) =
        view.setOnClickListener(wrap(action, interval))

    @JvmStatic fun setOnClick(view: View, action: (View) -> Any?) = setOnClick(view, ClickThrottle.INTERVAL_1000, action)
    @JvmStatic fun bind(view: View, action: (View) -> Any?) = setOnClick(view, action)
    @JvmStatic fun bindClick(view: View, action: (View) -> Any?) = setOnClick(view, action)
    @JvmStatic fun bindClick(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
    @JvmStatic fun onClick(view: View, action: (View) -> Any?) = setOnClick(view, action)
    @JvmStatic fun setClickAction(view: View, action: (View) -> Any?) = setOnClick(view, action)
    @JvmStatic fun setClickListener(view: View, action: (View) -> Any?) = setOnClick(view, action)
    @JvmStatic fun setDefaultThrottledClickListener(view: View, action: (View) -> Any?) = setOnClick(view, action)
    @JvmStatic fun bindThrottledClick(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
    @JvmStatic fun onClickThrottled(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
    @JvmStatic fun onClickDebounced(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
    @JvmStatic fun setDebouncedClick(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
    @JvmStatic fun setDebouncedClickListener(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
    @JvmStatic fun setOnClickWithInterval(view: View, interval: ClickThrottle, action: (View) -> Any?) = setOnClick(view, interval, action)
}

/** Runs [action] on clicks, dropping those sooner than [interval] after the last handled one. */
fun View.onIntervalClick(interval: ClickThrottle, action: (View) -> Unit) = ViewClickBinder.setOnClick(this, interval, action)
