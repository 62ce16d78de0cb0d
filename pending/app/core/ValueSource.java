/*
 * Reads and updates the signed-in user held by a UserSession, treating any exception from getUser
 * as having no user. hasValidSession and getBalanceId call getUser and turn a thrown exception
 * into false or 0. saveUser stores the user in memory and as JSON in prefs. clearUser removes
 * both, sets the user_was_log flag and writes 0 as the stored balance id.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ValueSource {
    public final ComponentLifecycle storage;
    public final UserSession session;

    public ValueSource(
            UserSession session,
            DeviceInfoProvider app,
            ComponentLifecycle storage
    ) {
        if(session == null || app == null || storage == null){
            throw new NullPointerException();
        }

        this.session = session;
        this.storage = storage;
    }

    public boolean hasValidSession() {
        boolean ok;
        try {
            ResultCompanion companion = SuccessOrFailure.Companion;
            session.getUser();
            ok = true;
        } catch (Throwable t) {
            ResultCompanion companion = SuccessOrFailure.Companion;
            ok = false;
        }
        return ok;
    }

    public void clearUser() {
        session.user = null;
        ComponentLifecycle prefs = session.prefs;
        prefs.remove("user_json_v_2");
        prefs.putBoolean("user_was_log", true);
        session.setAuthorized(false);
        // last_balance_id is written to storage, a separate object from session.prefs.
        storage.putLong("last_balance_id", 0L);
    }

    public long getBalanceId() {
        long uid;
        try {
            ResultCompanion companion = SuccessOrFailure.Companion;
            // The returned id is the user's userId; any exception from getUser gives 0 instead.
            uid = session.getUser().userId;
        } catch (Throwable t) {
            ResultCompanion companion = SuccessOrFailure.Companion;
            uid = 0L;
        }

        return uid;
    }

    public void saveUser(UserInfo user) {
        session.user = user;
        // The user is encoded with UserInfo's own serializer and saved under the same key that
        // clearUser removes.
        session.prefs.putString("user_json_v_2",
                session.json.encodeToString((KSerializer) UserInfo.Companion.serializer(), user));
    }
}
