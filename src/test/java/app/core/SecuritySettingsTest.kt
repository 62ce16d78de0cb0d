package app.core

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The account tab's security button opens the security settings, which show the player's state from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** From the program's start as "ann", opens the account tab's security settings; gives the activity and main screen. */
    private fun openSecurity(app: android.app.Application): Pair<ApplicationActivity, MainFragment> {
        val main = openAccountTab(app)
        val activity = main.requireActivity() as ApplicationActivity

        val security = app.getString(R.string.security_slots)
        val button = { composeNodes(main.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == security } } }
        idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        return activity to main
    }

    private inline fun <reified T> shown(main: MainFragment): T? =
        generateSequence(listOf<androidx.fragment.app.Fragment>(main)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().singleOrNull()

    private fun rowViews(main: MainFragment): Map<String, View> {
        val screen = shown<SecuritySectionFragment>(main)
        val list = screen?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until (list?.childCount ?: 0)).associate { i -> list!!.getChildAt(i).let { it.findViewById<TextView>(R.id.name)!!.text.toString() to it } }
    }

    @Test
    fun theSecurityButtonShowsTheConfirmedPhoneAndTheMissingEmail() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        server.secure("ann", "+100200300", "", false)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val (_, main) = openSecurity(app)
        val rows = { rowViews(main).mapValues { it.value.findViewById<TextView>(R.id.description)!!.text.toString() } }
        idleUntil { rows().size >= 2 }

        assertEquals(app.getString(R.string.security_phone_number_state_true_slots), rows()[app.getString(R.string.security_phone_number_title_slots)])
        // An e-mail not confirmed shows the phone's "not set" text, as SecurityItemType has it.
        assertEquals(app.getString(R.string.security_phone_number_state_false_slots), rows()[app.getString(R.string.email_address)])
        // As the first-commit row holder: a set state's text in the success colour, an unset one's in the danger colour.
        val colour = { title: Int -> rowViews(main)[app.getString(title)]!!.findViewById<TextView>(R.id.description)!!.currentTextColor }
        assertEquals(app.getColor(R.color.success), colour(R.string.security_phone_number_title_slots))
        assertEquals(app.getColor(R.color.danger), colour(R.string.email_address))
        // Both are readable on the background they sit on.
        val row = rowViews(main)[app.getString(R.string.email_address)]!!
        val back = generateSequence(row) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
        for (title in listOf(R.string.security_phone_number_title_slots, R.string.email_address)) assertTrue(ColorUtils.calculateContrast(colour(title), back) >= 3.0)
    }

    @Test
    fun thePersonalDataRowOpensThePlayersPersonalData() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val (_, main) = openSecurity(graph.application)
        val personal = graph.application.getString(R.string.personal_data_slots)
        idleUntil { (shown<SecuritySectionFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 5 }
        shown<SecuritySectionFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.scrollToPosition(5)
        idleUntil { rowViews(main)[personal]?.isEnabled == true }
        rowViews(main)[personal]!!.performClick()

        idleUntil { shown<ProfileFragment>(main)?.view != null }
        assertTrue(shown<ProfileFragment>(main)?.view != null)
    }

    @Test
    fun thePhoneRowBindsAPhoneConfirmedBySmsCode() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        server.requireCaptcha()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val (_, main) = openSecurity(app)
        val phone = app.getString(R.string.security_phone_number_title_slots)
        idleUntil { rowViews(main)[phone]?.isEnabled == true }
        rowViews(main)[phone]!!.performClick()

        idleUntil { shown<BindPhoneNumberFragment>(main)?.view != null }
        val bind = shown<BindPhoneNumberFragment>(main)!!.binding
        // Next with the field empty sends nothing.
        bind.btnNext.getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse(bind.progress.isVisible)
        (bind.textFieldPhone.getChildAt(1) as EditText).setText("100200300")
        idleUntil { shown<BindPhoneNumberFragment>(main)!!.viewModel.state.value.phone.isNotEmpty() }
        bind.btnNext.getChildAt(0).performClick()
        idleUntil { shown<CheckSmsCodeFragment>(main)?.view != null }
        val check = shown<CheckSmsCodeFragment>(main)!!.requireView()
        // A wrong code is refused with the server's text under the field.
        val field = check.findViewById<DsTextField>(R.id.textField)!!
        field.text = if (server.sentSms["+100200300"] == "1111") "2222" else "1111"
        check.findViewById<DsBottomBar>(R.id.bottomBtnBar)!!.getChildAt(0).performClick()
        idleUntil { field.isError }
        assertEquals("Wrong code", (field.getChildAt(2) as TextView).text.toString())
        assertEquals(setOf("+100200300"), server.sentSms.keys)
        field.text = server.sentSms["+100200300"]!!
        check.findViewById<DsBottomBar>(R.id.bottomBtnBar)!!.getChildAt(0).performClick()

        val state = { rowViews(main)[phone]?.findViewById<TextView>(R.id.description)?.text?.toString() }
        idleUntil { state() == app.getString(R.string.security_phone_number_state_true_slots) }
        assertEquals(app.getString(R.string.security_phone_number_state_true_slots), state())
    }

    @Test
    fun theEmailRowBindsTheTypedEmailConfirmedByTheEmailedCode() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        server.requireCaptcha()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val (_, main) = openSecurity(app)
        val email = app.getString(R.string.email_address)
        idleUntil { rowViews(main)[email]?.isEnabled == true }
        rowViews(main)[email]!!.performClick()

        idleUntil { shown<BindEmailFragment>(main)?.view != null }
        val bind = shown<BindEmailFragment>(main)!!
        bind.emailField.text = "ann@example.com"
        bind.buttons.getChildAt(0).performClick()
        idleUntil { shown<SendConfirmationEmailFragment>(main)?.view != null }
        shown<SendConfirmationEmailFragment>(main)!!.requireView().requireViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick()
        idleUntil { shown<CheckEmailFragment>(main)?.view != null }
        val check = shown<CheckEmailFragment>(main)!!.requireView()
        check.requireViewById<DsTextField>(R.id.textField).text = server.sentEmails["ann@example.com"]!!
        check.requireViewById<ViewGroup>(R.id.bottomBar).getChildAt(0).performClick()

        val state = { rowViews(main)[email]?.findViewById<TextView>(R.id.description)?.text?.toString() }
        idleUntil { state() == app.getString(R.string.activated_slots) }
        assertEquals(app.getString(R.string.activated_slots), state())
        assertEquals("ann@example.com", runBlocking { graph.profileUseCase.getProfile(true) }.email)
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnythingIsSent() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val (_, main) = openSecurity(app)
        val email = app.getString(R.string.email_address)
        idleUntil { rowViews(main)[email]?.isEnabled == true }
        rowViews(main)[email]!!.performClick()
        idleUntil { shown<BindEmailFragment>(main)?.view != null }
        val bind = shown<BindEmailFragment>(main)!!
        bind.emailField.text = "ann@"
        bind.buttons.getChildAt(0).performClick()

        val error = { (bind.emailField.getChildAt(2) as TextView).text.toString() }
        idleUntil { error().isNotEmpty() }
        assertEquals(app.getString(R.string.incorrect_email), error())
        assertEquals("", runBlocking { graph.profileUseCase.getProfile(true) }.email)
    }

    @Test
    fun theBoundPhoneRowChangesThePhoneWithAnSmsCode() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        server.secure("ann", "+100200300", "", false)
        server.requireCaptcha()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val (_, main) = openSecurity(graph.application)
        val phone = graph.application.getString(R.string.security_phone_number_title_slots)
        idleUntil { rowViews(main)[phone]?.isEnabled == true }
        rowViews(main)[phone]!!.performClick()

        idleUntil { shown<ChangePhoneNumberFragment>(main)?.view != null }
        val change = shown<ChangePhoneNumberFragment>(main)!!
        (change.phoneInput.getChildAt(1) as EditText).setText("100200399")
        idleUntil { change.viewModel.state.value.phone.isNotEmpty() }
        change.buttons.getChildAt(0).performClick()
        idleUntil { shown<CheckSmsCodeFragment>(main)?.view != null }
        val check = shown<CheckSmsCodeFragment>(main)!!.requireView()
        check.findViewById<DsTextField>(R.id.textField)!!.text = server.sentSms["+100200399"]!!
        check.findViewById<DsBottomBar>(R.id.bottomBtnBar)!!.getChildAt(0).performClick()

        idleUntil { shown<SecuritySectionFragment>(main)?.view != null && shown<CheckSmsCodeFragment>(main) == null }
        assertEquals("+100200399", runBlocking { graph.profileUseCase.getProfile(true) }.phone)
    }

    @Test
    fun theSessionHistoryRowListsTheSessionsAndEndsOneThenTheOthers() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        // Sessions on two other devices; the stand-in names a session by its token's first 8 characters.
        val gone = server.login("ann", "secret")!![0].substring(0, 8)
        val other = server.login("ann", "secret")!![0].substring(0, 8)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val (_, main) = openSecurity(app)
        val history = app.getString(R.string.settings_auth_history_slots)
        val list = { shown<SecuritySectionFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 7 }
        // The first commit's rows: the session history is the last (no exit-devices row).
        assertEquals(8, list()!!.adapter!!.itemCount)
        list()!!.scrollToPosition(7)
        idleUntil { rowViews(main)[history]?.isEnabled == true }
        rowViews(main)[history]!!.performClick()

        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val nodes = { shown<AuthHistoryFragment>(main)?.view?.let(::composeNodes).orEmpty() }
        val texts = { nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        idleUntil { gone in texts() && other in texts() && app.getString(R.string.current_session) in texts() }
        assertTrue(texts().toString(), gone in texts() && other in texts() && app.getString(R.string.current_session) in texts())
        val dialog = { shown<AuthHistoryFragment>(main)!!.childFragmentManager.fragments.filterIsInstance<GameConstants>().singleOrNull() }

        // A session's own exit button (the first clickable node after its title) ends that session only, once confirmed.
        val titled = { n: SemanticsNode -> gone in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val row = nodes().first { n -> n.children.any(titled) }.children
        row.drop(row.indexOfFirst(titled) + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        idleUntil { dialog()?.dialog != null }
        // A confirmation dialog shown for the first time opens with the enter animation (AlertDialogFragment).
        assertEquals(R.style.Widget_Dialog_AlertDialogAnimation, dialog()!!.requireDialog().window!!.attributes.windowAnimations)
        (dialog()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        idleUntil { gone !in texts() && dialog() == null }
        // The stand-in ends it (its sessions are named as the list names them); the other one stays.
        val ids = runBlocking { graph.historyRepository.getSessions() }.map { it.sessionId }
        assertTrue(ids.toString(), gone !in ids && other in ids)
        assertTrue(texts().toString(), gone !in texts() && other in texts())

        val exitAll = app.getString(R.string.security_exit_sessions_title)
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && exitAll in it.texts() }.config[SemanticsActions.OnClick].action!!()
        idleUntil { dialog()?.dialog != null }
        (dialog()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        idleUntil { other !in texts() }

        assertFalse(other in texts())
        assertEquals(listOf(true), runBlocking { graph.historyRepository.getSessions() }.map { it.current })
    }

    @Test
    fun theTwoFactorRowTurnsTwoFactorOnWithTheAuthenticatorsCode() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val (activity, main) = openSecurity(app)
        val twoFactor = app.getString(R.string.security_two_factor_title_slots)
        idleUntil { rowViews(main)[twoFactor]?.isEnabled == true }
        rowViews(main)[twoFactor]!!.performClick()

        idleUntil { shown<TwoFactorAuthFragment>(main)?.view != null && !shown<TwoFactorAuthFragment>(main)!!.viewModel.state.value.loadingVisible }
        val add = shown<TwoFactorAuthFragment>(main)!!.binding
        // The secret goes to the authenticator app as an otpauth URI; the code is what that app shows now.
        add.buttonOpenAuthenticator.performClick()
        val secret = shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("secret")!!
        add.inputAuthenticatorCode.text = CasinoServer.totp(secret, System.currentTimeMillis() / 30000)
        add.bottomBar.getChildAt(0).performClick()
        // Back on the settings, the code that resets two-factor sign-in is shown once.
        val dialog = { shown<SecuritySectionFragment>(main)?.childFragmentManager?.fragments?.filterIsInstance<GameConstants>()?.singleOrNull() }
        idleUntil { dialog()?.dialog != null }
        val state = { rowViews(main)[twoFactor]?.findViewById<TextView>(R.id.description)?.text?.toString() }
        idleUntil { state() == app.getString(R.string.security_tfa_state_true_slots) }
        assertEquals(app.getString(R.string.security_tfa_state_true_slots), state())

        // The dialog's answer reads the settings again: a phone bound meanwhile shows confirmed.
        server.secure("ann", "+100200300", "", true)
        (dialog()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        val phone = { rowViews(main)[app.getString(R.string.security_phone_number_title_slots)]?.findViewById<TextView>(R.id.description)?.text?.toString() }
        idleUntil { phone() == app.getString(R.string.security_phone_number_state_true_slots) }
        assertEquals(app.getString(R.string.security_phone_number_state_true_slots), phone())
    }

    @Test
    fun theTwoFactorRowWhileOnTurnsItOffWithTheAuthenticatorsCode() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val secret = runBlocking { graph.twoFactorRepository.setup() }.manualEntryKey!!
        runBlocking { graph.twoFactorRepository.confirm(CasinoServer.totp(secret, System.currentTimeMillis() / 30000)) }
        val app = graph.application
        val (_, main) = openSecurity(app)
        val twoFactor = app.getString(R.string.security_two_factor_title_slots)
        val state = { rowViews(main)[twoFactor]?.findViewById<TextView>(R.id.description)?.text?.toString() }
        idleUntil { state() == app.getString(R.string.security_tfa_state_true_slots) && rowViews(main)[twoFactor]!!.isEnabled }
        rowViews(main)[twoFactor]!!.performClick()

        idleUntil { shown<RemoveTwoFactorAuthFragment>(main)?.view != null }
        val remove = shown<RemoveTwoFactorAuthFragment>(main)!!
        // A wrong code is refused with the server's text under the field; the authenticator's current code turns it off.
        remove.codeField.text = "wrong"
        remove.bottomBar.getChildAt(0).performClick()
        idleUntil { remove.codeField.isError }
        assertTrue(remove.codeField.isError)
        remove.codeField.text = CasinoServer.totp(secret, System.currentTimeMillis() / 30000)
        remove.bottomBar.getChildAt(0).performClick()

        idleUntil { state() == app.getString(R.string.security_tfa_state_false_slots) }
        assertEquals(app.getString(R.string.security_tfa_state_false_slots), state())
    }
}
