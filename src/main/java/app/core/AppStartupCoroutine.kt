/*
 * Runs app startup as numbered suspend steps that all act through one shared SyncCoordinator,
 * whose fields carry state between steps. step2 stores an update model in appUpdateModel and step1
 * reads it to pick a screen, so step1 shows an update screen only if step2 stored one first.
 * step12 can post GeoBlockedEvent to the shared live data, and step13 later swaps it for
 * HostResolvedEvent. Several steps wrap others in retryWithDelay or retryCatching and rethrow the
 * last failure with getOrThrow, so one failed step stops whatever runs after it.
 */
package app.core

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams

class AppStartupCoroutine(
    private val coordinator: SyncCoordinator,
) {

    /**
     * With no valid session this only sets authorized to false and returns. With a session it
     * pushes the session into screenConfigStore and launches step6 in viewModelScope on the io
     * dispatcher, so it returns without waiting for the profile.
     */
    suspend fun step0() {
        if (!coordinator.userSession.hasValidSession()) {
            coordinator.session.authorized.value = false
            return
        }

        coordinator.screenConfigStore.updateSession(coordinator.userSession.provide(), true)

        // launchSafe takes the error handler, a completion callback (null here,
        // onHostResolveCompleted in step13), the dispatcher and the block.
        coordinator.viewModelScope.launchSafe(
            { throwable: Throwable -> coordinator.logError(throwable) },
            null,
            coordinator.dispatchers.io(),
            { step6() }
        )
    }

    suspend fun step1() {
        val mutableLiveData = coordinator.mutableLiveData

        val commandNavigator = coordinator.commandNavigator

        val appState = coordinator.dependencies.getState()

        // Branches follow the ordinals of GameProvidersPreviewAppState.
        when (appState.ordinal) {
            // For example, state 0 with a forced update navigates straight to the update screen.
            // An optional update is wrapped in ScreenCommandFactory first. With no stored update
            // model, the main screen is opened.
            0, 1, 7 -> {
                val update = coordinator.appUpdateModel

                if (update != null) {
                    val isForce = update.force

                    val params = AppUpdateScreenParams(
                        update.updateUrl,
                        update.version,
                        isForce,
                        false,
                    )

                    val screen = coordinator.appUpdateScreenFactory.getAppUpdateScreen(params)

                    if (isForce) {
                        commandNavigator.navigate(screen)
                    } else {
                        commandNavigator.navigate(ScreenCommandFactory(screen))
                    }
                } else {
                    val params = coordinator.mainScreenProvider
                    val mainScreen = params.screen()
                    commandNavigator.navigate(mainScreen)
                }
            }

            // Blocked states post a screen state to the live data instead of navigating.
            2, 3 -> {
                mutableLiveData.value = BlockedScreenState(BlockReason.REF_BLOCKED)
            }

            4, 5 -> {
                mutableLiveData.value = BlockedScreenState(BlockReason.LOCATION_BLOCKED)
            }

            6 -> {
                val screen = coordinator.geoBlockScreenProvider.authorizationContainerScreen()
                commandNavigator.navigate(screen)
            }

            else -> {
                // Any ordinal outside 0–7 ends startup with an exception.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Makes up to 5 attempts, 1 second apart, with an empty exception-class list, where step5 and
     * step15 pass explicit classes.
     */
    suspend fun step2() {
        val update =
            retryWithDelay(
                5,
                1L.seconds,
                "checkUpdateSuspend",
                emptyList(),
            ) {
                coordinator.appUpdateRepository.checkUpdateSuspend()
            }

        update.onSuccess { model ->
            if (model.updateUrl.isNotEmpty()) {
                coordinator.appUpdateModel = model
            }
        }

        val error = update.exceptionOrNull()

        // A failed update check does not stop startup, and startup() runs on both paths.
        if (error != null) {
            val message = error.localizedMessage
        }

        (coordinator.application as ApplicationLoader).startup()
    }

    suspend fun step3() {
        coordinator.logoutManager.clearSession(false)
    }

    /**
     * For example, an unauthorized user with no enabled banner coded 2, a status other than
     * SERVER_ERROR and enabled result settings gets selectItem called. SERVER_ERROR throws
     * ServiceException, which step5 lists for retry.
     */
    suspend fun step4() {
        val isAuthorized = coordinator.userSession.hasValidSession()

        val searchScenario = coordinator.searchHolder.value

        val cache = searchScenario.bonusCache.get()

        val has2 = cache?.firstOrNull { bannerInfo -> bannerInfo.code == 2 }?.enabled == true

        val value = searchScenario.readServiceStatus()
        val serverError = value == ServiceErrorType.SERVER_ERROR

        val isNeed = isAuthorized || has2

        if (serverError) {
            throw ServiceException()
        } else if (!isNeed) {
            val isEnabled = coordinator.resultSettings.isEnabled()

            if (isEnabled) {
                coordinator.resultPicker.selectItem()
            }
        }
    }

    /**
     * Retries step4 up to 5 times, 1 second apart, passing the three exception classes listed
     * above.
     */
    suspend fun step5() {
        val validTypes = listOf(
            GamesPreviewException::class.java,
            GamesActionsException::class.java,
            ServiceException::class.java,
        )

        val update =
            retryWithDelay(
                5,
                1L.seconds,
                "updateGamesPreviewScenario",
                validTypes,
            ) {
                step4()
            }

        val error = update.exceptionOrNull()

        if (error != null) {
            val message = error.localizedMessage
            coordinator.logError(error)
        }

        // The failure is logged first, then rethrown here so the caller sees it.
        val result = update.getOrThrow()

        return result
    }

    /**
     * Loads the profile through retryCatching with 5L and 0L. A final failure throws at getOrThrow
     * before any crash-report key is set.
     */
    suspend fun step6() {
        val update =
            retryCatching(
                "getProfileWithoutRetryUseCase",
                5L,
                0L,
            ) {
                coordinator.profileRepository.getProfileWithoutRetry()
            }

        val profileInfoModel: ProfileInfoResponse = update.getOrThrow()

        val userId = profileInfoModel.id

        val reportInfoProvider = coordinator.reportInfoProvider

        val analytics = CrashReporter.getInstance()

        val userIdValue = userId.toString()
        analytics.setUserId(userIdValue)

        val reportInfo = reportInfoProvider

        val language = reportInfo.language()
        analytics.setCustomKey("Language", language)

        val appGuid = reportInfo.appGuid()
        analytics.setCustomKey("appGUID", appGuid)

        val supportedABIS: Array<String> = Build.SUPPORTED_ABIS
        // An empty SUPPORTED_ABIS array gives null, which orEmpty turns into an empty ABI value.
        var abi = supportedABIS.firstOrNull()
        abi = abi.orEmpty()
        analytics.setCustomKey("ABI", abi)
    }

    suspend fun step7() {
        coordinator.appDataRepository.loadAppStrings()
    }

    suspend fun step8() {
        val registrationSettings = coordinator.registrationSettings

        val flags = coordinator.appConfig.get()
        val flag = flags.registrationEnabled

        // Copies the registrationEnabled flag from appConfig into registrationSettings.
        registrationSettings.update(flag)
    }

    suspend fun step9() {
        // The ISO code is updated before region data is loaded in the background on the default
        // dispatcher, and that load's errors go to logError.
        coordinator.regionLocaleUpdater.updateIsoCode()

        coordinator.viewModelScope.launchSafe(
            { throwable: Throwable -> coordinator.logError(throwable) },
            null,
            coordinator.dispatchers.default(),
            { coordinator.loadRegionData() }
        )
    }

    suspend fun step10() {
        coordinator.serviceWarmUp.warmUp()
    }

    suspend fun step11() {
        val update =
            retryCatching(
                "updateGeoIpUseCase",
                5L,
                0L,
            ) {
                coordinator.geoIpRepository.updateGeoIp()
            }

        // If the Geo IP call still fails after retryCatching, this throws and COUNTRY_CODE is not
        // written.
        val first: GeoIpResponse = update.getOrThrow()

        val countryCode = first.countryCode

        coordinator.preferences.putString(
            "COUNTRY_CODE",
            countryCode
        )
    }

    /**
     * Does nothing when the feature flag is off. Otherwise it resets isEndShown and job before
     * startIfIdle, then posts GeoBlockedEvent if checkAvailable returns true.
     */
    suspend fun step12() {
        val isActive = coordinator.featureFlagUseCase.getFlag()

        if (!isActive) {
            return
        }

        coordinator.isEndShown = false
        coordinator.job = null

        coordinator.startIfIdle()

        val check = SyncCoordinator.checkAvailable(coordinator)

        if (check) {
            coordinator.mutableLiveData.value = GeoBlockedEvent
        }
    }

    suspend fun step13() {
        val liveData = coordinator.mutableLiveData

        val foundedDomain = coordinator.domainChecker.resolveDomain()

        val value = liveData.value

        val wasGeo = value is GeoBlockedEvent

        // Only a pending GeoBlockedEvent is replaced, so blocked-screen states set by step1 stay
        // as they are.
        if (wasGeo) {
            liveData.value = HostResolvedEvent
        }

        // isEndShown becomes true here, reversing the false set in step12.
        coordinator.isEndShown = true

        coordinator.eventLogger.track(
            "HostResolved",
            Bundle().apply {
                putString("foundedDomain", foundedDomain)
            }
        )

        (coordinator.application as ApplicationLoader).startup()

        // The generator's services are cleared right after the domain changes, dropping instances
        // created before the switch.
        DomainConfig.currentDomain = foundedDomain
        coordinator.serviceGenerator.services.clear()

        val language = coordinator.languageHolder.currentLanguage()
        val settingsStorage = coordinator.settingsStorage
        settingsStorage.put("locale", language, "LocalizationManager")
        val resolvedHost = Regex("https://").replaceFirst(foundedDomain, "")
        settingsStorage.put("resolve", resolvedHost, "HostResolver")

        SyncCoordinator.afterHostResolved(coordinator)

        // Runs step10 in the background, then calls onHostResolveCompleted through the completion
        // slot.
        coordinator.viewModelScope.launchSafe(
            { throwable: Throwable -> coordinator.logError(throwable) },
            { coordinator.onHostResolveCompleted() },
            coordinator.dispatchers.default(),
            { step10() }
        )

        val searchScenario = coordinator.statusHolder.value

        // Clears the remote source and deletes the two stored preview status entries.
        searchScenario.remoteSource.clear(null)

        val serviceStatusSource = searchScenario.serviceStatusSource

        val mutableData = serviceStatusSource.mutableData

        mutableData.remove("PreviewServiceStatusLocalDataSource.ACTIONS_KEY")
        mutableData.remove("PreviewServiceStatusLocalDataSource.PREVIEW_KEY")
    }

    suspend fun step14() {
        coordinator.previewLoadUseCase.load()
    }

    /**
     * Retries step14 up to 5 times, 1 second apart. Unlike step5, ServiceException is not in this
     * list.
     */
    suspend fun step15() {
        val validTypes = listOf(
            GamesPreviewException::class.java,
            GamesActionsException::class.java,
        )

        val update =
            retryWithDelay(
                5,
                1L.seconds,
                "updateGamesActionsUseCase",
                validTypes,
            ) {
                step14()
            }

        val error = update.exceptionOrNull()

        if (error != null) {
            val message = error.localizedMessage
            coordinator.logError(error)
        }

        val result = update.getOrThrow()

        return result
    }

    suspend fun step16() {
        val get = coordinator.appConfig.get()
        val registrationEnabled = get.registrationEnabled

        // With registration enabled, the types use case runs once without retry. Otherwise the
        // lifecycle state is fetched through retryCatching, its value is discarded, and only a
        // failure has an effect, thrown from getOrThrow.
        if (registrationEnabled) {
            coordinator.registrationTypesUseCase.invoke()
        } else {
            val update =
                retryCatching(
                    "updateRegistrationTypesFieldsUseCase",
                    5L,
                    0L,
                ) {
                    coordinator.lifecycleRepository.getState()
                }

            update.getOrThrow()
        }
    }

}
