/*
 * Immutable pair holding a TextLayoutResolver as source and a TokenProvider as scope.
 */
package app.core;

public final class ServiceBinding {
    
    public final TextLayoutResolver source;
    public final TokenProvider scope;

    public ServiceBinding(TextLayoutResolver source, TokenProvider scope) {

        this.source = source; 
        this.scope = scope; 
    }
}
