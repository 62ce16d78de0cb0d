/*
 * Holds one IndexedSerializer, built once during class initialization from the default spec with
 * the argument 6.
 */
package app.core;

public final class SerializerHolder18 {
   public static final IndexedSerializer blockModelSerializer;

   static {
      SerializerSpec spec = SerializerSpecs.DEFAULT;
      blockModelSerializer = new IndexedSerializer(spec, 6);
   }
}
