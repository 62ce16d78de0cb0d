/*
 * Holds a Context and throws NullPointerException in the constructor when given null.
 */
package app.core;

import android.content.Context;

public final class ContextHolder4 {
   public final Context context;

   public ContextHolder4(Context context) {
      context.getClass();
      this.context = context;
   }
}
