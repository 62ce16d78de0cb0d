/*
 * Encodes any value as its hashCode, written as a hexadecimal int and tagged with this
 * serializer's descriptor; a null value throws NullPointerException.
 */
package app.core;

public final class HexIntCodec extends AbstractInsetsCallback {
    public HexIntCodec(FieldSpec kClass, int mode) {
        super(kClass, mode);
    }

    @Override
    public final void writeValue(ValueEncoder encoder, Object value) {
        encoder.writeInt(value.hashCode(), IntFormat.HEX, (FieldSpec) this.descriptor);
    }
}
