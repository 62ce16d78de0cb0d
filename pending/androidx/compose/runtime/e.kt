/*
 * Supplies a lazily computed default record and turns each provided value into a value record,
 * reusing the previous record when it still fits. A mutable state record is reused by writing the
 * new value into it. A static record is reused only when its stored value equals the newly
 * computed one. Otherwise a new record is built.
 */
package androidx.compose.runtime

import app.core.LazyValueProvider
import app.core.ProvidedValue
import app.core.SnapshotPolicies
import app.core.StateHolderRecord
import app.core.StaticValueHolder
import app.core.ValueRecord

/**
 * Keeps a lazily computed default value and turns provided values into value records,
 * reusing the previous record when it still fits.
 */
abstract class e(defaultFactory: () -> Any?) {
    @JvmField
    val a_3 = LazyValueProvider(defaultFactory)

    open fun b(): ValueRecord = a_3

    /**
     * With a state record and canOverride set, the computed value is written into the existing
     * state, so holders of that record see the change.
     */
    fun c(provided: ProvidedValue, previous: ValueRecord?): ValueRecord {
        val oldRecord = when {
            previous is StateHolderRecord ->
                if (provided.canOverride) {
                    (previous as StateHolderRecord).state.value = provided.compute()
                    (previous as StateHolderRecord)
                } else null
            previous is StaticValueHolder ->
                if ((provided.isStatic || provided.explicitValue != null) && !provided.canOverride) {
                    // Equality here decides reuse: equal values keep the old static record, and
                    // unequal ones fall through to a new record.
                    if (provided.compute() == (previous as StaticValueHolder).value) {
                        previous as StaticValueHolder
                    } else null
                } else null
            else -> null
        }
        return oldRecord ?: if (provided.canOverride) {
            // A new mutable state starts from explicitValue rather than compute(), and uses the
            // default snapshot policy when none is provided.
            StateHolderRecord(
                ParcelableSnapshotMutableState(
                    provided.explicitValue,
                    provided.policy ?: SnapshotPolicies.defaultPolicy
                )
            )
        } else {
            StaticValueHolder(provided.compute())
        }
    }

    abstract fun a(value: Any?): ProvidedValue
}
