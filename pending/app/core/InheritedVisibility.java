/*
 * Visibility subtype whose shared INHERITED constant passes the name "inherited" and false to the
 * superclass.
 */
package app.core;

public final class InheritedVisibility extends Visibility {
    public static final InheritedVisibility INHERITED = new InheritedVisibility("inherited", false);

    public InheritedVisibility(String str, boolean z) {
        super(str, z);
    }
}
