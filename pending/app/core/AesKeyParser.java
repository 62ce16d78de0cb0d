/*
 * Gathers several unrelated callbacks in one class. These are blend-mode and cast helpers,
 * builders for protocol and view-holder exceptions, a CMAC builder factory, a toggle setter
 * guarded by CrashShield, and a parser that turns a serialized key record into AES key objects.
 * parseParameters is the main path: it checks the record's type URL, decodes the key bytes,
 * validates the version and sizes, maps the output prefix to a variant, and then assembles the
 * parameters and the key through ParamsBuilder. Bad input ends either in a reported argument error
 * with null returned or in a GeneralSecurityException.
 */
package app.core;

import android.graphics.BlendMode;
import android.view.autofill.AutofillValue;

import com.google.firebase.abt.component.AbtRegistrar;

import java.net.ProtocolException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class AesKeyParser implements StateMapper, FidListener, ResultMapper4, KeyFactory2 {
    /**
     * Shared instance with variant 0. parseParameters matches only 20, 21 and 22, so this instance
     * takes the GCM-SIV branch.
     */
    public static final AesKeyParser INSTANCE = new AesKeyParser(0);
    /**
     * Parser branch selector: 20 is CMAC, 21 is EAX, 22 is GCM, and any other value is GCM-SIV.
     */
    public final int variant;

    public AesKeyParser(int variant) {
        this.variant = variant;
    }

    public static BlendMode clearBlendMode() {
        return BlendMode.CLEAR;
    }

    /**
     * Unchecked cast, so any argument that is not an AutofillValue throws ClassCastException.
     */
    public static AutofillValue toAutofillValue(Object value) {
        return (AutofillValue) value;
    }

    /**
     * Always throws. The message is the given prefix followed by value, " at " and position; for
     * example, prefix "Bad ", value x and position 3 give "Bad x at 3".
     */
    public static void throwProtocolException(Object value, Object position, String message) throws ProtocolException {
        throw new ProtocolException(new StringBuilder(message).append(value).append(" at ").append(position).toString());
    }

    /**
     * Appends the position and view type to the caller's partial message, modifying the builder in
     * place, and then always throws NullPointerException carrying that text.
     */
    public static void throwMissingViewHolder(StringBuilder builder, int position, int viewType) {
        builder.append(" for item at position = ");
        builder.append(position);
        builder.append(" for viewType = ");
        builder.append(viewType);
        String message = builder.toString();
        throw new NullPointerException(message);
    }

    public static BlendMode srcBlendMode() {
        return BlendMode.SRC;
    }

    /**
     * Returns a new CmacBuilder only when HashUtils.isFipsCompatible(1) is true. Otherwise it
     * calls ErrorLogger.fail and returns null if that call returns. The cast throws for any key
     * that is not a CmacKey.
     */
    @Override
    public Object map(KeyBase abstractKey) {
        CmacKey key = (CmacKey) abstractKey;
        CmacBuilder keyBuilder = new CmacBuilder();
        if (HashUtils.isFipsCompatible(1)) {
            return keyBuilder;
        } else {
            ErrorLogger.fail("Can not use AES-CMAC in FIPS-mode.");
            return null;
        }
    }

    @Override
    public void setFipsMode(boolean v) {
        // Both branches write v into ToggleState.enabled. The write is skipped once CrashShield
        // lists ToggleState, and any throwable from it goes to CrashShield.handleThrowable instead
        // of reaching the caller.
        if (v) {
            ToggleState instance = ToggleState.INSTANCE;
            if (!CrashShield.crashingClasses.contains(ToggleState.class)) {
                try {
                    ToggleState.enabled.set(true);
                } catch (Throwable e) {
                    CrashShield.handleThrowable(ToggleState.class, e);
                }
            }
        } else {
            ToggleState instance = ToggleState.INSTANCE;
            if (!CrashShield.crashingClasses.contains(ToggleState.class)) {
                try {
                    ToggleState.enabled.set(false);
                } catch (Throwable e) {
                    CrashShield.handleThrowable(ToggleState.class, e);
                }
            }
        }
    }

    // The variant selects which serialized AES key type this instance parses.
    @Override
    public KeyBase parseParameters(VersionChecker serialization) throws
            GeneralSecurityException {
        switch (variant) {
            case 20: {
                // A type URL mismatch is reported as an argument error and null is returned before
                // any bytes are decoded. Every branch below starts with the same check.
                if (!((String) serialization.json).equals("type.googleapis.com/google.crypto.tink" +
                        ".AesCmacKey")) {
                    CoroutineErrors.reportArgumentError("Wrong type URL in call to AesCmacParameters.parseParameters");
                    return null;
                }
                try {
                    // Decodes the key record from config with an empty extension registry.
                    // Decoding errors, and IllegalArgumentException from the builders below,
                    // become a GeneralSecurityException.
                    CmacKeyProto proto = CmacKeyProto.parseFrom(
                            (ByteSeq) serialization.config,
                            EmptyRegistryHolder.getInstance());

                    // Only version 0 records pass; any other version throws before sizes are
                    // checked.
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    // Builder kind 10 assembles the CMAC parameters. Its fields are reset first,
                    // and the key size is the byte length of the stored key value.
                    ParamsBuilder builder = new ParamsBuilder(10, false);
                    builder.parameters = null;
                    builder.data = null;
                    builder.setting = CmacVariants.DEFAULT;
                    builder.setKeySize(proto.getKeyValue().size());

                    int cryptographicTagSizeBytes = proto.getParams().getTagSize();
                    // The tag size must lie between 10 and 16 bytes inclusive. For example, 9 or
                    // 17 throws with the size put into the message.
                    if (cryptographicTagSizeBytes < 10 || 16 < cryptographicTagSizeBytes) {
                        throw new GeneralSecurityException(
                                ResourceKeyMapper.concat(
                                        cryptographicTagSizeBytes,
                                        "Invalid tag size for AesCmacParameters: "));
                    }
                    builder.data = cryptographicTagSizeBytes;

                    OutputPrefix variant = (OutputPrefix) serialization.auth;
                    // In this branch the prefix is mapped by OutputVariants.fromPrefixType, not by
                    // the ordinal switch the other branches use.
                    builder.setting = OutputVariants.fromPrefixType(variant);
                    CmacParams params = builder.buildCmacParameters();

                    // Builder kind 9 turns the parameters into the key. It takes the parameters,
                    // the key bytes wrapped in AuthLinkBuilder with 14, and the Integer taken from
                    // serialization.factory.
                    ParamsBuilder keyBuilder = new ParamsBuilder(9, false);
                    keyBuilder.data = null;
                    keyBuilder.setting = null;
                    keyBuilder.parameters = params;

                    byte[] keyBytes = proto.getKeyValue().toByteArray();
                    keyBuilder.data =
                            new AuthLinkBuilder(ByteWrapper.copyOf(keyBytes), 14);
                    keyBuilder.setting = (Integer) serialization.factory;
                    return keyBuilder.buildCmacKey();
                } catch (ProtoParseException | IllegalArgumentException e) {
                    // ErrorLogger.fail runs first. If it returns, the thrown exception still
                    // carries the parse error as its cause.
                    ErrorLogger.fail("Parsing AesCmacKey failed");
                    throw new GeneralSecurityException("Parsing AesCmacKey failed", e);
                }
            }
            case 21: {
                if (!((String) serialization.json).equals("type.googleapis.com/google.crypto.tink" +
                        ".AesEaxKey")) {
                    CoroutineErrors.reportArgumentError("Wrong type URL in call to AesEaxParameters.parseParameters");
                    return null;
                }
                try {
                    EaxKeyProto aesEaxKey = EaxKeyProto.parseFrom(
                            (ByteSeq) serialization.config,
                            EmptyRegistryHolder.getInstance());

                    if (aesEaxKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    // Starts as NO_PREFIX and changes only for prefix ordinals 1, 2 and 4.
                    EaxVariant prefixType = EaxVariant.NO_PREFIX;
                    int keySizeBytes = aesEaxKey.getKeyValue().size();
                    // AES key sizes of 16, 24 or 32 bytes are accepted. For example, a 20-byte key
                    // throws InvalidAlgorithmParameterException.
                    if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
                        throw new InvalidAlgorithmParameterException(String.format(
                                "Invalid key size %d; only 16-byte, " +
                                        "24-byte and 32-byte AES keys are supported", keySizeBytes));
                    }
                    int ivSizeBytes = (aesEaxKey.getParams()).getIvSize();
                    // The IV must be 12 or 16 bytes, while the tag size is fixed at 16 whatever
                    // the record says.
                    if (ivSizeBytes != 12 && ivSizeBytes != 16) {
                        throw new GeneralSecurityException(String.format(
                                "Invalid IV size in bytes %d; acceptable " +
                                        "values have 12 or 16 bytes", ivSizeBytes));
                    }
                    final int tagSizeBytes = 16;

                    OutputPrefix outputPrefixType = (OutputPrefix) serialization.auth;
                    // Ordinal 1 maps to TINK, 2 and 4 map to CRUNCHY, and 3 keeps NO_PREFIX. Any
                    // other ordinal, 0 included, throws with the prefix's number.
                    switch (outputPrefixType.ordinal()) {
                        case 1:
                            prefixType = EaxVariant.TINK;
                            break;
                        case 2:
                        case 4:
                            prefixType = EaxVariant.CRUNCHY;
                            break;
                        case 3:
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " +
                                            outputPrefixType.getNumber());
                    }
                    EaxParams params = new EaxParams(
                            keySizeBytes, ivSizeBytes, tagSizeBytes, prefixType);

                    // Builder kind 11 produces the EAX key from the parameters, the wrapped key
                    // bytes and the factory Integer.
                    ParamsBuilder keyBuilder = new ParamsBuilder(11, false);
                    keyBuilder.data = null;
                    keyBuilder.setting = null;
                    keyBuilder.parameters = params;

                    byte[] keyBytes = aesEaxKey.getKeyValue().toByteArray();
                    keyBuilder.data =
                            new AuthLinkBuilder(ByteWrapper.copyOf(keyBytes), 14);
                    keyBuilder.setting = (Integer) serialization.factory;
                    return keyBuilder.buildEaxKey();
                } catch (ProtoParseException e) {
                    ErrorLogger.fail("Parsing AesEaxcKey failed");
                    throw new GeneralSecurityException("Parsing AesEaxKey failed", e);
                }
            }
            case 22: {
                if (!((String) serialization.json).equals("type.googleapis.com/google.crypto.tink" +
                        ".AesGcmKey")) {
                    CoroutineErrors.reportArgumentError("Wrong type URL in call to AesGcmParameters.parseParameters");
                    return null;
                }
                try {
                    GcmKeyProto aesGcmKey = GcmKeyProto.parseFrom(
                            (ByteSeq) serialization.config,
                            EmptyRegistryHolder.getInstance());

                    if (aesGcmKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    GcmVariant prefixType = GcmVariant.NO_PREFIX;
                    int keySizeBytes = aesGcmKey.getKeyValue().size();
                    if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
                        throw new InvalidAlgorithmParameterException(String.format(
                                "Invalid key size %d; only 16-byte, " +
                                        "24-byte and 32-byte AES keys are supported", keySizeBytes));
                    }
                    // Unlike EAX, GCM does not read the IV or tag size from the record: the IV is
                    // always 12 bytes and the tag 16.
                    final int ivSizeBytes = 12;
                    final int tagSizeBytes = 16;

                    OutputPrefix outputPrefixType = (OutputPrefix) serialization.auth;
                    // Same ordinal mapping as the EAX branch, and an unknown ordinal throws here
                    // too.
                    switch (outputPrefixType.ordinal()) {
                        case 1:
                            prefixType = GcmVariant.TINK;
                            break;
                        case 2:
                        case 4:
                            prefixType = GcmVariant.CRUNCHY;
                            break;
                        case 3:
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " +
                                            outputPrefixType.getNumber());
                    }
                    GcmParams params =
                            new GcmParams(keySizeBytes, ivSizeBytes, tagSizeBytes, prefixType);

                    // Builder kind 12 produces the GCM key in the same way.
                    ParamsBuilder keyBuilder = new ParamsBuilder(12, false);
                    keyBuilder.data = null;
                    keyBuilder.setting = null;
                    keyBuilder.parameters = params;

                    byte[] keyBytes = aesGcmKey.getKeyValue().toByteArray();
                    keyBuilder.data =
                            new AuthLinkBuilder(ByteWrapper.copyOf(keyBytes), 14);
                    keyBuilder.setting = (Integer) serialization.factory;
                    return keyBuilder.buildGcmKey();
                } catch (ProtoParseException e) {
                    ErrorLogger.fail("Parsing AesGcmKey failed");
                    throw new GeneralSecurityException("Parsing AesGcmKey failed", e);
                }
            }
            default: {
                // Reached for variant 0, used by INSTANCE, and for any other variant not listed
                // above.
                if (!((String) serialization.json).equals("type.googleapis.com/google.crypto.tink" +
                        ".AesGcmSivKey")) {
                    CoroutineErrors.reportArgumentError("Wrong type URL in call to AesGcmSivParameters" +
                            ".parseParameters");
                    return null;
                }
                try {
                    GcmSivKeyProto aesGcmSivKey = GcmSivKeyProto.parseFrom(
                            (ByteSeq) serialization.config,
                            EmptyRegistryHolder.getInstance());

                    if (aesGcmSivKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    GcmSivVariant prefixType = GcmSivVariant.NO_PREFIX;
                    int keySizeBytes = aesGcmSivKey.getKeyValue().size();
                    // GCM-SIV accepts only 16- or 32-byte keys, so a 24-byte key, which GCM and
                    // EAX accept, throws here.
                    if (keySizeBytes != 16 && keySizeBytes != 32) {
                        throw new InvalidAlgorithmParameterException(String.format(
                                "Invalid key size %d; only 16-byte and " +
                                        "32-byte AES keys are supported", keySizeBytes));
                    }

                    OutputPrefix outputPrefixType = (OutputPrefix) serialization.auth;
                    switch (outputPrefixType.ordinal()) {
                        case 1:
                            prefixType = GcmSivVariant.TINK;
                            break;
                        case 2:
                        case 4:
                            prefixType = GcmSivVariant.CRUNCHY;
                            break;
                        case 3:
                            break;
                        default:
                            throw new GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " +
                                            outputPrefixType.getNumber());
                    }
                    // Unlike EAX and GCM, these parameters hold only the key size and the prefix
                    // variant, with no IV or tag size.
                    GcmSivParams params = new GcmSivParams(keySizeBytes, prefixType);

                    // Builder kind 13 produces the GCM-SIV key.
                    ParamsBuilder keyBuilder = new ParamsBuilder(13, false);
                    keyBuilder.data = null;
                    keyBuilder.setting = null;
                    keyBuilder.parameters = params;

                    byte[] keyBytes = aesGcmSivKey.getKeyValue().toByteArray();
                    keyBuilder.data =
                            new AuthLinkBuilder(ByteWrapper.copyOf(keyBytes), 14);
                    keyBuilder.setting = (Integer) serialization.factory;
                    return keyBuilder.buildGcmSivKey();
                } catch (ProtoParseException e) {
                    ErrorLogger.fail("Parsing AesGcmSivKey failed");
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed", e);
                }
            }
        }
    }

    @Override
    public Object transform(Session annotatedOperation) {
        // Delegates entirely to AbtRegistrar.a with the given session.
        return AbtRegistrar.a(annotatedOperation);
    }
}
