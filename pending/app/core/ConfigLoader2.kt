package app.core

import java.util.concurrent.locks.ReentrantLock

class ConfigLoader2(
    val context: DispatcherProvider,
    val settingsStore: ServiceConfig,
    val keyValueStore: PreferencesStore,
    val cacheStore: CacheStore,
    val fetcher: Fetcher,
    deviceInfoProvider: DeviceInfoProvider,
    val idGenerator: AppInfo,
    val mapper: Mapper2,
    val resolver: ComponentRegistry3
) {
    var config: RemoteConfigModel? = null

    var languages: ArrayList<Any>? = null

    var label: String? = null

    fun fetch(section: SectionType): SerializedConfigHolder? {
        // The device id from AppInfo.currentId() is half of the cache key, so a cached entry
        // belongs to one device and one section.
        val deviceData: String = AppInfo.currentId().toString()
        // The cache store is read while holding its own lock
        val lock: ReentrantLock = cacheStore.lock
        // The lock is taken before the try so that unlock in finally only runs after lock() has
        // returned. Only the cache read sits inside the lock; decoding runs after it is released,
        // so a slow decode never holds up other users of the cache.
        lock.lock()
        val encConfig: EncryptedPayload? =
            try {
                cacheStore.read(
                    deviceData,
                    section
                )
            } finally {
                lock.unlock()
            }

        // encConfig may be null when nothing is cached for this device and section, and it is
        // passed to decode unchanged.
        val result = mapper.decode(encConfig, section)
        return result
    }

    /**
     * Turns a decoded response into a RemoteConfigModel, stores it in config and returns it. Every
     * missing boolean becomes false, every missing list becomes empty, and every missing string
     * becomes "" unless another default is given below.
     */
    fun buildConfig(response: SerializedConfigHolder): RemoteConfigModel {
        val rawSettings = response.settings
        val routeLookup = resolver
        // The settings go to a map and back through the resolver. If fromMap gives null, an
        // InvalidConfigResponseException is thrown and config keeps its previous value.
        var settingsMap = CardViewUtils.toMap(rawSettings, routeLookup)
        val settings = CardViewUtils.fromMap(settingsMap.toMutableMap(), routeLookup)
            ?: throw InvalidConfigResponseException(null)
        var hasRootRules = SettingsFlags.isSet(settings.rootRules);
        var hasDeviceRules = SettingsFlags.isSet(settings.deviceRules);
        var hasNetworkRules = SettingsFlags.isSet(settings.networkRules);
        var hasStoreRules = SettingsFlags.isSet(settings.storeRules);
        var hasAccountRules = SettingsFlags.isSet(settings.accountRules);
        var hasSessionRules = SettingsFlags.isSet(settings.sessionRules)

        val flagSet = FlagSet(hasRootRules, hasDeviceRules, hasNetworkRules, hasStoreRules, hasAccountRules, hasSessionRules)

        // The "== true" check is what maps a null setting to false.
        var loginEnabled = settings.loginEnabled == true
        var signupEnabled = settings.signupEnabled == true
        var shareEnabled = settings.shareEnabled == true
        var searchEnabled = settings.searchEnabled == true
        var historyEnabled = settings.historyEnabled == true
        var favoritesEnabled = settings.favoritesEnabled == true
        var downloadsEnabled = settings.downloadsEnabled == true
        var syncEnabled = settings.syncEnabled == true
        var backupEnabled = settings.backupEnabled == true
        var restoreEnabled = settings.restoreEnabled == true
        var exportEnabled = settings.exportEnabled == true
        var importEnabled = settings.importEnabled == true
        var statsEnabled = settings.statsEnabled == true
        var feedbackEnabled = settings.feedbackEnabled == true
        var ratingEnabled = settings.ratingEnabled == true
        var helpEnabled = settings.helpEnabled == true
        var tipsEnabled = settings.tipsEnabled == true
        var newsEnabled = settings.newsEnabled == true
        var featureList = settings.featureList ?: listOf()
        var betaEnabled = settings.betaEnabled == true
        var labsEnabled = settings.labsEnabled == true

        // The arguments here are positional and do not follow the order of the locals above
        // (downloadsEnabled comes first, shareEnabled comes seventh), so any reordering must match
        // FeatureOptions' parameter order.
        val featureOptions = FeatureOptions(
            downloadsEnabled,
            loginEnabled,
            signupEnabled,
            searchEnabled,
            historyEnabled,
            favoritesEnabled,
            shareEnabled,
            syncEnabled,
            backupEnabled,
            restoreEnabled,
            exportEnabled,
            importEnabled,
            statsEnabled,
            feedbackEnabled,
            ratingEnabled,
            helpEnabled,
            tipsEnabled,
            newsEnabled,
            featureList,
            betaEnabled,
            labsEnabled
        )

        var phoneSupported = settings.phoneSupported == true
        var tabletSupported = settings.tabletSupported == true
        var tvSupported = settings.tvSupported == true

        val platformOptions = PlatformOptions(phoneSupported, tabletSupported, tvSupported)

        var scheduleEnabled = settings.scheduleEnabled == true;
        var scheduleInstall = settings.scheduleInstall ?: ""
        var scheduleUsage = settings.scheduleUsage ?: ""

        // The last argument is always 7; it is not read from settings.
        val scheduleOpts = ScheduleOptions(
            scheduleEnabled,
            scheduleInstall,
            scheduleUsage,
            7
        )

        var adsEnabled = settings.adsEnabled == true;
        var analyticsEnabled = settings.analyticsEnabled == true;
        var notificationsEnabled = settings.notificationsEnabled == true;
        var notificationTopics = settings.notificationTopics ?: listOf()
        var notificationsText = settings.notificationsText ?: ""
        var showHeader = settings.showHeader == true;
        var showFooter = settings.showFooter == true;
        var showBadges = settings.showBadges == true;
        var showIcons = settings.showIcons == true;
        var showLabels = settings.showLabels == true;
        var showBanner = settings.showBanner == true;
        var showTabs = settings.showTabs == true;
        var tabOrder = settings.tabOrder ?: listOf()
        var hiddenTabs = settings.hiddenTabs ?: listOf()
        var compactMode = settings.compactMode == true
        // If the setting is absent, the check interval defaults to 18 hours.
        var updateCheckIntervalHours = settings.updateCheckIntervalHours ?: 18
        var darkMode = settings.darkMode == true
        // This uses "?: false", which gives the same result as "== true" for a nullable Boolean.
        var animationsEnabled = settings.animationsEnabled ?: false;

        val displayOpts = DisplayOptions(
            showHeader,
            showFooter,
            showBadges,
            showIcons,
            showLabels,
            showBanner,
            showTabs,
            tabOrder,
            hiddenTabs,
            compactMode,
            updateCheckIntervalHours,
            darkMode,
            animationsEnabled
        )


        var cacheControl = settings.cacheControl ?: ""
        var protoLanguage = settings.language

        // Without a language setting the code falls back to "en_GB"; otherwise it takes the code
        // from the mapped language.
        val libLanguage =
            if (protoLanguage != null) LanguageMapper.toLanguage(protoLanguage).code else "en_GB"


        var isLinearLayout = settings.linearLayout == true
        var  isVertical  = settings.vertical == true
        var hasSeenExoAfterDone = settings.hasSeenExoAfterDone == true

        var minimalSpacedFlag = settings.minimalSpacedFlags ?: listOf()


        var pinnedItems = settings.pinnedItems ?: listOf()



        var prefetchEnabled = settings.prefetchEnabled == true
        var offlineEnabled = settings.offlineEnabled == true
        var cacheImages = settings.cacheImages == true
        var cacheVideos = settings.cacheVideos == true

        var cacheStoreRem = settings.cacheStoreRemote == true

        var debugEnabled = settings.debugEnabled == true


        var verboseLogging = settings.verboseLogging == true
        var crashReporting = settings.crashReporting == true



        var pushEnabled = settings.pushEnabled == true
        var inAppMessages = settings.inAppMessages == true

        var remoteLogging = settings.remoteLogging == true

        var experimentsEnabled = settings.experimentsEnabled == true

        var surveysEnabled = settings.surveysEnabled == true


        var referralsEnabled = settings.referralsEnabled == true

        var promotionsEnabled = settings.promotionsEnabled == true


        var promotedItems = settings.promotedItems ?: listOf()

        var blockedItems = settings.blockedItems ?: listOf()
        var regionKey = settings.regionKey ?: "default"

        // A regionKey that matches no Region key, including the "default" fallback used when
        // regionKey is missing, resolves to Region.DEFAULT.
        val currentRegion: Region = Region.entries.firstOrNull { it.key == regionKey } ?: Region.DEFAULT

        // The timeouts arrive as strings. Surrounding whitespace is trimmed, and an absent or
        // non-numeric value becomes 0. For example, " 30 " gives 30L and "abc" gives 0L.
        val GServicesTimeoutReportToCheck =
            settings.gservicesTimeout?.trim()?.toLongOrNull() ?: 0L
        val DefaultTimeOut = settings.defaultTimeout?.trim()?.toLongOrNull() ?: 0L
        val timeoutOptions = TimeoutOptions(
            currentRegion,
            GServicesTimeoutReportToCheck,
            DefaultTimeOut
        )

        // If absent, this defaults to 10 days.
        var motdCacheDays = settings.motdCacheDays ?: 10L
        var GReCaptchaPlusGRecaptcha = settings.recaptchaEnabled ?: false
        var glistIgnoreList = settings.ignoreList ?: ""
        var blacklistMelbServer = settings.blacklistServer ?: false
        var sendClientImpression = settings.sendClientImpression == true
        var checkBlacklistFromCommunity = settings.checkBlacklistFromCommunity == true
        var defaultmi = settings.defaultMi == true
        var minimumGmsVersionPlayCode = settings.minimumGmsVersion ?: 0
        var minimumGlymvversionCode = settings.minimumAppVersion ?: 0
        var artifactChangedMessage = settings.artifactChangedMessage ?: ""
        var versionupdateMessage = settings.versionUpdateMessage ?: ""
        var sessionExpiredMessage = settings.sessionExpiredMessage ?: ""
        var glymv = settings.statusMessage ?: ""
        // If absent, this defaults to 1, not 0.
        var sessionconvertmv = settings.sessionConvertMode ?: 1;
        var noticeFakeGoogleRenewalCardOnSharrou = settings.noticeRenewalCard == true


        // The arguments are positional and follow RemoteConfigModel's parameter order, not the
        // order of the locals above. The model is assigned to config before it is returned, so
        // config always holds the last model that was built successfully.
        config = RemoteConfigModel(
            libLanguage,
            featureOptions,
            promotedItems,
            hasSeenExoAfterDone,
            timeoutOptions,
            displayOpts,
            scheduleOpts,
            prefetchEnabled,
            pushEnabled,
            notificationsText,
            notificationTopics,
            notificationsEnabled,
            promotionsEnabled,
            offlineEnabled,
            cacheImages,
            flagSet,
            platformOptions,
            experimentsEnabled,
            surveysEnabled,
            analyticsEnabled,
            minimalSpacedFlag,
            pinnedItems,
            GReCaptchaPlusGRecaptcha,
            inAppMessages,
            blockedItems,
            isVertical,
            cacheControl,
            motdCacheDays,
            referralsEnabled,
            isLinearLayout,
            crashReporting,
            remoteLogging,
            cacheStoreRem,
            debugEnabled,
            cacheVideos,
            verboseLogging,
            adsEnabled,
            glistIgnoreList,
            blacklistMelbServer,
            sendClientImpression,
            checkBlacklistFromCommunity,
            defaultmi,
            minimumGmsVersionPlayCode,
            minimumGlymvversionCode,
            artifactChangedMessage,
            versionupdateMessage,
            sessionExpiredMessage,
            glymv,
            sessionconvertmv,
            noticeFakeGoogleRenewalCardOnSharrou
        )

        // The !! cannot fail, because config was assigned just above on this same path.
        return config!!
    }

    /**
     * Decodes the payload, rebuilds config and then replaces languages. If decoding or building
     * throws, languages keeps its old value.
     */
    fun load(
        payload: EncryptedPayload,
        section: SectionType,
    ) {
        val response = mapper.decode(payload, section)
        buildConfig(response)
        val languageList = extractLocales(response)
        languages = languageList
    }
    companion object {
        @JvmStatic
        fun extractLocales(response: SerializedConfigHolder): ArrayList<Any> {
            val languageList = ArrayList<Any>()
            val configLanguages = response.settings?.locales ?: emptyList()
            // Entries with a null or empty code are skipped before they are mapped, so they never
            // reach LanguageMapper.
            for (item in configLanguages.filter { !it.code.isNullOrEmpty() }) {
                languageList.add(LanguageMapper.toLanguage(item))
            }

            return languageList
        }
    }
}
