/*
 * Serves many different bindings through one javax.inject.Provider class, choosing the result by a
 * fixed integer mode. Each get() asks the wrapped source provider for its value once and casts it
 * to the type that mode expects. The mode then either wraps that value in a new repository or
 * service, or hands back the value or something read from it. Mode and source are fixed at
 * construction, and the second constructor pins the mode to 10.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * One provider class serves many bindings. The mode chooses what get() builds from source. Cases
 * 5, 6, 14 and 16 return the source's object or one fetched from it, and the rest build a new
 * object on every call.
 */
public final class ServiceFactory8 implements javax.inject.Provider {
    /**
     * Fixed for the life of the provider, so one instance always produces the same kind of object.
     */
    public final int mode;
    /**
     * Queried once on every get() call. Its value must match the cast of the chosen mode, or get()
     * throws a ClassCastException.
     */
    public final javax.inject.Provider source;

    /**
     * The provider comes first and the mode second. Nothing checks that the mode fits the type the
     * source yields.
     */
    public ServiceFactory8(javax.inject.Provider provider5, int mode) {
        this.mode = mode;
        this.source = provider5;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        javax.inject.Provider source = this.source;
        // Every mode without its own case, 29 or negative included, falls to the default and
        // yields QuestRepository.
        switch (mode) {
            // Modes 0 and 1 both take a ProfileApiFactory. With the same source type, only the
            // mode decides which repository is built.
            case 0: {
                ProfileApiFactory factory = (ProfileApiFactory) source.get();
                return new AuthUseCase(factory);
            }
            case 1: {
                ProfileApiFactory factory = (ProfileApiFactory) source.get();
                return new ProfileSettingsRepository(factory);
            }
            // Modes 2 to 4 share PromoApiFactory as their input.
            case 2: {
                PromoApiFactory factory = (PromoApiFactory) source.get();
                return new PromoRepository(factory);
            }
            case 3: {
                PromoApiFactory factory = (PromoApiFactory) source.get();
                return new PromoCodeRepository(factory);
            }
            case 4: {
                PromoApiFactory factory = (PromoApiFactory) source.get();
                return new PromoHistoryRepository(factory);
            }
            case 5: {
                // The source's DeviceReport is returned unchanged, so this mode only re-exposes
                // another binding behind a cast.
                DeviceReport deviceReport = (DeviceReport) source.get();
                return deviceReport;
            }
            case 6: {
                ApiModule apiModule = (ApiModule) source.get();
                // Delegates to provideConfig on the ApiModule. Whether the config is new on each
                // call depends on that module.
                ApiClientConfig config = apiModule.provideConfig();
                // The config is checked for null before it is returned.
                dagger.internal.Preconditions.checkNotNullFromProvides(config);
                return config;
            }
            case 7: {
                ServiceGenerator generator = (ServiceGenerator) source.get();
                // ServiceBinding is built with mode 7 as well.
                return new ServiceBinding(generator, 7);
            }
            // Modes 8 and 9 take an HttpClientFactory, while 17, 25, 27 and 28 take an
            // HttpServiceFactory, so the two groups need different sources.
            case 8: {
                HttpClientFactory factory = (HttpClientFactory) source.get();
                return new SupportRepository(factory);
            }
            case 9: {
                HttpClientFactory factory = (HttpClientFactory) source.get();
                return new SupportChatRepository(factory);
            }
            case 10: {
                // This is also the mode the second constructor fixes.
                ServiceGenerator generator = (ServiceGenerator) source.get();
                return new BalanceService(generator);
            }
            case 11: {
                ServiceGenerator generator = (ServiceGenerator) source.get();
                return new LimitsRepository(generator);
            }
            case 12: {
                EventLogger eventLogger = (EventLogger) source.get();
                return new EventLogRepository(eventLogger);
            }
            case 13: {
                AuthStorage authStorage = (AuthStorage) source.get();
                return new LoginRepository(authStorage);
            }
            case 14: {
                // Modes 14 and 16 both read from a MindboxManager, one returning its client and
                // the other its tracker.
                MindboxManager mindboxManager = (MindboxManager) source.get();
                MindboxClient client = mindboxManager.getClient();
                // The client from the manager goes through requireProvided before it is returned.
                dagger.internal.Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 15: {
                TranslationSource translationSource = (TranslationSource) source.get();
                return new TranslationRepository(translationSource);
            }
            case 16: {
                MindboxManager mindboxManager = (MindboxManager) source.get();
                MindboxTracker tracker = mindboxManager.getTracker();
                // Same check as in mode 14: checkNotNullFromProvides throws a NullPointerException
                // if the tracker is null.
                dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
                return tracker;
            }
            case 17: {
                HttpServiceFactory factory = (HttpServiceFactory) source.get();
                return new WalletRepository(factory);
            }
            case 18: {
                NotificationStorage storage = (NotificationStorage) source.get();
                return new NotificationRepository(storage);
            }
            case 19: {
                GeoSource geoSource = (GeoSource) source.get();
                return new GeoRepository(geoSource);
            }
            case 20: {
                CountryCatalog catalog = (CountryCatalog) source.get();
                return new CountryRepository(catalog);
            }
            case 21: {
                // Modes 21 to 23 expect an Android Context from the source.
                Context context = (Context) source.get();
                return new ContextResources(context);
            }
            case 22: {
                Context context = (Context) source.get();
                return new ContextPreferences(context);
            }
            case 23: {
                Context context = (Context) source.get();
                // Every get() in this mode builds a new storage under the cache directory and
                // calls evictAll, so each returned instance starts with an empty cache.
                CacheControlStorage storage = new CacheControlStorage(new File(context.getCacheDir() + "/cache-control-storage"));
                storage.cache.evictAll();
                return storage;
            }
            case 24: {
                PlatformInfo platformInfo = (PlatformInfo) source.get();
                // The SDK level is fixed when the service is built.
                return new PlatformService(platformInfo, Build.VERSION.SDK_INT);
            }
            case 25: {
                HttpServiceFactory factory = (HttpServiceFactory) source.get();
                return new PaymentRepository(factory);
            }
            case 26: {
                JsonConverter converter = (JsonConverter) source.get();
                return new JsonRepository(converter);
            }
            case 27: {
                HttpServiceFactory factory = (HttpServiceFactory) source.get();
                return new TicketRepository(factory);
            }
            case 28: {
                HttpServiceFactory factory = (HttpServiceFactory) source.get();
                return new DepositRepository(factory);
            }
            default: {
                // The default case expects a ServiceGenerator, so an unknown mode paired with
                // another source type fails at this cast.
                ServiceGenerator generator = (ServiceGenerator) source.get();
                return new QuestRepository(generator);
            }
        }
    }

    /**
     * Ignores codeSender and always uses mode 10, so get() builds a BalanceService from
     * serviceProvider4.
     */
    public ServiceFactory8(CodeSender codeSender, ServiceProvider4 serviceProvider4) {
        this.mode = 10;
        // The result of get() on serviceProvider4 is cast to ServiceGenerator by mode 10, so it
        // must yield one.
        this.source = serviceProvider4;
    }
}
