/*
 * Holds one fixed set of collaborator objects, passed in together through a single constructor and
 * exposed as public final fields for other code to read. The constructor null-checks all 61
 * arguments before storing any of them, so an instance either has every field set or is never
 * created. The class has no behaviour beyond that; as a Dependency it only carries the values. The
 * field names do not describe the field types (for example `ads` is a ClockHolder and `sound` a
 * ResponseHolder), so read each field by its declared type.
 */
package app.core;

public final class AppDependencies3 implements Dependency {
    /**
     * Every field is public and final, assigned once in the constructor and never reassigned, so
     * readers can cache a reference and see the same object for the instance's lifetime.
     */
    public final ApplicationGraph router;
    public final ConfigHolder schedules;
    public final ComponentEnv logger;
    public final AppTypeRepository clipboard;
    public final ClockHolder ads;
    public final ResponseHolder sound;
    public final DeviceInfoProvider updates;
    public final StartupHolder tutorial;
    public final PreferencesStore sessionStore;
    public final CoroutineScopeHolder friends;
    public final Clock2 billing;
    public final Repository database;
    public final ReviewHolder chat;
    public final ComponentLifecycle tracker;
    public final OfflineTracker prefs;
    public final AnalyticsLogger2 workManager;
    public final AnalyticsHolder links;
    public final ButtonModelFactory wallet;
    public final SessionStore gifts;
    public final EventHolder navigator;
    public final SignatureFactory resources;
    public final SessionHolder tutorialManager;
    public final BillingHolder tournaments;
    public final ScheduleHolder reviews;
    public final BaseStatus leaderboards;
    public final SuspendQueryRunner inbox;
    public final StorageHolder bonuses;
    public final NotificationHolder permissions;
    public final AuthDataFactory auth;
    public final BonusHolder crashReporter;
    public final SurveyHolder support;
    public final HapticsHolder ratings;
    public final RemoteConfigInitializer media;
    public final StatusHolder rankings;
    public final UpdateHolder surveys;
    public final TokenProvider startup;
    public final ResourceProvider config;
    public final ErrorHandler3 widget;
    public final LinksHolder networkClient;
    /**
     * `router2` is separate from `router`: this one is an AuthRequestBundle, the other an
     * ApplicationGraph, so the suffix does not mean a second instance of the same type.
     */
    public final AuthRequestBundle router2;
    public final AnalyticsDataHolder scope;
    /**
     * `tournaments2` (AdsHolder) and `tournaments` (BillingHolder) have different types, so code
     * cannot pass one where the other is wanted.
     */
    public final AdsHolder tournaments2;
    public final PickerConfig promotions;
    public final AnalyticsTracker chat2;
    public final SearchEnv ranking;
    public final ItemApi social;
    public final SchedulerHolder avatars;
    public final PaymentHolder achievements;
    public final SocialHolder dialogs;
    public final Analytics scheduler;
    public final LoginTimeoutProvider sync;
    public final DialogStyleHelper uiScope;
    public final WebHolder events;
    public final EmailIntentHolder instance;
    /**
     * `database2` holds a ConfigLoader, while `database` holds a Repository; the numbered names
     * share nothing but their prefix.
     */
    public final ConfigLoader database2;
    public final SocialResultDialog translations;
    public final ProductManager featureFlags;
    public final PurchaseManager deepLinks;
    public final PurchaserHolder serviceMonitor;
    /**
     * The two repository fields hold different types, WantListHolder here and RateProviderHolder
     * below, so a caller must pick by type rather than by name.
     */
    public final WantListHolder repository;
    public final RateProviderHolder repository2;

