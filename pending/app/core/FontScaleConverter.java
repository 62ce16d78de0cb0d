/*
 * Converts font sizes between sp and dp using two paired lookup tables, where index i of each
 * array describes the same point. Both directions hand the input and the two tables to
 * LottieValueParser.interpolateCurve, swapping which table is the source and which is the target.
 */
package app.core;

import java.util.Arrays;

public final class FontScaleConverter implements SpDpConverter {

    public final float[] spValues;
    public final float[] dpValues;

    public FontScaleConverter(float[] spValues, float[] dpValues) {
        // Rejects tables of unequal length or with no entries, so every sp value has a dp partner.
        if (spValues.length != dpValues.length || spValues.length == 0) {
            CoroutineErrors.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored as given, so later writes to them by the caller change the
        // conversions.
        this.spValues = spValues;
        this.dpValues = dpValues;
    }

    @Override
    public final float convertDpToSp(float f) {
        return LottieValueParser.interpolateCurve(f, this.dpValues, this.spValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return LottieValueParser.interpolateCurve(f, this.spValues, this.dpValues);
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && o instanceof FontScaleConverter) {
                FontScaleConverter other = (FontScaleConverter) o;
                float[] fArr = other.spValues;
                float[] fArr2 = this.spValues;
                // Compares table contents, so converters built from separate but equal arrays are
                // equal. hashCode matches this by hashing contents as 31 * hash(sp) + hash(dp).
                return Arrays.equals(fArr2, fArr) && Arrays.equals(this.dpValues, other.dpValues);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.spValues) * 31;
        return Arrays.hashCode(this.dpValues) + hashCode;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.spValues);
        arrays.getClass();
        String arrays2 = Arrays.toString(this.dpValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }

}
