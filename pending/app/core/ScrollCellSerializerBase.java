/*
 * Provides a single shared instance of a StateBase subtype that adds no members.
 */
package app.core;

public final class ScrollCellSerializerBase extends StateBase {
    public static final ScrollCellSerializerBase INSTANCE = new ScrollCellSerializerBase();
}
