/*
 * Menu click listener with two modes. Mode 1, from the two-argument constructor, converts the
 * clicked item through an ItemEventTarget and forwards it to a wrapped listener. Mode 0, from the
 * no-argument constructor, calls the Method held in receiver on the object held in delegate; both
 * fields start null and must be set before the first click.
 */
package app.core;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

  public final int mode;

  public Object receiver;
  public Object delegate;

  public MenuItemClickHandler(ItemEventTarget receiver, MenuItem.OnMenuItemClickListener delegate) {
    this.mode = 1;
    this.receiver = receiver;
    this.delegate = delegate;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    switch (mode) {
      case 0: {
        Object target = delegate;
        Method method = (Method) receiver;
        boolean handled;
        try {
          // A boolean-returning method decides the result itself, and any other return type counts
          // as handled. Any exception is passed to ErrorHandler and reports the click as not
          // handled.
          if (method.getReturnType() == boolean.class) {
            handled = (Boolean) method.invoke(target, item);
          } else {
            method.invoke(target, item);
            handled = true;
          }
        } catch (Exception e) {
          ErrorHandler.handle(e);
          handled = false;
        }
        return handled;
      }
      default:
        return ((MenuItem.OnMenuItemClickListener) delegate).onMenuItemClick(((ItemEventTarget) receiver).toMenuItem(item));
    }
  }

  /**
   * A parameter list of one MenuItem, matching the single argument passed to invoke.
   */
  public static final Class[] ITEM_PARAM_TYPES = {MenuItem.class};

  public MenuItemClickHandler() {
    this.mode = 0;
  }
}
