/*
 * Holds four float coordinates as an immutable value with field-by-field equality, a matching hash
 * and a ReflectiveCurveTo(...) text form.
 */
package app.core;

public final class ReflectiveCurveSegment extends ConfigFlags {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReflectiveCurveSegment)) return false;

        ReflectiveCurveSegment other = (ReflectiveCurveSegment) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(x1, other.x1) != 0) return false;
        if (Float.compare(y1, other.y1) != 0) return false;
        if (Float.compare(x2, other.x2) != 0) return false;
        if (Float.compare(y2, other.y2) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result;

        // Starts from x1's hash times 31, folds in y1 and x2 with HashCombiner.combine, then adds
        // y2's hash; equal segments give equal hashes because Float.hashCode follows the same
        // bit-level equality.
        result = Float.hashCode(x1) * 31;
        result = HashCombiner.combine(result, y1, 31);
        result = HashCombiner.combine(result, x2, 31);
        result = Float.hashCode(y2) + result;

        return result;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(x1);
        sb.append(", y1=");
        sb.append(y1);
        sb.append(", x2=");
        sb.append(x2);
        sb.append(", y2=");

        return StringBuilders.appendAndClose(sb, y2, ')');
    }
}
