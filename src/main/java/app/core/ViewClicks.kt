package app.core

import android.view.View

/** Throttled click listener, as [ViewClickBinder.setOnClick]. */
fun View.onClick(action: (View) -> Any?) = ViewClickBinder.setOnClick(this, action)
