/*
 * Answers three unrelated requests from one immutable object. createPrimitive turns KMS envelope
 * AEAD parameters into a Tink key template, parseKey turns a serialized key record into an
 * AES-CMAC or AES-GCM key, and getFlagValue reads one measurement flag. The four static instances
 * differ only in the int they hold, so callers pick the behaviour by which instance they use. No
 * call order matters and no state changes after construction.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.List;

/**
 * One class serves three interfaces. variant selects the branch in parseKey and getFlagValue,
 * while createPrimitive ignores it.
 */
public final class KeyParserFactory implements ParametersSerializer, PrimitiveFactory2, KeyTypeProvider {
    public static final KeyParserFactory BACKGROUND_DELAY_FLAGS;
    public static final KeyParserFactory BOOLEAN_FLAGS;
    public static final KeyParserFactory DEFAULT_FLAGS;
    public static final KeyParserFactory TEST_FLAGS;
    /**
     * Set once in the constructor. The static instances use 4 to 7, 9 is the only value that
     * reaches GCM parsing, and any value outside 4 to 6 reads the boolean flag.
     */
    public final int variant;

    static {
        // Through getFlagValue, 4 reads the app_uninstalled ad id cache time, 5 the sgtm
        // background upload delay, 6 the test long flag and 7 the bundle-on-background boolean.
        DEFAULT_FLAGS = new KeyParserFactory(4);
        BACKGROUND_DELAY_FLAGS = new KeyParserFactory(5);
        TEST_FLAGS = new KeyParserFactory(6);
        BOOLEAN_FLAGS = new KeyParserFactory(7);
    }

