/*
 * Lists the rows of a security settings screen and maps each one to a title string and a state
 * string. Every switch works on ordinals, so inserting or reordering constants changes the
 * resource and auth level each row gets. isStateEnabled looks up the row's AuthLevel in a map the
 * caller supplies, and getStateTextRes uses that result to pick the true or false text.
 */
package app.core;

import com.xslots.client.R;

import java.util.Map;

public enum SecurityItemType {
    UNKNOWN,
    PHONE_NUMBER,
    CHANGE_PASSWORD,
    SECRET_QUESTION,
    TWO_FACTOR,
    PERSONAL_DATA,
    EMAIL_LOGIN,
    AUTH_HISTORY,
    EMAIL,
    EXIT_DEVICES;

    /**
     * UNKNOWN, ordinal 0, falls through to the empty string.
     */
    public final int getTitleRes() {
        switch (ordinal()) {
            case 1:
                return R.string.security_phone_number_title_slots;
            case 2:
                return R.string.security_password_title_slots;
            case 3:
                return R.string.security_secret_question_title_slots;
            case 4:
                return R.string.security_two_factor_title_slots;
            case 5:
                return R.string.personal_data_slots;
            case 6:
                return R.string.security_email_title_slots;
            case 7:
                return R.string.settings_auth_history_slots;
            case 8:
                return R.string.email_address;
            case 9:
                return R.string.settings_exit_slots;
            default:
                return R.string.empty_str;
        }
    }

    public final boolean isStateEnabled(Map map) {
        AuthLevel authLevel;
        // AUTH_HISTORY and EXIT_DEVICES have no case here, so like UNKNOWN they look up
        // LEVEL_UNKNOWN.
        switch (ordinal()) {
            case 1:
                authLevel = AuthLevel.LEVEL_PHONE;
                break;
            case 2:
                authLevel = AuthLevel.LEVEL_PASSWORD;
                break;
            case 3:
                authLevel = AuthLevel.LEVEL_QUESTION;
                break;
            case 4:
                authLevel = AuthLevel.LEVEL_TWO_FACTOR;
                break;
            case 5:
                authLevel = AuthLevel.LEVEL_PERSONAL_DATA;
                break;
            case 6:
                authLevel = AuthLevel.LEVEL_EMAIL_LOGIN;
                break;
            case 8:
                authLevel = AuthLevel.LEVEL_EMAIL;
                break;
            default:
                authLevel = AuthLevel.LEVEL_UNKNOWN;
                break;
        }
        // A missing key or a null value counts as disabled; an empty map gives false for every
        // row.
        Boolean bool = (Boolean) map.get(authLevel);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final int getStateTextRes(Map map) {
        boolean isStateEnabled = isStateEnabled(map);
        switch (ordinal()) {
            case 1:
                return isStateEnabled ? R.string.security_phone_number_state_true_slots : R.string.security_phone_number_state_false_slots;
            case 2:
                // The password text is the same whether or not the level is enabled.
                return R.string.security_password_state_slots;
            case 3:
                return isStateEnabled ? R.string.security_secret_question_state_true_slots : R.string.security_secret_question_state_false_slots;
            case 4:
                return isStateEnabled ? R.string.security_tfa_state_true_slots : R.string.security_tfa_state_false_slots;
            case 5:
                return isStateEnabled ? R.string.filled_in_slots : R.string.not_stated_slots;
            case 6:
                return isStateEnabled ? R.string.security_email_state_true_slots : R.string.security_email_state_false_slots;
            case 8:
                return isStateEnabled ? R.string.activated_slots : R.string.security_phone_number_state_false_slots;
            // AUTH_HISTORY, EXIT_DEVICES and UNKNOWN get the empty string, although isStateEnabled
            // has already run for them.
            default:
                return R.string.empty_str;
        }
    }
}
