package app.core

import android.app.Application
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CasinoServer

/** Cashback: the games cashback view model over the loyalty service of the casino stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashbackViewModelTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun viewModel(accountId: Long): CashbackViewModel {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net", Context.MODE_PRIVATE)
        prefs.edit().clear().putString("SAFE_DOMAIN", server.domain()).commit()
        DomainConfig.currentDomain = ""
        val session = UserSessionStore(prefs)
        server.register("ann", "secret", 10.0)
        val (token, refresh) = server.login("ann", "secret")
        session.save(TokenResponse(token, refresh))
        val api = ServiceGenerator(
            ApiClientFactory(HttpClientConfigurator({ ProxySettings() }, 35), ServiceGenerator.json),
            listOf(SafeDomainInterceptor({ true }, DomainResolver(prefs, { false }, {}))),
        ).getService(LoyaltyApi::class)
        return CashbackViewModel(GetCashbackUseCase(api, session) { "en" }, PayCashbackUseCase(api, session) { "en" }, { accountId }, CashbackParams(true), kotlinx.coroutines.flow.MutableStateFlow(true), AppRouter())
    }

    private fun payOutAndWait(viewModel: CashbackViewModel): PayOutCashBackState {
        viewModel.payOut()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.payOutState.value == PayOutCashBackState.Idle && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.payOutState.value
    }

    @Test
    fun collectedCashbackIsShownAndPaidOutToTheBalance() {
        val viewModel = viewModel(1)
        server.accrueCashback("ann", 200.0)

        runBlocking { viewModel.onCashbackLoaded(viewModel.interactor.cashbackFlow().first()) }
        assertEquals(2.0, viewModel.cashbackSum.value!!.sum!!, 1e-9)
        assertEquals(CashbackState.CAN_PAY_OUT, viewModel.cashbackState.value)

        assertEquals(PayOutCashBackState.Paid, payOutAndWait(viewModel))
        assertEquals(12.0, server.balance("ann"), 1e-9)
        assertEquals(CashbackState.NO_MONEY, viewModel.cashbackState.value)
    }

    @Test
    fun aRefusedPayOutKeepsTheSum() {
        val viewModel = viewModel(1)
        assertEquals(PayOutCashBackState.Failed("No cashback to pay"), payOutAndWait(viewModel))
        assertEquals(10.0, server.balance("ann"), 1e-9)
    }
}
