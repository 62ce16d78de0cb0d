/*
 * An immutable command holding an x and y coordinate, passing 3 to its ConfigFlags parent, with
 * value-based equality.
 */
package app.core;

public final class MoveToCommand extends ConfigFlags {
    public final float x;
    public final float y;

    public MoveToCommand(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToCommand)) {
            return false;
        }
        MoveToCommand moveToCommand = (MoveToCommand) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.x, moveToCommand.x) == 0 && Float.compare(this.y, moveToCommand.y) == 0;
    }

    @Override
    public final int hashCode() {
        // This equals 31 times the hash of x plus the hash of y, so swapping x and y usually
        // changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return StringBuilders.finish(sb, this.y, ')');
    }
}
