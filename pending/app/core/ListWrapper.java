/*
 * Item list over a host and its items, with a value built lazily under LazyThreadSafetyMode.NONE,
 * so its creation is not synchronized.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;

public final class ListWrapper extends ItemListBase {
   public final LazyHolder lazyValue = Lazies.createDelegate(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 13));

   public ListWrapper(ItemListHost host, ArrayList items) {
      super(host, items);
   }
}
