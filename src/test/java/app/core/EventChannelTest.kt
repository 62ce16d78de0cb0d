package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** One-shot UI events: delivered once, kept until a collector comes. */
class EventChannelTest {
    @Test
    fun eventSentBeforeCollectionReachesTheFirstCollectorOnly() = runBlocking {
        val events = EventChannel()
        events.send("close")

        assertEquals("close", events.first())
        // A collector coming later (a recreated screen) does not see the event again.
        assertNull(withTimeoutOrNull(200) { events.first() })
    }

    @Test
    fun singleSlotDropOldestKeepsOnlyTheLatestPendingEvent() = runBlocking {
        val events = EventChannel(1, BufferOverflow.DROP_OLDEST)
        events.send(1)
        events.send(2)
        events.send(3)

        assertEquals(listOf<Any?>(3), events.take(1).toList())
        assertNull(withTimeoutOrNull(200) { events.first() })
    }
}
