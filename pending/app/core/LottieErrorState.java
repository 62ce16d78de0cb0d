/*
 * Error state that wraps one LottieConfig; equality, hash code and text form all delegate to that
 * config, so two error states with equal configs compare equal and hash alike.
 */
package app.core;

public final class LottieErrorState implements LottieState  {

    public final LottieConfig lottieConfig;

    public LottieErrorState(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // LottieErrorState whose config is equal.
        if (this != obj) {
            if (obj instanceof LottieErrorState) {
                LottieErrorState lottieErrorState = (LottieErrorState) obj;
                if (this.lottieConfig.equals(lottieErrorState.lottieConfig)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat("Error(lottieConfig=", lottieConfig, ")");
    }

}
