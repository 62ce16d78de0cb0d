/*
 * Factory contract that builds a ProviderInstance from input, a map and a listener.
 */
package app.core;

import java.util.Map;

public interface ProviderFactory9 {
    ProviderInstance create(ProviderInput gameState, Map clientInfo, ProviderListener callback);
}
