/*
 * Loads a remote configuration once per instance and caches it. fetchConfig runs
 * ConfigFetcher.fetch under the instance lock, checks the status code, queues ConfigAction
 * follow-ups on the settings executor, and then stores the result in the volatile cachedResult.
 * The constructor resolves the app id up front, so the fetcher and the cache store use the same
 * id. fetchAndLog is a separate asynchronous path: it sends a ConfigRequest through the
 * ConfigClient and attaches FetchCallback and FetchListener to the resulting future.
 */
package app.core;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.tasks.Task;

public final class ConfigLoader4 {

    public static final LoaderCompanion COMPANION = new LoaderCompanion();

    public static final LoaderOptions DEFAULT_OPTIONS =
            new LoaderOptions(MultiStepMapper.EMPTY_STRING_MAPPER, false, Defaults.DEFAULT);

    public final ConfigSettings settings;

    public final String appId;

    public final String fetchTag;

    public final boolean useCache;

    public final FetchPolicy policy;

    /**
     * Written only inside the synchronized block and first read without the lock. volatile makes a
     * result written by one thread visible to the unlocked read in another.
     */
    public volatile ConfigResult cachedResult;

    public final ListenerList listeners;

    public final ConfigFetcher fetcher;

    public ConfigLoader4(ConfigSettings settings, LoaderOptions options) {
        this.settings = settings;
        Context context = settings.context;

        String appId = options.appId;

        // When no id was given, it is computed from the Context once and written back into
        // options. Later loaders built from the same options therefore skip the resolver.
        if (appId == null) {
            MultiStepMapper transform = options.appIdResolver;
            appId = (String) transform.apply(context);
            options.appId = appId;
        }

        this.appId = appId;
        this.fetchTag = "";
        this.useCache = options.useCache;
        this.policy = options.policy;
        this.cachedResult = null;
        this.listeners = new ListenerList();
        this.fetcher = new ConfigFetcher(settings, this.appId);
    }

    public final ConfigResult fetchConfig() {
        // Double-checked read: once a result is cached, the fast path returns without locking. The
        // second read inside the lock keeps this instance to one fetch at a time.
        ConfigResult localResult = this.cachedResult;
        if (localResult == null) {
            synchronized (this) {
                localResult = this.cachedResult;
                if (localResult == null) {
                    // Disk writes are allowed for the fetch call only. The previous policy is
                    // restored in finally even if fetch throws.
                    StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();

                    try {
                        localResult = this.fetcher.fetch();
                    } finally {
                        StrictMode.setThreadPolicy(prevPolicy);
                    }

                    // Status codes 17 and 18 (code minus 2 equals 15 or 16) skip all follow-up
                    // work and go straight to the caching decision.
                    switch (((LinearPosition) localResult.status).code - 2) {
                        case 15, 16:
                            break;
                        default:
                            ConfigSettings settings = this.settings;
                            settings.lifecycle.check();
                            // With caching off, nothing pending and an empty token, the fetched
                            // values are dropped. Action 0 is queued and the result is rebuilt
                            // from ConfigDefaults, keeping the original status.
                            if (!this.useCache && !this.fetcher.hasPending() && ((String) localResult.token).isEmpty()) {
                                settings.executor().execute(new ConfigAction(this, 0));
                                ConfigDefaults defaults = ConfigDefaults.defaultInstance();
                                LinearPosition metadata = (LinearPosition) localResult.status;
                                localResult = new ConfigResult(defaults, metadata);
                            } else {
                                settings.executor().execute(new ConfigAction(this, 3));
                                // Otherwise action 3 is queued and the values are stored with this
                                // loader's policy and app id. Actions 1 and 2 are queued only when
                                // their own conditions hold.
                                settings.cache.store((ConfigValues) localResult.values, this.policy, this.appId);
                                if (!this.fetchTag.equals("")) {
                                    settings.executor().execute(new ConfigAction(this, 1));
                                }

                                if (this.fetcher.hasPending()) {
                                    settings.executor().execute(new ConfigAction(this, 2));
                                }
                            }
                    }

                    // Every result is cached except status 17 when useCache is true; in that case
                    // the next call fetches again. The local value is returned either way.
                    if (!this.useCache || ((LinearPosition) localResult.status).code != 17) {
                        this.cachedResult = localResult;
                    }
                }
            }
            return localResult;
        }

        return localResult;
    }

    /**
     * Builds a ConfigRequest for the fetcher's app id and sends it through the client API. The
     * task is mapped by ContinuationMapper on AppExecutors2 and by FLAG_CONVERTER on the settings
     * executor, wrapped with FetchCallback through withFallback, and FetchListener is attached to
     * the result.
     */
    public final void fetchAndLog() {
        ConfigFetcher fetcher = this.fetcher;
        ConfigSettings fetcherSettings = fetcher.settings;
        ConfigClient client = (ConfigClient) fetcherSettings.clientProvider.get();
        String appId = fetcher.appId;
        ClientTask api = client.api;

        RequestBuilder builder = RoundState.newBuilder();
        builder.payload = new ConfigRequest(appId, 4, false);
        Task task = api.call(0, builder.build());
        ContinuationMapper called = new ContinuationMapper(10);
        Task continuation = task.continueWith(AppExecutors2.INSTANCE, called);

        PendingResult future = FutureTransform.transform(ConfigClient.toFuture(continuation), MultiStepMapper.FLAG_CONVERTER, fetcherSettings.executor());

        FetchCallback fetchListener = new FetchCallback(fetcher, 1);

        ConfigSettings settings = this.settings;
        FutureTransform.withFallback(future, fetchListener, settings.executor()).addListener(new FetchListener(this, future), settings.executor());
    }
}
