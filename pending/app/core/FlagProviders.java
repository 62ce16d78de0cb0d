/*
 * A single class serves three interfaces, with kind choosing the behaviour. getFlagValue reads a
 * measurement flag, provideKey turns a Tink key template into key parameters, and transform
 * delegates to the analytics connector registrar. The static instances fix kinds 4 to 8 for flag
 * reads, and fromCode is a standalone lookup from integer codes to VerificationType.
 */
package app.core;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.yandex.authsdk.YandexAuthOptions;

import java.security.GeneralSecurityException;
import java.util.List;

public final class FlagProviders implements StateMapper, KeyManager3, KeyProvider {
    public final int kind;
    public static final FlagProviders intFlagProvider = new FlagProviders(4);
    public static final FlagProviders longFlagProvider = new FlagProviders(5);
    public static final FlagProviders lifetimeFlagProvider = new FlagProviders(6);
    public static final FlagProviders stringFlagProvider = new FlagProviders(7);
    public static final FlagProviders uploadFlagProvider = new FlagProviders(8);

    /**
     * Ignores the options argument and fixes kind at 3.
     */
    public FlagProviders(YandexAuthOptions yandexAuthOptions) {
        this.kind = 3;
    }

    /**
     * Codes not listed, such as 1, 2, 5 and 6, and all negative values map to UNKNOWN.
     */
    public static VerificationType fromCode(int i) {
        switch (i) {
            case 0:
                return VerificationType.OPTIONS;
            case 3:
                return VerificationType.EXTERNAL_LINK;
            case 4:
                return VerificationType.VERIGRAM;
            case 7:
                return VerificationType.BACK_OFFICE;
            case 8:
                return VerificationType.SUM_SUB;
            case 9:
                return VerificationType.SMART_ID;
            case 10:
                return VerificationType.MOBILE_ID;
            default:
                return VerificationType.UNKNOWN;
        }
    }

    @Override
    public final Object getFlagValue() {
        // Each branch first calls FlagCache.cache.get() and then reads one named flag. Kind 5
        // returns a Long, kind 7 a String, and kind 6 and all other kinds an int narrowed from the
        // long.
        switch (this.kind) {
            case 5:
                List list = FlagRegistry.INSTANCE;
                FlagCache.cache.get();
                Long l = (Long) FlagProvider.INSTANCE.getLong("measurement.sgtm.batch.retry_interval", 41, 1800000L).get();
                return l;
            case 6:
                List list2 = FlagRegistry.INSTANCE;
                FlagCache.cache.get();
                Long l2 = (Long) FlagProvider.INSTANCE.getLong("measurement.lifetimevalue.max_currency_tracked", 17, 4L).get();
                return (int) l2.longValue();
            case 7:
                List list3 = FlagRegistry.INSTANCE;
                FlagCache.cache.get();
                String str = (String) FlagProvider.INSTANCE.getString(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
                return str;
            // Both intFlagProvider (kind 4) and uploadFlagProvider (kind 8) land here, so they
            // return the same flag.
            default:
                List list4 = FlagRegistry.INSTANCE;
                FlagCache.cache.get();
                Long l3 = (Long) FlagProvider.INSTANCE.getLong("measurement.upload.max_events_per_bundle", 70, 1000L).get();
                return (int) l3.longValue();
        }
    }

    @Override
    public final Object transform(Session session) {
        return AnalyticsConnectorRegistrar.zza(session);
    }

    @Override
    public final KeyParameters provideKey(AppHelper appHelper) throws GeneralSecurityException {
        KeyParameters keyParameters = null;
        // Kind 9 parses an AES-EAX template; every other kind, the flag kinds included, is treated
        // as AES-SIV.
        switch (this.kind) {
            case 9:
                KeyTemplateProto keyTemplateProto = (KeyTemplateProto) appHelper.secondary;
                // A template with any other type URL is logged, and the break leaves the switch,
                // so the method returns null instead of throwing.
                if (!keyTemplateProto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    CoroutineErrors.log("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + keyTemplateProto.getTypeUrl());
                    break;
                } else {
                    try {
                        AesEaxFormatProto aesEaxKey = AesEaxFormatProto.parseFrom(keyTemplateProto.getValue(), EmptyRegistry.INSTANCE);
                        JsCallContext newBuilder = EaxParameters.newBuilder();
                        // Key size and IV size come from the parsed format, and the template's
                        // output prefix type picks the variant.
                        newBuilder.setKeySize(aesEaxKey.getKeySize());
                        newBuilder.setIvSize(aesEaxKey.getParams().getIvSize());
                        newBuilder.setVariant();
                        newBuilder.prefixType = EaxVariantMapper.fromPrefixType(keyTemplateProto.getOutputPrefixType());
                        return newBuilder.build();
                    } catch (ProtoParseException e) {
                        // Malformed template bytes surface as GeneralSecurityException, the
                        // checked type this method declares.
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                }
            default:
                KeyTemplateProto keyTemplateProto2 = (KeyTemplateProto) appHelper.secondary;
                if (!keyTemplateProto2.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    CoroutineErrors.log("Wrong type URL in call to AesSivParameters.parseParameters: " + keyTemplateProto2.getTypeUrl());
                    break;
                } else {
                    try {
                        AesSivFormatProto aesSivKey = AesSivFormatProto.parseFrom(keyTemplateProto2.getValue(), EmptyRegistry.INSTANCE);
                        // A nonzero version throws at once, and the catch below does not wrap it
                        // because it only catches ProtoParseException.
                        if (aesSivKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        DynamicHolder newBuilder2 = SivParameters.newBuilder();
                        newBuilder2.setKeySize(aesSivKey.getKeySize());
                        newBuilder2.extra = SivVariantMapper.fromPrefixType(keyTemplateProto2.getOutputPrefixType());
                        return newBuilder2.buildParameters();
                    } catch (ProtoParseException e2) {
                        throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e2);
                    }
                }
        }
        // Reached only after a wrong type URL, since every successful parse returns from inside
        // its branch.
        return keyParameters;
    }

    public FlagProviders(int i) {
        this.kind = i;
    }
}
