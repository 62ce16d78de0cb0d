/*
 * Totals the amount of each BetStateModel in a list.
 */
package app.core;

import java.math.BigDecimal;
import java.util.List;

public final class DecimalSums {
    public static double sum(List list) {
        list.getClass();
        double d = 0.0d;
        for (Object item : list) {
            // Decimal strings keep the sum exact for decimals: 0.1 plus 0.2 yields 0.3, not
            // 0.30000000000000004.
            d = new BigDecimal(String.valueOf(d)).add(new BigDecimal(String.valueOf(((BetStateModel) item).amount))).doubleValue();
        }
        return d;
    }
}
