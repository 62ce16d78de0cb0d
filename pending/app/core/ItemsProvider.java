/*
 * Supplies a list of items built from the source's context each time it is invoked. Id 0 always
 * yields two items, and any other id yields a single item when source.enabled is true or the
 * shared empty list otherwise.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ItemsProvider implements Function0 {
   public final int id;
   public final Source source;

   public ItemsProvider(Source source, int id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.id) {
         case 0:
            result = Lists.listOf(new Item[]{BundleFactory.buildFirstItem(this.source.context), BundleFactory.buildSecondItem(this.source.context)});
            break;
         default:
            Object items;
            if(this.source.enabled) {
               items = Lists.singletonList(BundleFactory.buildSingleItem(this.source.context));
            } else {
               items = EmptyList.INSTANCE;
            }

            result = items;
      }

      return result;
   }
}
