/*
 * Function1 callback bound to a LiveCasinoCategoryFragment, with its branch chosen by the type
 * given at construction; both branches unbox the argument as an Integer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerLambda implements Function1 {
  // 0: looks up the item at a position, otherwise refreshes when the value is positive
  public final int type;

  public final LiveCasinoCategoryFragment owner;

  public ListenerLambda(LiveCasinoCategoryFragment liveCasinoCategoryFragment, int type) {
    this.type = type;
    this.owner = liveCasinoCategoryFragment;
  }

  @Override
  public final Object invoke(Object value) {
    int intValue;
    Object object;
    LiveCasinoCategoryFragment fragment;
    LiveCasinoCategoryFragment.Companion companion;
    switch(this.type) {
      default: {
        intValue = ((Integer)value).intValue();
        fragment = this.owner;
        companion = LiveCasinoCategoryFragment.Companion;
        // Zero and negative values skip the view model call; the result is Unit either way.
        if (intValue > 0) {
          fragment.getViewModel().o();
        }
        object = Unit.INSTANCE;
        return object;
      }
      case 0: 
    }
    intValue = ((Integer)value).intValue();
    fragment = this.owner;
    companion = LiveCasinoCategoryFragment.Companion;
    // The unboxed position goes to y0 on the binding's d.
    Item item = fragment.getBinding85().d.y0(intValue);
    // A result of another type, or null, yields null instead of throwing.
    object = item instanceof ItemEntry ? (Object)((ItemEntry)item) : null;
    return object;
  }
}
