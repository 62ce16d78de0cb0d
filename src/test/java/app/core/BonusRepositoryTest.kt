package app.core

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.CasinoServer

/** Gifts and bonuses: the app's bonus repository against the casino stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BonusRepositoryTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun bonusesOfTheAskedKindComeBackAsBetData() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net", Context.MODE_PRIVATE)
        prefs.edit().clear().putString("SAFE_DOMAIN", server.domain()).commit()
        DomainConfig.currentDomain = ""
        val session = UserSessionStore(prefs)
        val user = server.register("ann", "secret", 10.0)
        val (token, refresh) = server.login("ann", "secret")
        session.save(TokenResponse(token, refresh))
        val freeBet = server.grantBonus("ann", 7, BetAvailability.FREE_BET.ordinal, "Free bet in Lucky Card")
        server.grantBonus("ann", 8, BetAvailability.FREE_SPIN.ordinal, "Ten free spins")
        val generator = ServiceGenerator(
            ApiClientFactory(HttpClientConfigurator({ ProxySettings() }, 35), ServiceGenerator.json),
            listOf(SafeDomainInterceptor({ true }, DomainResolver(prefs, { false }, {}))),
        )
        val repository = BonusRepository(generator.getService(BonusApi::class), session, { user.id }, { "en" })

        val bonuses = repository.getBonuses(BetAvailability.FREE_BET.ordinal, true)

        assertEquals(listOf(BetData(freeBet, BetAvailability.FREE_BET, 7, "Free bet in Lucky Card")), bonuses)
        assertEquals(2, repository.getBonuses(0, false).size)
    }
}
