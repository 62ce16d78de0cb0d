/*
 * Computes one of three values for a LayoutDataSource, chosen by index. Indexes 0 and 1 each run a
 * step inside a named tracer section, and read back the result the step stored in an ObjectWrapper
 * holder. Index 1 runs a fresh instance with index 2 as its step, so the positioning work happens
 * inside the "positioner" section. Every index above 1 does the positioning directly.
 */
package app.core

class ValueProvider2(val owner: LayoutDataSource, val input: PositionCalculator, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when(index) {
            0 -> {
                val section = owner.dataBuilderSection
                val step = DataBuildStep(input, 12)
                // The holder starts empty. If the traced action never stores a value, the null
                // check below throws an uninitialized-lateinit error, and the cast throws if the
                // stored value has the wrong type.
                val holder = ObjectWrapper(0)
                owner.tracer.trace("dataBuilder", section, StoreResultAction(10, holder, step))
                // The traced action must have stored a result.
                val result = holder.value
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                result as BuiltData
            }
            1 -> {
                val section = owner.positionerSection
                // Index 2 does the actual positioning, which is wrapped here so that it is traced
                // under "positioner".
                val next = ValueProvider2(owner, input, 2)
                val holder = ObjectWrapper(0)
                owner.tracer.trace("positioner", section, StoreResultAction(10, holder, next))
                val result = holder.value
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                result as ActionEvent
            }
            else -> {
                val category = owner.coordinatesProvider.invoke()
                // The cast throws if the coordinates provider returns anything else. A detached
                // node gives ActionEvent.EMPTY; an attached one gives its position offset by
                // toRoot(0L).
                val node = if ((category as LayoutNodeHandle).isAttached()) category else null
                if (node == null) ActionEvent.EMPTY else input.positionOf(node).offsetBy(node.toRoot(0L))
            }
        }
    }

}
