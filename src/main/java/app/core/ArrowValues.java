/*
 * Immutable set of four floats (rotation, start and end angles, and scale) with value equality,
 * hashing and a readable string.
 */
package app.core;

public final  class ArrowValues {
    public final float rotation;
    public final float startAngle;
    public final float endAngle;
    public final float scale;

    public ArrowValues(float rotation, float startAngle, float endAngle, float scale) {
        this.rotation = rotation;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.scale = scale;
    }

    public final int hashCode() {
        // The fields feed the hash in the same order equals compares them. Rotation's hash times
        // 31 seeds the chain, startAngle and endAngle are folded in through HashUtils.combine, and
        // scale's hash is added last.
        int hash = HashUtils.combine(HashUtils.combine(Float.hashCode(this.rotation) * 31, this.startAngle, 31), this.endAngle, 31);
        return Float.hashCode(this.scale) + hash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrowValues)) {
            return false;
        }
        ArrowValues other = (ArrowValues) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, the same
        // bit-level rule Float.hashCode follows.
        if (Float.compare(this.rotation, other.rotation) != 0) {
            return false;
        }
        if (Float.compare(this.startAngle, other.startAngle) != 0) {
            return false;
        }
        if (Float.compare(this.endAngle, other.endAngle) != 0) {
            return false;
        }
        return Float.compare(this.scale, other.scale) == 0;
    }

    public final String toString() {
        return "DsArrowValues(rotation=" + this.rotation + ", startAngle=" + this.startAngle + ", endAngle=" + this.endAngle + ", scale=" + this.scale + ")";
    }
}
