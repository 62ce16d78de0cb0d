package app.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.CasinoServer

/** The app's repository and client chain against the casino stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoClientTest {
    private val server = CasinoServer(0).start()
    private lateinit var prefs: SharedPreferences
    private lateinit var session: UserSessionStore
    private val reported = mutableListOf<Throwable>()
    private var online = true
    private val prophylaxis = ProphylaxisConfigSource()

    @Before
    fun setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net", Context.MODE_PRIVATE)
        prefs.edit().clear().putString("SAFE_DOMAIN", server.domain()).commit()
        DomainConfig.currentDomain = ""
        session = UserSessionStore(prefs)
    }

    @After
    fun tearDown() = server.stop()

    private fun services(): ServiceGenerator {
        lateinit var generator: ServiceGenerator
        val store = ScreenConfigStore(session, lazy { generator.getService(RefreshTokenService::class) })
        generator = ServiceGenerator(
            ApiClientFactory(HttpClientConfigurator({ ProxySettings() }, 35), ServiceGenerator.json),
            listOf(
                SafeDomainInterceptor({ online }, DomainResolver(prefs, { reported.add(it); false }, {})),
                ProphylaxisStatusInterceptor(prophylaxis),
                TokenRefreshInterceptor(store, AuthTokenSource(session, PreferencesHolder(prefs, null))),
            ),
        )
        return generator
    }

    private fun signIn() {
        server.register("ann", "secret", 50.0)
        val (token, refresh) = server.login("ann", "secret")
        session.save(TokenResponse(token, refresh))
    }

    private fun repository() = services().let { CoefTokenRepository(it.getService(CoefApi::class), session) }

    @Test
    fun expiredTokenIsRefreshedOnceAndCallRetried() = runBlocking {
        signIn()
        val repository = repository()
        val before = session.provide()
        server.expireSessions()
        assertEquals("Lucky Card", repository.fetchWithToken(1))
        assertNotEquals(before, session.provide())
        // The refreshed token keeps working for the next calls.
        assertEquals("Scratch Card", repository.fetchWithToken(3))
    }

    @Test
    fun refusedEnvelopeThrowsWithServerCode() {
        val json = """{"Error":"Token expired","ErrorCode":"TokenExpiredError","Success":false,"Value":null}"""
        val response = ServiceGenerator.json.decodeFromString(
            ApiResponse.serializer(kotlinx.serialization.serializer<String>(), ApiError.serializer()), json)
        try {
            response.unwrap()
            fail()
        } catch (e: ServerException) {
            assertEquals("Token expired", e.message)
            assertEquals(ApiError.TokenExpiredError, e.errorCode)
        }
    }

    @Test
    fun missingRefreshTokenFailsBeforeSending() = runBlocking {
        signIn()
        prefs.edit().remove(UserSessionStore.REFRESH_TOKEN).commit()
        try {
            repository().fetchWithToken(1)
            fail()
        } catch (e: MissingTokenException) {
            assertTrue(e.message!!.startsWith("Reason: REFRESH_TOKEN_EMPTY"))
        }
    }

    @Test
    fun withoutSavedDomainTheFailureIsReportedAndPrimaryHostKept() = runBlocking {
        signIn()
        prefs.edit().remove("SAFE_DOMAIN").commit()
        try {
            repository().fetchWithToken(1)
            fail()
        } catch (e: java.io.IOException) {
        }
        assertTrue(reported.single().cause is MissingSafeDomainException)
    }

    @Test
    fun duringProphylaxisOnlyStatusCallsGoOut() = runBlocking {
        signIn()
        prophylaxis.state.value = ProphylaxisData(0L, 0L, 1L)
        val generator = services()
        try {
            CoefTokenRepository(generator.getService(CoefApi::class), session).fetchWithToken(1)
            fail()
        } catch (e: retrofit2.HttpException) {
            assertEquals(2288, e.code())
        }
        val status = okhttp3.Request.Builder().url(ServiceGenerator.BASE_URL + "ProphylaxisStatus/v2/mobile").build()
        // The stand-in answers it (401: the call carries no token), so it was not answered locally.
        assertEquals(401, generator.client.newCall(status).execute().use { it.code })
    }

    @Test
    fun proxyIsSetOnlyWithHostAndPort() {
        val configurator = HttpClientConfigurator({ ProxySettings() }, 35)
        val direct = okhttp3.OkHttpClient.Builder().also {
            configurator.applyProxySettings(it, ProxySettings(enabled = true, host = " ", port = 8080))
        }.build()
        assertEquals(null, direct.proxy)
        val proxied = okhttp3.OkHttpClient.Builder().also {
            configurator.applyProxySettings(it, ProxySettings(enabled = true, type = ProxyType.SOCKS, host = "proxy.local", port = 1080))
        }.build()
        assertEquals(java.net.Proxy.Type.SOCKS, proxied.proxy!!.type())
        assertEquals("proxy.local", (proxied.proxy!!.address() as java.net.InetSocketAddress).hostString)
    }

    @Test
    fun offlineRequestFailsWithoutReachingServer() = runBlocking {
        signIn()
        online = false
        try {
            repository().fetchWithToken(1)
            fail()
        } catch (e: UnknownHostException) {
            assertTrue(e.message!!.startsWith("https://primary-host.example/"))
        }
    }
}
