package app.core

import android.view.View
import android.view.ViewGroup

/**
 * Visits a view and, when it is a group, its descendants.
 */
class ViewTreeWalker(private val view: View) {
  suspend fun collect(collector: ViewCollector) {
    // The root reaches the collector before any descendant, so a collector can rely on seeing
    // parents first.
    collector.onView(view)
    if (view is ViewGroup) {
      // Hands over the descendants of the group after the view itself
      val viewTreeIterator = ViewTreeIterator(view)
      collector.collectFlow(ViewTreeSequence(viewTreeIterator))
    }
  }
}
