/*
 * Collects a snapshot of app, device, network, user and carrier details and uses it as the shared
 * base for analytics events sent as JSON. buildBaseParams assembles that snapshot on each call,
 * reading the lazily created appDeviceInfo and several system services. sendEvent merges the base
 * map with an event name and optional nested parameters, serializes the result to a JSON request
 * body and hands it to runInScope. runInScope launches each task in the tracker's own coroutine
 * scope. sendRequest posts a body through networkClient only when the configured base URL is
 * usable.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class AnalyticsTracker4 implements RemoteConfigHolder {
    public final Context context;
    public final DeviceInfo2 deviceInfo;
    public final NetworkClient networkClient;
    public final ContextHolder3 contextHolder;
    public final DeviceInfoProvider deviceInfoProvider;
    public final DispatcherProvider appScope;
    public final UserSessionStore userSessionStore;
    public final SessionHolder sessionHolder;
    public final ComponentLifecycle componentLifecycle;
    public final PreferencesStore preferencesStore;
    public final AppInfo appInfo;
    public final dagger.Lazy provider;
    public final CoroutineJob2 scope;
    public final kotlin.Lazy appDeviceInfo;

    /**
     * Each getClass call is a null check, so any null argument throws NullPointerException before
     * a field is assigned.
     */
    public AnalyticsTracker4(Context context, kotlinx.serialization.json.Json componentRegistry3, DeviceInfo2 deviceInfo2, NetworkClient networkClient, ContextHolder3 contextHolder3, DeviceInfoProvider deviceInfoProvider, DispatcherProvider appScope, UserSessionStore userSessionStore, SessionHolder sessionHolder, ComponentLifecycle componentLifecycle, PreferencesStore preferencesStore, AppInfo appInfo, dagger.Lazy provider2) {
        context.getClass();
        componentRegistry3.getClass();
        deviceInfo2.getClass();
        networkClient.getClass();
        contextHolder3.getClass();
        deviceInfoProvider.getClass();
        appScope.getClass();
        userSessionStore.getClass();
        sessionHolder.getClass();
        componentLifecycle.getClass();
        preferencesStore.getClass();
        appInfo.getClass();
        provider2.getClass();
        this.context = context;
        this.deviceInfo = deviceInfo2;
        this.networkClient = networkClient;
        this.contextHolder = contextHolder3;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appScope = appScope;
        this.userSessionStore = userSessionStore;
        this.sessionHolder = sessionHolder;
        this.componentLifecycle = componentLifecycle;
        this.preferencesStore = preferencesStore;
        this.appInfo = appInfo;
        this.provider = provider2;
        Charset charset = Charset.forName("UTF-8");
        // The scope pairs a fresh job with appScope's dispatcher, and every coroutine started by
        // runInScope runs in it.
        scope = ScopeActiveChecker.createScope(kotlin.coroutines.e.c(ResultUtils.newJob(), appScope.getDispatcher()));
        // Being lazy, the device info is built on its first read in buildBaseParams and reused
        // after that.
        appDeviceInfo = DelegateFactory.createLazyDelegate(new DispatchInvoker(AnalyticsTracker4.this, 11));
    }

    /**
     * Builds a new map on each call: fixed device fields first, then network, language, user
     * agent, user, Wi-Fi and carrier entries, in insertion order.
     */
    public static final FieldMapResult buildBaseParams(AnalyticsTracker4 analyticsTracker4, String logType) {
        UserSessionStore userSessionStore = analyticsTracker4.userSessionStore;
        DeviceInfoProvider deviceInfoProvider = analyticsTracker4.deviceInfoProvider;
        AppDeviceInfo info = (AppDeviceInfo) analyticsTracker4.appDeviceInfo.getValue();
        DeviceInfo2 deviceInfo2 = analyticsTracker4.deviceInfo;
        // getMarketingNames yields a pair whose first item is the company marketing name and whose
        // second is the model, and a null in either throws at the checks below.
        String marketingName = (String) deviceInfo2.getMarketingNames().first;
        String marketingModel = (String) deviceInfo2.getMarketingNames().second;
        info.getClass();
        marketingName.getClass();
        marketingModel.getClass();
        JsonObjectBuilder builder = new JsonObjectBuilder(0);
        ScopeActiveChecker.putString(builder, "applicationGUID", info.applicationGuid);
        ScopeActiveChecker.putString(builder, "deviceSystemVersion", Build.VERSION.RELEASE);
        ScopeActiveChecker.putNumber(builder, "deviceSystemVersionMajor", info.systemVersionMajor);
        ScopeActiveChecker.putString(builder, "applicationName", info.applicationName);
        ScopeActiveChecker.putString(builder, "applicationVersion", info.applicationVersion);
        ScopeActiveChecker.putString(builder, "deviceManufacturer", Build.MANUFACTURER);
        ScopeActiveChecker.putString(builder, "deviceModel", info.deviceModel);
        ScopeActiveChecker.putString(builder, "deviceArchitecture", info.deviceArchitecture);
        ScopeActiveChecker.putString(builder, "deviceCompanyMarketingName", marketingName);
        ScopeActiveChecker.putString(builder, "deviceMarketingModel", marketingModel);
        FieldMapResult baseParams = builder.build();
        // Copies the immutable base result into a LinkedHashMap so later entries can be appended
        // while the base fields keep their order.
        LinkedHashMap params = new LinkedHashMap<>(baseParams);
        Context context = analyticsTracker4.context;
        context.getClass();
        TelephonyManager telephonyManager = null;
        // networkType stays "fail" if any step throws, and the exception is swallowed so event
        // building continues.
        String networkType = "fail";
        try {
            Object connectivityService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager;
            if (connectivityService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) connectivityService;
            } else {
                connectivityManager = null;
            }
            // Type 1 is the Wi-Fi network and type 0 is mobile, and a missing ConnectivityManager
            // leaves both null, which gives "noNetwork".
            NetworkInfo wifiNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(1) : null;
            NetworkInfo cellNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(0) : null;
            // Wi-Fi wins over cellular, so with both connected the result is "wifi".
            networkType = wifiNetworkInfo != null && wifiNetworkInfo.isConnected() ? "wifi" : cellNetworkInfo != null && cellNetworkInfo.isConnected() ? "cell" : "noNetwork";
        } catch (Exception unused) {
        }
        // Only "wifi" gives true, so "cell", "noNetwork" and "fail" all store false.
        params.put("", JsonValueFactory.fromBoolean(networkType.equals("wifi")));
        params.put("logType", JsonValueFactory.fromString(logType));
        params.put("deviseLanguage", JsonValueFactory.fromString(deviceInfoProvider.getLanguage()));
        // A missing key falls back to an empty string, and a null read is also mapped to an empty
        // string on the next line.
        String userAgent = deviceInfoProvider.preferences.getSharedPreferences().getString("WEB_VIEW_USER_AGENT", "");
        params.put("webViewUserAgent", JsonValueFactory.fromString(userAgent != null ? userAgent : ""));
        // userId is added only for a valid session, and an exception while reading it just prints
        // the trace and leaves the field out.
        if (userSessionStore.hasValidSession()) {
            try {
                params.put("userId", JsonValueFactory.fromValue(userSessionStore.session.getUser().userId));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Object wifiService = context.getSystemService("wifi");
        WifiManager wifiManager;
        if (wifiService instanceof WifiManager) {
            wifiManager = (WifiManager) wifiService;
        } else {
            wifiManager = null;
        }
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                NetworkInfo.DetailedState detailedStateOf = WifiInfo.getDetailedStateOf(connectionInfo.getSupplicantState());
                // The SSID is recorded only while the supplicant state maps to CONNECTED or
                // OBTAINING_IPADDR, so a device that is merely scanning adds no wifiName.
                if (detailedStateOf == NetworkInfo.DetailedState.CONNECTED || detailedStateOf == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    params.put("wifiName", JsonValueFactory.fromString(connectionInfo.getSSID()));
                }
            }
        }
        // The phone service comes from contextHolder's context rather than the tracker's own
        // context.
        Object phoneService = analyticsTracker4.contextHolder.context.getSystemService("phone");
        if (phoneService instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) phoneService;
        }
        // Without a TelephonyManager the carrier fields are skipped and the map built so far is
        // returned.
        if (telephonyManager == null) {
            Map copy = new LinkedHashMap<>();
            // Copying re-checks each key and value with getClass, so a null entry throws
            // NullPointerException instead of being sent.
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                String key = (String) entry.getKey();
                JsonElementValue value = (JsonElementValue) entry.getValue();
                key.getClass();
                value.getClass();
                copy.put(key, value);
            }
            return new FieldMapResult(copy);
        }
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        networkOperatorName.getClass();
        // An empty operator name adds no carrierName. The name is upper-cased with Locale.ROOT
        // only for matching, so if no check matches, the name is sent with its original casing.
        if (networkOperatorName.length() > 0) {
            String upperCase = networkOperatorName.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (StringsKt.E(upperCase, "", false)) {
                networkOperatorName = "";
            } else if (StringsKt.E(upperCase, "MEGAFON", false)) {
                networkOperatorName = "";
            } else if (StringsKt.E(upperCase, "TELE2", false)) {
                networkOperatorName = "Tele2";
            }
            params.put("carrierName", JsonValueFactory.fromString(networkOperatorName));
        }
        String simCountryIso = telephonyManager.getSimCountryIso();
        simCountryIso.getClass();
        // carrierCC is added only for a non-empty SIM country code.
        if (simCountryIso.length() > 0) {
            params.put("carrierCC", JsonValueFactory.fromString(simCountryIso));
        }
        Map copy = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            JsonElementValue value = (JsonElementValue) entry.getValue();
            key.getClass();
            value.getClass();
            copy.put(key, value);
        }
        return new FieldMapResult(copy);
    }

    /**
     * A base URL that fails to parse raises IllegalArgumentException, which is swallowed; it and a
     * URL equal to the fixed string both return Unit without posting.
     */
    public static final Object sendRequest(AnalyticsTracker4 analyticsTracker4, RequestBody requestBody, kotlin.coroutines.Continuation suspendLambdaBase) {
        HttpUrl httpUrl = null;
        try {
            httpUrl = HttpUrl.Companion.b(AnimationSpec.baseUrl);
        } catch (IllegalArgumentException unused) {
        }
        return httpUrl != null ? !AnimationSpec.baseUrl.equals("https://stats-service.example") ? analyticsTracker4.networkClient.post(requestBody, "", suspendLambdaBase) : Unit.INSTANCE : Unit.INSTANCE;
    }

    /**
     * Event fields are appended after the base fields, so a base key named "eventName" would be
     * overwritten here.
     */
    public static final Unit sendEvent(final AnalyticsTracker4 analyticsTracker4, FieldMapResult baseParams, final String eventName, FieldMapResult eventParameters) {
        LinkedHashMap params = new LinkedHashMap<>(baseParams);
        params.put("eventName", JsonValueFactory.fromString(eventName));
        // Empty eventParameters are left out entirely rather than sent as an empty object.
        if (!eventParameters.fields.isEmpty()) {
            params.put("eventParameters", eventParameters);
        }
        Map copy = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            JsonElementValue value = (JsonElementValue) entry.getValue();
            key.getClass();
            value.getClass();
            copy.put(key, value);
        }
        String json = new FieldMapResult(copy).toString();
        MediaType mediaType = null;
        try {
            // If the media type fails to parse it stays null, and OkHttp then creates the body
            // with no content type and UTF-8 encoding.
            mediaType = MediaType.Companion.a("application/json; charset=utf-8");
        } catch (IllegalArgumentException unused) {
        }
        final RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
        // Sending happens in a launched coroutine, so sendEvent returns Unit without waiting for
        // the request.
        analyticsTracker4.runInScope(new ControlSuspendLambda(analyticsTracker4, requestBody, null, 8));
        return Unit.INSTANCE;
    }

    public final void runInScope(Function1 function1) {
        CoroutineLauncher2.launch(scope, DispatcherHolder.INSTANCE, null, AnalyticsTracker4.this.appScope.getDispatcher(), new SuspendBlockRunner(0, null, function1), 10);
    }

    /**
     * Wraps one pair as the event's parameters; for example ("screen", "lobby", "open") gives the
     * event "open" with {"screen":"lobby"}.
     */
    public final void trackEvent(String parameterName, String parameterValue, String eventName) {
        Map parameters = new LinkedHashMap<>();
        JsonPrimitiveValue fromString = JsonValueFactory.fromString(parameterValue);
        fromString.getClass();
        parameters.put(parameterName, fromString);
        FieldMapResult fieldMapResult = new FieldMapResult(parameters);
        runInScope(new SuspendTaskLambda2(AnalyticsTracker4.this, eventName, fieldMapResult, null, 2));
    }

    /**
     * A null sessionId counts as empty, so this is true only for an id with at least one
     * character.
     */
    public final boolean hasSession() {
        CharSequence sessionId = this.sessionHolder.getSession().sessionId;
        return (sessionId == null ? "" : sessionId).length() > 0;
    }
}
