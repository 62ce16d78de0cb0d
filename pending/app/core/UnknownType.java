/*
 * Represents the unknown variant as a shared instance. Any two UnknownType objects compare equal,
 * share a fixed hash code and print as Unknown. The serializer is created lazily through the
 * delegate and returned from there on later calls.
 */
package app.core;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class UnknownType implements VariantType {
   public static final UnknownType INSTANCE = new UnknownType();

   public static final Lazy lazySerializer$delegate = DelegateFactory.createDelegate(LazyMode.PUBLICATION, new DependencyFactory5(20));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnknownType)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A fixed hash is consistent with equals, which treats every UnknownType instance as equal.
      return -1467190918;
   }

   @Override
   public String toString() {
      return "Unknown";
   }

   public final FieldSerializer serializer() {
      return (FieldSerializer)lazySerializer$delegate.getValue();
   }
}
