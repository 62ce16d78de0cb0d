/*
 * Converts the common app configuration to and from kotlinx.serialization structures over eight
 * elements. The static block builds the descriptor that every method shares. Element 6, the
 * document countries list, is the only required element, and its serializer comes from
 * CommonConfig.childSerializers instead of a fixed instance. deserialize collects elements into
 * locals in arrival order and records each one in a bit mask that it passes to the CommonConfig
 * constructor. serialize writes the fields back in index order and skips nulls for the optional
 * elements, while childSerializers reports the same per-index serializers to the framework.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

import app.core.b9b;
import app.core.eya;
import app.core.ffa;
import app.core.i29;
import app.core.if4;
import app.core.q57;
import app.core.ri2;
import app.core.xu9;

public final class CommonConfigSerializer implements GeneratedSerializer {
    public static final CommonConfigSerializer INSTANCE;
    /**
     * Assigned in the static block at the end of the class, right after INSTANCE.
     */
    private static final SerialDescriptor descriptor;

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Only slot 6 of CommonConfig.childSerializers is read here, and its getValue supplies the
        // list serializer for OldDocCountriesArray.
        b9b[] lazySerializers = CommonConfig.childSerializers;
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[8];
        // The indices follow the descriptor: 0 and 4 use ffa.a_3 for the integer fields, 1 to 3
        // use the string serializer, and 5 and 7 use ri2.a_3 for the boolean flags.
        serializers[0] = xu9.A(ffa.a_3);
        serializers[1] = xu9.A(StringSerializer.INSTANCE);
        serializers[2] = xu9.A(StringSerializer.INSTANCE);
        serializers[3] = xu9.A(StringSerializer.INSTANCE);
        serializers[4] = xu9.A(ffa.a_3);
        serializers[5] = xu9.A(ri2.a_3);
        // The list serializer is the only entry not passed through xu9.A, which matches serialize,
        // where element 6 is written without a null check.
        serializers[6] = (kotlinx.serialization.KSerializer) lazySerializers[6].getValue();
        serializers[7] = xu9.A(ri2.a_3);
        return serializers;
    }

    @Override
    public final void serialize(q57 encoder, Object value) {
        CommonConfig config = (CommonConfig) value;
        config.getClass();
        Boolean hasBankNumber = config.hasBankNumberForChangeProfileScreen;
        Integer lottieAnimationConfigTypeId = config.lottieAnimationConfigTypeId;
        String socialAppKey = config.socialAppKey;
        String kibanaAppName = config.kibanaAppName;
        String siteDomain = config.siteDomain;
        Integer projectId = config.projectId;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.a(desc);
        b9b[] lazySerializers = CommonConfig.childSerializers;

        // Every optional element follows one rule: it is written when its value is non-null or
        // when the encoder asks for defaults to be encoded. Otherwise a null projectId is left out
        // of the output.
        if (output.shouldEncodeElementDefault(desc, 0) || projectId != null) {
            output.encodeNullableSerializableElement(desc, 0, ffa.a_3, projectId);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || siteDomain != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, siteDomain);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || kibanaAppName != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, kibanaAppName);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || socialAppKey != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, socialAppKey);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || lottieAnimationConfigTypeId != null) {
            output.encodeNullableSerializableElement(desc, 4, ffa.a_3, lottieAnimationConfigTypeId);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || hasBankNumber != null) {
            output.encodeNullableSerializableElement(desc, 5, ri2.a_3, hasBankNumber);
        }

        // Element 6 is encoded with no null or default check because its descriptor entry is
        // required, so it is written on every call.
        kotlinx.serialization.KSerializer listSerializer = (kotlinx.serialization.KSerializer) lazySerializers[6].getValue();
        List oldDocCountriesArray = config.oldDocCountriesArray;
        Boolean federalTaxLegislationInfoEnabled = config.federalTaxLegislationInfoEnabled;
        output.encodeNullableSerializableElement(desc, 6, listSerializer, oldDocCountriesArray);
        if (output.shouldEncodeElementDefault(desc, 7) || federalTaxLegislationInfoEnabled != null) {
            output.encodeNullableSerializableElement(desc, 7, ri2.a_3, federalTaxLegislationInfoEnabled);
        }

        // Closing the structure after element 7 completes the object.
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        if4 compositeDecoder = decoder.beginStructure(desc);
        // Fetched once here, and slot 6 is read again each time element 6 arrives.
        b9b[] lazySerializers = CommonConfig.childSerializers;
        boolean decodeElement = true;
        Boolean federalTaxLegislationInfoEnabled = null;
        Integer projectId = null;
        String siteDomain = null;
        String kibanaAppName = null;
        String socialAppKey = null;
        Integer lottieAnimationConfigTypeId = null;
        Boolean hasBankNumber = null;
        List oldDocCountriesArray = null;
        // One bit per element index: bit n set means element n was read. A payload carrying
        // ProjectId, SiteDomain and OldDocCountriesArray ends with 1 | 2 | 64 = 67, and all eight
        // elements give 255.
        int readMask = 0;
        while (decodeElement) {
            int index = compositeDecoder.i(desc);
            switch (index) {
                // -1 ends the loop, after which the structure is closed.
                case -1:
                    decodeElement = false;
                    continue;
                case 0:
                    projectId = (Integer) compositeDecoder.h(desc, 0, ffa.a_3, projectId);
                    readMask |= 1;
                    continue;
                case 1:
                    siteDomain = (String) compositeDecoder.h(desc, 1, StringSerializer.INSTANCE, siteDomain);
                    readMask |= 2;
                    continue;
                case 2:
                    kibanaAppName = (String) compositeDecoder.h(desc, 2, StringSerializer.INSTANCE, kibanaAppName);
                    readMask |= 4;
                    continue;
                case 3:
                    socialAppKey = (String) compositeDecoder.h(desc, 3, StringSerializer.INSTANCE, socialAppKey);
                    readMask |= 8;
                    continue;
                case 4:
                    lottieAnimationConfigTypeId = (Integer) compositeDecoder.h(desc, 4, ffa.a_3, lottieAnimationConfigTypeId);
                    readMask |= 16;
                    continue;
                case 5:
                    hasBankNumber = (Boolean) compositeDecoder.h(desc, 5, ri2.a_3, hasBankNumber);
                    readMask |= 32;
                    continue;
                case 6:
                    // Element 6 goes through compositeDecoder.v with the list serializer, while
                    // every other element goes through h.
                    oldDocCountriesArray = (List) compositeDecoder.v(desc, 6, (kotlinx.serialization.KSerializer) lazySerializers[6].getValue(), oldDocCountriesArray);
                    readMask |= 64;
                    continue;
                case 7:
                    federalTaxLegislationInfoEnabled = (Boolean) compositeDecoder.h(desc, 7, ri2.a_3, federalTaxLegislationInfoEnabled);
                    readMask |= 128;
                    continue;
                // Unknown indices go to Logger4.throwUnknownField, and the null return is reached
                // only if that call comes back.
                default:
                    Logger4.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.c(desc);
        // Elements not present in the payload stay null, and the mask tells the constructor which
        // ones were present.
        return new CommonConfig(readMask, projectId, siteDomain, kibanaAppName, socialAppKey, lottieAnimationConfigTypeId, hasBankNumber, oldDocCountriesArray, federalTaxLegislationInfoEnabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor receives this same instance as its serializer, so INSTANCE is created
        // first.
        CommonConfigSerializer serializer = new CommonConfigSerializer();
        INSTANCE = serializer;
        // The count 8 must equal the number of addElement calls below, and their order fixes the
        // indices that every method uses.
        PluginGeneratedSerialDescriptor configDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.config.data.models.Common", serializer, 8);
        configDescriptor.addElement("ProjectId", true);
        configDescriptor.addElement("SiteDomain", true);
        configDescriptor.addElement("KibanaAppName", true);
        configDescriptor.addElement("SocialAppKey", true);
        configDescriptor.addElement("LottieAnimationType", true);
        configDescriptor.addElement("HasBankNumberForChangeProfileScreen", true);
        // false makes OldDocCountriesArray required, the only such element, while the other seven
        // are optional.
        configDescriptor.addElement("OldDocCountriesArray", false);
        configDescriptor.addElement("FederalTaxLegislationInfoEnabled", true);
        descriptor = configDescriptor;
    }
}
