/*
 * Holds one typed attribute value from XML, with valueType deciding which field stores it.
 * parseAttributes reads the styled attributes of the parser's current element, keeps the last name
 * and value it sees, and stores a single TypedAttribute under that name. setValue turns valueType
 * into a slot through BundleHelper.toIndex and casts the value to suit. The copy constructor keeps
 * only the source's type and then stores a new value.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class TypedAttribute {
    public int colorValue;
    public float floatValue;
    public int intValue;
    public boolean boolValue;
    public boolean isReference = false;
    public String stringValue;
    public int valueType;

    /**
     * Only valueType is copied; isReference stays false, and the value fields start at defaults
     * until setValue fills one.
     */
    public TypedAttribute(TypedAttribute source, Object value) {
        this.valueType = source.valueType;
        setValue(value);
    }

    public TypedAttribute() {
    }

    /**
     * At most one entry is added per call. An existing entry with the same name is replaced, as
     * HashMap.put does.
     */
    public static void parseAttributes(
            Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        TypedArray typedArray = context.obtainStyledAttributes(
                Xml.asAttributeSet(xmlResourceParser), StyleableIds.attributes);
        int indexCount = typedArray.getIndexCount();
        String name = null;
        int valueType = 0;
        boolean isReference = false;
        Object value = null;
        // Later indices overwrite value and valueType, so if an element sets several value
        // attributes, the last one read wins.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // Index 0 supplies the name with its first letter capitalized, so "alpha" becomes
            // "Alpha".
            if (index == 0) {
                name = typedArray.getString(index);
                if (name != null && name.length() > 0) {
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = typedArray.getString(index);
                isReference = true;
            } else if (index == 1) {
                value = Boolean.valueOf(typedArray.getBoolean(index, false));
                valueType = 6;
            } else if (index == 3) {
                value = Integer.valueOf(typedArray.getColor(index, 0));
                valueType = 3;
            } else if (index != 2) {
                if (index == 7) {
                    value = Float.valueOf(TypedValue.applyDimension(1, typedArray.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                    valueType = 7;
                } else if (index == 4) {
                    value = Float.valueOf(typedArray.getDimension(index, 0.0f));
                    valueType = 7;
                } else if (index == 5) {
                    // Missing floats default to NaN and missing integers to -1.
                    value = Float.valueOf(typedArray.getFloat(index, Float.NaN));
                    valueType = 2;
                } else if (index == 6) {
                    value = Integer.valueOf(typedArray.getInteger(index, -1));
                    valueType = 1;
                } else if (index == 9) {
                    value = typedArray.getString(index);
                    valueType = 5;
                } else if (index == 8) {
                    // Falls back to the raw int when the attribute is not a resource reference,
                    // and -1 when neither is present.
                    int resourceId = typedArray.getResourceId(index, -1);
                    if (resourceId == -1) {
                        resourceId = typedArray.getInt(index, -1);
                    }
                    value = Integer.valueOf(resourceId);
                    valueType = 8;
                }
            } else {
                value = Integer.valueOf(typedArray.getColor(index, 0));
                valueType = 4;
            }
        }
        // Nothing is stored unless both a name and a value were read, so an element with only a
        // value adds no entry.
        if (name != null && value != null) {
            TypedAttribute typedAttribute = new TypedAttribute();
            typedAttribute.valueType = valueType;
            typedAttribute.isReference = isReference;
            typedAttribute.setValue(value);
            hashMap.put(name, typedAttribute);
        }
        // recycle must come after every read from typedArray; the array must not be touched
        // afterwards.
        typedArray.recycle();
    }

    public final void setValue(Object obj) {
        switch (BundleHelper.toIndex(this.valueType)) {
            case 0:
            case 7:
                // Each cast must match the boxed type parseAttributes produced for that valueType,
                // or a ClassCastException is thrown.
                this.colorValue = ((Integer) obj).intValue();
                break;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                break;
            case 2:
            case 3:
                this.intValue = ((Integer) obj).intValue();
                break;
            case 4:
                this.stringValue = (String) obj;
                break;
            case 5:
                this.boolValue = ((Boolean) obj).booleanValue();
                break;
            case 6:
                // Slots 1 and 6 both write floatValue, just as slots 0 and 7 share colorValue.
                this.floatValue = ((Float) obj).floatValue();
                break;
            default:
                // An unknown slot leaves every value field unchanged.
                break;
        }
    }
}
