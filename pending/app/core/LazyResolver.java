/*
 * Deferred lookup on a ResolvableElement host, chosen by kind. Kind 0 yields the owner scope's
 * resolved type, or a default built from the scope with TypeDefaults.FALLBACK when that is null.
 * Other kinds return BoundsConverter.convert(host, false).
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyResolver implements Function0 {
    public final int kind;
    public final ResolverHost host;

    public LazyResolver(ResolverHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ResolvableElement element = (ResolvableElement) this.host;
                ResolvedType resolved = element.owner().scope().resolvedType();
                return resolved == null ? BundleFactory.createDefault(element.owner().scope(), TypeDefaults.FALLBACK) : resolved;
            default:
                return BoundsConverter.convert((ResolvableElement) this.host, false);
        }
    }
}
