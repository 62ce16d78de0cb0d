/*
 * Defers a store refresh until invoke runs inside a coroutine.
 */
package app.core

class RefreshJob(val source: Store, val kind: Int) {

    suspend fun invoke() {
        source.refresh()
    }
}
