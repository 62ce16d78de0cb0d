/*
 * Converts Settings objects to and from any kotlinx.serialization format through a fixed
 * 28-element descriptor, built once in the static block. childSerializers, deserialize and
 * serialize all address elements by the same index, so they must follow the order of the
 * addElement calls. Indices 8, 9 and 11 are strings, 27 is a list whose serializer comes lazily
 * from Settings.childSerializers, and the rest are booleans. Decoding collects the values into
 * locals plus a presence bit mask and hands both to the Settings constructor. Encoding skips null
 * elements unless the format asks for defaults.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

/**
 * Serializer for org.galtalin.config.data.models.Settings with 28 nullable elements; the element
 * index is the position in the descriptor.
 */
public final class SettingsSerializer implements GeneratedSerializer {
    /**
     * One descriptor is shared by every call. It is what beginStructure, endStructure and each
     * element read or write receive.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Must stay above the static block. Static initializers run in textual order, so INSTANCE is
     * already non-null when the block passes it to the descriptor constructor; moving it below
     * would hand the descriptor null.
     */
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();

    static {
        // The serial name is the Settings class name and 28 is the element count. Adding an
        // element means raising this count along with the serializer array and both index-based
        // sequences below.
        PluginGeneratedSerialDescriptor pluginDescriptorBase = new PluginGeneratedSerialDescriptor("org.galtalin.config.data.models.Settings", INSTANCE, 28);
        // The second argument marks the element optional, so a decoder accepts input where the key
        // is missing and the field stays null. The call order assigns the indices, so this is
        // index 0 and the last call is 27.
        pluginDescriptorBase.addElement("HasSectionAggregator", true);
        pluginDescriptorBase.addElement("ShareApp", true);
        pluginDescriptorBase.addElement("ActualWorkingMirror", true);
        pluginDescriptorBase.addElement("EnableSip", true);
        pluginDescriptorBase.addElement("RegistrationBannerBonus", true);
        pluginDescriptorBase.addElement("GamesTitle", true);
        pluginDescriptorBase.addElement("ShowGeoBlockButton", true);
        pluginDescriptorBase.addElement("FilterBanners", true);
        pluginDescriptorBase.addElement("RuleIdCashBack", true);
        pluginDescriptorBase.addElement("JackpotBannerId", true);
        pluginDescriptorBase.addElement("ProfileSocialView", true);
        pluginDescriptorBase.addElement("RulePromoId", true);
        pluginDescriptorBase.addElement("ChangePhone", true);
        pluginDescriptorBase.addElement("ShowButtonFavoritesRedirect", true);
        pluginDescriptorBase.addElement("ShowNavbarFavorites", true);
        pluginDescriptorBase.addElement("ShowNavbarCashback", true);
        pluginDescriptorBase.addElement("DisplayFragmentTransactionHistory", true);
        pluginDescriptorBase.addElement("ShowAccountGiftCard", true);
        pluginDescriptorBase.addElement("DisplaySectionFieldsTesters", true);
        pluginDescriptorBase.addElement("EnabledFilterTransactionHistory", true);
        pluginDescriptorBase.addElement("HasCustomerIo", true);
        pluginDescriptorBase.addElement("AchievementsEnabled", true);
        pluginDescriptorBase.addElement("AboutApp", true);
        pluginDescriptorBase.addElement("ClearCache", true);
        pluginDescriptorBase.addElement("OnSocialMedia", true);
        pluginDescriptorBase.addElement("MessagesRedirectForGames", true);
        pluginDescriptorBase.addElement("HasSpecialDesign", true);
        // Index 27 is the only element that is a list rather than a primitive.
        pluginDescriptorBase.addElement("HiddenCountriesInProfile", true);
        // Assigned only after all 28 elements are added, so getDescriptor never returns a partly
        // built descriptor.
        descriptor = pluginDescriptorBase;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Settings has no type parameters, so the library's default implementation is used, which
     * yields an empty array.
     */
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 27 of this Settings-provided array is read; getValue resolves the list
        // serializer when it is first used.
        Lazy[] lazySerializers = Settings.childSerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position in the array is the element index. Slots 8, 9 and 11 take the string
        // serializer, 27 takes the list serializer, and all the rest take the boolean one. Each is
        // wrapped by getNullable so that null is a legal value.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[27].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Every element read goes through this composite decoder, which must be closed with
        // endStructure once the loop ends.
        ValueReader decodeStructure = decoder.beginStructure(descriptor);
        // Read once here, so case 27 uses the same lazily resolved list serializer as
        // childSerializers and serialize.
        Lazy[] lazySerializers = Settings.childSerializers;
        // Every local starts null, which is also the value a Settings field keeps when its element
        // never appears in the input.
        Boolean hasSectionAggregator = null;
        Boolean shareApp = null;
        Boolean actualWorkingMirror = null;
        Boolean enableSip = null;
        Boolean registrationBannerBonus = null;
        Boolean gamesTitle = null;
        Boolean showGeoBlockButton = null;
        Boolean filterBanners = null;
        String ruleIdCashBack = null;
        String jackpotBannerId = null;
        Boolean profileSocialView = null;
        String rulePromoId = null;
        Boolean changePhone = null;
        Boolean showButtonFavoritesRedirect = null;
        Boolean showNavbarFavorites = null;
        Boolean showNavbarCashback = null;
        Boolean displayFragmentTransactionHistory = null;
        Boolean showAccountGiftCard = null;
        Boolean displaySectionFieldsTesters = null;
        Boolean enabledFilterTransactionHistory = null;
        Boolean hasCustomerIo = null;
        Boolean achievementsEnabled = null;
        Boolean aboutApp = null;
        Boolean clearCache = null;
        Boolean onSocialMedia = null;
        Boolean messagesRedirectForGames = null;
        Boolean hasSpecialDesign = null;
        // Held as a raw List; its element handling comes from the serializer in slot 27.
        List hiddenCountriesInProfile = null;
        // Cleared only by the -1 case, which ends the loop.
        boolean decoding = true;
        // bit i is set when element i was present in the input
        int mask = 0;
        // Elements may arrive in any order and in any subset. Each pass handles the one index the
        // decoder reports.
        while (decoding) {
            // Yields the descriptor index of the next element, or -1 once the structure has no
            // more elements.
            int decodeElementIndex = decodeStructure.decodeElementIndex(descriptor);
            int bit;
            switch (decodeElementIndex) {
                // -1 is the library's done marker; continue re-tests the loop condition, which is
                // now false.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current local is passed as the previous-value argument that the decoder
                    // API accepts, which matters only if an element occurs more than once.
                    hasSectionAggregator = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, hasSectionAggregator);
                    // Index 0 maps to 1 << 0 = 1.
                    mask |= 1;
                    continue;
                case 1:
                    shareApp = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, shareApp);
                    // 1 << 1 = 2. The pattern goes on with 4 for index 2, 8 for index 3, and so
                    // on.
                    mask |= 2;
                    continue;
                case 2:
                    actualWorkingMirror = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, actualWorkingMirror);
                    mask |= 4;
                    continue;
                case 3:
                    enableSip = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, enableSip);
                    mask |= 8;
                    continue;
                case 4:
                    registrationBannerBonus = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, registrationBannerBonus);
                    mask |= 16;
                    continue;
                case 5:
                    gamesTitle = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, gamesTitle);
                    mask |= 32;
                    continue;
                case 6:
                    showGeoBlockButton = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, showGeoBlockButton);
                    mask |= 64;
                    continue;
                case 7:
                    filterBanners = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, filterBanners);
                    mask |= 128;
                    continue;
                case 8:
                    // This is the first string element and is read with StringSerializer. A
                    // missing or null value leaves ruleIdCashBack null.
                    ruleIdCashBack = (String) decodeStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, ruleIdCashBack);
                    mask |= 256;
                    continue;
                case 9:
                    jackpotBannerId = (String) decodeStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, jackpotBannerId);
                    mask |= 512;
                    continue;
                case 10:
                    profileSocialView = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, profileSocialView);
                    mask |= 1024;
                    continue;
                case 11:
                    rulePromoId = (String) decodeStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, rulePromoId);
                    mask |= 2048;
                    continue;
                case 12:
                    changePhone = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, changePhone);
                    mask |= 4096;
                    continue;
                case 13:
                    showButtonFavoritesRedirect = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, showButtonFavoritesRedirect);
                    mask |= 8192;
                    continue;
                case 14:
                    showNavbarFavorites = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, showNavbarFavorites);
                    mask |= 16384;
                    continue;
                case 15:
                    showNavbarCashback = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer.INSTANCE, showNavbarCashback);
                    // 1 << 15 = 32768. This is the last case that updates the mask itself and
                    // continues; cases 16 and up set bit and break instead.
                    mask |= 32768;
                    continue;
                case 16:
                    displayFragmentTransactionHistory = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 16, BooleanSerializer.INSTANCE, displayFragmentTransactionHistory);
                    // 1 << 16 = 65536. Breaking out of the switch reaches the shared mask update
                    // after it, which has the same effect as the direct updates in the cases
                    // above.
                    bit = 65536;
                    break;
                case 17:
                    showAccountGiftCard = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, showAccountGiftCard);
                    bit = 131072;
                    break;
                case 18:
                    displaySectionFieldsTesters = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, displaySectionFieldsTesters);
                    bit = 262144;
                    break;
                case 19:
                    enabledFilterTransactionHistory = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, enabledFilterTransactionHistory);
                    bit = 524288;
                    break;
                case 20:
                    hasCustomerIo = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, hasCustomerIo);
                    bit = 1048576;
                    break;
                case 21:
                    achievementsEnabled = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, achievementsEnabled);
                    bit = 2097152;
                    break;
                case 22:
                    aboutApp = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, aboutApp);
                    bit = 4194304;
                    break;
                case 23:
                    clearCache = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, clearCache);
                    bit = 8388608;
                    break;
                case 24:
                    onSocialMedia = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, onSocialMedia);
                    bit = 16777216;
                    break;
                case 25:
                    messagesRedirectForGames = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, messagesRedirectForGames);
                    bit = 33554432;
                    break;
                case 26:
                    hasSpecialDesign = (Boolean) decodeStructure.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, hasSpecialDesign);
                    bit = 67108864;
                    break;
                case 27:
                    // The list element is decoded with the lazily resolved serializer from slot
                    // 27. Its bit, 134217728, is 1 << 27, the highest one used, so all 28 flags
                    // fit in an int.
                    hiddenCountriesInProfile = (List) decodeStructure.decodeNullableSerializableElement(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), hiddenCountriesInProfile);
                    bit = 134217728;
                    break;
                default:
                    // An index outside 0 to 27 is handed to DecodeErrors.unknownIndex. If that
                    // call returns, deserialize yields null without calling endStructure.
                    DecodeErrors.unknownIndex(decodeElementIndex);
                    return null;
            }
            // Example: input holding only ShareApp (index 1) and HiddenCountriesInProfile (index
            // 27) ends with mask 2 | 134217728 = 134217730.
            mask |= bit;
        }
        // Closes the structure opened by beginStructure. It is reached only after the -1 marker.
        decodeStructure.endStructure(descriptor);
        // The mask comes first, followed by the 28 values in descriptor order. Swapping two
        // arguments of the same type would still compile but put values into the wrong fields.
        return new Settings(mask, hasSectionAggregator, shareApp, actualWorkingMirror, enableSip, registrationBannerBonus, gamesTitle, showGeoBlockButton, filterBanners, ruleIdCashBack, jackpotBannerId, profileSocialView, rulePromoId, changePhone, showButtonFavoritesRedirect, showNavbarFavorites, showNavbarCashback, displayFragmentTransactionHistory, showAccountGiftCard, displaySectionFieldsTesters, enabledFilterTransactionHistory, hasCustomerIo, achievementsEnabled, aboutApp, clearCache, onSocialMedia, messagesRedirectForGames, hasSpecialDesign, hiddenCountriesInProfile);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Settings throws ClassCastException before anything is written.
        Settings settings = (Settings) value;
        // Every field is written through this composite encoder in index order, and the structure
        // is closed at the end.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Only slot 27 is used, for the list element, matching childSerializers and deserialize.
        Lazy[] lazySerializers = Settings.childSerializers;
        // null elements are written only when defaults must be encoded
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || settings.hasSectionAggregator != null) {
            // When the format asks for defaults, a null value is written too; the nullable element
            // call accepts null.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, settings.hasSectionAggregator);
        }
        // Each remaining element repeats this test with its own index, so every non-null field is
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || settings.shareApp != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, settings.shareApp);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || settings.actualWorkingMirror != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, settings.actualWorkingMirror);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || settings.enableSip != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, settings.enableSip);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || settings.registrationBannerBonus != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, settings.registrationBannerBonus);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || settings.gamesTitle != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, settings.gamesTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || settings.showGeoBlockButton != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, settings.showGeoBlockButton);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || settings.filterBanners != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, settings.filterBanners);
        }
        // This string element at index 8 is written with StringSerializer; indices 9 and 11 follow
        // the same shape.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || settings.ruleIdCashBack != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, settings.ruleIdCashBack);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || settings.jackpotBannerId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, settings.jackpotBannerId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || settings.profileSocialView != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, settings.profileSocialView);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || settings.rulePromoId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, settings.rulePromoId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || settings.changePhone != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, settings.changePhone);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || settings.showButtonFavoritesRedirect != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, settings.showButtonFavoritesRedirect);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || settings.showNavbarFavorites != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, settings.showNavbarFavorites);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || settings.showNavbarCashback != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 15, BooleanSerializer.INSTANCE, settings.showNavbarCashback);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || settings.displayFragmentTransactionHistory != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 16, BooleanSerializer.INSTANCE, settings.displayFragmentTransactionHistory);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || settings.showAccountGiftCard != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, settings.showAccountGiftCard);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || settings.displaySectionFieldsTesters != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, settings.displaySectionFieldsTesters);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || settings.enabledFilterTransactionHistory != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, settings.enabledFilterTransactionHistory);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || settings.hasCustomerIo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, settings.hasCustomerIo);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || settings.achievementsEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, settings.achievementsEnabled);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 22) || settings.aboutApp != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, settings.aboutApp);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 23) || settings.clearCache != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, settings.clearCache);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 24) || settings.onSocialMedia != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, settings.onSocialMedia);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 25) || settings.messagesRedirectForGames != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, settings.messagesRedirectForGames);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 26) || settings.hasSpecialDesign != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, settings.hasSpecialDesign);
        }
        // The list element is written with the serializer resolved from slot 27, the same one
        // deserialize reads with.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 27) || settings.hiddenCountriesInProfile != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), settings.hiddenCountriesInProfile);
        }
        // Must come after the last element write, because it closes the structure begun above.
        beginStructure.endStructure(descriptor);
    }
}
