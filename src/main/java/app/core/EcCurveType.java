/*
 * A fixed set of elliptic-curve name constants whose toString gives the stored name. equals is not
 * overridden, so two instances are equal only when they are the same object, even if they share a
 * curveName.
 */
package app.core;

public final class EcCurveType {

    public static final EcCurveType CURVE_P256 = new EcCurveType("NIST_P256");

    public static final EcCurveType CURVE_P384 = new EcCurveType("NIST_P384");

    public static final EcCurveType CURVE_P521 = new EcCurveType("NIST_P521");

    public static final EcCurveType CURVE_X25519 = new EcCurveType("X25519");

    public final String curveName;

    public EcCurveType(String curveName) {
        this.curveName = curveName;
    }

    @Override
    public final String toString() {
        return this.curveName;
    }
}
