/*
 * Wraps a Kotlin type projection as a captured-type marker. toString prints the wrapped
 * projection, and this class never assigns typeArguments.
 */
package app.core;

import java.util.ArrayList;

import kotlin.reflect.KTypeProjection;

public final class CapturedTypeImpl implements CapturedTypeMarker {
    public final KTypeProjection projection;
    public ArrayList typeArguments;

    public CapturedTypeImpl(KTypeProjection projection) {
        this.projection = projection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + projection + ")";
    }
}
