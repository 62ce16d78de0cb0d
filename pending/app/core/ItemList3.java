/*
 * A List with extra methods for snapshot, copy, listener registration and indexed access.
 */
package app.core;

import java.util.List;

public interface ItemList3 extends List
{
    List snapshot();
    
    ItemList3 copy();
    
    void registerListener(final ByteArrayWrapper bytes);
    
    Object getItemAt(final int index);
}
