/*
 * Counts how often each integer is seen and reports the values seen most often.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Counter4 {
  public final HashMap counts = new HashMap();

  /**
   * Returns every key tied for the highest count, in the HashMap's iteration order, so the order
   * is unspecified. No counts gives an empty array, and counts {3:2, 5:2, 7:1} give 3 and 5.
   */
  public final int[] mostFrequent() {
    ArrayList list = new ArrayList();
    // -1 is below any stored count, so the first entry always starts the list.
    int maxCount = -1;
    for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
      int count = ((Integer) entry.getValue()).intValue();
      if (count > maxCount) {
        maxCount = count;
        list.clear();
        list.add((Integer) entry.getKey());
      } else if (count == maxCount) {
        list.add((Integer) entry.getKey());
      }
    }
    return kotlin.collections.CollectionsKt.toIntArray(list);
  }

  public final void increment(int pValue) {
    Integer numValueOf = Integer.valueOf(pValue);
    HashMap map = this.counts;
    Integer num = (Integer) map.get(numValueOf);
    // An unseen value starts from zero, so its first increment stores 1.
    if (num == null) {
      num = 0;
    }
    map.put(numValueOf, Integer.valueOf(num.intValue() + 1));
  }
}
