/*
 * Groups a scope, a repository and a navigator into one object. Both branches of the kind switch
 * make the same assignments, so kind does not change the result.
 */
package app.core;

public final class ComponentBundle {
    public final DispatcherProvider navigator;
    public final ScopeHolder scope;
    public final GameRepository3 repository;

    public ComponentBundle(ScopeHolder scope, GameRepository3 repository, DispatcherProvider navigator, int kind) {
        switch (kind) {
            case 1:
                // The scope is null-checked here, but the repository and navigator are stored
                // without a check.
                scope.getClass();
                this.scope = scope;
                this.repository = repository;
                this.navigator = navigator;
                break;
            default:
                scope.getClass();
                this.scope = scope;
                this.repository = repository;
                this.navigator = navigator;
                break;
        }
    }
}
