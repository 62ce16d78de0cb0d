/*
 * State carrying one LottieConfig. equals and hashCode depend only on that config, so instances
 * with equal configs are interchangeable. toString prints it as Error(lottieConfig=...).
 */
package app.core;

public final class LottieError3 implements LottieState {
    public final LottieConfig lottieConfig;

    public LottieError3(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other type, including other LottieState kinds, compares unequal.
            if (!(obj instanceof LottieError3) || !this.lottieConfig.equals(((LottieError3) obj).lottieConfig)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.wrap("Error(lottieConfig=", this.lottieConfig, ")");
    }
}
