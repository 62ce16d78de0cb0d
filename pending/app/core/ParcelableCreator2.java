/*
 * Rebuilds many unrelated Parcelable classes from a Parcel, with the instance's type number
 * choosing which class createFromParcel builds and which array type newArray makes; both switches
 * share one numbering, and any number outside 0 to 28 falls to CredentialTransferCapabilities.
 * Most branches read values in a fixed order, which must match the order the class wrote them. The
 * Google branches instead read a self-describing block: BundleFactory.readObjectEnd gives the end
 * bound, each field starts with a header int whose low 16 bits are the field id, unknown ids are
 * skipped, and checkEnd is then called with that same end.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.facebook.AccessToken;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.firebase.perf.metrics.Counter;
import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel;
import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel;
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel;
import com.evvelio.aggregator.impl.category.presentation.models.PromotedCategoryUiModel;
import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel;
import com.evvelio.casino.data.model.result.AggregatorProvider;
import com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult;

import java.util.ArrayList;

import org.galtalin.app_update.api.presentation.AppUpdateScreenParams;
import org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.AuthenticatorFilterViewModel$ViewModelState;
import org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.models.AuthenticatorFilterDialogSettings;
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo;
import org.galtalin.authenticator.impl.util.NotificationTypeInfo;
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel;
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel;
import org.galtalin.picker.api.presentation.AnalyticsEntryPoint;
import org.galtalin.registration.api.domain.models.BonusInfoModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.BonusStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CitizenshipStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CityStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CountryStateModel;
import org.galtalin.security.api.navigation.EndFlowNavigation;
import org.galtalin.security.api.presentation.models.BindEmailScreenParams;
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen;
import org.galtalin.security.impl.navigation.impl.ChangePhoneNumberScreen;
import org.galtalin.uikit.components.dialog.utils.ActionDialogButtonStyle;

public final class ParcelableCreator2 implements Parcelable.Creator {
    /**
     * Shared creator for type 0, the ApiMetadata branch.
     */
    public static final ParcelableCreator2 DEFAULT_CREATOR = new ParcelableCreator2(0);
    /**
     * Selects the branch in both createFromParcel and newArray; it is final, so a given instance
     * builds the same class every time.
     */
    public final int type;

    public ParcelableCreator2(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads from the parcel's current position and advances it past whatever the chosen branch
        // consumes, so the caller's next read starts after this object.
        switch (this.type) {
            case 0:
                // Saved before the marker int is read so the no-marker path can reposition
                // relative to it.
                int startPosition = parcel.dataPosition();
                // Without the header marker the position is moved back and the shared default is returned.
                if (parcel.readInt() == -204102970) {
                    // End bound of the field block; the loop reads headers until the position
                    // reaches it.
                    int end = BundleFactory.readObjectEnd(parcel);
                    // Field 2; stays false when the block carries no field 2.
                    boolean flag = false;
                    // Field 1; stays null when absent.
                    ComplianceOptions complianceOptions = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // Casting to char keeps the low 16 bits, which is the field id; the full
                        // header is still handed to the helpers.
                        char c = (char) header;
                        if (c == 1) {
                            complianceOptions = (ComplianceOptions) BundleFactory.readParcelableField(parcel, header, ComplianceOptions.CREATOR);
                        } else if (c != 2) {
                            BundleFactory.skipField(parcel, header);
                        } else {
                            flag = BundleFactory.readBooleanField(parcel, header);
                        }
                    }
                    BundleFactory.checkEnd(parcel, end);
                    return new ApiMetadata(complianceOptions, flag);
                }
                // The target is startPosition minus 4, that is four bytes before the marker int
                // this call just read.
                parcel.setDataPosition(startPosition - 4);
                return ApiMetadata.d;
            case 1:
                return new AccessToken(parcel);
            case 2:
                Integer first;
                // Each nullable Integer is a presence int (0 means null) followed by the value
                // only when present; for example the ints 1, 5, 0, 1, 9 give (5, null, 9).
                if (parcel.readInt() == 0) {
                    first = null;
                } else {
                    first = Integer.valueOf(parcel.readInt());
                }
                Integer second;
                if (parcel.readInt() == 0) {
                    second = null;
                } else {
                    second = Integer.valueOf(parcel.readInt());
                }
                Integer third;
                if (parcel.readInt() == 0) {
                    third = null;
                } else {
                    third = Integer.valueOf(parcel.readInt());
                }
                return new ActionDialogButtonStyle(first, second, third);
            case 3:
                int resultCode = parcel.readInt();
                Intent intent;
                // Same presence scheme: 0 means no Intent follows, so nothing more is read for it.
                if (parcel.readInt() == 0) {
                    intent = null;
                } else {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, intent);
            case 4:
                // Stream order is long, string, int, string, flag; the constructor takes the int
                // first, so the reads are done into locals to keep stream order.
                long providerId = parcel.readLong();
                String providerName = parcel.readString();
                int providerNumber = parcel.readInt();
                String providerText = parcel.readString();
                // Booleans are stored as ints; any non-zero value reads as true.
                boolean providerFlag = parcel.readInt() != 0;
                return new AggregatorProvider(providerNumber, providerId, providerName, providerText, providerFlag);
            case 5:
                long readLong = parcel.readLong();
                // Each list is a count followed by that many elements; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                int filterCount = parcel.readInt();
                ArrayList filters = new ArrayList(filterCount);
                for (int i = 0; i != filterCount; i++) {
                    filters.add(FilterCategoryUiModel.CREATOR.createFromParcel(parcel));
                }
                // The second list starts right after the last filter element, so the filter list
                // must be fully read first.
                int promotedCount = parcel.readInt();
                ArrayList promotedCategories = new ArrayList(promotedCount);
                for (int j = 0; j != promotedCount; j++) {
                    promotedCategories.add(PromotedCategoryUiModel.CREATOR.createFromParcel(parcel));
                }
                return new AggregatorProvidersFiltersUiModel(readLong, filters, promotedCategories);
            case 6:
                // Stream order is id, name, flag, while the constructor wants the name first,
                // hence the locals.
                int categoryId = parcel.readInt();
                String categoryName = parcel.readString();
                boolean categoryFlag = parcel.readInt() != 0;
                return new AggregatorTypeCategoryResult(categoryName, categoryId, categoryFlag);
            case 7:
                // Written as the constant's name; an unknown name makes valueOf throw
                // IllegalArgumentException and a null name a NullPointerException.
                return AnalyticsEntryPoint.valueOf(parcel.readString());
            case 8:
                // Stream order alternates text and flag, but the constructor takes both texts
                // before both flags.
                String firstText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                String secondText = parcel.readString();
                boolean secondFlag = parcel.readInt() != 0;
                return new AppUpdateScreenParams(firstText, secondText, firstFlag, secondFlag);
            case 9:
                // Java evaluates arguments left to right, so the serializable Throwable is read
                // before the nested parcelable, matching the stream.
                return new AuthDataErrorModel((Throwable) parcel.readSerializable(), (AuthDataModel) parcel.readParcelable(AuthDataErrorModel.class.getClassLoader()));
            case 10:
                // Left-to-right argument evaluation reads type info, then period info, then the
                // string, in stream order.
                return new AuthenticatorFilterDialogSettings(NotificationTypeInfo.CREATOR.createFromParcel(parcel), NotificationPeriodInfo.CREATOR.createFromParcel(parcel), parcel.readString());
            case 11:
                // Two enum names surround the period info; either valueOf throws on an unknown
                // name.
                return new AuthenticatorFilterViewModel$ViewModelState(AuthenticatorFilterType.valueOf(parcel.readString()), NotificationPeriodInfo.CREATOR.createFromParcel(parcel), AuthenticatorFilterStage.valueOf(parcel.readString()));
            case 12:
                // The nested parcelable comes first and the int flag last, following argument
                // order.
                return new BindEmailScreenParams((EndFlowNavigation) parcel.readParcelable(BindEmailScreenParams.class.getClassLoader()), parcel.readInt() != 0);
            case 13:
                return new BindPhoneNumberScreen((Identifiable) parcel.readSerializable());
            case 14:
                // Stream order is id, name, second string, flag; the remaining two are read inline
                // in that order.
                int bonusId = parcel.readInt();
                String bonusName = parcel.readString();
                return new BonusInfoModel(bonusId, bonusName, parcel.readString(), parcel.readInt() != 0);
            case 15:
                return new BonusStateModel(parcel.readInt(), parcel.readString());
            case 16:
                return new ChangePhoneNumberScreen((PhoneType) parcel.readSerializable());
            case 17:
                // Read as id, name, flag; the constructor takes the name first.
                int citizenshipId = parcel.readInt();
                String citizenshipName = parcel.readString();
                boolean citizenshipFlag = parcel.readInt() != 0;
                return new CitizenshipStateModel(citizenshipName, citizenshipId, citizenshipFlag);
            case 18:
                return new CityStateModel(parcel.readInt(), parcel.readString());
            case 19:
                // Only field 1, a boolean, is kept; any other id is skipped, and a block without
                // field 1 yields false.
                int creationEnd = BundleFactory.readObjectEnd(parcel);
                boolean creationCleared = false;
                while (parcel.dataPosition() < creationEnd) {
                    int header = parcel.readInt();
                    // Masking with 65535 takes the same low 16 bits as the char casts in the other
                    // branches.
                    if ((65535 & header) == 1) {
                        creationCleared = BundleFactory.readBooleanField(parcel, header);
                    } else {
                        BundleFactory.skipField(parcel, header);
                    }
                }
                BundleFactory.checkEnd(parcel, creationEnd);
                ClearCreationOptionsResponse clearCreationOptionsResponse = new ClearCreationOptionsResponse(creationCleared);
                return clearCreationOptionsResponse;
            case 20:
                int stateEnd = BundleFactory.readObjectEnd(parcel);
                // No field is kept: every header is skipped until the end bound, so the response
                // carries no data.
                while (parcel.dataPosition() < stateEnd) {
                    BundleFactory.skipField(parcel, parcel.readInt());
                }
                BundleFactory.checkEnd(parcel, stateEnd);
                return new ClearCredentialStateResponse();
            case 21:
                // Same layout as the creation-options branch: field 1 is a boolean that defaults
                // to false.
                int exportEnd = BundleFactory.readObjectEnd(parcel);
                boolean exportCleared = false;
                while (parcel.dataPosition() < exportEnd) {
                    int header = parcel.readInt();
                    if ((65535 & header) == 1) {
                        exportCleared = BundleFactory.readBooleanField(parcel, header);
                    } else {
                        BundleFactory.skipField(parcel, header);
                    }
                }
                BundleFactory.checkEnd(parcel, exportEnd);
                return new ClearExportResponse(exportCleared);
            case 22:
                // Same layout again: field 1 boolean, default false, everything else skipped.
                int registryEnd = BundleFactory.readObjectEnd(parcel);
                boolean registryCleared = false;
                while (parcel.dataPosition() < registryEnd) {
                    int header = parcel.readInt();
                    if ((65535 & header) == 1) {
                        registryCleared = BundleFactory.readBooleanField(parcel, header);
                    } else {
                        BundleFactory.skipField(parcel, header);
                    }
                }
                BundleFactory.checkEnd(parcel, registryEnd);
                return new ClearRegistryResponse(registryCleared);
            case 23:
                // Reads two strings and a flag, then three enum names and a parcelable, in that
                // order; an unknown enum name stops the read with an exception.
                String containerId = parcel.readString();
                String containerTitle = parcel.readString();
                boolean containerFlag = parcel.readInt() != 0;
                StageStatus stageStatus = StageStatus.valueOf(parcel.readString());
                ContainerType containerType = ContainerType.valueOf(parcel.readString());
                GameType gameType = GameType.valueOf(parcel.readString());
                UserActionButtonModel userActionButtonModel = (UserActionButtonModel) parcel.readParcelable(ContainerUiModel.class.getClassLoader());
                return new ContainerUiModel(containerId, containerTitle, containerFlag, stageStatus, containerType, gameType, userActionButtonModel);
            case 24:
                return new Counter(parcel);
            case 25:
                // Stream order is id, name, code, long, text; the constructor takes the id and the
                // long before the strings.
                int countryId = parcel.readInt();
                String countryName = parcel.readString();
                String countryCode = parcel.readString();
                long countryNumber = parcel.readLong();
                String countryText = parcel.readString();
                return new CountryStateModel(countryId, countryNumber, countryName, countryCode, countryText);
            case 26:
                int handleEnd = BundleFactory.readObjectEnd(parcel);
                // Field 1 is the PendingIntent and field 2 the nested response; a missing field
                // leaves its value null.
                PendingIntent pendingIntent = null;
                CreateCredentialResponse credentialResponse = null;
                while (parcel.dataPosition() < handleEnd) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        pendingIntent = (PendingIntent) BundleFactory.readParcelableField(parcel, header, PendingIntent.CREATOR);
                    } else if (c != 2) {
                        BundleFactory.skipField(parcel, header);
                    } else {
                        credentialResponse = (CreateCredentialResponse) BundleFactory.readParcelableField(parcel, header, CreateCredentialResponse.CREATOR);
                    }
                }
                BundleFactory.checkEnd(parcel, handleEnd);
                return new CreateCredentialHandle(pendingIntent, credentialResponse);
            case 27:
                int responseEnd = BundleFactory.readObjectEnd(parcel);
                // Field 1 is the type string and field 2 the bundle; both stay null when absent.
                Bundle bundle = null;
                String credentialType = null;
                while (parcel.dataPosition() < responseEnd) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        credentialType = BundleFactory.readStringField(parcel, header);
                    } else if (c != 2) {
                        BundleFactory.skipField(parcel, header);
                    } else {
                        bundle = BundleFactory.readBundleField(parcel, header);
                    }
                }
                BundleFactory.checkEnd(parcel, responseEnd);
                return new CreateCredentialResponse(credentialType, bundle);
            case 28:
                int optionEnd = BundleFactory.readObjectEnd(parcel);
                // Option type, request type and protocol type default to empty strings, while the
                // two bundles and the matcher default to null when their field is absent.
                String optionType = "";
                Bundle retrievalData = null;
                String requestType = "";
                // Copies requestType while it still holds the empty string, so protocolType starts
                // empty too; later reads set the two independently.
                String protocolType = requestType;
                Bundle queryData = null;
                String matcher = null;
                while (parcel.dataPosition() < optionEnd) {
                    int header = parcel.readInt();
                    // Field ids 1 to 6 map to option type, retrieval bundle, query bundle,
                    // matcher, request type and protocol type, and the constructor receives them
                    // in that same id order.
                    switch ((char) header) {
                        case 1:
                            optionType = BundleFactory.readStringField(parcel, header);
                            break;
                        case 2:
                            retrievalData = BundleFactory.readBundleField(parcel, header);
                            break;
                        case 3:
                            queryData = BundleFactory.readBundleField(parcel, header);
                            break;
                        case 4:
                            matcher = BundleFactory.readStringField(parcel, header);
                            break;
                        case 5:
                            requestType = BundleFactory.readStringField(parcel, header);
                            break;
                        case 6:
                            protocolType = BundleFactory.readStringField(parcel, header);
                            break;
                        default:
                            BundleFactory.skipField(parcel, header);
                            break;
                    }
                }
                BundleFactory.checkEnd(parcel, optionEnd);
                return new CredentialOption(optionType, retrievalData, queryData, matcher, requestType, protocolType);
            default:
                // Reached for any type other than 0 to 28; field 1 is read as a bundle and
                // everything else is skipped.
                int capabilitiesEnd = BundleFactory.readObjectEnd(parcel);
                Bundle capabilities = null;
                while (parcel.dataPosition() < capabilitiesEnd) {
                    int header = parcel.readInt();
                    if ((65535 & header) == 1) {
                        capabilities = BundleFactory.readBundleField(parcel, header);
                    } else {
                        BundleFactory.skipField(parcel, header);
                    }
                }
                BundleFactory.checkEnd(parcel, capabilitiesEnd);
                return new CredentialTransferCapabilities(capabilities);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the class that the same type number builds in createFromParcel; a
        // negative size throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new AccessToken[i];
            case 2:
                return new ActionDialogButtonStyle[i];
            case 3:
                return new ActivityResult[i];
            case 4:
                return new AggregatorProvider[i];
            case 5:
                return new AggregatorProvidersFiltersUiModel[i];
            case 6:
                return new AggregatorTypeCategoryResult[i];
            case 7:
                return new AnalyticsEntryPoint[i];
            case 8:
                return new AppUpdateScreenParams[i];
            case 9:
                return new AuthDataErrorModel[i];
            case 10:
                return new AuthenticatorFilterDialogSettings[i];
            case 11:
                return new AuthenticatorFilterViewModel$ViewModelState[i];
            case 12:
                return new BindEmailScreenParams[i];
            case 13:
                return new BindPhoneNumberScreen[i];
            case 14:
                return new BonusInfoModel[i];
            case 15:
                return new BonusStateModel[i];
            case 16:
                return new ChangePhoneNumberScreen[i];
            case 17:
                return new CitizenshipStateModel[i];
            case 18:
                return new CityStateModel[i];
            case 19:
                return new ClearCreationOptionsResponse[i];
            case 20:
                return new ClearCredentialStateResponse[i];
            case 21:
                return new ClearExportResponse[i];
            case 22:
                return new ClearRegistryResponse[i];
            case 23:
                return new ContainerUiModel[i];
            case 24:
                return new Counter[i];
            case 25:
                return new CountryStateModel[i];
            case 26:
                return new CreateCredentialHandle[i];
            case 27:
                return new CreateCredentialResponse[i];
            case 28:
                return new CredentialOption[i];
            default:
                return new CredentialTransferCapabilities[i];
        }
    }
}
