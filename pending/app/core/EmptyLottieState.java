/*
 * An empty Lottie state that carries a ButtonModel; equality, hashing and the string form all
 * delegate to that config.
 */
package app.core;

public final class EmptyLottieState implements LottieState {
    public final ButtonModel lottieConfig;

    public EmptyLottieState(ButtonModel lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The other object must be an EmptyLottieState with an equal config. lottieConfig must
            // be non-null, since equals and hashCode dereference it.
            return (other instanceof EmptyLottieState) && this.lottieConfig.equals(((EmptyLottieState) other).lottieConfig);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "Empty(lottieConfig=" + this.lottieConfig + ")";
    }
}
