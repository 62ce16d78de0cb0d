/*
 * Encodes a blob entry by writing its clear blob and then its encrypted blob, each under its own
 * fixed field descriptor.
 */
package app.core;

import java.io.IOException;

public final class BlobEncoder implements Encoder3 {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldDescriptor CLEAR_BLOB_DESCRIPTOR = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor ENCRYPTED_BLOB_DESCRIPTOR = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the entry is a BlobEntryImpl and the writer
        // is a ValueWriter2.
        BlobEntry blobEntry = (BlobEntry) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        valueWriter2.writeObject(BlobEncoder.CLEAR_BLOB_DESCRIPTOR, ((BlobEntryImpl) blobEntry).clearBlob);
        valueWriter2.writeObject(ENCRYPTED_BLOB_DESCRIPTOR, ((BlobEntryImpl) blobEntry).encryptedBlob);
    }
}
