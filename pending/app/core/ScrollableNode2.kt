/*
 * Semantics node that publishes scroll information and actions for a scrollable element.
 * initialize builds the axis range from two ScrollStateLambda callbacks, and it creates
 * scrollAction only when reverse is true. initialize runs once from init, so after reverse changes
 * it must be called again for scrollAction to follow. applySemantics writes these values, together
 * with the reverse scroll action, a callback action and the current items info, into the receiver.
 */
package app.core

class ScrollableNode2(
    var valueProvider: () -> Any,
    var scrollState: ScrollSemanticState,
    var orientation: Orientation2,
    var reverse: Boolean,
) : ModifierNode(), SemanticsProviderNode {
    lateinit var scrollAxisRange: AxisRange
    var scrollAction: ScrollActionLambda? = null
    val reverseScrollAction: ScrollActionLambda = ScrollActionLambda(this, 0)

    override val autoInvalidate: Boolean
        get() = false

    init {
        initialize()
    }

    fun initialize() {
        scrollAxisRange = AxisRange(
            ScrollStateLambda(this, 0),
            ScrollStateLambda(this, 1),
        )
        scrollAction = if (reverse) {
            ScrollActionLambda(this, 1)
        } else {
            null
        }
    }

    override fun applySemantics(semantics: SemanticsReceiver) {
        SemanticsHelper.applyDefaults(semantics)

        val action = reverseScrollAction
        semantics.set(SemanticsKeys.REVERSE_SCROLL_ACTION, action)

        with(semantics) {
            // Any orientation other than Vertical is published under the horizontal key.
            if (orientation == Orientation2.Vertical) {
                semantics.set(SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE, scrollAxisRange)
            } else {
                semantics.set(SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE, scrollAxisRange)
            }
            // This entry is present only when reverse was true at the last call to initialize.
            scrollAction?.let { innerAction ->

                semantics.set(
                    SemanticsActionKeys.SCROLL_ACTION,
                    ActionEntry(
                        null,
                        innerAction,
                    ),
                )
            }
            val callback = ScrollStateLambda(this@ScrollableNode2, 2)
            semantics.set(
                SemanticsActionKeys.CALLBACK_ACTION,
                ActionEntry(
                    null,
                    CallbackDispatcher2(callback, 27),
                ),
            )
            // Items info is read from scrollState on every apply, while the other entries are
            // fixed objects built earlier.
            semantics.set(
                SemanticsKeys.ITEMS_INFO,
                scrollState.itemsInfo(),
            )
        }
    }
}
