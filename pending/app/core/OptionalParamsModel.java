/*
 * Serializable model of nine optional fields. Its constructor takes a presence mask in the
 * kotlinx.serialization style: each bit says whether the matching argument was present.
 */
package app.core;

@SerializableType
public final class OptionalParamsModel {
    public static final OptionalParamsModelCompanion Companion = new OptionalParamsModelCompanion();
    public final String code;
    public final Integer count;
    public final Long duration;
    public final Boolean enabled;
    public final Long endTime;
    public final Long limit;
    public final Long offset;
    public final Long startTime;
    public final String title;

    /**
     * Bits follow the argument order, not the field order: 1 startTime, 2 title, 4 code, 8
     * endTime, 16 duration, 32 offset, 64 limit, 128 enabled, 256 count. For example, i = 3 keeps
     * startTime and title and sets every other field to null, even if its argument is non-null.
     */
    public OptionalParamsModel(int i, Long l, String str, String str2, Long l2, Long l3, Long l4, Long l5, Boolean bool, Integer num) {
        if ((i & 1) == 0) {
            this.startTime = null;
        } else {
            this.startTime = l;
        }
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 4) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 8) == 0) {
            this.endTime = null;
        } else {
            this.endTime = l2;
        }
        if ((i & 16) == 0) {
            this.duration = null;
        } else {
            this.duration = l3;
        }
        if ((i & 32) == 0) {
            this.offset = null;
        } else {
            this.offset = l4;
        }
        if ((i & 64) == 0) {
            this.limit = null;
        } else {
            this.limit = l5;
        }
        if ((i & 128) == 0) {
            this.enabled = null;
        } else {
            this.enabled = bool;
        }
        if ((i & 256) == 0) {
            this.count = null;
        } else {
            this.count = num;
        }
    }
}
