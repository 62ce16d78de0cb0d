/*
 * Gives a SafeFutureCompleter to a surface: kind 0 stores it as the termination completer and any
 * other kind as the close completer, each under the surface's lock, and returns a label naming the
 * surface and the completer set.
 */
package app.core;

public final class DeferrableSurfaceResolver implements Pending {
    public final int kind;
    public final Value surface;

    public DeferrableSurfaceResolver(Value surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(SafeFutureCompleter completer) {
        Value deferrableSurface = this.surface;
        switch (this.kind) {
            case 0:
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + deferrableSurface + ")";
        }
    }
}
