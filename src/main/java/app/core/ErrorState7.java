/*
 * Error screen state that carries one LottieConfig; its equality, hash and text form all come from
 * that config.
 */
package app.core;

public final class ErrorState7 implements LottieScreenState {

    public final LottieConfig lottieConfig;

    public ErrorState7(LottieConfig lottieConfig) {
        this.lottieConfig = lottieConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorState7) {
                ErrorState7 other = (ErrorState7) obj;
                if (lottieConfig.equals(other.lottieConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return lottieConfig.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.wrap("Error(lottieConfig=", lottieConfig, ")");
    }
}
