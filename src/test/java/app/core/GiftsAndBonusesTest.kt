package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Gifts and bonuses: the screen's view model, made by the Application's gifts graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftsAndBonusesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun signedInViewModel(): CasinoNavigator {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val gifts = (RuntimeEnvironment.getApplication() as GiftsComponentProvider).giftsComponent()
        return ViewModelProvider(ViewModelStore(), gifts.routerProvider.get())[CasinoNavigator::class.java]
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun CasinoNavigator.loadedBonuses(): List<String> {
        loadBonuses()
        awaitUntil { bonusesFlow.value is LoadStateGetAllBonuses.Success }
        return (bonusesFlow.value as LoadStateGetAllBonuses.Success).bonuses.map { it.description }
    }

    @Test
    fun bonusesAreShownTakenAndRefused() {
        val viewModel = signedInViewModel()
        val actions = mutableListOf<BonusAction>()
        viewModel.viewModelScope.launch { viewModel.bonusActionFlow.collect { actions += it } }
        val freeBet = server.grantBonus("ann", 1, BetAvailability.FREE_BET.ordinal, "Free bet in Lucky Card")
        val spins = server.grantBonus("ann", 2, BetAvailability.FREE_SPIN.ordinal, "Ten free spins")
        assertEquals(listOf("Free bet in Lucky Card", "Ten free spins"), viewModel.loadedBonuses())

        viewModel.onBonusAction(GameListAction.BONUS_ACTIVATE, freeBet)
        viewModel.onBonusAction(GameListAction.DELETE, spins)
        viewModel.onDeleteBonusConfirmed()
        awaitUntil { actions.size == 2 }

        assertEquals(listOf(BonusAction.Refresh, BonusAction.Refresh), actions)
        assertEquals(1, server.bonusStatus("ann", freeBet))
        assertNull(server.bonusStatus("ann", spins))
        assertEquals(listOf("Free bet in Lucky Card"), viewModel.loadedBonuses())
    }

    @Test
    fun aPromoCodeGrantsItsBonusOnce() {
        val viewModel = signedInViewModel()
        server.addPromocode("GIFT10", 3, BetAvailability.FREE_SPIN.ordinal, "Ten free spins")

        viewModel.activatePromocode("GIFT10")
        awaitUntil { viewModel.usePromoFlow.value != LoadStateUsePromocode.Initial }
        assertEquals(LoadStateUsePromocode.Success(PromocodeResult("Ten free spins")), viewModel.usePromoFlow.value)
        assertEquals(listOf("Ten free spins"), viewModel.loadedBonuses())

        viewModel.activatePromocode("GIFT10")
        awaitUntil { viewModel.usePromoFlow.value is LoadStateUsePromocode.Error }
        assertEquals(LoadStateUsePromocode.Error("The promo code was already used"), viewModel.usePromoFlow.value)

        // With the server out of reach the code's state ends in an error, as a refusal's does.
        val refused = viewModel.usePromoFlow.value
        server.stop()
        viewModel.activatePromocode("GIFT10")
        awaitUntil { viewModel.usePromoFlow.value != refused }
        assertTrue(viewModel.usePromoFlow.value.let { it is LoadStateUsePromocode.Error && it != refused })
    }
}
