/*
 * Stateless key marker: every StaticKey equals every other.
 */
package app.core;

import java.util.Arrays;

public final class StaticKey implements KeyMarker {
    
//region Generated methods
    
    @Override
    public final boolean equals(Object o) {
        
        return o instanceof StaticKey;
    }
    
    @Override
    public final int hashCode() {
        
        // Evaluates to 31 + StaticKey.class.hashCode(), which is constant within one run but not
        // across runs.
        return Arrays.hashCode(new Object[]{StaticKey.class});
    }
//endregion
}
