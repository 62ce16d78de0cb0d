/*
 * Immutable holder for a key format, key wrapper, byte string helper and count; format, count and
 * byte string are exposed through the BaseKeyHolder accessors.
 */
package app.core;

public final class ScreenState extends BaseKeyHolder {
   public final KeyFormat format;
   /**
    * Kept only as a field; none of the overrides here return it.
    */
   public final AeadKeyWrapper keyWrapper;
   public final ByteStringHelper byteString;
   public final Integer count;

   public ScreenState(KeyFormat format, AeadKeyWrapper keyWrapper, ByteStringHelper byteString, Integer count) {
      this.format = format;
      this.keyWrapper = keyWrapper;
      this.byteString = byteString;
      this.count = count;
   }

   @Override
   public KeyFormatBase getFormat() {
      return this.format;
   }

   @Override
   public Integer getCount() {
      return this.count;
   }

   @Override
   public ByteStringHelper getByteString() {
      return this.byteString;
   }
}
