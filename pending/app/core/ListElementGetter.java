/*
 * A Function1 that takes a numeric index into items and acts on the element there, with behaviour
 * chosen by kind. Every kind except 7 reads the element and returns null. Kind 7 passes the
 * element's runtime class to m1g.a.b and returns that result.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementGetter implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 19 take the default branch, which behaves
     * like every other kind except 7.
     */
    public final int kind;
    public final List items;

    public ListElementGetter(int i2, List list) {
        this.kind = i2;
        this.items = list;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An index outside 0 to size minus 1 makes List.get throw before null is returned.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                // The element must be a ListItem or the cast throws ClassCastException. For
                // example, with items [headerItem, rowItem] and argument 1, rowItem's class is
                // passed on.
                return m1g.a.b(((ListItem) this.items.get(((Number) obj).intValue())).getClass());
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            case 9:
                this.items.get(((Number) obj).intValue());
                return null;
            case 10:
                this.items.get(((Number) obj).intValue());
                return null;
            case 11:
                this.items.get(((Number) obj).intValue());
                return null;
            case 12:
                this.items.get(((Number) obj).intValue());
                return null;
            case 13:
                this.items.get(((Number) obj).intValue());
                return null;
            case 14:
                this.items.get(((Number) obj).intValue());
                return null;
            case 15:
                this.items.get(((Number) obj).intValue());
                return null;
            case 16:
                this.items.get(((Number) obj).intValue());
                return null;
            case 17:
                this.items.get(((Number) obj).intValue());
                return null;
            case 18:
                this.items.get(((Number) obj).intValue());
                return null;
            case 19:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