    public KeyParserFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public AppHelper createPrimitive(KeyFormatBase keyFormatBase) throws GeneralSecurityException {
        // The cast throws ClassCastException for any other KeyFormatBase, so only KMS envelope
        // parameters are served.
        KmsEnvelopeAeadParameters parameters = (KmsEnvelopeAeadParameters)keyFormatBase;
        ZygoteInjectionContext builder = KeyTemplateProto.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        // The payload is the parameters converted to their proto key format and then to bytes,
        // labelled by the envelope key type URL set just above.
        builder.setValue(KmsEnvelopeAeadFormats.toProtoFormat(parameters).toByteString());
        KmsEnvelopeVariant variant = parameters.variant;
        // The parameters' own variant, not this.variant, picks the output prefix. TINK and RAW map
        // one to one, and anything else, null included, throws before a template is built.
        if (KmsEnvelopeVariant.TINK == variant) {
            builder.setOutputPrefixType(OutputPrefixType2.TINK);
        } else if (KmsEnvelopeVariant.RAW == variant) {
            builder.setOutputPrefixType(OutputPrefixType2.RAW);
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf((Object)variant)));
        }
        return AppHelper.create((KeyTemplateProto)builder.build());
    }

    @Override
    public BaseFragment parseKey(JsonReader serialization) throws GeneralSecurityException {
        // Any variant other than 9, including the flag instances, parses an AES-CMAC key.
        switch (this.variant) {
            default:
                BaseFragment cmacKey = null;
                // The type URL must match exactly before the payload is parsed.
                if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    // On a mismatched URL the message goes to CoroutineErrors.illegalArgument and
                    // no parsing happens, leaving cmacKey at its initial null.
                    CoroutineErrors.illegalArgument("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                } else {
                    try {
                        // Malformed payload bytes raise InvalidProtocolBufferException, which the
                        // first catch below logs and rethrows.
                        AesCmacKeyProto data = AesCmacKeyProto.parseFrom((ByteString)serialization.value, ExtensionRegistry.EMPTY);
                        // Only version 0 keys are accepted. Any other version throws before the
                        // builder runs.
                        if (data.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        KeyBuilder builder = AesCmacParams.builder();
                        // Key size comes from the stored key bytes; for example, 32 stored bytes
                        // give a 32-byte key.
                        builder.setKeySizeBytes(data.getKeyValue().size());
                        // Tag size is read from the stored params, whereas the GCM path below uses
                        // builder defaults.
                        builder.setTagSizeBytes(data.getParams().getTagSize());
                        // The variant comes from the record's outputPrefixType, not from the proto
                        // payload.
                        builder.idOrVariant = AesCmacVariants.fromOutputPrefixType((OutputPrefixType2)serialization.outputPrefixType);
                        AesCmacParams parameters = builder.buildParameters();
                        // A second builder now takes the finished parameters. Its idOrVariant is
                        // cleared and later filled with the id requirement, a different meaning
                        // from the first builder's variant.
                        KeyBuilder builder2 = new KeyBuilder(12);
                        builder2.keyMaterial = null;
                        builder2.idOrVariant = null;
                        builder2.parameters = parameters;
                        byte[] bytes = data.getKeyValue().toByteArray();
                        // Key bytes are copied into the wrapper. The id requirement is taken as
                        // given from the serialization.
                        builder2.keyMaterial = new AeadKeyWrapper(ByteStringHelper.copyOf(bytes));
                        builder2.idOrVariant = (Integer)serialization.idRequirement;
                        cmacKey = builder2.buildAesCmacKey();
                    } catch (InvalidProtocolBufferException parseError) {
                        ErrorLogger.securityError("Parsing AesCmacKey failed");
                        throw new GeneralSecurityException("Parsing AesCmacKey failed", parseError);
                    } catch (IllegalArgumentException invalidKey) {
                        // An IllegalArgumentException from anywhere in the try block is logged the
                        // same way and rethrown as GeneralSecurityException, so callers handle one
                        // checked type.
                        ErrorLogger.securityError("Parsing AesCmacKey failed");
                        throw new GeneralSecurityException("Parsing AesCmacKey failed", invalidKey);
                    }
                }
                return cmacKey;
            // Follows the CMAC steps but catches only InvalidProtocolBufferException, so an
            // IllegalArgumentException raised inside this try reaches the caller unwrapped.
            case 9:
                BaseFragment gcmKey = null;
                if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    CoroutineErrors.illegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                } else {
                    try {
                        AesGcmKeyProto data2 = AesGcmKeyProto.parseFrom((ByteString)serialization.value, ExtensionRegistry.EMPTY);
                        if (data2.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        JsCallContext builder3 = AesGcmParams.builder();
                        builder3.setKeySizeBytes(data2.getKeyValue().size());
                        // GCM IV and tag sizes are always the builder defaults. Only key size and
                        // variant come from the stored key.
                        builder3.setDefaultIvSize();
                        builder3.setDefaultTagSize();
                        builder3.variant = AesGcmVariants.fromOutputPrefixType((OutputPrefixType2)serialization.outputPrefixType);
                        AesGcmParams parameters2 = builder3.build();
                        KeyBuilder builder4 = new KeyBuilder(2);
                        builder4.keyMaterial = null;
                        builder4.idOrVariant = null;
                        builder4.parameters = parameters2;
                        byte[] bytes2 = data2.getKeyValue().toByteArray();
                        builder4.keyMaterial = new AeadKeyWrapper(ByteStringHelper.copyOf(bytes2));
                        builder4.idOrVariant = (Integer)serialization.idRequirement;
                        gcmKey = builder4.buildAesGcmKey();
                    } catch (InvalidProtocolBufferException parseError) {
                        ErrorLogger.securityError("Parsing AesGcmKey failed");
                        throw new GeneralSecurityException("Parsing AesGcmKey failed", parseError);
                    }
                }
                return gcmKey;
        }
    }

    @Override
    public Object getFlagValue() {
        // Each case touches a cache instance first, then builds a flag from a name, an int and a
        // default, and returns its current value boxed as Object.
        switch (this.variant) {
            case 4:
                {
                    List flags = MeasurementFlags.ALL;
                    // The cache instance is fetched before each flag read.
                    FlagCache.instance.get();
                    return (Long) FlagRegistry.factory.longFlag("measurement.app_uninstalled_additional_ad_id_cache_time", 1, 3600000L)
                            .get();
                }
            case 5:
                {
                    List flags = MeasurementFlags.ALL;
                    FlagCache.instance.get();
                    return (Long) FlagRegistry.factory.longFlag("measurement.sgtm.upload.min_delay_after_background", 48, 600000L).get();
                }
            case 6:
                {
                    List flags = MeasurementFlags.ALL;
                    TestFlagCache.instance.get();
                    // Only variant 6 uses the test cache and test registry, and its default is -1.
                    return (Long) TestFlagRegistry.factory.longFlag("measurement.test.long_flag", 4, -1L).get();
                }
            // Variant 7 and any value not listed, 9 included, return this boolean flag with
            // default true.
            default:
                {
                    List flags = MeasurementFlags.ALL;
                    FlagCache.instance.get();
                    return (Boolean) FlagRegistry.factory.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
                }
        }
    }
}
