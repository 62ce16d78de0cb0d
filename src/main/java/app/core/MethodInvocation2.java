/*
 * Records a reflective call as the target class, target object, Method and arguments, and prints
 * it as class name, method name and argument list.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation2 {
   public final Class targetClass;
   public final Object target;
   public final Method method;
   public final List args;

   public MethodInvocation2(Class targetClass, Object target, Method method, ArrayList args) {
      this.targetClass = targetClass;
      this.target = target;
      this.method = method;
      // unmodifiableList wraps rather than copies, so later changes to the passed list still show
      // through.
      this.args = Collections.unmodifiableList(args);
   }

   @Override
   public String toString() {
      Object[] values = new Object[]{this.targetClass.getName(), this.method.getName(), this.args};
      return String.format("%s.%s() %s", values);
   }
}
