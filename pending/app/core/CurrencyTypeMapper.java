/*
 * Resolves a type by asking the held CurrencyWrapper for it and ignores the resolver it is given.
 */
package app.core;

public final class CurrencyTypeMapper extends ValueHolder3 {
   public CurrencyTypeMapper(CurrencyWrapper currency) {
      super(currency);
   }

   @Override
   public final KotlinType resolve(TypeResolver typeResolver) {
      return ((CurrencyWrapper) this.value).getType();
   }

   public CurrencyTypeMapper(Object value) {
      super(value);
   }
}
