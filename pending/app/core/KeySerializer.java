/*
 * One class serves several roles chosen by kind. The five static instances use kinds 4 to 8 for
 * getConfigValue, the ApplicationGraph constructor sets kind 2, and serializeKey branches only on
 * kind 10. parseKey and createKeyFormat ignore kind altogether. Flag values come back as Object,
 * so each caller must cast to the type its kind returns.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.List;

// Tink key serialization (AES-GCM-SIV key parsing, HMAC and HPKE private key serialization)
// and measurement flag lookups, selected by kind.
public final class KeySerializer implements KeyCodec, KeyManager3, KeyTypeProvider, KeyParser {

    /**
     * Selects the branch in serializeKey and getConfigValue; any value not matched there falls to
     * the default branch.
     */
    public final int kind;
    public static final KeySerializer CONFIG_STRING = new KeySerializer(4);
    public static final KeySerializer CONFIG_LONG_WINDOW = new KeySerializer(5);
    public static final KeySerializer CONFIG_INT_MAX = new KeySerializer(6);
    public static final KeySerializer CONFIG_LONG_ID = new KeySerializer(7);
    public static final KeySerializer CONFIG_BOOL_URIS = new KeySerializer(8);

    public KeySerializer(int kind) {
        this.kind = kind;
    }

    /**
     * Always sets kind 2, so serializeKey takes the HMAC branch and getConfigValue the boolean
     * branch; gen is only null-checked and not kept.
     */
    public KeySerializer(ApplicationGraph gen) {
        this.kind = 2;
        gen.getClass();
    }

    /**
     * Returns a new WalletScreenFactory on every call, whatever the kind.
     */
    @Override
    public WalletScreenFactory createKeyFormat() {
        return new WalletScreenFactory();
    }

    /**
     * Accepts only the AesGcmSivKey type URL; for any other URL it calls CoroutineErrors.fail and,
     * if that returns, yields null.
     */
    @Override
    public BaseFragment parseKey(JsonReader reader) throws GeneralSecurityException {
        if (!((String) reader.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            CoroutineErrors.fail("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
            return null;
        }
        try {
            // Parses the stored value with the empty extension registry; a malformed value ends in
            // the catch below.
            ProtoMessage3 messageLite =
                    ProtoMessage3.parseFrom((ByteString) reader.value, ExtensionRegistry.EMPTY_REGISTRY);
            // Only version 0 is accepted; any other version throws GeneralSecurityException.
            if (messageLite.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            SivKeyParametersBuilder parametersBuilder = SivKeyParameters.builder();
            // The key size is taken from the length of the stored key bytes, and the variant from
            // the record's output prefix type.
            parametersBuilder.setKeySizeBytes(messageLite.getKeyValue().size());
            parametersBuilder.variant = SivVariants.fromOutputPrefix((OutputPrefixType2) reader.outputPrefixType);
            SivKeyParameters parameters = parametersBuilder.build();
            SivKeyBuilder keyBuilder = new SivKeyBuilder(3);
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            byte[] keyBytes = messageLite.getKeyValue().toByteArray();
            // The key bytes are wrapped from the protobuf copy, and the id requirement is taken
            // from the record unchanged, so it may be null.
            keyBuilder.keyBytes = new SecretKeyBytes(ByteStringHelper.copyFrom(keyBytes));
            keyBuilder.idRequirement = (Integer) reader.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            // The failure is logged and then rethrown as GeneralSecurityException with the
            // protobuf error as its cause.
            ErrorLogger.fail("Parsing AesGcmSivKey failed");
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed", e);
        }
    }

    /**
     * Kind 10 serializes an HPKE private key; every other kind, including the static instances and
     * kind 2, serializes an HMAC key, and the cast throws ClassCastException if base is not of
     * that type.
     */
    @Override
    public JsonReader serializeKey(BaseFragment base) throws GeneralSecurityException {
        switch (this.kind) {
            case 10: {
                // HPKE private key
                HpkePrivateKeyModel hpkeKey = (HpkePrivateKeyModel) base;
                ForwardingBase keyBuilder = HpkePrivateKeyProto.newBuilder();
                // Each setter is preceded by copyOnWrite so that the builder edits its own copy of
                // the message rather than one that may be shared.
                keyBuilder.copyOnWrite();
                HpkePrivateKeyProto.setVersion((HpkePrivateKeyProto) keyBuilder.instance);
                HpkePublicKeyProto publicKeyProto = HpkeProtoConverter.toProtoPublicKey(hpkeKey.publicKey);
                keyBuilder.copyOnWrite();
                HpkePrivateKeyProto.setPublicKey((HpkePrivateKeyProto) keyBuilder.instance, publicKeyProto);
                // The private key bytes are copied into a new ByteString over their full length.
                byte[] privateKeyBytes = ((ByteStringHelper) hpkeKey.privateKeyBytes.bytes).toByteArray();
                ByteStringWrapper privateKeyString = ByteString.copyFrom(
                        privateKeyBytes, 0, privateKeyBytes.length);
                keyBuilder.copyOnWrite();
                HpkePrivateKeyProto.setPrivateKey((HpkePrivateKeyProto) keyBuilder.instance, privateKeyString);
                return JsonReader.create(
                        "type.googleapis.com/google.crypto.tink.HpkePrivateKey",
                        ((HpkePrivateKeyProto) keyBuilder.build()).toByteString(),
                        3,
                        (OutputPrefixType2)
                                HpkeProtoConverter.OUTPUT_PREFIXES.toProto(
                                        hpkeKey.publicKey.parameters.variant),
                        hpkeKey.getIdRequirement());
            }
            default: {
                // HMAC key
                HmacKeyModel hmacKey = (HmacKeyModel) base;
                ForwardingBase keyBuilder = ProtoSession.newBuilder();
                HmacParameters params = hmacKey.parameters;
                ForwardingBase paramsBuilder = HmacParamsProto.newBuilder();
                // Tag size and hash type go into a parameters message, which is built and then set
                // on the key message together with the key bytes.
                int tagSize = params.tagSizeBytes;
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
                HashTypeProto hashType = (HashTypeProto) HmacProtoConverter.HASH_TYPES.toProto(params.hashType);
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
                HmacParamsProto paramsProto = (HmacParamsProto) paramsBuilder.build();
                keyBuilder.copyOnWrite();
                ProtoSession.setParams((ProtoSession) keyBuilder.instance, paramsProto);
                byte[] keyBytes = ((ByteStringHelper) hmacKey.keyBytes.bytes).toByteArray();
                ByteStringWrapper keyByteString = ByteString.copyFrom(
                        keyBytes, 0, keyBytes.length);
                keyBuilder.copyOnWrite();
                ProtoSession.setKeyValue((ProtoSession) keyBuilder.instance, keyByteString);
                return JsonReader.create(
                        "type.googleapis.com/google.crypto.tink.HmacKey",
                        ((ProtoSession) keyBuilder.build()).toByteString(),
                        2,
                        (OutputPrefixType2)
                                HmacProtoConverter.OUTPUT_PREFIXES.toProto(
                                        hmacKey.parameters.variant),
                        hmacKey.idRequirement);
            }
        }
    }

    /**
     * Returns a String for kind 4, a Long for kinds 5 and 7, an Integer for kind 6 and a Boolean
     * for every other kind; each flag read passes a name, a number and a default.
     */
    @Override
    public Object getConfigValue() {
        switch (this.kind) {
            case 4: {
                List allFlags = FlagRegistry.ALL;
                StringFlags flags = (StringFlags) StringFlagsSupplier.SUPPLIER.delegate.value;
                return (String) StringFlags.VALUE.get();
            }
            case 5: {
                List allFlags = FlagRegistry.ALL;
                MeasurementFlagsSupplier.SUPPLIER.get();
                return (Long) MeasurementFlags.STORE.longFlag(
                        "measurement.upload.window_interval", 79, 3600000L).get();
            }
            case 6: {
                List allFlags = FlagRegistry.ALL;
                MeasurementFlagsSupplier.SUPPLIER.get();
                // The long flag is narrowed with an int cast, so a value beyond the int range
                // would wrap.
                return (int) ((Long) MeasurementFlags.STORE.longFlag(
                        "measurement.experiment.max_ids", 21, 50L).get()).longValue();
            }
            case 7: {
                List allFlags = FlagRegistry.ALL;
                MeasurementFlagsSupplier.SUPPLIER.get();
                return (Long) MeasurementFlags.STORE.longFlag("45769094", 11, 3600000L).get();
            }
            default: {
                List allFlags = FlagRegistry.ALL;
                AttributionFlagsSupplier.SUPPLIER.get();
                return (Boolean) AttributionFlags.STORE.booleanFlag(
                        "measurement.rb.attribution.service.trigger_uris_high_priority", 2, true).get();
            }
        }
    }
}
