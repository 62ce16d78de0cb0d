/*
 * A serializable result record with an optional count, name, description and score.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class ResultPayload {
    public static final SerializerHolder11 Companion = new SerializerHolder11();
    public final int count;
    public final String description;
    public final String name;
    public final Double score;

    /**
     * Each mask bit marks a field as present: bit 0 count, bit 1 name, bit 2 description, bit 3
     * score. Absent fields become 0 or null. Mask 5 keeps count and description and leaves name
     * and score null.
     */
    public ResultPayload(int mask, int count, String name, String description, Double score) {
        if ((mask & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 8) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
    }
}
