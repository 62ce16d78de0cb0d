/*
 * One class that serves several small roles, with instances told apart only by flagType.
 * getFlagValue switches on that type to read one measurement flag; the static instances use types
 * 4 to 8 and 10. chooseModuleVersion picks a module version from two resource-ID lookups, and
 * createAesCmacKey turns a CMAC key into a serialized proto record under the Tink AesCmacKey type
 * URL. No method relies on state set by another.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.util.List;

public class MeasurementFlagProvider implements KeyManager3, ModuleVersionPolicy, TaskCall, KeyParser {

    public static final MeasurementFlagProvider boolFlag;

    public static final MeasurementFlagProvider longFlag;

    public static final MeasurementFlagProvider stringFlag;

    public static final MeasurementFlagProvider intFlag;

    public static final MeasurementFlagProvider uuidFlag;

    public static final MeasurementFlagProvider otherFlag = new MeasurementFlagProvider(10);
    public final int flagType;

    static {
        // Types 4, 5, 6 and 7 select the boolean, long, string and int cases of getFlagValue; type
        // 8, like otherFlag's 10, falls to the default case.
        final MeasurementFlagProvider provider1 = new MeasurementFlagProvider(4);
        boolFlag = provider1;
        final MeasurementFlagProvider provider2 = new MeasurementFlagProvider(5);
        longFlag = provider2;
        final MeasurementFlagProvider provider3 = new MeasurementFlagProvider(6);
        stringFlag = provider3;
        final MeasurementFlagProvider provider4 = new MeasurementFlagProvider(7);
        intFlag = provider4;
        final MeasurementFlagProvider provider5 = new MeasurementFlagProvider(8);
        uuidFlag = provider5;
    }

    public MeasurementFlagProvider(int flagType) {
        this.flagType = flagType;
    }

    /**
     * Tries getResourceId first; a non-zero ID sets moduleVersion to -1 and skips the second
     * lookup. Otherwise resolveResourceId is called with true, and a non-zero result sets
     * moduleVersion to 1; if both are 0, moduleVersion keeps PagingConfig's initial value.
     * Example: IDs 0 then 42 give resolvedId 42 and version 1.
     */
    @Override
    public PagingConfig chooseModuleVersion(Context context, String flagName, ResourceIdResolver resolver) {
        PagingConfig config = new PagingConfig();
        final int resourceId = resolver.getResourceId(context, flagName);
        config.resourceId = resourceId;
        if (resourceId != 0) {
            config.moduleVersion = -1;
            return config;
        } else {
            final int resolvedId = resolver.resolveResourceId(context, flagName, true);
            config.resolvedId = resolvedId;
            if (resolvedId != 0) {
                config.moduleVersion = 1;
            }
            return config;
        }
    }
    @Override
    public void accept(Object t, final Object value) {
        final PhenotypeServiceClient phenotypeServiceClient = (PhenotypeServiceClient) t;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) value;
        final int version = ServiceClientInfo.version;
    }
    public boolean isSupported(CharSequence value) {
        return false;
    }

    /**
     * Copies the tag size into a params proto, then the params and raw key bytes into a key proto,
     * and wraps the serialized key with the type URL, the constant 2, the output prefix converted
     * from the key's variant and its ID requirement. copyOnWrite is called on the builder before
     * each setter touches its instance.
     */
    @Override
    public JsonReader createAesCmacKey(final BaseFragment baseFragment) throws GeneralSecurityException {
        final CmacKey key = (CmacKey) baseFragment;
        final ForwardingBase keyBuilder = CmacKeyProto.newBuilder();
        final CmacParameters parameters = key.parameters;
        final ForwardingBase paramsBuilder = CmacParamsProto.newBuilder();
        final int tagSize = parameters.tagSize;
        paramsBuilder.copyOnWrite();
        CmacParamsProto.setTagSize((CmacParamsProto) paramsBuilder.instance, tagSize);
        final CmacParamsProto params = (CmacParamsProto) paramsBuilder.build();
        keyBuilder.copyOnWrite();
        CmacKeyProto.setParams((CmacKeyProto) keyBuilder.instance, params);
        final byte[] keyBytes = ((SecretBytes) key.keyMaterial.data).toByteArray();
        final ByteStringWrapper keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        keyBuilder.copyOnWrite();
        CmacKeyProto.setKeyValue((CmacKeyProto) keyBuilder.instance, keyValue);
        return JsonReader.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((CmacKeyProto) keyBuilder.build()).toByteArray(), 2, OutputPrefixTypes.toProto(key.parameters.variant), key.idRequirement);
    }
    /**
     * Each case first calls a supplier's get() and discards the result, then builds the named flag
     * and reads its value.
     */
    @Override
    public Object getFlagValue() {
        switch (this.flagType) {
            // Reads a long flag and narrows it to int, which drops any bits above the low 32.
            case 7: {
                List flags = FlagRegistry.flags;
                FlagCache.supplier.get();
                return (int)(long) FlagProvider.instance.createLongFlag("measurement.rb.attribution.max_trigger_uris_queried_at_once", 25, 0L)
                    .get();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                StringFlagCache.supplier.get();
                return (String) SerializerHolder18.blockModelSerializer.createStringFlag(5, "measurement.test.string_flag", "---").get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                FlagCache.supplier.get();
                return (Long) FlagProvider.instance.createLongFlag("measurement.sgtm.upload.min_delay_after_startup", 50, 5000L).get();
            }
            case 4: {
                ClientFlags clientFlags = (ClientFlags) ClientFlagCache.supplier.delegate.value;
                boolean booleanValue = (Boolean) ClientFlags.enabled.get();
                return new Boolean(booleanValue);
            }
            // Handles every type other than 4 to 7, which covers both the uuidFlag and otherFlag
            // instances.
            default: {
                List flags = FlagRegistry.flags;
                BooleanFlagCache.supplier.get();
                return (Boolean) BooleanFlagProvider.instance.createBooleanFlag("measurement.rb.attribution.uuid_generation", 8, true).get();
            }
        }
    }

}
