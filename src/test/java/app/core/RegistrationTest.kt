package app.core

import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.galtalin.uikit.components.text_field.DsTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Registration: the form, opened from the login screen, registers a new user on the stand-in; a taken login is refused. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val server = CasinoServer(0).start()
    private var controller: org.robolectric.android.controller.ActivityController<org.melvorix.slots.presentation.main.ApplicationActivity>? = null

    @After
    fun tearDown() = server.stop()

    /**
     * Opens the registration form from the login screen's registration button, types [email] and [password], picks [choices]
     * in the chosen fields from the country on (country, region, city, currency, document type; "" skips one), noting each picker's
     * choices in [offered], types [promoCode], presses the bonus field and chooses [bonus] in its chooser when given, and sends
     * them; gives the form.
     */
    private fun registerThroughTheForm(email: String, password: String, vararg choices: String, offered: MutableList<List<String>> = mutableListOf(), bonus: String? = null, promoCode: String = "", sent: Boolean = true): RegistrationFormFragment {
        val activity = openForm().requireActivity()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val view = shown()!!.requireView()
        val fields = view.requireViewById<RecyclerView>(R.id.recycler)
        // Empty, the form cannot be sent.
        assertTrue(!view.requireViewById<android.view.View>(R.id.registrationButton).isEnabled)
        (fields.getChildAt(0) as DsTextField).text = email
        (fields.getChildAt(1) as DsTextField).text = password
        val field = { position: Int ->
            fields.scrollToPosition(position)
            idleUntil { fields.findViewHolderForAdapterPosition(position) != null }
            fields.findViewHolderForAdapterPosition(position)!!.itemView as DsTextField
        }
        choices.forEachIndexed { i, choice ->
            if (choice.isEmpty()) return@forEachIndexed
            // A chosen field opens the picker sheet with the server's choices; the picked one comes back to the field.
            field(2 + i).textView.performClick()
            val picker = { activity.supportFragmentManager.findFragmentByTag("PickerDialogFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            idleUntil { (picker()?.childCount ?: 0) > 0 }
            // The sheet's back and close buttons show.
            assertTrue(listOf(R.id.backButton, R.id.closeButton).all { picker()!!.rootView.findViewById<android.widget.ImageView>(it)!!.let { b -> b.drawable != null && b.width > 0 } })
            val items = (0 until picker()!!.childCount).map { picker()!!.getChildAt(it) as android.widget.TextView }
            offered.add(items.map { it.text.toString() })
            items.first { it.text.toString() == choice }.performClick()
            idleUntil { field(2 + i).text == choice && activity.supportFragmentManager.findFragmentByTag("PickerDialogFragment") == null }
            assertEquals(choice, field(2 + i).text)
        }
        if (promoCode.isNotEmpty()) field(8).text = promoCode
        if (bonus != null) {
            // The bonus field (once the currency's default bonus is in it) opens the chooser with the offered bonuses; the
            // chosen one comes back to the field.
            idleUntil { field(7).text.isNotEmpty() }
            field(7).textView.performClick()
            val chooser = { activity.supportFragmentManager.findFragmentByTag("CHOOSE_BONUS_DIALOG_TAG")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            idleUntil { (chooser()?.childCount ?: 0) > 0 }
            val rows = (0 until chooser()!!.childCount).map { chooser()!!.getChildAt(it) as android.widget.RadioButton }
            offered.add(rows.map { it.text.toString() + if (it.isChecked) "*" else "" })
            rows.first { it.text.toString() == bonus }.performClick()
            idleUntil { field(7).text == bonus && activity.supportFragmentManager.findFragmentByTag("CHOOSE_BONUS_DIALOG_TAG") == null }
            assertEquals(bonus, field(7).text)
        }
        idleUntil { view.requireViewById<android.view.View>(R.id.registrationButton).isEnabled }
        assertTrue(view.requireViewById<android.view.View>(R.id.registrationButton).isEnabled)
        // The button shows a word.
        assertTrue(view.requireViewById<android.widget.TextView>(R.id.registrationButton).text.isNotEmpty())
        view.requireViewById<android.view.View>(R.id.registrationButton).performClick()
        if (sent) {
            idleUntil { view.requireViewById<android.view.View>(R.id.progress).visibility == android.view.View.VISIBLE }
            idleUntil { view.requireViewById<android.view.View>(R.id.progress).visibility != android.view.View.VISIBLE }
        } else org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        return shown() as RegistrationFormFragment
    }

    /** Opens the registration form from the program's start through the login screen's registration button; gives the form. */
    private fun openForm(): RegistrationFormFragment {
        val activity = launchApp().also { controller = it }.get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val router = activity.getRouter()
        commandQueueOf(router).apply { add(EventEntry(EventNames, LoginCommand)) }.forEach { router.processCommand(it.name, it.command) }
        idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
        shown()!!.requireView().requireViewById<android.view.View>(R.id.registerButton).performClick()
        idleUntil { shown() is RegistrationFormFragment && shown()?.view?.findViewById<RecyclerView>(R.id.recycler)?.childCount ?: 0 > 2 }
        return shown() as RegistrationFormFragment
    }

    @Test
    fun backFromAFilledFormAsksFirstAndOnlyItsInterruptButtonLeavesToTheLoginScreen() {
        server.connectApplication()
        val form = openForm()
        val shown = form.requireActivity().supportFragmentManager.let { { it.findFragmentById(android.R.id.content) } }
        (form.requireView().requireViewById<RecyclerView>(R.id.recycler).getChildAt(0) as DsTextField).text = "ivy@example.org"
        val question = { form.childFragmentManager.fragments.filterIsInstance<GameConstants>().singleOrNull() }
        val button = { pick: (DialogView2) -> android.view.View -> pick(question()!!.requireDialog().findViewById<android.view.View>(R.id.alertDialogRoot) as DialogView2).performClick() }

        // The system back asks first; cancel keeps the form, the interrupt button closes it.
        form.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { question()?.dialog != null }
        button { it.negativeButton }
        idleUntil { question() == null }
        assertEquals(null, question())
        assertTrue(shown() is RegistrationFormFragment)
        form.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { question()?.dialog != null }
        button { it.positiveButton }
        idleUntil { shown() is AuthLoginFragment }
        assertTrue(shown() is AuthLoginFragment)
    }

    @Test
    fun theLoginScreensRegistrationButtonRegistersAndTheSuccessSheetSignsTheNewUserIn() {
        val graph = server.connectApplication()
        val form = registerThroughTheForm("bob@example.org", "secret2")
        val success = { form.childFragmentManager.findFragmentByTag("RegistrationSuccessDialog") as RegistrationSuccessDialog? }
        idleUntil { success()?.view != null }
        val shown = form.requireActivity().supportFragmentManager.let { { it.findFragmentById(android.R.id.content) } }
        val sheet = success()!!.binding
        assertEquals("secret2", sheet.password.text.toString())

        // The sheet's login button: the login screen signs the new account in with its id and password.
        sheet.nextButton.performClick()
        idleUntil { shown() is MainFragment }

        assertTrue(shown() is MainFragment)
        assertTrue(graph.userSession.hasValidSession())
        assertEquals(sheet.login.text.toString(), graph.userSession.userId().toString())
    }

    @Test
    fun theFormsOtherPickersFollowTheChosenCountryAndRegionAndTheirChoicesAreSentWithTheRegistration() {
        server.addCountry("AT", "Austria", "43", "de_AT")
        server.addCountry("BE", "Belgium", "32", "nl_BE")
        server.offer("region", 1, 10, "Tyrol")
        server.offer("region", 2, 20, "Flanders")
        server.offer("region", 2, 21, "Wallonia")
        server.offer("city", 20, 200, "Ghent")
        server.offer("city", 21, 210, "Namur")
        server.offer("currency", 2, 5, "Euro")
        server.offer("document", 2, 7, "Passport")
        server.connectApplication()
        val offered = mutableListOf<List<String>>()
        val form = registerThroughTheForm("fay@example.org", "secret6", "Belgium", "Flanders", "Ghent", "Euro", "Passport", offered = offered)
        idleUntil { form.childFragmentManager.findFragmentByTag("RegistrationSuccessDialog") != null }

        // Only Belgium's regions were offered (Tyrol is Austria's) and only Flanders' cities; the currency brought its default bonus.
        assertEquals(listOf("Flanders", "Wallonia"), offered[1])
        assertEquals(listOf("Ghent"), offered[2])
        assertEquals(listOf("2", "20", "200", "5", "7", "1"), listOf("CountryId", "RegionId", "CityId", "CurrencyId", "DocumentTypeId", "BonusId").map { server.registeredChoices["fay@example.org/$it"] })
    }

    @Test
    fun aPickerSheetMadeAgainWithTheActivityStillGivesTheChosenCountryToTheForm() {
        server.addCountry("BE", "Belgium", "32", "nl_BE")
        server.connectApplication()
        openForm()
        val fields = { (controller!!.get().supportFragmentManager.findFragmentById(android.R.id.content) as RegistrationFormFragment).requireView().requireViewById<RecyclerView>(R.id.recycler) }
        val picker = { controller!!.get().supportFragmentManager.findFragmentByTag("PickerDialogFragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        (fields().getChildAt(2) as DsTextField).textView.performClick()
        idleUntil { (picker()?.childCount ?: 0) > 0 }
        // A theme or language change makes the activity again: the sheet comes back, and its pick still reaches the form.
        controller!!.recreate()
        idleUntil { (picker()?.childCount ?: 0) > 0 }
        (0 until picker()!!.childCount).map { picker()!!.getChildAt(it) as android.widget.TextView }.first { it.text.toString() == "Belgium" }.performClick()
        idleUntil { (fields().getChildAt(2) as DsTextField).text == "Belgium" }
        assertEquals("Belgium", (fields().getChildAt(2) as DsTextField).text)
    }

    @Test
    fun theFormsBonusFieldOpensTheChooserWhoseChosenBonusIsSentWithTheRegistrationAndThePromoCode() {
        server.addCountry("BE", "Belgium", "32", "nl_BE")
        server.offer("currency", 1, 5, "Euro")
        server.connectApplication()
        val offered = mutableListOf<List<String>>()
        val form = registerThroughTheForm("gil@example.org", "secret7", "Belgium", "", "", "Euro", offered = offered, bonus = "No bonus", promoCode = "WELCOME_10")
        idleUntil { form.childFragmentManager.findFragmentByTag("RegistrationSuccessDialog") != null }

        // The chooser listed the server's bonuses with the currency's default one marked; the other one was sent.
        assertEquals(listOf("Welcome bonus*", "No bonus"), offered.last())
        assertEquals("2", server.registeredChoices["gil@example.org/BonusId"])
        assertEquals("WELCOME_10", server.registeredChoices["gil@example.org/PromoCode"])
    }

    @Test
    fun aPromoCodeWithOtherSignsThanLettersDigitsAndUnderscoresIsMarkedAndNothingIsSent() {
        server.connectApplication()
        val form = registerThroughTheForm("hal@example.org", "secret8", promoCode = "10%", sent = false)
        val promo = form.requireView().requireViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(8)!!.itemView as DsTextField
        idleUntil { promo.isError }

        assertTrue(promo.isError)
        assertEquals(null, server.login("hal@example.org", "secret8"))
    }

    @Test
    fun aRequiredCaptchaIsSolvedOnTheDeviceButAWrongAnswerIsRefused() {
        val graph = server.connectApplication()
        server.requireCaptcha()
        val form = registerThroughTheForm("eve@example.org", "secret3")
        idleUntil { form.childFragmentManager.findFragmentByTag("RegistrationSuccessDialog") != null }
        assertTrue(server.login("eve@example.org", "secret3") != null)

        val fields = mapOf("Email" to JsonPrimitive("mal@example.org"), "Password" to JsonPrimitive("secret4"))
        try {
            runBlocking { graph.registrationUseCase.register(RegistrationType.FULL, fields, PowWrapper("c1", "000")) }
            fail()
        } catch (e: ServerException) {
            assertEquals("Wrong captcha", e.message)
        }
    }

    @Test
    fun aTakenLoginShowsTheServersTextAtThePassword() {
        server.connectApplication()
        server.register("bob@example.org", "old", 0.0)
        val form = registerThroughTheForm("bob@example.org", "secret2")
        val password = form.requireView().requireViewById<RecyclerView>(R.id.recycler).getChildAt(1) as DsTextField
        idleUntil { password.isError }

        assertTrue(password.isError)
        assertEquals(null, server.login("bob@example.org", "secret2"))
    }
}
