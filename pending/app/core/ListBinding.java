/*
 * Passes a header spec and item list straight to BaseBinding's constructor.
 */
package app.core;

import java.util.List;

public final class ListBinding extends BaseBinding {
    public ListBinding(HeaderSpec headerRes, List items) {
        super(headerRes, items);
    }
}
