package app.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Casino lobby: the games and banners the stand-in holds reach the app through its own graph. */
@RunWith(RobolectricTestRunner::class)
class LobbyGamesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun lobbyListsTheServersGamesAndBannersOfTheAskedKind() = runBlocking {
        server.publishBanner(5, "Spin week", 9)
        server.publishBanner(6, "Top banner", 24)
        val services = server.connectApplication().serviceGenerator

        val games = services.getService(GamesApi::class).getGames(emptyMap(), CacheTag("lobby")).unwrap().games
        val banners = services.getService(BannersApi::class).getBanners(99, 0, "9", "en", 42, 58, "application/json").unwrap()

        assertEquals(listOf("Lucky Card", "Wheel of Fortune", "Scratch Card"), games!!.map { it.name })
        assertEquals(listOf(BannerItem(5, "Spin week", type = 9)), banners)
    }
}
