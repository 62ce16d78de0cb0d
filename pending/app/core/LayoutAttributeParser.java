/*
 * Reads styled XML attributes into public fields. ATTRIBUTE_IDS translates each styleable index
 * into a case number. parseAttributes walks only the attributes actually present. Each read passes
 * the field's current value as the default, so attributes that are missing or unreadable leave
 * fields unchanged.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributeParser {
    public int mode;
    public int priority;
    public float alpha;
    public float scale;
    public float rotation;
    public int targetId;
    public int gravity;
    public int maxSize;
    public String tag;
    /**
     * Example: index 3 maps to case 1 (scale) and index 0 to case 6 (priority). An index missing
     * from the map yields 0 from SparseIntArray.get, matches no case, and is ignored.
     */
    public static final SparseIntArray ATTRIBUTE_IDS = new SparseIntArray();

    static {
        ATTRIBUTE_IDS.append(3, 1);
        ATTRIBUTE_IDS.append(5, 2);
        ATTRIBUTE_IDS.append(9, 3);
        ATTRIBUTE_IDS.append(2, 4);
        ATTRIBUTE_IDS.append(1, 5);
        ATTRIBUTE_IDS.append(0, 6);
        ATTRIBUTE_IDS.append(4, 7);
        ATTRIBUTE_IDS.append(8, 8);
        ATTRIBUTE_IDS.append(7, 9);
        ATTRIBUTE_IDS.append(6, 10);
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, LayoutStyleable.ATTRIBUTES);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = a.getIndex(i);
            switch (ATTRIBUTE_IDS.get(index)) {
                case 1:
                    scale = a.getFloat(index, scale);
                    break;
                case 2:
                    gravity = a.getInt(index, gravity);
                    break;
                case 3:
                    if (a.peekValue(index).type == 3) {
                        String extra = a.getString(index);
                    } else {
                        String name = QualifierNames.NAMES[a.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    a.getInt(index, 0);
                    break;
                case 5:
                    mode = AttributeReader.readInt(a, index, mode);
                    break;
                case 6:
                    priority = a.getInteger(index, priority);
                    break;
                case 7:
                    alpha = a.getFloat(index, alpha);
                    break;
                case 8:
                    maxSize = a.getInteger(index, maxSize);
                    break;
                case 9:
                    rotation = a.getFloat(index, rotation);
                    break;
                case 10:
                    // peekValue types follow TypedValue: 1 is a reference and 3 is a string.
                    int type = a.peekValue(index).type;
                    // A reference resolves to a resource id, with -1 when it cannot be resolved.
                    if (type == 1) {
                        targetId = a.getResourceId(index, -1);
                    } else if (type == 3) {
                        tag = a.getString(index);
                        // A string is always kept in tag, but it is also resolved as a resource id
                        // only when a slash appears after its first character. For example,
                        // "id/header" is resolved, while "header" and "/header" stay only in tag.
                        if (tag.indexOf("/") > 0) {
                            targetId = a.getResourceId(index, -1);
                        }
                    } else {
                        // A plain integer value is used directly as the target id.
                        targetId = a.getInteger(index, targetId);
                    }
                    break;
            }
        }
        // Returns the TypedArray to the framework, so it has to come after the last read from a.
        a.recycle();
    }
}
