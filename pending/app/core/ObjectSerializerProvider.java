/*
 * serializer() returns the BonusCategoryResponseSerializer singleton on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerProvider {
   public final KSerializer serializer() {
      return BonusCategoryResponseSerializer.INSTANCE;
   }
}
