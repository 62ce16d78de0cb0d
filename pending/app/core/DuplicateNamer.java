/*
 * Produces a unique key for each item in a list by counting how often each base key has been seen
 * in a LinkedHashMap supplied by the caller. The map is mutated on every call, so one map should
 * serve one pass; counts from earlier calls carry over. The mode fixed at construction picks how
 * the base key is derived: modes 0 and 1 read NamedContentItem.key, mode 2 counts every item under
 * null, and any other mode derives keys from the AccountsUiItem type.
 */
package app.core;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class DuplicateNamer implements Function1 {
    public final int mode;
    public final LinkedHashMap counts;

    public DuplicateNamer(LinkedHashMap linkedHashMap, int i) {
        this.mode = i;
        this.counts = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        LinkedHashMap linkedHashMap = this.counts;
        switch (this.mode) {
            case 0:
                ContentItem contentItem = (ContentItem) obj;
                contentItem.getClass();
                NamedContentItem namedItem = (NamedContentItem) contentItem;
                Object itemKey = namedItem.key;
                // Count of earlier occurrences of this key; e.g. keys a, a, a yield "a",
                // "a_duplicate_1", "a_duplicate_2".
                int intValue = ((Number) linkedHashMap.getOrDefault(itemKey, 0)).intValue();
                linkedHashMap.put(itemKey, Integer.valueOf(intValue + 1));
                if (intValue == 0) {
                    return itemKey;
                }
                return namedItem.key + "_duplicate_" + intValue;
            case 1:
                ContentItem contentItem2 = (ContentItem) obj;
                contentItem2.getClass();
                NamedContentItem namedItem2 = (NamedContentItem) contentItem2;
                Object itemKey2 = namedItem2.key;
                int intValue2 = ((Number) linkedHashMap.getOrDefault(itemKey2, 0)).intValue();
                linkedHashMap.put(itemKey2, Integer.valueOf(intValue2 + 1));
                if (intValue2 == 0) {
                    return itemKey2;
                }
                return namedItem2.key + "_duplicate_" + intValue2;
            case 2:
                ContentItem it = (ContentItem) obj;
                // All items share the null counter, so the first gets a fresh Object that equals
                // nothing else, and later ones get a numbered null_duplicate_ string.
                int intValue3 = ((Number) linkedHashMap.getOrDefault((Object) null, 0)).intValue();
                linkedHashMap.put(null, Integer.valueOf(intValue3 + 1));
                if (intValue3 == 0) {
                    return new Object();
                }
                return Strings2.appendNumber(intValue3, "null_duplicate_");
            default:
                String str = null;
                AccountsUiItem item = (AccountsUiItem) obj;
                if (item instanceof HeaderUiItem) {
                    str = "header_" + ((HeaderUiItem) item).titleType;
                } else if (item instanceof AccountUiItem) {
                    str = HashCombiner.joinNumber(((AccountUiItem) item).balanceId, "account_");
                } else {
                    // Neither a header nor an account item: if this call returns, the result is
                    // null and no count is recorded.
                    WhenErrors.noBranchMatched();
                    return str;
                }
                int intValue4 = ((Number) linkedHashMap.getOrDefault(str, 0)).intValue();
                linkedHashMap.put(str, Integer.valueOf(intValue4 + 1));
                if (intValue4 == 0) {
                    return str;
                }
                return str + "_duplicate_" + intValue4;
        }
    }
}
