/*
 * Wraps a LottieConfig as an EmptyMarker13 value whose equality, hash and text all come from that
 * config.
 */
package app.core;

public final class LottieError2 implements EmptyMarker13 {
    public final LottieConfig lottieConfig;

    public LottieError2(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    /**
     * A null lottieConfig makes equals and hashCode throw, since both call methods on it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LottieError2) {
            return this.lottieConfig.equals(((LottieError2) other).lottieConfig);
        }
        return false;
    }

    public int hashCode() {
        return this.lottieConfig.hashCode();
    }

    public String toString() {
        return HashUtils.join("Error(lottieConfig=", this.lottieConfig, ")");
    }
}
