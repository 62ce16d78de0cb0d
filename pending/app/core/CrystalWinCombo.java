/*
 * Value object for one crystal win: its coefficient, crystal type, win sum and winning
 * coordinates, with equality, hashing and text built from all four fields.
 */
package app.core;

import java.util.ArrayList;

public final class CrystalWinCombo {
    public final double coeff;
    public final CrystalType crystalType;
    public final double winSum;
    public final ArrayList winCrystalCoordinates;

    public CrystalWinCombo(double coeff, 
            CrystalType crystalType, 
            double winSum, 
            ArrayList winCrystalCoordinates) {
        this.coeff = coeff;
        this.crystalType = crystalType;
        this.winSum = winSum;
        this.winCrystalCoordinates = winCrystalCoordinates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CrystalWinCombo)) return false;
        
        CrystalWinCombo that = (CrystalWinCombo) other;
        
        // Double.compare counts two NaN values as equal and treats 0.0 and -0.0 as different,
        // unlike ==; crystalType is compared by reference.
        if (Double.compare(coeff, that.coeff) != 0) return false;
        if (crystalType != that.crystalType) return false;
        if (Double.compare(winSum, that.winSum) != 0) return false;
        return winCrystalCoordinates.equals(that.winCrystalCoordinates);
    }

    @Override
    public int hashCode() {
        // Fields fold in with multiplier 31, starting with coeff; a null crystal type or
        // coordinate list throws NullPointerException here.
        int hash = Double.hashCode(coeff) * 31;
        hash = (crystalType.hashCode() + hash) * 31;
        hash = HashCodes.addDouble(winSum, hash, 31);
        return winCrystalCoordinates.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with CrystalWinComboModel rather than the class's own name.
        sb.append("CrystalWinComboModel(coeff=");
        sb.append(coeff);
        sb.append(", crystalType=");
        sb.append(crystalType);
        BundleHelper.appendDouble(sb, ", winSum=", winSum, ", winCrystalCoordinates=");
        sb.append(winCrystalCoordinates);
        sb.append(")");
        return sb.toString();
    }
}
