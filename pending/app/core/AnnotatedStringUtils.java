/*
 * Cuts the annotation ranges of an EditableText down to a slice of its text, optionally keeping
 * only those whose item passes a predicate. intersects decides which ranges touch the slice, and
 * sliceAnnotations clamps the kept ones and shifts them so their offsets count from the slice
 * start.
 */
package app.core;

import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {

    public static final EditableText EMPTY_ANNOTATED = new EditableText("");

    /**
     * Checks whether the ranges i..i2 and i3..i4, ends exclusive, overlap; a zero-length range
     * also counts when both start at the same offset. Example: (2, 5, 4, 7) gives true since 2 < 7
     * and 4 < 5; (3, 3, 3, 6) gives true through the second clause; (0, 2, 2, 4) gives false.
     */
    public static final boolean intersects(int i, int i2, int i3, int i4) {
        return (i < i4 && i3 < i2) || ((i == i2 || i3 == i4) && i == i3);
    }

    public static final List sliceAnnotations(EditableText editableText, int i, int i2, AnnotationPredicate predicate) {
        // An empty slice or a text without annotations yields null, not an empty list.
        if (i == i2 || editableText.annotations == null) {
            return null;
        }
        // Taken unless the slice starts at 0 and reaches the end of the text. Each matching range
        // is clamped to the slice and moved: slicing 2..6 with a range 4..9 gives 4 - 2 = 2 and 6
        // - 2 = 4, so 2..4.
        if (i != 0 || i2 < editableText.text.length()) {
            List list = editableText.annotations;
            ArrayList arrayList = new ArrayList<>(list.size());
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                ItemRange itemRange = (ItemRange) list.get(i3);
                if (predicate == null || ((Boolean) predicate.invoke(itemRange.item)).booleanValue()) {
                    int i4 = itemRange.start;
                    int i5 = itemRange.end;
                    if (intersects(i, i2, i4, i5)) {
                        String str = itemRange.tag;
                        EventMarker eventMarker = (EventMarker) itemRange.item;
                        int coerceIn = RangesKt.coerceIn(itemRange.start, i, i2) - i;
                        int coerceIn2 = RangesKt.coerceIn(i5, i, i2) - i;
                        arrayList.add(new ItemRange(eventMarker, coerceIn, coerceIn2, str));
                    }
                }
            }
            return arrayList;
        }
        // Whole-text slice: with no predicate the text's own annotation list is returned as is,
        // not a new list; otherwise matching ranges are copied over unchanged.
        List list2 = editableText.annotations;
        if (predicate == null) {
            return list2;
        }
        ArrayList arrayList2 = new ArrayList(list2.size());
        int size2 = list2.size();
        for (int i6 = 0; i6 < size2; i6++) {
            Object obj = list2.get(i6);
            if (((Boolean) predicate.invoke(((ItemRange) obj).item)).booleanValue()) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }
}
