/*
 * Error screen state holding one LottieConfig. Two ErrorState values are equal exactly when their
 * configs are equal, and the hash is the config's hash, which keeps it consistent with equals.
 * toString renders as Error(lottieConfig=...).
 */
package app.core;

public final class ErrorState implements StateMarker {
   public final LottieConfig lottieConfig;

   public ErrorState(LottieConfig lottieConfig) {
      this.lottieConfig = lottieConfig;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState state = (ErrorState) other;
            if (this.lottieConfig.equals(state.lottieConfig)) {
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
      return StringConcat.join("Error(lottieConfig=", this.lottieConfig, ")");
   }
}
