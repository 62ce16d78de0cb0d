/*
 * Error state that carries a LottieConfig, with equality, hash and text all delegated to that
 * config. lottieConfig must be non-null, because equals and hashCode dereference it.
 */
package app.core;

public final class ErrorLottieState implements ErrorState8 {

    public final LottieConfig lottieConfig;

    public ErrorLottieState(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ErrorLottieState) {
            ErrorLottieState errorLottieState = (ErrorLottieState) other;
            // States with equal configs are equal even when they are different instances.
            if (this.lottieConfig.equals(errorLottieState.lottieConfig)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concatFields(
                "Error(lottieConfig=", this.lottieConfig, ")");
    }
}