    /**
     * The parameters are in the same order as the fields, and each one is stored in the field with
     * its own name. Adding a dependency means adding a field, a parameter, a null check and an
     * assignment, and updating every caller, because all arguments are positional.
     */
    public AppDependencies3(ApplicationGraph router, ConfigHolder schedules, ComponentEnv logger, AppTypeRepository clipboard,
            ClockHolder ads, ResponseHolder sound, DeviceInfoProvider updates, StartupHolder tutorial, PreferencesStore sessionStore,
            CoroutineScopeHolder friends, Clock2 billing, Repository database, ReviewHolder chat, ComponentLifecycle tracker,
            OfflineTracker prefs, AnalyticsLogger2 workManager, AnalyticsHolder links, ButtonModelFactory wallet, SessionStore gifts,
            EventHolder navigator, SignatureFactory resources, SessionHolder tutorialManager, BillingHolder tournaments,
            ScheduleHolder reviews, BaseStatus leaderboards, SuspendQueryRunner inbox, StorageHolder bonuses,
            NotificationHolder permissions, AuthDataFactory auth, BonusHolder crashReporter, SurveyHolder support,
            HapticsHolder ratings, RemoteConfigInitializer media, StatusHolder rankings, UpdateHolder surveys, TokenProvider startup,
            ResourceProvider config, ErrorHandler3 widget, LinksHolder networkClient, AuthRequestBundle router2,
            AnalyticsDataHolder scope, AdsHolder tournaments2, PickerConfig promotions, AnalyticsTracker chat2, SearchEnv ranking,
            ItemApi social, SchedulerHolder avatars, PaymentHolder achievements, SocialHolder dialogs, Analytics scheduler,
            LoginTimeoutProvider sync, DialogStyleHelper uiScope, WebHolder events, EmailIntentHolder instance,
            ConfigLoader database2, SocialResultDialog translations, ProductManager featureFlags, PurchaseManager deepLinks,
            PurchaserHolder serviceMonitor, WantListHolder repository, RateProviderHolder repository2) {
        // Calling getClass() on a null reference throws NullPointerException, so each of these
        // lines works as a non-null check. All 61 checks run before the first assignment, so a
        // null argument aborts construction with no field set, and the first null in parameter
        // order is the one reported.
        router.getClass();
        schedules.getClass();
        logger.getClass();
        clipboard.getClass();
        ads.getClass();
        sound.getClass();
        updates.getClass();
        tutorial.getClass();
        sessionStore.getClass();
        friends.getClass();
        billing.getClass();
        database.getClass();
        chat.getClass();
        tracker.getClass();
        prefs.getClass();
        workManager.getClass();
        links.getClass();
        wallet.getClass();
        gifts.getClass();
        navigator.getClass();
        resources.getClass();
        tutorialManager.getClass();
        tournaments.getClass();
        reviews.getClass();
        leaderboards.getClass();
        inbox.getClass();
        bonuses.getClass();
        permissions.getClass();
        auth.getClass();
        crashReporter.getClass();
        support.getClass();
        ratings.getClass();
        media.getClass();
        rankings.getClass();
        surveys.getClass();
        startup.getClass();
        config.getClass();
        widget.getClass();
        networkClient.getClass();
        router2.getClass();
        scope.getClass();
        tournaments2.getClass();
        promotions.getClass();
        chat2.getClass();
        ranking.getClass();
        social.getClass();
        avatars.getClass();
        achievements.getClass();
        dialogs.getClass();
        scheduler.getClass();
        sync.getClass();
        uiScope.getClass();
        events.getClass();
        instance.getClass();
        database2.getClass();
        translations.getClass();
        featureFlags.getClass();
        deepLinks.getClass();
        serviceMonitor.getClass();
        repository.getClass();
        repository2.getClass();
        // Assignment starts only after every check above has passed, so by this point no field can
        // receive null.
        this.router = router;
        this.schedules = schedules;
        this.logger = logger;
        this.clipboard = clipboard;
        this.ads = ads;
        this.sound = sound;
        this.updates = updates;
        this.tutorial = tutorial;
        this.sessionStore = sessionStore;
        this.friends = friends;
        this.billing = billing;
        this.database = database;
        this.chat = chat;
        this.tracker = tracker;
        this.prefs = prefs;
        this.workManager = workManager;
        this.links = links;
        this.wallet = wallet;
        this.gifts = gifts;
        this.navigator = navigator;
        this.resources = resources;
        this.tutorialManager = tutorialManager;
        this.tournaments = tournaments;
        this.reviews = reviews;
        this.leaderboards = leaderboards;
        this.inbox = inbox;
        this.bonuses = bonuses;
        this.permissions = permissions;
        this.auth = auth;
        this.crashReporter = crashReporter;
        this.support = support;
        this.ratings = ratings;
        this.media = media;
        this.rankings = rankings;
        this.surveys = surveys;
        this.startup = startup;
        this.config = config;
        this.widget = widget;
        this.networkClient = networkClient;
        this.router2 = router2;
        this.scope = scope;
        this.tournaments2 = tournaments2;
        this.promotions = promotions;
        this.chat2 = chat2;
        this.ranking = ranking;
        this.social = social;
        this.avatars = avatars;
        this.achievements = achievements;
        this.dialogs = dialogs;
        this.scheduler = scheduler;
        this.sync = sync;
        this.uiScope = uiScope;
        this.events = events;
        this.instance = instance;
        this.database2 = database2;
        this.translations = translations;
        this.featureFlags = featureFlags;
        this.deepLinks = deepLinks;
        this.serviceMonitor = serviceMonitor;
        this.repository = repository;
        this.repository2 = repository2;
    }
}
