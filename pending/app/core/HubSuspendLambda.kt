/*
 * Runs one of seven AccountViewModel coroutine bodies, chosen by switchIndex 0 to 5 or any other
 * value. Each body makes one suspending call and then reacts to its result. invoke makes a fresh
 * copy bound to the new completion and runs it. invokeSuspend then uses label to tell the first
 * entry, which issues the call, from the resume, which receives the call's result in result0. If
 * the call returns COROUTINE_SUSPENDED, that marker is passed upward and the body continues on
 * resume. Most bodies send an effect through sendEffect; case 2 updates state instead and case 3
 * only reports analytics.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.xslots.client.R
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.galtalin.uikit.components.dialog.DialogFields

/** Several coroutine bodies of [AccountViewModel] in one class; [switchIndex] selects the body to run. */
class HubSuspendLambda(val host: AccountViewModel, continuation: Continuation<Any?>?, val switchIndex: Int) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Stays 0 until the body's one suspending call is issued, then becomes 1 for the resume.
     */
    var label: Int = 0

    /**
     * Copies host and switchIndex so the new continuation runs the same body, with label back at
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    {
        return HubSuspendLambda(host, completion as Continuation<Any?>, switchIndex)
    }



    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?
    {
        // Enters the fresh copy with a Unit result, so it starts at label 0 and issues its call.
        return (create(scope, completion) as HubSuspendLambda).invokeSuspend(Result.success(Unit))
    }



    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // A failed result throws here, before any body runs.
        val result: Any? = result0.getOrThrow()
        val o = result
        when (switchIndex) {
            // Reloads the profile and sends the test-section dialog effect only when
            // testSectionAvailable is true; otherwise the load has no visible result.
            0 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    o2 = o
                } else {
                    BetActions.throwOnFailure(o)
                    // Cleared only on the first entry, before the load starts.
                    host.errorState.clear()
                    val q = host.authUseCase
                    // Label must change before the call: if the call suspends, the resume has to
                    // skip it and read the result from o. Every body repeats this step.
                    label = 1
                    o2 = q.getProfile(true, this)
                    if (o2 == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                // The cast requires getProfile to yield a ProfileInfo, whether it returns it
                // directly or delivers it on resume.
                if ((o2 as ProfileInfo).testSectionAvailable) {
                    val showTestSection = ShowTestSectionDialogAction()
                    host.sendEffect(showTestSection)
                }
                return Unit
            }

            // Loads a token, joins it with the hash provider's value through SharedUtils.combine
            // and sends the outcome as an open-link effect.
            1 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED

                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    o2 = o
                } else {
                    BetActions.throwOnFailure(o)
                    val u = host.tokenUseCase
                    label = 1
                    o2 = u.loadToken(true, this)
                    if (o2 == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val s = SharedUtils.combine(o2 as String, host.hashProvider.provide())
                host.sendEffect(OpenLinkAction(s))
                return Unit
            }

            // Loads the items stored under info_social_99; an empty list leaves state untouched,
            // and any other list is wrapped as Compose list content.
            2 -> {
                val coroutine_suspended: Any = COROUTINE_SUSPENDED
                val o2: Any?
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    o2 = o

                } else {
                    BetActions.throwOnFailure(o)

                    val xi = host.bonusRepository
                    label = 1
                    // Default-argument variant: the last argument is the mask of defaulted parameters.
                    val l = BonusRepository.loadByKey(xi, "info_social_99", null, null, this, 30)
                    o2 = l
                    if (l == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val list = o2 as List<*>
                if (!list.isEmpty()) {
                    val listContent = ComposeListLambda(0, list)
                    host.updateState(listContent)
                }
                return Unit
            }

            // Reports a cached number as a tournament id in a profile analytics event, truncated
            // to Int, so 7.9 would be sent as 7.
            3 -> {
                val coroutine_suspended: Any = COROUTINE_SUSPENDED
                val number: Number
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    // On resume the number arrives in o; on a direct return it comes from fetched.
                    // Both paths meet at number.
                    number = o as Number

                } else {
                    BetActions.throwOnFailure(o)
                    val x = host.cachedValueLoader
                    label = 1
                    val fetched = x.fetchCached(this)
                    if (fetched == coroutine_suspended) {
                        return coroutine_suspended
                    }
                    number = fetched as Number
                }
                val intValue2 = number.toInt()
                host.analytics.tracker.track(
                    "profile",
                    12409L, ArgUtil.toList(
                        arrayOf<AnalyticsParam>(TournamentIdParam(intValue2), TextContent2("profile"))
                    )
                )
                return Unit
            }

            // Shows loading, loads the full rules document into the cache directory, then runs
            // navigateBack before sending the open-document effect for the returned file.
            4 -> {
                val coroutine_suspended: Any = COROUTINE_SUSPENDED
                val obj: Any?
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    obj = o

                } else {
                    BetActions.throwOnFailure(o)
                    // Sent only on the first entry, so a resume does not send it a second time.
                    host.sendEffect(LoadingAction)
                    val o3 = host.docRules
                    val n = host.cacheDir
                    val rulesType = DocRulesType.FULL_DOC_RULES
                    label = 1
                    val file = o3.loadDocument(n, rulesType, this)
                    obj = file
                    if (file == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val file2 = obj as File
                host.navigateBack.execute()
                host.sendEffect(OpenDocumentAction(file2))
                return Unit
            }

            // Gets the share text from the provider's delegate and sends it in a share effect.
            5 -> {
                val coroutine_suspended: Any = COROUTINE_SUSPENDED
                val obj: Any?
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    obj = o

                } else {
                    BetActions.throwOnFailure(o)
                    val p = host.sendProvider
                    label = 1
                    // The cast throws ClassCastException if the delegate is not a SendService.
                    val e = (p.delegate as SendService).getShareText(this)
                    obj = e
                    if (e == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val intent = obj as String
                val shareAction = ShareAppAction(intent)
                host.sendEffect(shareAction)
                return Unit
            }

            else -> {
                // Builds the text of an app-info dialog from AppInfo. The version, device and OS
                // lines are always present; the geo-data and installation-date lines appear only
                // when their values are non-empty.
                val amg1 = host.resourceProvider
                val coroutine_suspended = COROUTINE_SUSPENDED
                val obj: Any?
                if (label != 0) {
                    if (label != 1) {
                        localIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    BetActions.throwOnFailure(o)
                    obj = o
                } else {
                    BetActions.throwOnFailure(o)
                    val xmlSerializer = host.xmlSerializer
                    label = 1
                    obj = xmlSerializer.getAppInfo(this)
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val gr = obj as AppInfo
                val dialogTitle: String = amg1.getString(R.string.cut_app_info_title)
                // Read from the resource provider; it decides only the time part of the pattern
                // below.
                val is24HourFormat = amg1.is24HourFormat()
                // Read once from AppInfo: the timestamp and geo data decide which optional lines
                // appear.
                val timestamp = gr.timestamp
                val geoData = gr.geoData
                // With 24-hour format, 13:05 prints as 13:05; otherwise it prints as 01:05
                // followed by the locale's PM marker. The date part is the same in both patterns.
                val dateTimeFormat = if (is24HourFormat) "dd.MM.yyyy, HH:mm" else "dd.MM.yyyy, hh:mm a"
                val installationDate: String
                // A timestamp of 0 or below gives an empty date, and an empty date also drops its
                // line from the message.
                if (timestamp > 0L) {
                    val locale: Locale = Locale.getDefault()

                    val calendar: Calendar = GregorianCalendar()

                    calendar.clear()
                    // The timestamp counts seconds and timeInMillis expects milliseconds, so
                    // 1700000000 becomes 1700000000000.
                    calendar.timeInMillis = timestamp * 1000L
                    val dateNow: Date = calendar.time
                    installationDate = CodeSender.formatDate(dateNow, dateTimeFormat, locale)
                } else {
                    installationDate = ""
                }
                val appVersionTitle: String = amg1.getString(R.string.app_version_info)
                val spanned: Spanned =
                    AccountViewModel.formatHtmlItem(appVersionTitle, gr.appVersion, false)
                val deviceInfoTitle: String = amg1.getString(R.string.device_info)
                val spanned2: Spanned = AccountViewModel.formatHtmlItem(deviceInfoTitle, gr.deviceInfo, false)
                val version: String = amg1.getString(R.string.os_version_info)
                // The third argument marks the last line. OS version is last only when there is no
                // geo data and no date, and geo data is last only when there is no date.
                val spanned3: Spanned = AccountViewModel.formatHtmlItem(
                    version,
                    gr.osVersion,
                    geoData.length == 0 && installationDate.length == 0
                )
                // Missing geo data becomes an empty string, so appending it below adds nothing.
                val geoDataItem: CharSequence = if (geoData.length > 0) {
                    val text = amg1.getString(R.string.geo_data_info)
                    AccountViewModel.formatHtmlItem(text, geoData, installationDate.length == 0)
                } else {
                    ""
                }
                val installationDateItem: CharSequence = if (installationDate.length > 0) {
                    val text2 = amg1.getString(R.string.installation_date)
                    AccountViewModel.formatHtmlItem(text2, installationDate, true)
                } else {
                    ""
                }
                // Items are appended in display order: version, device, OS, geo data, date.
                val sb = SpannableStringBuilder()
                sb.append(spanned)
                sb.append(spanned2)
                sb.append(spanned3)
                sb.append(geoDataItem)
                sb.append(installationDateItem)
                val message = sb.toString()
                // Button texts come from resources; the dialog is keyed
                // REQUEST_APP_INFO_DIALOG_KEY and typed INFO.
                val positiveButtonText: String = amg1.getString(R.string.copy_info_slots)
                val negativeButtonText: String = amg1.getString(R.string.cancel_slots)
                val v = DialogType.INFO
                // Default-argument constructor: the last argument is the mask of defaulted parameters.
                val dialogFields = DialogFields(
                    dialogTitle,
                    message,
                    positiveButtonText,
                    negativeButtonText,
                    null,
                    "REQUEST_APP_INFO_DIALOG_KEY",
                    null,
                    null,
                    v, false)
                // This body only prepares the fields and passes them on as an
                // ApplicationInfoMessage effect.
                host.sendEffect(ApplicationInfoMessage(dialogFields))
                return Unit
            }
        }
    }
}
