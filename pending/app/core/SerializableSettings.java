/*
 * Holds nine settings fields and has two constructors. The first takes a presence bit mask and
 * gives a default to any field whose bit is clear. The second sets every field directly, fixing
 * depth at 42 and height at 0 and taking items from kotlin.collections.a_2.c(0).
 */
package app.core;

import java.util.List;

@SerialModel
public final class SerializableSettings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Only slot 5, items, has a serializer here, created lazily in PUBLICATION mode; the other
     * eight slots are null.
     */
    public static final LazyRef[] childSerializers = {null, null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new SerializerThunk(26)), null, null, null};
    public final int version;
    public final int[] sizes;
    public final int offset;
    public final String label;
    public final int depth;
    public final List items;
    public final int width;
    public final int height;
    public final String tag;

    /**
     * Bit n of i marks field n as present, in declaration order. For example, i = 9 (bits 0 and 3)
     * keeps version and label from the arguments and gives defaults to the rest, with sizes set to
     * {0, 0} and tag set to "0".
     */
    public SerializableSettings(int i, int i2, int[] iArr, int i3, String str, int i4, List list, int i5, int i6, String str2) {
        if ((i & 1) == 0) {
            this.version = 0;
        } else {
            this.version = i2;
        }
        if ((i & 2) == 0) {
            this.sizes = new int[]{0, 0};
        } else {
            this.sizes = iArr;
        }
        if ((i & 4) == 0) {
            this.offset = 0;
        } else {
            this.offset = i3;
        }
        if ((i & 8) == 0) {
            this.label = "";
        } else {
            this.label = str;
        }
        if ((i & 16) == 0) {
            this.depth = 0;
        } else {
            this.depth = i4;
        }
        if ((i & 32) == 0) {
            this.items = kotlin.collections.a_2.c(0);
        } else {
            this.items = list;
        }
        if ((i & 64) == 0) {
            this.width = 0;
        } else {
            this.width = i5;
        }
        if ((i & 128) == 0) {
            this.height = 0;
        } else {
            this.height = i6;
        }
        if ((i & 256) == 0) {
            this.tag = "0";
        } else {
            this.tag = str2;
        }
    }

    public SerializableSettings(int i, int[] iArr, int i2, String str, int i3, String str2) {
        List list = kotlin.collections.a_2.c(0);
        // A null sizes array throws NullPointerException here, before any field is set; label and
        // tag are not checked.
        iArr.getClass();
        list.getClass();
        this.version = i;
        this.sizes = iArr;
        this.offset = i2;
        this.label = str;
        this.depth = 42;
        this.items = list;
        this.width = i3;
        this.height = 0;
        this.tag = str2;
    }
}
