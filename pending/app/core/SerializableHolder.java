/*
 * Serializable holder of an optional payload key and an optional name.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class SerializableHolder {
    public static final PayloadCompanion2 Companion = new PayloadCompanion2();
    /**
     * Per-field serializers: the payload's serializer is created lazily once, and name's slot is
     * null.
     */
    public static final LazyRef[] childSerializers = {LazyFactory.create(LazyMode.PUBLICATION, new SerializerSupplier(28)), null};
    public final RegistrationFieldKey payload;
    public final String name;

    /**
     * Bit 1 of i marks payload as present and bit 2 marks name; absent fields become null.
     * Example: i = 2 nulls payload and keeps str.
     */
    public SerializableHolder(int i, RegistrationFieldKey registrationFieldKey, String str) {
        if ((i & 1) == 0) {
            this.payload = null;
        } else {
            this.payload = registrationFieldKey;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
    }
}
