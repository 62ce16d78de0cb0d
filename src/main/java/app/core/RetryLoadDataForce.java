/*
 * Content state for a forced data reload. Every instance equals every other and all share one
 * hash, so the class behaves as a value with no fields.
 */
package app.core;

public final class RetryLoadDataForce implements ContentState2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryLoadDataForce)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() { return Boolean.hashCode(true); }

    @Override
    public final String toString() {
        return "RetryLoadData(force=true)";
    }
}
