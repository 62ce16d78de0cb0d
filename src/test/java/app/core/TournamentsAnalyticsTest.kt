package app.core

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tournaments table event reports a table's size only when the table is not flagged. */
@RunWith(RobolectricTestRunner::class)
class TournamentsAnalyticsTest {

    private val sent = mutableListOf<Pair<String, Bundle>>()
    private val analytics = TournamentsAnalytics(AnalyticsSender(object : AnalyticsTracker() {
        override fun track(name: String, params: Bundle) {
            sent += name to params
        }
    }))

    @Test
    fun flaggedTableDropsTheSize() {
        analytics.logTournamentsTable("tournaments", 42L, false, 8)
        analytics.logTournamentsTable("tournaments", 42L, true, 8)

        val (name, unflagged) = sent[0]
        assertEquals("event_3089", name)
        assertEquals("42", unflagged.getString("i1"))
        assertEquals("8", unflagged.getString("i2"))
        assertEquals("0", unflagged.getString("i3"))
        assertEquals("tournaments_table", unflagged.getString("s2"))
        val flagged = sent[1].second
        assertFalse(flagged.containsKey("i2"))
        assertEquals("1", flagged.getString("i3"))
    }
}
