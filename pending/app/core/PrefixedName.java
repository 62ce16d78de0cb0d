/*
 * Pairs an annotation class with a name prefix and an index. nameFor appends a number to the
 * prefix, so prefix p with 3 gives the SymbolName p3.
 */
package app.core;

public abstract class PrefixedName {
    public final int index;
    public final String prefix;
    public final AnnotationClass protoTypeName;

    public PrefixedName(AnnotationClass annotationClass, String str, int i) {
        // getClass throws NullPointerException for a null annotation class, so construction fails
        // before any field is set.
        annotationClass.getClass();
        this.protoTypeName = annotationClass;
        this.prefix = str;
        this.index = i;
    }

    public final SymbolName nameFor(int i) {
        return SymbolName.of(this.prefix + i);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder().append(this.protoTypeName).append('.'), this.prefix, 'N');
    }
}
