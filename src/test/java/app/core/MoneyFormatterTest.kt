package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyFormatterTest {
    @Test
    fun sumsAreRoundedHalfUpToTheTypeAndFollowedByTheCurrency() {
        assertEquals("1234.57", MoneyFormatter.format(1234.565, NumberFormatType.AMOUNT))
        assertEquals("5.0", MoneyFormatter.format(5.0, NumberFormatType.LIMIT_WITH_ZEROS))
        assertEquals("1 234 567.5 EUR", MoneyFormatter.format(1234567.5, "EUR", NumberFormatType.PRIZE))
        assertEquals("3", MoneyFormatter.format(2.5, "", NumberFormatType.INTEGER))
    }
}
