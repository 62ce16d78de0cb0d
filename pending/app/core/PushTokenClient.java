/*
 * Fetches a push token for the calling app through the HMS push API. getInstance builds the
 * client: it checks the context, initializes HMS, keeps the application context, and binds an API
 * client for the push API to either the Activity or the plain context. getToken must then run off
 * the main thread. It rejects child processes when the proxy-init flag is stored, fills a TokenReq
 * from app config and shared preferences, including a persisted anonymous id, and sends it through
 * the client. Failures are reported to analytics before being rethrown.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.aaid.entity.TokenReq;
import com.huawei.hms.aaid.entity.TokenResult;
import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.Preconditions;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;
import com.huawei.hms.utils.Util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public final class PushTokenClient {
    public Context context;
    public HuaweiApi client;

    public static PushTokenClient getInstance(Context context) {
        // A null context fails here, before HMS initialization or any client setup runs.
        Preconditions.checkNotNull(context);
        HmsInit.init(context);
        PushTokenClient pushTokenClient = new PushTokenClient();
        pushTokenClient.context = context.getApplicationContext();
        new AaidStore(context, "aaid");
        Api api = new Api<>("HuaweiPush.API");
        // An Activity is passed through the Activity-typed constructor. Any other context uses the
        // Context overload.
        if (context instanceof Activity) {
            pushTokenClient.client = new HuaweiApi<>((Activity) context, api, null, new ClientCallback());
        } else {
            pushTokenClient.client = new HuaweiApi<>(context, api, null, new ClientCallback());
        }
        // The same kit SDK version constant is later passed to each analytics entry and exit
        // report for push.gettoken.
        pushTokenClient.client.setKitSdkVersion(61300301);
        return pushTokenClient;
    }

    public final String getToken(String str) {
        try {
            Context context = this.context;
            // Calls made on the main looper are rejected with ERROR_MAIN_THREAD before any
            // preference or network work starts.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw TokenError.ERROR_MAIN_THREAD.toException();
            }
            // The child-process check applies only when _proxy_init is stored as true. Otherwise a
            // token may be requested from any process.
            if (SpStore.open(context).getBoolean("_proxy_init")) {
                String currentProcess = "";
                // The current process name is resolved in three steps, and the result is cached in
                // ProcessNameCache. The cached value is used first, then the running-process entry
                // whose pid matches this process, and then /proc/self/cmdline.
                if (!TextUtils.isEmpty(ProcessNameCache.processName)) {
                    currentProcess = ProcessNameCache.processName;
                } else {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    String processName = "";
                    if (activityManager != null) {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                        // A null or empty process list only logs a warning and leaves processName
                        // empty, which sends the lookup on to the cmdline fallback.
                        if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                            int myPid = android.os.Process.myPid();
                            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                                if (info.pid == myPid && info.processName != null) {
                                    HMSLog.i("CommFun",
                                            "info.pid -> " + info.pid + ", info.processName -> " + info.processName);
                                    processName = info.processName;
                                    break;
                                }
                            }
                        } else {
                            HMSLog.w("CommFun", "get running app processes null!");
                        }
                    }
                    // The cache is written even when empty. Because the isEmpty check above skips
                    // an empty cache, a later call repeats the whole lookup.
                    ProcessNameCache.processName = processName;
                    if (!TextUtils.isEmpty(processName)) {
                        currentProcess = ProcessNameCache.processName;
                    } else {
                        // fall back to the command line of the current process
                        try (FileInputStream stream = new FileInputStream("/proc/self/cmdline");
                             InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                             BufferedReader bufferedReader = new BufferedReader(reader)) {
                            // Only the first line is read, and trim() also strips the trailing NUL
                            // terminator. On a read failure or an empty file, currentProcess stays
                            // empty.
                            String line = bufferedReader.readLine();
                            if (line != null) {
                                currentProcess = line.trim();
                            }
                        } catch (IOException e) {
                            HMSLog.e("CommFun", "get current app processes IOException!");
                        } catch (Exception e) {
                            LogHelper.logError(e, new StringBuilder("get current app processes exception!"), "CommFun");
                        }
                        ProcessNameCache.processName = currentProcess;
                    }
                }
                String mainProcess = context.getApplicationInfo().processName;
                HMSLog.i("BaseUtils", "main process name: " + mainProcess + ", current process name: " + currentProcess);
                // A current name that differs from the manifest's main process name is rejected.
                // This includes an empty name left when every lookup failed.
                if (!mainProcess.equals(currentProcess)) {
                    HMSLog.e("HmsInstanceId", "Operations in child processes are not supported.");
                    throw TokenError.ERROR_OPER_IN_CHILD_PROCESS.toException();
                }
            }

            TokenReq tokenReq = new TokenReq();
            tokenReq.setPackageName(this.context.getPackageName());
            tokenReq.setAppId(null);
            tokenReq.setScope(str);
            tokenReq.setProjectId(null);
            tokenReq.setSubjectId(null);
            tokenReq.setMultiSender(false);
            // appId and projectId were just set to null, so these isEmpty(null) checks hold and
            // both are filled from the app id and the client/project_id config entry.
            if (TextUtils.isEmpty(null)) {
                tokenReq.setAppId(Util.getAppId(this.context));
            }
            if (TextUtils.isEmpty(null)) {
                tokenReq.setProjectId(ConfigReader.getInstance(this.context).getString("client/project_id"));
            }
            // A null or empty scope is sent as HCM. For example, getToken(null) and getToken("")
            // produce the same request scope.
            if (TextUtils.isEmpty(str)) {
                tokenReq.setScope("HCM");
            }
            SpStore spStore = new SpStore(this.context, "push_client_self_info");
            spStore.context = this.context;
            // The first request marks hasRequestAgreement in push_client_self_info. Once that
            // commit lands, later requests send firstTime as false.
            if (!spStore.getBoolean("hasRequestAgreement")) {
                tokenReq.setFirstTime(true);
                SharedPreferences sharedPreferences2 = spStore.preferences;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
                    if (editorEdit != null) {
                        editorEdit.putBoolean("hasRequestAgreement", true).commit();
                    }
                }
            } else {
                tokenReq.setFirstTime(false);
            }
            Context aaidContext = this.context;
            String aaid;
            // Locking on AaidLock.class makes concurrent callers in this process read or create
            // one shared anonymous id instead of each generating its own.
            synchronized (AaidLock.class) {
                AaidStore aaidStore = new AaidStore(aaidContext, "aaid");
                SharedPreferences aaidPreferences = aaidStore.preferences;
                if (aaidPreferences != null && aaidPreferences.contains("aaid")) {
                    aaid = "";
                    SharedPreferences storedPreferences = aaidStore.preferences;
                    if (storedPreferences != null) {
                        aaid = storedPreferences.getString("aaid", "");
                    }
                } else {
                    // When the id is missing, a random UUID is generated and stored under aaid,
                    // and the current time in milliseconds is committed under creationTime.
                    aaid = UUID.randomUUID().toString();
                    aaidStore.putString("aaid", aaid);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences storedPreferences = aaidStore.preferences;
                    if (storedPreferences != null) {
                        SharedPreferences.Editor editor = storedPreferences.edit();
                        if (editor != null) {
                            editor.putLong("creationTime", currentTimeMillis).commit();
                        }
                    }
                }
            }
            tokenReq.setAaid(aaid);
            tokenReq.setMultiSender(false);
            String packageName = this.context.getPackageName();
            SpStore spStore2 = new SpStore(this.context, "push_client_self_info");
            spStore2.context = this.context;
            // Records this package name with the value 1 in push_client_self_info before the
            // request is sent.
            spStore2.putString(packageName, "1");
            String subjectId = tokenReq.getSubjectId();
            // The subject id is kept only when the EMUI API level is between 1 and 20 and the push
            // agent's versionCode is below the threshold. In every other case, the stored
            // subjectId key is removed.
            if (!TextUtils.isEmpty(subjectId)) {
                int i = HwBuildEx.VERSION.EMUI_SDK_INT;
                HMSLog.d("CommFun", "Emui Api Level:" + i);
                // versionCode stays -1 when the package lookup throws. That value is below the
                // threshold, so the keep-and-append path runs.
                long versionCode = -1;
                if (i <= 0 || i >= 21) {
                    SpStore spStore3 = new SpStore(this.context, "push_client_self_info");
                    spStore3.context = this.context;
                    spStore3.remove("subjectId");
                } else {
                    try {
                        versionCode = this.context.getPackageManager().getPackageInfo("com.huawei.android.pushagent", 16384).versionCode;
                    } catch (Exception e) {
                        HMSLog.e("CommFun", "get nc versionCode error");
                    }
                    if (versionCode < 110001400) {
                        SpStore spStore4 = new SpStore(this.context, "push_client_self_info");
                        spStore4.context = this.context;
                        String string = "";
                        SharedPreferences sharedPreferences3 = spStore4.preferences;
                        if (sharedPreferences3 != null) {
                            string = sharedPreferences3.getString("subjectId", "");
                        }
                        if (TextUtils.isEmpty(string)) {
                            SpStore spStore5 = new SpStore(this.context, "push_client_self_info");
                            spStore5.context = this.context;
                            spStore5.putString("subjectId", subjectId);
                        } else if (!string.contains(subjectId)) {
                            SpStore spStore6 = new SpStore(this.context, "push_client_self_info");
                            spStore6.context = this.context;
                            spStore6.putString("subjectId", string + "," + subjectId);
                        }
                    } else {
                        SpStore spStore7 = new SpStore(this.context, "push_client_self_info");
                        spStore7.context = this.context;
                        spStore7.remove("subjectId");
                    }
                }
            }
            // The request id returned by the analytics entry travels in the ApiRequest and ties
            // the matching exit report below to this call.
            String requestId = HiAnalyticsClient.reportEntry(this.context, "push.gettoken", 61300301);
            try {
                HMSLog.d("HmsInstanceId", "getToken req :" + tokenReq.toString());
                ApiRequest apiRequest = new ApiRequest("push.gettoken", JsonUtil.createJsonString(tokenReq), requestId);
                apiRequest.context = this.context;
                apiRequest.request = tokenReq;
                apiRequest.setApiLevel(1);
                // The write's result is unwrapped through LocaleTagMapper.getResult and cast to
                // TokenResult. Its token is the method's return value.
                return ((TokenResult) LocaleTagMapper.getResult(this.client.doWrite(apiRequest))).getToken();
            } catch (Exception e) {
                // An ApiException cause is reported with its own status code and rethrown
                // unchanged. Any other failure is reported with a fixed internal code and replaced
                // by ERROR_INTERNAL_ERROR.
                if (e.getCause() instanceof ApiException) {
                    ApiException apiException = (ApiException) e.getCause();
                    HiAnalyticsClient.reportExit(this.context, "push.gettoken", requestId, Status.SUCCESS.getStatusCode(), apiException.getStatusCode(), 61300301);
                    throw apiException;
                }
                HiAnalyticsClient.reportExit(this.context, "push.gettoken", requestId, Status.SUCCESS.getStatusCode(), 907135001, 61300301);
                throw TokenError.ERROR_INTERNAL_ERROR.toException();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow, so
            // callers see the original exception even though getToken declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is what gets thrown. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
