/*
 * Maps a Name to owner.mapResult of a lookup through owner.settings() in FOR_NON_TRACKED_SCOPE
 * mode; kind 0 looks up with resolve and any other kind with resolveOrNull.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ScopeMapper implements Function1 {
    public final int kind;
    public final MemberScopeOwner owner;

    public ScopeMapper(MemberScopeOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        Name name = (Name) obj;
        switch (this.kind) {
            case 0:
                MemberScopeOwner scopeOwner = this.owner;
                if (name != null) {
                    return scopeOwner.mapResult(name, scopeOwner.settings().resolve(name, LookupMode.FOR_NON_TRACKED_SCOPE));
                }
                // A null name is reported with code 8 here and code 4 in the other branch. If
                // reportNullArgument returns, throw null then raises a NullPointerException.
                MemberScopeOwner.reportNullArgument(8);
                throw null;
            default:
                MemberScopeOwner scopeOwner2 = this.owner;
                if (name != null) {
                    return scopeOwner2.mapResult(name, scopeOwner2.settings().resolveOrNull(name, LookupMode.FOR_NON_TRACKED_SCOPE));
                }
                MemberScopeOwner.reportNullArgument(4);
                throw null;
        }
    }
}
