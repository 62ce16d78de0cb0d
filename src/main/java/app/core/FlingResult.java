/*
 * Value pair of float coefficients, one for distance and one for velocity, with value equality.
 */
package app.core;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;
    
    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult result = (FlingResult) other;
        // Float.compare makes NaN equal to NaN and 0.0f different from -0.0f, which keeps equals
        // consistent with the Float.hashCode used below.
        if (Float.compare(distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(velocityCoefficient, result.velocityCoefficient) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Standard combination with multiplier 31: the distance hash times 31, plus the velocity
        // hash.
        int result = Float.hashCode(distanceCoefficient) * 31;
        return Float.hashCode(velocityCoefficient) + result;
    }
    
    @Override
    public final String toString() {
        // The closing parenthesis is passed to the helper together with the last value.
        return StringBuilders.appendFloat(new StringBuilder("FlingResult(distanceCoefficient=")
                .append(distanceCoefficient).append(", velocityCoefficient="), velocityCoefficient, ')');
    }
}
