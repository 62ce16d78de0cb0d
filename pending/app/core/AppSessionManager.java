/*
 * Bundles several unrelated behaviours in one class, and the constructor used decides what the
 * shared target holds. The session methods treat target as a session holder. checkForeground and
 * endSession test whether the stored session has expired, mark a start as pending and hand over to
 * startSession, which stores the new session id and logs the start events. The consent methods
 * treat target as an EnumMap from consent type to status, and toString writes that map out for
 * kind 2. The remaining methods send a sign-in request over a parcel, look up the Play services
 * package and pick a security provider; each one casts target, so it works only on an instance
 * built with the matching target type.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppSessionManager implements RemoteTaskCall, ValueSource, ValueLookup {
    /**
     * Its runtime type follows the constructor: a session holder, a consent EnumMap, a sign-in
     * request, a client channel, a session flag or an AtomicBoolean; a method cast to the wrong
     * type throws ClassCastException.
     */
    public final Object target;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;

    public AppSessionManager(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Empty strings and strings longer than one character map to UNINITIALIZED; a single character
     * such as "x" is passed to FlagMapper.fromChar, and the flag is wrapped with kind 3.
     */
    public static AppSessionManager fromCode(String str) {
        SessionFlag sessionFlag;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            sessionFlag = SessionFlag.UNINITIALIZED;
        } else {
            sessionFlag = FlagMapper.fromChar(str.charAt(0));
        }
        return new AppSessionManager(sessionFlag, 3);
    }

    /**
     * An expired session is always flagged as pending, but a new session starts here only when the
     * process also reports foreground importance; otherwise the pending flag waits for endSession.
     */
    public void checkForeground() {
        SessionHolder sessionHolder = (SessionHolder) this.target;
        sessionHolder.checkState();
        SessionCore sessionCore = (SessionCore) sessionHolder.core;
        SessionPrefs sessionPrefs = sessionCore.prefs;
        SessionCore.requirePrefs(sessionPrefs);
        // getClass() makes a null clock fail with NullPointerException; the time itself comes
        // straight from System.currentTimeMillis.
        sessionCore.clock.getClass();
        if (sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
            SessionPrefs sessionPrefs2 = sessionCore.prefs;
            SessionCore.requirePrefs(sessionPrefs2);
            sessionPrefs2.startPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                SessionLogger sessionLogger = sessionCore.logger;
                SessionCore.requireLogger(sessionLogger);
                sessionLogger.debug.log("Detected application was in foreground");
                // Elapsed realtime is passed only when the sessionElapsedTime flag is set;
                // otherwise 0 is passed.
                startSession(System.currentTimeMillis(), sessionCore.config.isFlagSet(null, MeasurementFlags.sessionElapsedTime) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }

    /**
     * Builds the binder call for a begin-sign-in request: the callback that completes the given
     * task is written first, then the request, and the parcel is sent with call code 1.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ServiceClient client = (IdentityClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        SignInCallback callback = new SignInCallback(0, taskCompletionSource);
        RemoteProxy proxy = (IdentityService) client.service();
        BeginSignInRequest beginSignInRequest = (BeginSignInRequest) this.target;
        Parcel parcel = proxy.obtainData();
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeValue(parcel, beginSignInRequest);
        proxy.call(parcel, 1);
    }

    /**
     * An expired session is reset and flagged as pending, then last-active time moves to now, and
     * any pending flag, whether set here or earlier by checkForeground, leads to startSession with
     * the same times.
     */
    public void endSession(long now, long elapsed) {
        SessionHolder sessionHolder = (SessionHolder) this.target;
        sessionHolder.checkState();
        sessionHolder.checkReady();
        SessionCore sessionCore = (SessionCore) sessionHolder.core;
        SessionPrefs sessionPrefs = sessionCore.prefs;
        SessionCore.requirePrefs(sessionPrefs);
        // The expiry check reads the stored state before lastActiveTime is overwritten with now
        // below.
        if (sessionPrefs.isSessionExpired(now)) {
            SessionCore.requirePrefs(sessionPrefs);
            sessionPrefs.startPending.set(true);
            sessionCore.activity().resetSession();
        }
        SessionCore.requirePrefs(sessionPrefs);
        sessionPrefs.lastActiveTime.set(now);
        if (sessionPrefs.startPending.get()) {
            startSession(now, elapsed);
        }
    }

    /**
     * Maps numeric codes to statuses: -30 gives TCF, -10 gives MANIFEST, -20 and 0 both give API,
     * 30 gives INITIALIZATION, and any other code, for example 5, gives UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentStatus consentStatus;
        if (code != -30) {
            if (code != -10) {
                if (code != -20) {
                    if (code != 0) {
                        consentStatus = code != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION;
                    } else {
                        consentStatus = ConsentStatus.API;
                    }
                } else {
                    consentStatus = ConsentStatus.API;
                }
            } else {
                consentStatus = ConsentStatus.MANIFEST;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Overwrites any earlier status, since the EnumMap keeps one entry per consent type.
     */
    public void setStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Does nothing unless the core is active. The session id is the start time in whole seconds,
     * so now=12345678 ms gives id 12345. The id is set as the _sid property and saved in prefs,
     * the pending flag is cleared, and the _s event is logged.
     */
    public void startSession(long now, long elapsed) {
        SessionHolder sessionHolder = (SessionHolder) this.target;
        sessionHolder.checkState();
        SessionCore sessionCore = (SessionCore) sessionHolder.core;
        if (sessionCore.isActive()) {
            SessionPrefs sessionPrefs = sessionCore.prefs;
            SessionCore.requirePrefs(sessionPrefs);
            sessionPrefs.lastActiveTime.set(now);
            sessionCore.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SessionLogger sessionLogger = sessionCore.logger;
            SessionCore.requireLogger(sessionLogger);
            sessionLogger.debug.logValue(elapsedRealtime, "Session started, time");
            long sessionId = now / 1000;
            Long sessionIdValue = sessionId;
            SessionMeasurement sessionMeasurement = sessionCore.measurement;
            SessionCore.requireMeasurement(sessionMeasurement);
            sessionMeasurement.setProperty(now, sessionIdValue, "auto", "_sid");
            SessionCore.requirePrefs(sessionPrefs);
            sessionPrefs.sessionId.set(sessionId);
            sessionPrefs.startPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            SessionCore.requireMeasurement(sessionMeasurement);
            sessionMeasurement.logEvent(now, elapsed, bundle, "auto", "_s");
            String referrer = sessionPrefs.referrer.read();
            // A null or empty stored referrer ends the method after the _s event; otherwise a
            // second _ssr event carries it under _ffr.
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            SessionCore.requireMeasurement(sessionMeasurement);
            sessionMeasurement.logEvent(now, elapsed, bundle2, "auto", "_ssr");
        }
    }

    @Override
    public String toString() {
        // For kind 2 the output is "1" followed by one status code per ConsentType in declaration
        // order, with absent types written as UNSET's code; other kinds fall back to
        // Object.toString.
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.target).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((VersionChecker) this.target).kind;
        Object state = PlayServicesInfo.state;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new PresentValue(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException unused) {
            return AbsentValue.INSTANCE;
        }
    }

    @Override
    public Object lookup(String str) throws GeneralSecurityException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        // Tries each available provider in turn and keeps the first failure.
        Exception e = null;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Provider provider2 = (Provider) it.next();
            try {
                return ((ProviderFactory) this.target).create(str, provider2);
            } catch (Exception e2) {
                if (e == null) {
                    e = e2;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", e);
    }

    /**
     * Kind 0: reads the crypto resource value for str and decodes it to UTF-8 text. Channel mode 1
     * is chosen only when the decoded text is non-empty and the API level is 26 or higher. A
     * missing value, a decode failure (which is logged) or an older device gives mode 0.
     */
    public AppSessionManager(Context context, String str) {
        this.kind = 0;
        String encoded = ResourceStrings.readValue(context, str, "agc_plugin_", "crypto");
        String decoded = null;
        if (encoded != null) {
            try {
                decoded = new String(EncodedStrings.decode(encoded), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(decoded) && Build.VERSION.SDK_INT >= 26) {
            this.target = new ClientChannel(context, 1, str);
        } else {
            this.target = new ClientChannel(context, 0, str);
        }
    }

    /**
     * Kind 1: target holds the request that accept writes into the parcel.
     */
    public AppSessionManager(IdentityApi identityApi, BeginSignInRequest request) {
        this.kind = 1;
        this.target = request;
    }

    /**
     * Kind 4 gets an AtomicBoolean starting at false; every other kind gets an empty consent
     * EnumMap.
     */
    public AppSessionManager(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = new AtomicBoolean(false);
                return;
            default:
                this.target = new EnumMap<>(ConsentType.class);
                return;
        }
    }

    /**
     * Kind 2 copies the given entries into a fresh EnumMap, so later changes to map do not reach
     * this instance.
     */
    public AppSessionManager(EnumMap map) {
        this.kind = 2;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap) this.target).putAll(map);
    }
}
