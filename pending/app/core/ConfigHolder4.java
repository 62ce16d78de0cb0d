/*
 * Holds one ScopeSource, which must be non-null at construction.
 */
package app.core;

public final class ConfigHolder4 {

    public final ScopeSource config;

    public ConfigHolder4(ScopeSource scopeSource) {
        scopeSource.getClass();
        this.config = scopeSource;
    }
}
