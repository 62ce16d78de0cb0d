/*
 * Applies one update to the held data by calling a passed suspending task with the current value,
 * and refuses once initialization is complete. The result is written through the updater only when
 * it differs by equals.
 */
package app.core

class DataInitializer(
    val store: AsyncResultHandler,
    val initState: FlowUpstream,
    val dataHolder: KeyInfo,
    val updater: ScopeKeysHolder
) {

    suspend fun initialize(m: SuspendingTask): Any? {
        store.awaitResult()
        try {
            if (initState.isComplete)
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val newData = m(dataHolder.data)
            if (newData != dataHolder.data) {
                // Written before dataHolder changes, so a throwing write leaves the held data as
                // it was.
                updater.writeData(newData, false)
                dataHolder.data = newData
            }
            return dataHolder.data
        } finally {
            // Every call that got past awaitResult reaches this, including the
            // IllegalStateException path.
            store.onResult(null)
        }
    }

}
