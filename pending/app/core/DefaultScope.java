/*
 * ScopeBase subclass whose content repository is the shared empty set provider for every kind.
 */
package app.core;

public final class DefaultScope extends ScopeBase {
    public final int kind;

    public DefaultScope(ScopeContext scopeContext, EnumOwner enumOwner, int kind) {
        super(scopeContext, enumOwner);
        this.kind = kind;
        // Only kinds other than 1 null-check the context and owner; getClass throws
        // NullPointerException on null.
        switch (kind) {
            case 1:
                return;
            default:
                scopeContext.getClass();
                enumOwner.getClass();
                return;
        }
    }

    @Override
    public final ContentRepository2 getContentRepository() {
        int kind = this.kind;
        return EmptySetProvider.empty;
    }
}
