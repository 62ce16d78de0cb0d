/*
 * Immutable event carrying a treasure id and its win points, with value equality over both.
 */
package app.core;

public final class OpenTreasure implements Tagged6 {
    public final int treasureId;
    public final int winPoints;

    public OpenTreasure(int treasureId, int winPoints) {
        this.treasureId = treasureId;
        this.winPoints = winPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of another type is unequal; for OpenTreasure, both fields must match.
        if (!(other instanceof OpenTreasure)) {
            return false;
        }
        if (this.treasureId != ((OpenTreasure)other).treasureId) {
            return false;
        }
        if (this.winPoints != ((OpenTreasure)other).winPoints) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is treasureId times 31 plus winPoints;
        // for example, ids 2 and 5 give 67.
        return this.winPoints + Integer.hashCode(this.treasureId) * 31;
    }

    @Override
    public String toString() {
        // Renders, for example, as OpenTreasure(treasureId=2, winPoints=5).
        int treasureId = this.treasureId;
        int winPoints = this.winPoints;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OpenTreasure(treasureId=");
        stringBuilder.append(treasureId);
        stringBuilder.append(", winPoints=");
        stringBuilder.append(winPoints);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
