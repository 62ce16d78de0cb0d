/*
 * Maps a Throwable to the fields of a warning dialog, using the error code carried by
 * ApiException2 to pick the title, message, button and request key. getErrorText supplies the
 * message for the five known codes. buildErrorDialog falls back first to the exception's own
 * message and then to a generic unknown-error text.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.xslots.client.R;

import java.util.List;

import org.galtalin.uikit.components.dialog.DialogFields;

public abstract class ErrorDialogFactory {
    /**
     * The codes 33 to 37 are the only ones that get a code-specific dialog; getErrorText needs a
     * case for every code listed here, or the dialog message is empty.
     */
    public static final List errorCodes = CollectionsKt.listOf(new Integer[]{33, 34, 35, 36, 37});

    public static final DialogFields buildErrorDialog(Throwable error, ResourceProvider resourceProvider) {
        // These getClass calls throw NullPointerException early when either argument is null.
        error.getClass();
        resourceProvider.getClass();
        int errorCode;
        if(error instanceof ApiException2) {
            errorCode = ((ApiException2)error).errorType.getErrorCode();
        } else {
            // Errors that are not ApiException2 get code 0, which is not in errorCodes, so they
            // reach the message fallbacks below.
            errorCode = 0;
        }

        boolean show = ErrorDialogFactory.errorCodes.contains(errorCode);
        if(show && errorCode == 33) {
            String message = getErrorText(33, resourceProvider);
            String button = resourceProvider.getString(R.string.ok);
            DialogType dialogType = DialogType.WARNING;
            return new DialogFields(null, message, button, null, null, "SUPPORT_REQUEST_KEY", null, null, dialogType, false);
        }

        if(show) {
            String title = resourceProvider.getString(R.string.dialog_promocode_title_promocode_service_error_slots);
            String message = getErrorText(errorCode, resourceProvider);
            String button = resourceProvider.getString(R.string.ok);
            DialogType dialogType = DialogType.WARNING;
            // Code 33 has already returned above, so here 37 maps to ACCOUNT_REQUEST_KEY and 34,
            // 35 and 36 map to PROFILE_REQUEST_KEY.
            String requestKey = errorCode != 33 ? errorCode != 37 ? "PROFILE_REQUEST_KEY" : "ACCOUNT_REQUEST_KEY"
                    : "SUPPORT_REQUEST_KEY";
            return new DialogFields(title, message, button, null, null, requestKey, null, null, dialogType, false);
        }

        String errorMessage = error.getMessage();
        // A null or empty exception message falls through to the generic unknown-error string, so
        // a blank message is never used as the dialog body.
        if(errorMessage != null && errorMessage.length() > 0) {
            return new DialogFields(null, error.getMessage(), resourceProvider.getString(R.string.ok), null, null, null, null, null,
                    DialogType.WARNING, false);
        }

        return new DialogFields(null, resourceProvider.getString(R.string.unknown_error_slots), resourceProvider.getString(R.string.ok), null, null, null, null,
                null, DialogType.WARNING, false);
    }

    public static final String getErrorText(int errorCode, ResourceProvider resourceProvider) {
        switch(errorCode) {
        case 33:
            return resourceProvider.getString(R.string.tasks_error_support_slots);
        case 34:
            return resourceProvider.getString(R.string.tasks_error_email_slots);
        case 35:
            return resourceProvider.getString(R.string.tasks_error_phone_slots);
        case 36:
            return resourceProvider.getString(R.string.tasks_error_user_info_slots);
        case 37:
            return resourceProvider.getString(R.string.tasks_error_bonus_slots);
        default:
            return "";
        }
    }
}
