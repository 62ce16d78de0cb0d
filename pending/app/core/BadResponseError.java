/*
 * Immutable value object for an error result that holds an animation config, an initial time and a
 * timer flag, with equality, hashing and text output all built from those three fields.
 */
package app.core;

public final class BadResponseError implements ErrorResult {
    public final LottieAnimationConfig lottieConfig;
    public final long initTime;
    public final boolean hasTimer;

    public BadResponseError(LottieAnimationConfig lottieConfig, long initTime, boolean hasTimer) {
        this.lottieConfig = lottieConfig;
        this.initTime = initTime;
        this.hasTimer = hasTimer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the other object is also a BadResponseError and all three fields match;
        // lottieConfig is dereferenced directly, so a null config here throws
        // NullPointerException.
        if ((obj instanceof BadResponseError) && this.lottieConfig.equals(((BadResponseError) obj).lottieConfig) &&
                this.initTime == ((BadResponseError) obj).initTime &&
                this.hasTimer == ((BadResponseError) obj).hasTimer) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The config hash times 31, the multiplier 31 and initTime go through
        // BundleHelper.combineHash, and the flag's hash is added afterwards.
        return BundleHelper.combineHash(
                lottieConfig.hashCode() * 31,
                31,
                initTime
        ) + Boolean.hashCode(this.hasTimer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadResponseError(lottieConfig=");
        sb.append(lottieConfig);
        sb.append(", initTime=");
        sb.append(this.initTime);
        sb.append(", hasTimer=");
        sb.append(this.hasTimer);
        sb.append(")");
        return sb.toString();
    }
}
