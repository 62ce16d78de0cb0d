package app.core

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** What the proxy settings screen reads from the root graph. */
interface ProxySettingsDependencies {
    val proxyRepository: ProxyRepository
    val errorHandler: CrashReporter
    val connectionChecker: ProxyConnectionChecker
    val dispatchers: DispatcherProvider
    val tracker: AnalyticsTracker
    val settingsStorage: ProxySettingsStorage
    val resourceManager: ResourceProvider
    val logger: AnalyticsTracker
}

/** The client and call of the last proxy check, and who is told when the proxy settings change. */
class ProxyRepository {
    @Volatile var client: OkHttpClient? = null
    @Volatile var session: Call? = null
    val listeners = CopyOnWriteArrayList<(() -> Unit)?>()
}

/** The user's proxy settings, kept in the app's preferences; every client built reads them from here. */
class ProxySettingsStorage(private val preferences: SharedPreferences) : ClientSettings {
    override fun get(): ProxySettings = ProxySettings(
        preferences.getBoolean("PROXY_ENABLED", false),
        ProxyType.valueOf(preferences.getString("PROXY_TYPE", null) ?: ProxyType.HTTP.name),
        preferences.getString("PROXY_HOST", null).orEmpty(),
        preferences.getInt("PROXY_PORT", 0),
        preferences.getString("PROXY_LOGIN", null).orEmpty(),
        preferences.getString("PROXY_PASSWORD", null).orEmpty(),
    )

    fun save(settings: ProxySettings) {
        preferences.edit().putBoolean("PROXY_ENABLED", settings.enabled).putString("PROXY_TYPE", settings.type.name)
            .putString("PROXY_HOST", settings.host).putInt("PROXY_PORT", settings.port)
            .putString("PROXY_LOGIN", settings.login).putString("PROXY_PASSWORD", settings.password).apply()
    }
}

/** Checks a proxy by calling the casino server's host through a client that uses it; a failed call throws. */
class ProxyConnectionChecker(private val configurator: HttpClientConfigurator, private val preferences: SharedPreferences) {
    fun check(settings: ProxySettings, repository: ProxyRepository) {
        val builder = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
        configurator.applyProxySettings(builder, settings)
        val client = builder.build().also { repository.client = it }
        val host = preferences.getString("SAFE_DOMAIN", null)?.takeIf { it.isNotEmpty() } ?: ServiceGenerator.BASE_URL
        val call = client.newCall(Request.Builder().url(host).build()).also { repository.session = it }
        // Any answer of the server means the proxy passes calls through.
        call.execute().close()
    }
}

/** Loads, checks and saves the proxy settings the screen edits. */
class ProxyInteractor(
    private val repository: ProxyRepository,
    private val storage: ProxySettingsStorage,
    private val dispatchers: DispatcherProvider,
    private val checker: ProxyConnectionChecker,
) {
    fun load(): ProxySettingsModel = storage.get().run { ProxySettingsModel(enabled, type, host, port, login, password) }

    fun save(spec: ProxySettingsModel) = storage.save(spec.toSettings())

    suspend fun check(spec: ProxySettingsModel) = withContext(dispatchers.io()) { checker.check(spec.toSettings(), repository) }

    private fun ProxySettingsModel.toSettings() = ProxySettings(enabled, proxyType, server, port, username, password)
}

class ProxyInteractorFactory(
    private val repository: Provider<*>,
    private val storage: Provider<*>,
    private val dispatchers: Provider<*>,
    private val checker: Provider<*>,
    private val index: Int,
) : Provider<ProxyInteractor> {
    override fun get() = ProxyInteractor(
        repository.get() as ProxyRepository, storage.get() as ProxySettingsStorage,
        dispatchers.get() as DispatcherProvider, checker.get() as ProxyConnectionChecker,
    )
}
