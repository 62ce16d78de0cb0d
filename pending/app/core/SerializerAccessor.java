/*
 * serializer() returns the shared GeneratedSerializer.INSTANCE on every call; it keeps no state.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerAccessor {
   public final kotlinx.serialization.KSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
