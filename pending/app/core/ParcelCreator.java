/*
 * Rebuilds objects from an Android Parcel for many unrelated types: app registration and security
 * screens, push messages, rule data, auth tokens and Google sign-in records. A single integer
 * fixed at construction chooses which type both createFromParcel and newArray produce, so each
 * instance serves exactly one type. Plain app types are read field by field in a fixed order.
 * Google Play services types use the SafeParcel format, where each field carries its own id and
 * any field not handled is skipped. Any index outside 0 to 28 falls through to the last, default
 * type.
 */
package app.core;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;
import com.huawei.hms.push.RemoteMessage;
import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel;
import com.vk.dto.common.id.UserId;
import com.yandex.authsdk.YandexAuthLoginOptions;
import com.yandex.authsdk.YandexAuthToken;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.galtalin.registration.api.presentation.RegistrationParams;
import org.galtalin.registration.api.presentation.RegistrationSuccessParams;
import org.galtalin.registration.api.presentation.RegistrationTypeChoiceParams;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.SocialStateModel;
import org.galtalin.rules.api.presentation.models.RuleData;
import org.galtalin.security.api.domain.models.SecretQuestionModel;
import org.galtalin.security.api.presentation.models.ConfirmSendEmailScreenParams;
import org.galtalin.security.api.presentation.models.TokenRestoreData;
import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen;
import org.galtalin.security.impl.presentation.email.confirmation.screen.SendConfirmationEmailScreen;
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel;
import org.galtalin.security.impl.presentation.secret_question_choice.params.SecretQuestionChoiceScreenParams;

