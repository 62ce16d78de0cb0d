/*
 * Zero-argument function bound to a ScreenFragment, where the variant chooses the work. Variant 0
 * consumes the model's pending event once, tracks a screen event for it, and delivers each tracker
 * listener entry to the sink. Variant 1 builds a scoped view model provider. Variant 2 assembles a
 * list adapter whose retry action is another ViewModelLambda. Any other variant refreshes the
 * screen model.
 */
package app.core

internal class ViewModelLambda(private val fragment: ScreenFragment, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val model = fragment.screenModel()
                val pending = model.pendingEvent
                if (pending != null) {
                    // The pending event is cleared before tracking, so a repeated call with no new
                    // event does nothing.
                    model.pendingEvent = null
                    val scope = model.scope
                    val tracker = EventTrackers.of(scope, scope)
                    val event = model.event
                    tracker.track(ScreenEvent.create(event, pending.id, pending.source.id, ScreenSection.MAIN, false))
                    // Delivery happens after track, once for each listener entry, with its key and
                    // value.
                    for (entry in tracker.listeners) {
                        tracker.sink.deliver(entry.key, entry.value)
                    }
                }
                Unit
            }

            1 -> {
                val owner = ScreenScopes.of(fragment)
                ScopedViewModelProvider(owner, fragment.viewModelFactory)
            }

            2 -> {
                val itemClick = FragmentCallback(fragment, 28)
                val itemAction = FragmentAction(fragment, 7)
                // Variant 3 falls through to the else branch, so retry refreshes the screen model.
                val retry = ViewModelLambda(fragment, 3)
                val adapter: ItemAdapter = ListItemAdapter(ItemDiff.DEFAULT)
                val layout = LayoutSpec(15, 0.toByte())
                val binder = ItemBinder(itemClick, itemAction, retry, 2)
                val span = SpanSpec(3, 4)
                val delegate = ItemDelegate(layout, span, binder, ViewTypes.DEFAULT)
                // The delegate must be registered before the adapter is returned, or the adapter
                // would have no way to bind items.
                adapter.delegates.add(delegate)
                adapter
            }

            else -> {
                fragment.screenModel().refresh()
                Unit
            }
        }
    }
}
