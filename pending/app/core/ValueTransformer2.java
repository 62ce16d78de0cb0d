package app.core;

public abstract interface ValueTransformer2 {
    /**
     * Turns a modifier into another one, using the given alignment.
     */
    Modifier2 transform(Modifier2 modifier, LayoutAlignment alignment2);
}