// One creator shared by many parcelable types; the type index selects which one is built.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both switch statements; it is final, so an instance never changes type
     * after construction.
     */
    public final int type;

    /**
     * The index is not range-checked: any value other than 0 to 28, negatives included, selects
     * the default type in both methods.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads must happen in exactly the order the writer wrote the values, because Parcel has no
     * field names; Java evaluates constructor arguments left to right, so argument order is the
     * read order.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // The case numbers here must match the ones in newArray, or arrays of one type would be
        // built for parcels of another.
        switch (this.type) {
            case 0:
                // A nullable Integer is stored as a presence int and then the value, so the stream
                // 1, 42 gives Integer 42, while 0 gives null and no value int is read; the enum
                // name then goes through valueOf, which throws for a name with no matching
                // constant or for null.
                return new RegistrationParams(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, RegistrationType.valueOf(in.readString()));
            case 1:
                // validateObjectHeader reads the SafeParcel header and returns the absolute
                // position where this object's data ends; the loop below stops there.
                int registrationEnd = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < registrationEnd) {
                    // No field is kept, so every field header is passed to skipUnknownField, which
                    // moves past that field's payload.
                    SafeParcelReader.skipUnknownField(in, in.readInt());
                }
                // Throws if the reads did not land exactly on the end position, which catches a
                // payload whose sizes are inconsistent.
                SafeParcelReader.ensureAtEnd(in, registrationEnd);
                return new RegistrationResponse();
            case 2:
                // Twelve values are read in this order; the first nullable int reads a presence
                // flag of 0 as null, and the last uses the same flag with the test written the
                // other way round, so both read 0 as absent.
                return new RegistrationSuccessParams(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), RegistrationType.valueOf(in.readString()), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
            case 3:
                // Same presence-flag encoding as case 0: a flag of 0 gives null and consumes no
                // value int.
                return new RegistrationTypeChoiceParams(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
            case 4:
                RemoteMessage remoteMessage = new RemoteMessage();
                // The bundle is read first and stored in the message's field before anything else
                // is consumed.
                remoteMessage.a = in.readBundle();
                // A serializable follows the bundle and must be read to move past it; when it
                // reads as null the message built so far is returned.
                if (in.readSerializable() == null) {
                    return remoteMessage;
                }
                FirebaseTask.throwClassCast();
                return null;
            case 5:
                // Only field id 2 is kept, as a Bundle; if the parcel has no such field,
                // messageData stays null and is passed on as null.
                int messageEnd = SafeParcelReader.validateObjectHeader(in);
                Bundle messageData = null;
                while (in.dataPosition() < messageEnd) {
                    int messageHeader = in.readInt();
                    // Casting the header to char keeps its low 16 bits, which hold the SafeParcel
                    // field id; the higher bits are handled inside the reader calls.
                    if (((char) messageHeader) != 2) {
                        SafeParcelReader.skipUnknownField(in, messageHeader);
                    } else {
                        messageData = SafeParcelReader.createBundle(in, messageHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, messageEnd);
                return new com.google.firebase.messaging.RemoteMessage(messageData);
            case 6:
                // Layout: a string, a count, that many key/value string pairs, another string and
                // an int flag; for a count of 2, four strings are read into the map.
                String readString = in.readString();
                int readInt = in.readInt();
                // LinkedHashMap keeps entries in parcel order; the count is used as the initial
                // capacity, and a repeated key keeps its first position but takes the later value.
                AbstractMap linkedHashMap = new LinkedHashMap(readInt);
                int i = 0;
                while (i != readInt) {
                    i++;
                    linkedHashMap.put(in.readString(), in.readString());
                }
                // The trailing int becomes a boolean that is true for any non-zero value.
                return new RuleData(readString, linkedHashMap, in.readString(), in.readInt() != 0);
            case 7:
                // Wire order is string then int, matching the constructor order.
                return new SecretQuestionChoiceScreenParams(in.readString(), in.readInt());
            case 8:
                // Wire order is int then string.
                return new SecretQuestionModel(in.readInt(), in.readString());
            case 9:
                // The id and text are held in locals because the constructor takes them as the id,
                // the second int, then the text, which is not the wire order of int, string, int,
                // flag.
                int questionId = in.readInt();
                String questionText = in.readString();
                return new SecretQuestionUiModel(questionId, in.readInt(), questionText, in.readInt() != 0);
            case 10:
                // The class loader of the screen class is passed so the nested parcelable's class
                // can be found when it is unparcelled.
                Parcelable readParcelable = in.readParcelable(SendConfirmationEmailScreen.class.getClassLoader());
                return new SendConfirmationEmailScreen((ConfirmSendEmailScreenParams) readParcelable);
            case 11:
                Serializable readSerializable = in.readSerializable();
                // The serializable is cast to SmsSendData; a null value passes the cast, while an
                // object of another type throws ClassCastException.
                return new SendConfirmationSMSScreen((SmsSendData) readSerializable);
            case 12:
                // Handled exactly like case 1: every field is skipped and an empty response is
                // built.
                int credentialEnd = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < credentialEnd) {
                    SafeParcelReader.skipUnknownField(in, in.readInt());
                }
                SafeParcelReader.ensureAtEnd(in, credentialEnd);
                return new SignalCredentialStateResponse();
            case 13:
                // Ten values in fixed order: an int, a string, an int, then seven strings.
                return new SocialStateModel(in.readInt(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 14:
                // Two longs are read in order and passed straight to the constructor.
                return new Timer(in.readLong(), in.readLong());
            case 15:
                // Two strings, then an enum name resolved through valueOf, which throws on an
                // unknown name.
                return new TokenRestoreData(in.readString(), in.readString(), RestoreMethod.valueOf(in.readString()));
            case 16:
                // The parcel itself is handed to the constructor, which does its own reading, with
                // false as the second argument.
                return new Trace(in, false);
            case 17:
                // A string, then an enum name resolved through valueOf.
                return new UserActionButtonModel(in.readString(), ActionButtonType.valueOf(in.readString()));
            case 18:
                return new UserId(in.readLong());
            case 19:
                // Here the enum name comes first on the wire and the string second.
                return new YandexAuthLoginOptions(BrowserMode.valueOf(in.readString()), in.readString());
            case 20:
                // A string, a long, then a string.
                return new YandexAuthToken(in.readString(), in.readLong(), in.readString());
            case 21:
                // Field ids 1 and 2 are ints and id 3 is a Bundle; a missing field keeps its
                // default of 0, 0 or null.
                int extensionEnd = SafeParcelReader.validateObjectHeader(in);
                int extensionVersion = 0;
                int extensionType = 0;
                Bundle extensionBundle = null;
                while (in.dataPosition() < extensionEnd) {
                    int extensionHeader = in.readInt();
                    char extensionField = (char) extensionHeader;
                    if (extensionField == 1) {
                        extensionVersion = SafeParcelReader.readInt(in, extensionHeader);
                    } else if (extensionField == 2) {
                        extensionType = SafeParcelReader.readInt(in, extensionHeader);
                    } else if (extensionField != 3) {
                        SafeParcelReader.skipUnknownField(in, extensionHeader);
                    } else {
                        extensionBundle = SafeParcelReader.createBundle(in, extensionHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, extensionEnd);
                return new GoogleSignInOptionsExtensionParcelable(extensionVersion, extensionType, extensionBundle);
            case 22:
                // Five known ids: 1 an int, 2 a binder, 3 a ConnectionResult, 4 and 5 booleans;
                // unset fields stay 0, null or false.
                int resolveEnd = SafeParcelReader.validateObjectHeader(in);
                int resolveVersion = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                ConnectionResult connectionResult = null;
                IBinder accountBinder = null;
                while (in.dataPosition() < resolveEnd) {
                    int resolveHeader = in.readInt();
                    char resolveField = (char) resolveHeader;
                    if (resolveField == 1) {
                        resolveVersion = SafeParcelReader.readInt(in, resolveHeader);
                    } else if (resolveField == 2) {
                        accountBinder = SafeParcelReader.readIBinder(in, resolveHeader);
                    } else if (resolveField == 3) {
                        // createParcelable reads a length-prefixed nested object using the given
                        // CREATOR; the result is cast because the reader returns a general type.
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(in, resolveHeader, ConnectionResult.CREATOR);
                    } else if (resolveField == 4) {
                        firstFlag = SafeParcelReader.readBoolean(in, resolveHeader);
                    } else if (resolveField != 5) {
                        SafeParcelReader.skipUnknownField(in, resolveHeader);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(in, resolveHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, resolveEnd);
                return new zaaa(resolveVersion, accountBinder, connectionResult, firstFlag, secondFlag);
            case 23:
                // Id 1 is an int and id 2 a typed list; if id 2 is absent the list passed to the
                // constructor is null.
                int telemetryEnd = SafeParcelReader.validateObjectHeader(in);
                int telemetryVersion = 0;
                ArrayList invocations = null;
                while (in.dataPosition() < telemetryEnd) {
                    int telemetryHeader = in.readInt();
                    char telemetryField = (char) telemetryHeader;
                    if (telemetryField == 1) {
                        telemetryVersion = SafeParcelReader.readInt(in, telemetryHeader);
                    } else if (telemetryField != 2) {
                        SafeParcelReader.skipUnknownField(in, telemetryHeader);
                    } else {
                        // Each list element is built by MethodInvocation.CREATOR.
                        invocations = SafeParcelReader.createTypedList(in, telemetryHeader, MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, telemetryEnd);
                return new TelemetryData(telemetryVersion, invocations);
            case 24:
                // Ids 1 and 2 are ints and id 3 a nested Intent; any other id is skipped.
                int signInEnd = SafeParcelReader.validateObjectHeader(in);
                int signInVersion = 0;
                int signInCode = 0;
                Intent resolutionIntent = null;
                while (in.dataPosition() < signInEnd) {
                    int signInHeader = in.readInt();
                    char signInField = (char) signInHeader;
                    if (signInField == 1) {
                        signInVersion = SafeParcelReader.readInt(in, signInHeader);
                    } else if (signInField == 2) {
                        signInCode = SafeParcelReader.readInt(in, signInHeader);
                    } else if (signInField != 3) {
                        SafeParcelReader.skipUnknownField(in, signInHeader);
                    } else {
                        resolutionIntent = (Intent) SafeParcelReader.createParcelable(in, signInHeader, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, signInEnd);
                return new com.google.android.gms.signin.internal.zaa(signInVersion, signInCode, resolutionIntent);
            case 25:
                // Known ids run from 2 to 12; id 1 and any unknown id go to the default branch and
                // are skipped.
                int accountEnd = SafeParcelReader.validateObjectHeader(in);
                String accountId = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri uri = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                while (in.dataPosition() < accountEnd) {
                    int accountHeader = in.readInt();
                    // The char literals are just numeric ids: backspace is 8, tab 9, newline 10
                    // and form feed 12.
                    switch ((char) accountHeader) {
                        case 2:
                            accountId = SafeParcelReader.createString(in, accountHeader);
                            // continue goes back to the while loop test, so each header is handled
                            // once and the loop stops at the object end.
                            continue;
                        case 3:
                            idToken = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        case 4:
                            email = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        case 5:
                            displayName = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        case 6:
                            uri = (Uri) SafeParcelReader.createParcelable(in, accountHeader, Uri.CREATOR);
                            continue;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        case '\b':
                            // The long stays 0 when id 8 is absent.
                            expirationTime = SafeParcelReader.readLong(in, accountHeader);
                            continue;
                        case '\t':
                            obfuscatedId = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        case '\n':
                            // The granted scopes come back as a list built by Scope.CREATOR, or
                            // null when id 10 is absent.
                            grantedScopes = SafeParcelReader.createTypedList(in, accountHeader, Scope.CREATOR);
                            continue;
                        case 11:
                            givenName = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        case '\f':
                            familyName = SafeParcelReader.createString(in, accountHeader);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(in, accountHeader);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, accountEnd);
                // Arguments follow field id order from 2 to 12, with the long at id 8 placed
                // between the server auth code and id 9.
                return new GoogleSignInAccount(accountId, idToken, email, displayName, uri, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
            case 26:
                // Ids: 1 int, 2 string, 3 long, 4 int, 5 boolean; missing ones stay 0, null or
                // false.
                int recordEnd = SafeParcelReader.validateObjectHeader(in);
                long recordLong = 0;
                int recordFirst = 0;
                int recordSecond = 0;
                String recordString = null;
                boolean recordFlag = false;
                while (in.dataPosition() < recordEnd) {
                    int recordHeader = in.readInt();
                    char recordField = (char) recordHeader;
                    if (recordField == 1) {
                        recordFirst = SafeParcelReader.readInt(in, recordHeader);
                    } else if (recordField == 2) {
                        recordString = SafeParcelReader.createString(in, recordHeader);
                    } else if (recordField == 3) {
                        recordLong = SafeParcelReader.readLong(in, recordHeader);
                    } else if (recordField == 4) {
                        recordSecond = SafeParcelReader.readInt(in, recordHeader);
                    } else if (recordField != 5) {
                        SafeParcelReader.skipUnknownField(in, recordHeader);
                    } else {
                        recordFlag = SafeParcelReader.readBoolean(in, recordHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, recordEnd);
                // Constructor order differs from id order: both ints first, then the long, the
                // string and the boolean.
                return new com.google.android.gms.common.internal.zab(recordFirst, recordSecond, recordLong, recordString, recordFlag);
            case 27:
                // Ten known ids, 1 to 10; any other id is skipped and unset values stay 0, null or
                // false.
                int optionsEnd = SafeParcelReader.validateObjectHeader(in);
                int optionsVersion = 0;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                boolean idTokenRequested = false;
                boolean serverAuthRequested = false;
                boolean forceCodeForRefreshToken = false;
                ArrayList scopes = null;
                Account account = null;
                ArrayList extensions = null;
                while (in.dataPosition() < optionsEnd) {
                    int optionsHeader = in.readInt();
                    switch ((char) optionsHeader) {
                        case 1:
                            optionsVersion = SafeParcelReader.readInt(in, optionsHeader);
                            continue;
                        case 2:
                            // The requested scopes at id 2 are built by Scope.CREATOR.
                            scopes = SafeParcelReader.createTypedList(in, optionsHeader, Scope.CREATOR);
                            continue;
                        case 3:
                            account = (Account) SafeParcelReader.createParcelable(in, optionsHeader, Account.CREATOR);
                            continue;
                        case 4:
                            idTokenRequested = SafeParcelReader.readBoolean(in, optionsHeader);
                            continue;
                        case 5:
                            serverAuthRequested = SafeParcelReader.readBoolean(in, optionsHeader);
                            continue;
                        case 6:
                            forceCodeForRefreshToken = SafeParcelReader.readBoolean(in, optionsHeader);
                            continue;
                        case 7:
                            serverClientId = SafeParcelReader.createString(in, optionsHeader);
                            continue;
                        case '\b':
                            hostedDomain = SafeParcelReader.createString(in, optionsHeader);
                            continue;
                        case '\t':
                            // Each extension in the list at id 9 is built by this same creator
                            // class, through its static CREATOR.
                            extensions = SafeParcelReader.createTypedList(in, optionsHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            continue;
                        case '\n':
                            logSessionId = SafeParcelReader.createString(in, optionsHeader);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(in, optionsHeader);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, optionsEnd);
                // The booleans from ids 4 to 6 come after the account; then the strings from ids 7
                // and 8, the extension list passed through k, and the id 10 string last.
                return new GoogleSignInOptions(optionsVersion, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.k(extensions), logSessionId);
            case 28:
                // Id 1 is a string list and id 2 a single string; the constructor takes the string
                // first, which is the reverse of id order.
                int resultEnd = SafeParcelReader.validateObjectHeader(in);
                String resultValue = null;
                ArrayList resultList = null;
                while (in.dataPosition() < resultEnd) {
                    int resultHeader = in.readInt();
                    char resultField = (char) resultHeader;
                    if (resultField == 1) {
                        resultList = SafeParcelReader.createStringList(in, resultHeader);
                    } else if (resultField != 2) {
                        SafeParcelReader.skipUnknownField(in, resultHeader);
                    } else {
                        resultValue = SafeParcelReader.createString(in, resultHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, resultEnd);
                return new com.google.android.gms.signin.internal.zag(resultValue, resultList);
            default:
                // Reached for every index not listed above; id 1 is an int and id 2 a nested zay
                // read with its CREATOR.
                int accountResponseEnd = SafeParcelReader.validateObjectHeader(in);
                int accountResponseVersion = 0;
                zay accountResponse = null;
                while (in.dataPosition() < accountResponseEnd) {
                    int accountResponseHeader = in.readInt();
                    char accountResponseField = (char) accountResponseHeader;
                    if (accountResponseField == 1) {
                        accountResponseVersion = SafeParcelReader.readInt(in, accountResponseHeader);
                    } else if (accountResponseField != 2) {
                        SafeParcelReader.skipUnknownField(in, accountResponseHeader);
                    } else {
                        accountResponse = (zay) SafeParcelReader.createParcelable(in, accountResponseHeader, zay.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, accountResponseEnd);
                // If id 2 was absent, the nested value passed here is null.
                return new com.google.android.gms.signin.internal.zai(accountResponseVersion, accountResponse);
        }
    }

    /**
     * Builds an empty array of the element type that createFromParcel returns for the same index,
     * which is how Parcel reads arrays of that type.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The mapping must stay the same as in createFromParcel; a size of 0 gives an empty array.
        switch (this.type) {
            case 0:
                return new RegistrationParams[size];
            case 1:
                return new RegistrationResponse[size];
            case 2:
                return new RegistrationSuccessParams[size];
            case 3:
                return new RegistrationTypeChoiceParams[size];
            case 4:
                return new RemoteMessage[size];
            case 5:
                return new com.google.firebase.messaging.RemoteMessage[size];
            case 6:
                return new RuleData[size];
            case 7:
                return new SecretQuestionChoiceScreenParams[size];
            case 8:
                return new SecretQuestionModel[size];
            case 9:
                return new SecretQuestionUiModel[size];
            case 10:
                return new SendConfirmationEmailScreen[size];
            case 11:
                return new SendConfirmationSMSScreen[size];
            case 12:
                return new SignalCredentialStateResponse[size];
            case 13:
                return new SocialStateModel[size];
            case 14:
                return new Timer[size];
            case 15:
                return new TokenRestoreData[size];
            case 16:
                return new Trace[size];
            case 17:
                return new UserActionButtonModel[size];
            case 18:
                return new UserId[size];
            case 19:
                return new YandexAuthLoginOptions[size];
            case 20:
                return new YandexAuthToken[size];
            case 21:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 22:
                return new zaaa[size];
            case 23:
                return new TelemetryData[size];
            case 24:
                return new com.google.android.gms.signin.internal.zaa[size];
            case 25:
                return new GoogleSignInAccount[size];
            case 26:
                return new com.google.android.gms.common.internal.zab[size];
            case 27:
                return new GoogleSignInOptions[size];
            case 28:
                return new com.google.android.gms.signin.internal.zag[size];
            default:
                // As in createFromParcel, every index outside 0 to 28 lands here.
                return new com.google.android.gms.signin.internal.zai[size];
        }
    }
}
