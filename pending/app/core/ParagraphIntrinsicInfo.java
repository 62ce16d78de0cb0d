/*
 * Immutable record that pairs an Intrinsics2 with a start and an end index, and provides value
 * equality, hashing and a readable toString.
 */
package app.core;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;

    public final Intrinsics2 intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(Intrinsics2 intrinsics2, int i, int i2) {
        this.intrinsics = intrinsics2;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
        // intrinsics is compared by reference, so two records holding equal but distinct
        // Intrinsics2 objects are unequal; the indices are compared by value.
        if (this.intrinsics != paragraphIntrinsicInfo.intrinsics) {
            return false;
        }
        return this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // Mixes the intrinsics hash times 31 with startIndex through HashCombiner.combineInt, then
        // adds the hash of endIndex. Equal records hash alike because they share the same
        // intrinsics object.
        return Integer.hashCode(this.endIndex) + HashCombiner.combineInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return Strings2.endWithInt(sb, this.endIndex, ')');
    }
}
