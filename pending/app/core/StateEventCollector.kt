/*
 * Serves as a two-argument suspend block for a SendConfirmSmsFragment. Kind 0 renders each
 * SmsScreenState onto the view binding, and any other kind reacts to an SmsScreenEvent with a
 * dialog, a snackbar or navigation. invoke makes a fresh copy through create, which stores the
 * received value, and then drives invokeSuspend once. No step suspends, so each value is fully
 * handled within that call. Unknown subtypes report through ErrorReporter and return null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import com.xslots.client.R
import java.util.Objects
import kotlin.coroutines.Continuation
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * The kind passed in fixes both the expected value type and the handling branch, for this instance
 * and for every copy create makes from it.
 */
class StateEventCollector(
    val owner: SendConfirmSmsFragment,
    continuation: Continuation<Any?>?,
    val kind: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Holds the item being handled; create sets it before invokeSuspend reads and casts it.
     */
    var value: Any? = null

    /**
     * Each call yields a new collector, so one value never overwrites another; every non-zero kind
     * becomes 1, which invokeSuspend treats like any other non-zero kind.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        when (kind) {
            0 -> {
                val collector = StateEventCollector(owner, continuation, 0)
                collector.value = value
                return collector
            }
            else -> {
                val collector = StateEventCollector(owner, continuation, 1)
                collector.value = value
                return collector
            }
        }
    }

    /**
     * The second argument is the caller's continuation. The value is cast to the type its kind
     * expects, so a value of the wrong type throws ClassCastException here.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> return (create(value as SmsScreenState, continuation as Continuation<Any?>) as StateEventCollector).invokeSuspend(Result.success(Unit))
            else -> return (create(value as SmsScreenEvent, continuation as Continuation<Any?>) as StateEventCollector).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // Entered once from invoke with Result.success(Unit); getOrThrow would rethrow a failure
        // if one were passed.
        val result: Any? = result0.getOrThrow()
        when (kind) {
            0 -> {
                val value = this.value as SmsScreenState
                ResultChecks.throwOnFailure(result)
                val launcher = SendConfirmSmsFragment.Companion
                val host = owner
                // 0 and 8 are Android's View.VISIBLE and View.GONE, so hidden parts take no layout
                // space.
                host.getBinding().statusView.setVisibility(if (value.visible) 0 else 8)
                host.getBinding().messageView.setText(value.text)
                host.getBinding().toolbar.setTitle(host.v(value.titleRes))
                host.getBinding().firstInfoView.setVisibility(if (value.showFirstInfo) 0 else 8)
                host.getBinding().secondInfoView.setVisibility(if (value.showSecondInfo) 0 else 8)
                host.getBinding().thirdInfoView.setVisibility(if (value.showThirdInfo) 0 else 8)

                // Each button state is either Hidden or Shown. A shown button gets its visibility,
                // text, style and click action from that same state object.
                when (val fb = value.firstButton) {
                    FirstButtonHidden -> host.getBinding().bottomBar.setFirstButtonVisibility(false)
                    is FirstButtonShown -> {
                        host.getBinding().bottomBar.setFirstButtonVisibility(true)
                        host.getBinding().bottomBar.setFirstButtonText(fb.title)
                        host.getBinding().bottomBar.setFirstButtonStyle(R.style.DSButton_Large_Primary)
                        // ButtonClickAction gets kind 3 for the first button and kind 4 for the
                        // third, and each carries its own button state.
                        DsBottomBar.r(host.getBinding().bottomBar, ButtonClickAction(3, host, fb))
                    }
                    else -> {
                        // Any other FirstButton subtype reports through ErrorReporter and returns
                        // null, which leaves the second and third buttons as they were.
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }

                // Unlike the other two buttons, the second always shows the fixed get_help text
                // and gets SmsScreenCallback kind 0, so no field of SecondButtonShown is read.
                when (val sb = value.secondButton) {
                    SecondButtonHidden -> host.getBinding().bottomBar.setSecondButtonVisibility(false)
                    is SecondButtonShown -> {
                        host.getBinding().bottomBar.setSecondButtonVisibility(true)
                        host.getBinding().bottomBar.setSecondButtonText(R.string.get_help)
                        host.getBinding().bottomBar.setSecondButtonStyle(R.style.DSButton_Large_Secondary)
                        DsBottomBar.s(host.getBinding().bottomBar, SmsScreenCallback(host, 0))
                    }
                    else -> {
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }

                when (val tb = value.thirdButton) {
                    ThirdButtonHidden -> host.getBinding().bottomBar.setThirdButtonVisibility(false)
                    is ThirdButtonShown -> {
                        host.getBinding().bottomBar.setThirdButtonVisibility(true)
                        host.getBinding().bottomBar.setThirdButtonText(tb.title)
                        host.getBinding().bottomBar.setThirdButtonStyle(R.style.DSButton_Large_Primary)
                        DsBottomBar.t(host.getBinding().bottomBar, ButtonClickAction(4, host, tb))
                    }
                    else -> {
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }

                // Returning Unit marks the block as complete; this branch has no suspension point.
                return Unit
            }
            else -> {
                val value = this.value as SmsScreenEvent
                ResultChecks.throwOnFailure(result)
                val host = owner
                // Branches are checked from top to bottom and the first match wins.
                // ProcessInterruptEvent and TelegramConfirmationEvent are matched by equality
                // instead of by type.
                when {
                    value is CaptchaRequiredEvent -> {
                        val c = host.captchaDialogDelegate
                        DialogStyleHelper.showCaptchaDialog(host, "REQUEST_CAPTCHA_CODE_DIALOG_KEY", value.screenName, value.captcha)
                    }

                    value is TokenExpiredEvent -> {
                        val msg = value.message
                        val launcher = SendConfirmSmsFragment.Companion
                        // Error dialogs use the WARNING type with only an OK label, while
                        // confirmation dialogs use INFO and add a cancel label. Every dialog
                        // except the logout one carries its own request key string.
                        host.getActionDialogManager().createAndShow(
                            DialogFields(
                                host.v(R.string.error),
                                msg,
                                Objects.requireNonNull(host.v(R.string.ok_new)),
                                null, null, "REQUEST_EXPIRED_TOKEN_ERROR_DIALOG_KEY", null, null,
                                DialogType.WARNING, false), host.q()
                        )
                    }

                    // The snackbar text comes straight from the event, not from a string resource.
                    value is ShowMessageEvent -> {
                        val txt = value.message
                        val launcher = SendConfirmSmsFragment.Companion
                        val nav = host.snackbarManager
                        SnackbarLauncher.showSnackbar(nav, SnackbarModel(SnackbarType.ERROR, txt), host, null, null, 1004)
                    }

                    value is VoiceSmsConfirmationEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        host.getActionDialogManager().createAndShow(
                            DialogFields(
                                host.v(R.string.caution),
                                host.v(R.string.voice_voice_description),
                                Objects.requireNonNull(host.v(R.string.ok_new)),
                                host.v(R.string.cancel), null, "REQUEST_VOICE_SMS_CONFIRMATION_KEY", null, null,
                                DialogType.INFO, false), host.q()
                        )
                    }

                    value is LogoutConfirmationEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        val ctx = host.logoutDialogFactory
                        // The logout prompt is the only dialog with no request key. It is built
                        // through ShareleftRequests.newInstance and shown with showDialog instead
                        // of createAndShow.
                        val alert = ShareleftRequests.newInstance(
                            DialogFields(
                                host.v(R.string.attention),
                                host.v(R.string.close_the_activation_process_and_logout),
                                Objects.requireNonNull(host.v(R.string.interrupt)),
                                host.v(R.string.cancel), null, null, null, null,
                                DialogType.INFO, false), false
                        )
                        host.getActionDialogManager().showDialog(alert, host.q())
                    }

                    value is RequestErrorEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        host.getActionDialogManager().createAndShow(
                            DialogFields(
                                host.v(R.string.error),
                                host.v(R.string.request_error),
                                Objects.requireNonNull(host.v(R.string.ok_new)),
                                null, null, "REQUEST_REQUEST_ERROR_KEY", null, null,
                                DialogType.WARNING, false), host.q()
                        )
                    }

                    value is BackConfirmationEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        host.getActionDialogManager().createAndShow(
                            DialogFields(
                                host.v(R.string.attention),
                                host.v(R.string.close_the_activation_process_new),
                                Objects.requireNonNull(host.v(R.string.interrupt)),
                                host.v(R.string.cancel), null, "REQUEST_BACK_DIALOG_KEY", null, null,
                                DialogType.INFO, false), host.q()
                        )
                    }

                    value == ProcessInterruptEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        host.getActionDialogManager().createAndShow(
                            DialogFields(
                                host.v(R.string.caution),
                                host.v(R.string.interrupt_authenticator_activation),
                                Objects.requireNonNull(host.v(R.string.interrupt)),
                                host.v(R.string.cancel), null, "REQUEST_PROCESS_INTERRUPT_KEY", null, null,
                                DialogType.INFO, false), host.q()
                        )
                    }

                    value == TelegramConfirmationEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        host.getActionDialogManager().createAndShow(
                            DialogFields(
                                host.v(R.string.caution),
                                host.v(R.string.dialog_send_code_to_telegram_description),
                                Objects.requireNonNull(host.v(R.string.ok_new)),
                                host.v(R.string.cancel), null, "REQUEST_TELEGRAM_CONFIRMATION_KEY", null, null,
                                DialogType.INFO, false), host.q()
                        )
                    }

                    // Unlike the other events, this one navigates: it shows SendSmsFragment
                    // through its companion with CodeSendType.SEND.
                    value is OpenSendSmsEvent -> {
                        val launcher = SendConfirmSmsFragment.Companion
                        val cic = host.q()
                        SendSmsFragment.Companion.show(cic, null, CodeSendType.SEND)
                    }

                    else -> {
                        // A subtype not listed above reaches ErrorReporter, and the block returns
                        // null instead of Unit.
                        ErrorReporter.noWhenBranchMatched()
                        return null
                    }
                }

                return Unit
            }
        }
    }
}
