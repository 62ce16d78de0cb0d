/*
 * Builds a fixed set of AES, AES-GCM, key-format and key parameter objects once, during class
 * initialisation, and exposes them as constants. Each set comes from its own builder call, in a
 * fixed order. A builder failure aborts class loading: the first access raises
 * ExceptionInInitializerError and later accesses raise NoClassDefFoundError.
 */
package app.core;

public abstract class CryptoParams {
    public static final AesParams aes128Params;
    public static final AesGcmParams aes128GcmParams;
    public static final KeyFormat aes128HkdfParams;
    public static final AesParams aes256Params;
    public static final AesGcmParams aes256GcmParams;
    public static final KeyFormat aes256HkdfParams;
    public static final KeyParams defaultKeyParams;
    public static final KeyParams keyParams128;
    public static final KeyParams keyParams256;
    public static final KeyParams keyParams64;

    // Every parameter set is built eagerly; a failing builder is wrapped in CodedException.
    static {
        KeyStatusType noPrefixType = KeyStatusType.NO_PREFIX_TYPE;
        KeyInfo keyInfo = KeyInfo.DEFAULT;
        PrefixType prefixType = PrefixType.SHA256;
        KeyVariant keyVariant = KeyVariant.DEFAULT;
        Serialization serialization = Serialization.DEFAULT;
        AesParams params128;
        try {
            ParamsBuilder builder = AesParams.builder();
            builder.useDefaultIvSize();
            // 16 bytes is a 128-bit AES key; the 256 set below differs only in using 32.
            builder.setKeySize(16);
            builder.useDefaultTagSize();
            // Both plain AES sets use the Serialization.DEFAULT variant, while the GCM sets use
            // KeyVariant.DEFAULT.
            builder.variant = serialization;
            params128 = builder.buildAesParams();
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        aes128Params = params128;
        AesParams params256;
        try {
            ParamsBuilder builder = AesParams.builder();
            builder.useDefaultIvSize();
            builder.setKeySize(32);
            builder.useDefaultTagSize();
            builder.variant = serialization;
            params256 = builder.buildAesParams();
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        aes256Params = params256;
        AesGcmParams gcmParams128;
        try {
            ParamsBuilder builder = AesGcmParams.builder();
            // Unlike the plain AES sets, the GCM sets fix a 16-byte IV instead of the builder
            // default.
            builder.setIvSize(16);
            builder.setKeySize(16);
            builder.useDefaultTagSize();
            builder.variant = keyVariant;
            gcmParams128 = builder.buildAesGcmParams();
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        aes128GcmParams = gcmParams128;
        AesGcmParams gcmParams256;
        try {
            ParamsBuilder builder = AesGcmParams.builder();
            builder.setIvSize(16);
            builder.setKeySize(32);
            builder.useDefaultTagSize();
            builder.variant = keyVariant;
            gcmParams256 = builder.buildAesGcmParams();
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        aes256GcmParams = gcmParams256;
        KeyFormat hkdfParams128;
        try {
            KeyFormatBuilder builder = KeyFormat.builder();
            builder.setAesKeySize(16);
            // The HMAC key stays at 32 bytes in both key formats. Only the AES key size and the
            // tag size change between them: 16/16 here, 32/32 in the second.
            builder.setHmacKeySize(32);
            builder.setTagSize(16);
            builder.setIvSize(16);
            // Both key formats share this prefix type, this key info and a 16-byte IV.
            builder.prefixType = prefixType;
            builder.keyInfo = keyInfo;
            hkdfParams128 = builder.build();
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        aes128HkdfParams = hkdfParams128;
        KeyFormat hkdfParams256;
        try {
            KeyFormatBuilder builder = KeyFormat.builder();
            builder.setAesKeySize(32);
            builder.setHmacKeySize(32);
            builder.setTagSize(32);
            builder.setIvSize(16);
            builder.prefixType = prefixType;
            builder.keyInfo = keyInfo;
            hkdfParams256 = builder.build();
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        aes256HkdfParams = hkdfParams256;
        KeyParams params1;
        try {
            // keyParams128 and keyParams256 both pass 12 and differ only in prefix type;
            // keyParams64 passes 8 with no prefix.
            params1 = KeyParams.create(KeyStatusType.TINK_PREFIX, 12);
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        keyParams128 = params1;
        KeyParams params2;
        try {
            params2 = KeyParams.create(noPrefixType, 12);
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        keyParams256 = params2;
        KeyParams params3;
        try {
            params3 = KeyParams.create(noPrefixType, 8);
        } catch (Exception e) {
            throw new CodedException(24, e);
        }
        keyParams64 = params3;
        // An alias, not a separate build: defaultKeyParams is the same object as keyParams64.
        defaultKeyParams = keyParams64;
    }
}
