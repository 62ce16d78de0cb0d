/*
 * Reports a finished registration and records its results, in a fixed order: a metrics event, a
 * reg_done analytics event, a sender call with serviceId 3032, the registration repository call,
 * the session save, and AppsFlyer steps. The AppsFlyer customer id and registration event are sent
 * only when appsFlyerConfig.isEnabled is true. Everything runs sequentially inside one suspend
 * call, so an exception from any step skips all later steps.
 */
package app.core

import com.appsflyer.AppsFlyerLib

internal class RegistrationTracker(
    private val logger: RegistrationLogger,
    private val appsFlyerContext: AuthAnalytics,
    private val configStore: SessionStore,
    private val registrationEvents: RegistrationMetrics,
    private val eventLogger: AuthRequestBundle,
    private val registrationRepository: RegistrationRepository,
    private val appsFlyerConfig: Repository,
    private val sessionRepository: SessionRepository,
    private val userToken: String,
    private val settingsProvider: RemoteConfigUseCase,
) {
  suspend operator fun invoke(
      userId: Long,
      promoCode: String?,
      branchNumber: String,
      countryCode: String,
      currencyCode: String,
      bonusId: String,
      socialNetworkId: Int?,
      registrationType: RegistrationType,
      appTypeId: String,
      loginValue: String,
  ) {
    // Every RegistrationType maps to one label, so adding an enum value breaks this exhaustive
    // when until a label is added.
    val registrationTypeValue =
        when (registrationType) {
          RegistrationType.FULL -> "полная регистрация"
          RegistrationType.PHONE -> "быстрая регистрация"
          RegistrationType.ONE_CLICK -> "в один клик"
          RegistrationType.SOCIAL_NETWORKS -> "социальные сети"
          RegistrationType.IMPORT_DATA -> "импорт данных"
        }
    registrationEvents.reporter.reportEvent("registration", mapOf("type" to registrationTypeValue))

    // A null socialNetworkId becomes 0; the same number is sent as a count and as a flag, e.g. 5
    // gives count 5 and true, null gives 0 and false.
    val showingCount = socialNetworkId ?: 0
    val fbEventSink = appsFlyerContext.analytics
    fbEventSink.logEvent(
        "reg_done",
        mapOf(
            "id_user" to userId,
            "af_id" to appsFlyerContext.eventSink.getAppsFlyerUid(),
            "af_dev_key" to "YOUR_APPSFLYER_DEV_KEY",
            "auth_notifications_shown" to showingCount,
            "opened_from_auth_notification" to (showingCount != 0),
        ),
    )

    val notificationCount = socialNetworkId ?: 0
    // The same number is repeated here, with the flag sent as 1 or 0 instead of a boolean.
    eventLogger.sender.send(
        userGuid = userToken,
        serviceId = 3032L,
        arguments =
            listOf(
                TournamentIdParam(userId),
                TournamentSizeParam(notificationCount),
                TournamentFlagParam(if (notificationCount != 0) 1 else 0),
                TournamentNameParam(branchNumber),
            ),
    )

    // Runs before the session is saved and before AppsFlyer events, so if it throws neither
    // happens.
    registrationRepository(userId, promoCode)

    if (appsFlyerConfig.isEnabled) {
      AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
    }

    // promoCode is stored as the session token, and partnerId is taken from the remote config's
    // currencyId.
    sessionRepository.saveSession(
        userId = userId,
        token = promoCode,
        partnerId = settingsProvider().currencyId,
    )

    // метрика для AppsFlyer
    val afRegistrationMethod =
        when (registrationType) {
          RegistrationType.FULL -> "full"
          RegistrationType.PHONE -> "phone"
          RegistrationType.ONE_CLICK -> "one_click"
          RegistrationType.SOCIAL_NETWORKS -> "social"
          RegistrationType.IMPORT_DATA -> "imort data"
        }
    val registrationInfo = buildMap<String, Any?> {
      put("af_customer_id", userId)
      put("af_registration_method", afRegistrationMethod)
      put("country", countryCode)
      put("currency", currencyCode)
      put("bonus_type", bonusId)
      put("promo_code", promoCode)
      // app_type is added only for a non-empty appTypeId, and event_value only when both appTypeId
      // and loginValue are non-empty; appTypeId "" with loginValue "x" adds neither key.
      if (appTypeId.length > 0) put("app_type", appTypeId)
      if (loginValue.length > 0 && appTypeId.length > 0) put("event_value", loginValue)
    }
    val cleanedData = registrationInfo.toMap()

    // isEnabled is checked again here, so the event follows the same switch as the customer id.
    if (appsFlyerConfig.isEnabled) {
      AppsFlyerLib.getInstance()
          .logEvent(appsFlyerConfig.context, "registration", cleanedData)
    }
  }
}
