package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.CasinoServer

/** Casino lobby: the games and banners the stand-in holds reach the app through its own graph. */
@RunWith(RobolectricTestRunner::class)
class LobbyGamesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun lobbyListsTheServersGamesAndBannersOfTheAskedKind() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putString("SAFE_DOMAIN", server.domain()).commit()
        DomainConfig.currentDomain = ""
        server.publishBanner(5, "Spin week", 9)
        server.publishBanner(6, "Top banner", 24)
        val services = app.appComponent().serviceGenerator

        val games = services.getService(GamesApi::class).getGames(emptyMap(), CacheTag("lobby")).unwrap().games
        val banners = services.getService(BannersApi::class).getBanners(99, 0, "9", "en", 42, 58, "application/json").unwrap()

        assertEquals(listOf("Lucky Card", "Wheel of Fortune", "Scratch Card"), games!!.map { it.name })
        assertEquals(listOf(BannerItem(5, "Spin week", type = 9)), banners)
    }
}
