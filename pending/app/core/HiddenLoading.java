/*
 * A LoadingState for a hidden loader: every HiddenLoading equals every other, hashes as
 * Boolean.hashCode(false) and prints as Loading(show=false).
 */
package app.core;

public final class HiddenLoading implements LoadingState {
    
//region Generated methods
    
    @Override
    public final boolean equals(Object o) {
        
        if (this == o) return true;
        
        if (!(o instanceof HiddenLoading)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        
        return Boolean.hashCode(false);
    }
    
    @Override
    public final String toString() {
        
        return "Loading(show=false)";
    }
//endregion
}
