/*
 * Packs several unrelated services into one class that implements six interfaces: key pair
 * generator creation, builder creation, resource id lookup, key parameter parsing, key parsing,
 * and flag value lookup. Only provideValue depends on kind. The shared static instances carry
 * kinds 4, 5, 6 and 8, and the five-argument constructor fixes kind to 2. mutableListAt is a
 * static helper that uses raw field offsets to swap a stored read-only list for a growable copy.
 * The two parsing methods each accept one type URL, throw GeneralSecurityException on bad input,
 * and return null on the wrong URL.
 */
package app.core;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

public final class CryptoConfigFactory implements KeyGeneratorFactory, KeyManager3, ResourceIdResolver, KeyTypeProvider, KeyProvider, ConfigProvider2 {
    public final int kind;
    /**
     * The shared instances select provideValue branches: 4, 5 and 6 each read a different flag,
     * and 8 reaches the default debug-flag branch.
     */
    public static final CryptoConfigFactory uploadUrlSupplier = new CryptoConfigFactory(4);
    public static final CryptoConfigFactory uploadDelaySupplier = new CryptoConfigFactory(5);
    public static final CryptoConfigFactory dcuSupplier = new CryptoConfigFactory(6);
    public static final CryptoConfigFactory debugFlagSupplier = new CryptoConfigFactory(8);

    public CryptoConfigFactory(int kind) {
        super();
        this.kind = kind;
    }

    public CryptoConfigFactory(UserManager userManager, DataSource dataSource, DispatcherProvider scopeProvider, PreferenceStore preferenceStore, NetworkConfig networkConfig) {
        super();
        this.kind = 2;
        // These getClass calls only throw NullPointerException on null arguments; none of the five
        // dependencies is kept, so this instance behaves like kind 2 of the int constructor.
        userManager.getClass();
        dataSource.getClass();
        scopeProvider.getClass();
        preferenceStore.getClass();
        networkConfig.getClass();
    }

    /**
     * The value at offset must be a GameItemList that is also a MutableListBase; if its mutable
     * flag is already set it is returned unchanged.
     */
    public static final GameItemList mutableListAt(Object message, long offset) {
        GameItemList result = (GameItemList)UnsafeAccess.getObject(message, offset);
        if(((MutableListBase)result).mutable) {
            return result;
        }

        // A read-only list is copied through sliceFrom with a new capacity of 10 when empty or
        // twice the size (4 elements give 8). The copy is written back so later calls on the same
        // message find it mutable and skip copying.
        int size = result.size();
        result = result.sliceFrom((size == 0 ? 10 : size + size));
        UnsafeAccess.putObject(message, offset, result);
        return result;
    }

    @Override
    public final Object createGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the platform's default lookup; with either form, an
        // unknown algorithm surfaces as NoSuchAlgorithmException.
        if(provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }

        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public final GeneratorBuilder createBuilder() {
        return new GeneratorBuilder();
    }

    @Override
    public final int resolveResourceId(Context context, String name, boolean flag) {
        return ResourceLookup.findResourceId(context, name, flag);
    }

    @Override
    public final int getResourceId(Context context, String str) {
        return ResourceLookup.findResourceId(context, str);
    }

    @Override
    public final KeyFormatBase provideKey(AppHelper serialization) throws GeneralSecurityException {
        // The precondition is that the serialization's secondary field holds a KeyTemplateProto;
        // anything else fails with ClassCastException before the URL check.
        KeyTemplateProto template = (KeyTemplateProto)serialization.secondary;
        if(template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey")) {
            ConfigMessage params = null;
            try {
                // A parse failure is rethrown as GeneralSecurityException, so callers handle one
                // checked exception type for every bad-input case.
                params = ConfigMessage.parseFrom(template.getValue(), ParseRegistry.EMPTY);
            }
            catch (ProtoParseException exception) {
                throw new GeneralSecurityException("Parsing EciesParameters failed: ", exception);
            }

            return EciesSerialization.create(template.getKeyData(), params.getConfig());
        }

        // A mismatched type URL only logs a warning and returns null, so callers must null-check
        // the result rather than rely on an exception.
        CoroutineErrors.warn(StringBuilders.concat("Wrong type URL in call to EciesProtoSerialization.parseParameters: ", template.getTypeUrl()));
        return null;
    }

    @Override
    public final BaseFragment parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        if(((String)serializedKey.typeUrl).equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
            try {
                XAesGcmKeyProto keyProto = XAesGcmKeyProto.parseFrom(((ByteData)serializedKey.value), ParseRegistry.EMPTY);
                // Checks run in order: parse, then version must be 0, then key bytes must number
                // exactly 32 (0x20); only a key passing all three is built.
                if(keyProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                if(keyProto.getKeyValue().size() != 0x20) {
                    throw new GeneralSecurityException("Only 32 byte key size is accepted");
                }

                GcmKeyParameters parameters = GcmKeyParameters.create(OutputPrefixUtil.toVariant(((OutputPrefixType2)serializedKey.outputPrefix)), keyProto.getParams().getHashType());
                // The output prefix type is turned into a variant and combined with the stored
                // hash type into parameters, and the key bytes are copied into a fresh array
                // before wrapping.
                return AesGcmKeyFactory.createKey(parameters, new AeadKeyWrapper(ByteStringHelper.wrap(keyProto.getKeyValue().toByteArray())), (Integer)serializedKey.idRequirement);
            }
            catch (ProtoParseException exception) {
                throw new GeneralSecurityException("Parsing XAesGcmKey failed", exception);
            }
        }

        CoroutineErrors.warn("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
        return null;
    }

    @Override
    public final Object provideValue() {
        // Any kind other than 4, 5 or 6 takes the default branch, including kind 2 from the
        // five-argument constructor.
        switch(this.kind) {
            case 4: {
                List flags = FlagRegistry.flags;
                FlagCache.cache.get();
                return (String)FlagProvider.instance.flagString(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                FlagCache.cache.get();
                return (Long)FlagProvider.instance.flagLong("measurement.upload.initial_upload_delay_time", 64, 15000L).get();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                FlagCache.cache.get();
                // The stored flag is a Long but is returned narrowed to int, so a value outside
                // the int range would wrap.
                return (int)((Long)FlagProvider.instance.flagLong("measurement.dma_consent.max_daily_dcu_realtime_events", 18, 1L).get()).longValue();
            }
            default: {
                // The default branch reads the debug setting and returns it boxed as a Boolean.
                DebugFlag flag = (DebugFlag)DebugFlagRegistry.instance.holder.value;
                boolean booleanValue = (Boolean)DebugFlag.setting.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
