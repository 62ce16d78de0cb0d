/*
 * Registers named elements, keeping names, descriptors, argument lists and flags in parallel lists
 * so one index refers to the same element in each.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ItemRegistry2 {
    public final ArrayList argLists;
    public final ArrayList flags;
    public final ArrayList handlers;
    public List items;
    public final ArrayList names;
    public final HashSet nameSet;
    public final String registryName;

    public ItemRegistry2(String registryName) {
        this.registryName = registryName;
        // items starts as EmptyItems.INSTANCE and registerElement never changes it.
        this.items = EmptyItems.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.handlers = new ArrayList();
        this.argLists = new ArrayList();
        this.flags = new ArrayList();
    }

    public final void registerElement(String elementName, SerialDescriptor factory, List indexArgs) {
        // nameSet rejects a repeated name before any list is touched, so a failed registration
        // leaves all lists the same length.
        if (!this.nameSet.add(elementName)) {
            throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered in " + this.registryName).toString());
        }
        this.names.add(elementName);
        this.handlers.add(factory);
        this.argLists.add(indexArgs);
        // Every new element starts with flag FALSE.
        this.flags.add(Boolean.FALSE);
    }
}
