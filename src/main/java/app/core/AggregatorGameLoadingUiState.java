/*
 * Immutable UI state holding one loading flag; equality, hashCode and toString all follow that
 * flag.
 */
package app.core;

public final class AggregatorGameLoadingUiState {
    public final boolean loading;

    public AggregatorGameLoadingUiState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregatorGameLoadingUiState)) {
            return false;
        }
        // Only loading is compared, so all states with the same flag are interchangeable.
        return this.loading == ((AggregatorGameLoadingUiState) obj).loading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return Strings.concatBoolean("AggregatorGameLoadingUiState(loading=", ")", this.loading);
    }
}
