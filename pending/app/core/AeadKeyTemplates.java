/*
 * Holds key-type constants built once when the class loads: a registry pairing the key and
 * key-format classes, a key type named by a type URL with version 2, a key creator and a key
 * format.
 */
package app.core;

public abstract class AeadKeyTemplates
{
    public static final KeyTypeRegistry TYPE_REGISTRY = new KeyTypeRegistry(AeadKey.class, AeadKeyFormat.class);
    public static final KeyType AES_CTR_HMAC_KEY_TYPE;
    public static final KeyCreator KEY_MANAGER;
    public static final KeyFormat KEY_FORMAT;
    public static final int KEY_VERSION;
    
    static {
        TinkInit.ensureInitialized();
        AES_CTR_HMAC_KEY_TYPE = new KeyType("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", 2);
        KEY_MANAGER = new KeyCreator();
        KEY_FORMAT = new KeyFormat(0);
        KEY_VERSION = 2;
    }
}
