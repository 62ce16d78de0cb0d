/*
 * Serves several adapter roles in one class, and the kind field decides which flag get3 reads.
 * createPrimitive turns a key format into a key template for the AES-CTR-HMAC AEAD type URL.
 * parseKey turns serialized XChaCha20Poly1305 key data into a key object, and serializeKey turns a
 * KMS key into serialized key data under the KMS AEAD type URL. The crypto methods fill nested
 * proto builders from the inside out: each inner message is built before it is set into its
 * parent, and the outer message is built last.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.List;

public final class CryptoSerializer implements KeyManager3, SerializedKeyParser, PrimitiveFactory2, KeyTypeProvider, MarkerInterface5 {
    /**
     * Prebuilt instances for kinds 5, 6 and 7, which get3 maps to a long flag, an int flag and a
     * string flag.
     */
    public static final CryptoSerializer LONG_FLAG = new CryptoSerializer(5);
    public static final CryptoSerializer INT_FLAG = new CryptoSerializer(6);
    public static final CryptoSerializer STRING_FLAG = new CryptoSerializer(7);

    /**
     * kind is read only by get3, where any value other than 5 or 6 reads the string flag.
     */
    public CryptoSerializer(int i) {
        this.kind = i;
    }

    @Override
    public AppHelper createPrimitive(KeyFormatBase keyFormatBase) throws GeneralSecurityException {
        // The cast is unconditional, so any other KeyFormatBase subtype throws ClassCastException.
        KeyFormat keyFormat = (KeyFormat) keyFormatBase;
        KeyTemplateBuilder newBuilder = KeyTemplateProto.newBuilder();
        newBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        ForwardingBase newBuilder2 = ConnectionConfig.newBuilder();
        ForwardingBase newBuilder3 = AesCtrKeyProto.newBuilder();
        ForwardingBase newBuilder4 = HmacKeyProto.newBuilder();
        int i = keyFormat.hmacKeySize;
        // ensureMutable comes before every write to a builder's message, including the second
        // write to newBuilder2 for the route config; keep that pairing when adding fields.
        newBuilder4.ensureMutable();
        HmacKeyProto.setKeySize((HmacKeyProto) newBuilder4.message, i);
        HmacKeyProto hmacKeyProto = (HmacKeyProto) newBuilder4.build();
        newBuilder3.ensureMutable();
        AesCtrKeyProto.setHmacKey((AesCtrKeyProto) newBuilder3.message, hmacKeyProto);
        int i2 = keyFormat.aesKeySize;
        newBuilder3.ensureMutable();
        AesCtrKeyProto.setAesKeySize((AesCtrKeyProto) newBuilder3.message, i2);
        AesCtrKeyProto aesCtrKeyProto = (AesCtrKeyProto) newBuilder3.build();
        newBuilder2.ensureMutable();
        ConnectionConfig.setSessionConfig((ConnectionConfig) newBuilder2.message, aesCtrKeyProto);
        ForwardingBase newBuilder5 = AesGcmKeyProto.newBuilder();
        // The key info is derived from the whole key format, not from a single field of it.
        KeyTypeInfo keyInfo = ProtoKeySerialization2.toKeyTypeInfo(keyFormat);
        newBuilder5.ensureMutable();
        AesGcmKeyProto.setKeyInfo((AesGcmKeyProto) newBuilder5.message, keyInfo);
        int i3 = keyFormat.ivSize;
        newBuilder5.ensureMutable();
        AesGcmKeyProto.setIvSize((AesGcmKeyProto) newBuilder5.message, i3);
        AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) newBuilder5.build();
        newBuilder2.ensureMutable();
        ConnectionConfig.setRouteConfig((ConnectionConfig) newBuilder2.message, aesGcmKeyProto);
        // The serialized outer config becomes the template value; the type URL was set first, and
        // the prefix type comes from the format's variant.
        newBuilder.setValue(((ConnectionConfig) newBuilder2.build()).toByteString());
        newBuilder.setOutputPrefixType(ProtoKeySerialization2.toOutputPrefix(keyFormat.variant));
        return AppHelper.create((KeyTemplateProto) newBuilder.build());
    }

    @Override
    public BaseFragment parseKey(SerializedKeyData serialization) throws GeneralSecurityException {
        // typeUrl is cast to String, so only an exact match of the XChaCha20Poly1305 type URL goes
        // on to parsing; any other URL is reported through CoroutineErrors.fail before any bytes
        // are read.
        if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            CoroutineErrors.fail("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
        try {
            ChaChaKeyProto parseFrom = ChaChaKeyProto.parseFrom((ProtoBytes) serialization.value, ProtoExtensions.INSTANCE);
            // Any version other than 0 is rejected before the key bytes are touched.
            if (parseFrom.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The key bytes are copied out of the proto into an AeadKeyWrapper, the prefix type is
            // converted, and idRequirement is passed through as given, possibly null.
            return AeadPrimitiveFactory.create(KeyFormatConverter.convert((KeyPrefixType) serialization.outputPrefixType), new AeadKeyWrapper(ByteStringHelper.of(parseFrom.getKeyValue().toByteArray())), (Integer) serialization.idRequirement);
        } catch (ProtoParseException e) {
            ErrorLogger.log("Parsing XChaCha20Poly1305Key failed");
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed", e);
        }
    }

    @Override
    public SerializedKeyData serializeKey(BaseFragment baseFragment) throws GeneralSecurityException {
        KmsKeyData kmsKeyData = (KmsKeyData) baseFragment;
        ForwardingBase newBuilder = KmsKeyProto.newBuilder();
        ForwardingBase newBuilder2 = KmsKeyParamsProto.newBuilder();
        String str = kmsKeyData.keyInfo.keyUri;
        newBuilder2.ensureMutable();
        KmsKeyParamsProto.setKeyUri((KmsKeyParamsProto) newBuilder2.message, str);
        KmsKeyParamsProto kmsKeyParamsProto = (KmsKeyParamsProto) newBuilder2.build();
        newBuilder.ensureMutable();
        KmsKeyProto.setParams((KmsKeyProto) newBuilder.message, kmsKeyParamsProto);
        KmsKeyProto kmsKeyProto = (KmsKeyProto) newBuilder.build();
        ByteStringWrapper b = kmsKeyProto.toByteString();
        OutputPrefixType2 variant = kmsKeyData.keyInfo.variant;
        KeyPrefixType outputPrefixType;
        // Only the TINK and RAW variants map to a prefix type, each to its namesake; any other
        // variant throws, and its name appears in the message.
        if (OutputPrefixType2.TINK != variant) {
            if (OutputPrefixType2.RAW != variant) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            outputPrefixType = KeyPrefixType.RAW;
        } else {
            outputPrefixType = KeyPrefixType.TINK;
        }
        // The data is built from the KMS AEAD type URL, the proto bytes, the constant 5, the
        // mapped prefix type and the key's idRequirement.
        return SerializedKeyData.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", b, 5, outputPrefixType, kmsKeyData.idRequirement);
    }

    public final int kind;

    @Override
    public Object get3() {
        // Each branch first reads FlagRegistry.FLAGS and calls FlagCache.cache.get(), discarding
        // both results, and only then reads its flag by name.
        switch (this.kind) {
            case 5:
                List list = FlagRegistry.FLAGS;
                FlagCache.cache.get();
                return (Long) FlagProvider.INSTANCE.flagLong("measurement.monitoring.sample_period_millis", 29, 86400000L).get();
            case 6:
                List list2 = FlagRegistry.FLAGS;
                FlagCache.cache.get();
                // The long flag is narrowed to int by a cast, so values outside the int range
                // wrap: 4294967297L becomes 1.
                return Integer.valueOf((int) ((Long) FlagProvider.INSTANCE.flagLong("measurement.upload.retry_count", 76, 6L).get()).longValue());
            default:
                List list3 = FlagRegistry.FLAGS;
                FlagCache.cache.get();
                return (String) FlagProvider.INSTANCE.flagString(32, "measurement.rb.attribution.app_allowlist", "").get();
        }
    }
}
