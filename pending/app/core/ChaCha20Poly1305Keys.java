/*
 * Creates four static holders once, when the class loads, for the key type named by the
 * ChaCha20Poly1305Key type URL.
 */
package app.core;

public abstract class ChaCha20Poly1305Keys {
    public static final ClassHolder keyManager;
    public static final ServiceHolder2 keyTypeInfo;
    public static final KeyTemplateHolder keyTemplate;
    public static final PrivateKeyManagerHolder privateKeyManager;

    static {
        // One parsed TypeUrl is shared by keyTypeInfo and keyTemplate, so both refer to the same
        // key type.
        TypeUrl fromTypeUrl = KeyTypes.fromTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        keyManager = new ClassHolder(ChaCha20Poly1305Key.class);
        keyTypeInfo = new ServiceHolder2(fromTypeUrl);
        privateKeyManager = new PrivateKeyManagerHolder(ChaCha20Poly1305PrivateKey.class);
        keyTemplate = new KeyTemplateHolder(fromTypeUrl, new CoroutineErrors());
    }
}
