/*
 * Supplies a value derived from one reflected property each time it is invoked, and index picks
 * how: 0 resolves the property, 1 resolves it only when it is delegated and otherwise computes its
 * default, 2 builds a type from the backing field's generic type, and any other index wraps the
 * property in a value view.
 */
package app.core;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
   public final ReflectedProperty source;
   public final int index;
   public ProviderSupplier(ReflectedProperty source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      ReflectedProperty source = this.source;
      switch (index) {
         case (byte)0:
            return PropertyResolver.resolve(source);
         case (byte)1:
            // A property that is not delegated never goes through PropertyResolver here; its
            // default is computed fresh on every call.
            return PropertyFlags.isDelegated(source) ? PropertyResolver.resolve(source) : source.computeDefault();
         case (byte)2: {
            Type genericType = source.field().getGenericType();
            genericType.getClass();
            TypeScope scope = TypeScope.EMPTY;
            scope.getClass();
            return TypeFactory.fromJavaType(genericType, scope, null, false, false, null, 30);
         }
         // Indexes 3 and above, and negative ones, all land here and get a new view on each call.
         default:
            return new PropertyValueView(source);
      }
   }
}
