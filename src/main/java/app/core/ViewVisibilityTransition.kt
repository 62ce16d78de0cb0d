package app.core

import android.view.View

/** Visibility changes of [view]. */
class ViewVisibilityTransition(val view: View)
