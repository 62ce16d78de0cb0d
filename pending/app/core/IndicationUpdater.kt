/*
 * Implements a no-argument function whose work is chosen by kind. Kind 0 reads a value from owner
 * through an4.g with e9a.a, safe-casts it to h9a and stores the result in owner.y. When a
 * different non-null value was stored before, it passes any existing owner.B to owner.V0, clears
 * owner.B and calls owner.f1, then returns Unit. Any other kind calls owner.w and returns true.
 */
package app.core

class IndicationUpdater(
    private val owner: t0,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // A result that is not a factory raises the message before the factory is stored.
                val indication = an4.g(owner, e9a.a)
                // The safe cast turns any value that is not an h9a into null instead of throwing.
                val factory = indication as? h9a
                if (factory == null) {
                    qba.a(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " +
                            indication
                    )
                }
                val previous = owner.y
                owner.y = factory
                // A changed factory drops the current indication node so it is rebuilt.
                if (previous != null && factory != previous) {
                    val node = owner.B
                    // The reset runs when a node exists, or when there is no node and owner.Q0 is
                    // false.
                    if (node != null || !owner.Q0) {
                        if (node != null) {
                            owner.V0(node)
                        }
                        owner.B = null
                        owner.f1()
                    }
                }
                Unit
            }

            else -> {
                owner.w.invoke()
                true
            }
        }
    }
}
