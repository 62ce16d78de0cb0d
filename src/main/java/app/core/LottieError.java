/*
 * ErrorState2 that carries a LottieConfig and takes its equality, hash and text from that config.
 */
package app.core;

public final class LottieError implements ErrorState2 {

    public final LottieConfig lottieConfig;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LottieError) {
            LottieError lottieError = (LottieError) other;
            // Equal only to another LottieError whose config equals this one; a null config makes
            // equals and hashCode throw.
            if (this.lottieConfig.equals(lottieError.lottieConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Error(lottieConfig=", ")", this.lottieConfig);
    }

    public LottieError(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }
}
