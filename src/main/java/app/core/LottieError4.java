/*
 * Error value wrapping a LottieConfig: equals, hashCode and toString all delegate to that config,
 * so two instances with equal configs compare equal and hash alike, for example as set members or
 * map keys.
 */
package app.core;

public final class LottieError4 implements LottieErrorBase {
    public final LottieConfig lottieConfig;

    public LottieError4(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LottieError4)) {
            return false;
        }
        return this.lottieConfig.equals(((LottieError4) obj).lottieConfig);
    }

    @Override
    public final int hashCode() {
        return this.lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(lottieConfig=" + this.lottieConfig + ")";
    }
}
