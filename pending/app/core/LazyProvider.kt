/*
 * Returns a value from the owning fragment chosen by index: 0 gives its view-model factory, 1
 * wraps updateButton, 2 logs pending analytics events plus one new entry, and any other index
 * navigates to the view model's destination.
 */
package app.core

class LazyProvider(val owner: ProvidersFilterFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.viewModelFactory
            1 -> ButtonUpdater(owner.viewModel()::updateButton)
            2 -> {
                val tracker = owner.viewModel().analytics
                val events = BundleHelper.pendingEvents(tracker)
                events.add(EventEntry(EventNames, EventParams.EMPTY))
                for (entry in events) {
                    tracker.logEvent(entry.name, entry.params)
                }
                Unit
            }
            else -> {
                val viewModel = owner.viewModel()
                viewModel.navigator.navigate(viewModel.destination)
                Unit
            }
        }
    }
}
