package app.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import org.galtalin.app_update.api.presentation.AppUpdateScreenParams
import com.github.terrakok.cicerone.Screen

/** The app's state for the start flow; [AppStartupCoroutine.step1] branches on the ordinal. */
enum class GameProvidersPreviewAppState {
    ACTIVE,
    ACTIVE_AUTHORIZED,
    REF_BLOCKED,
    REF_BLOCKED_AUTHORIZED,
    LOCATION_BLOCKED,
    LOCATION_BLOCKED_AUTHORIZED,
    LOCATION_BLOCKED_NEEDS_AUTHORIZATION,
    UNCHECKED,
}

/** Asks the server whether the app is blocked for this user and why. */
class AppStateRepository(private val services: ServiceGenerator, private val session: UserSessionStore) {
    suspend fun getState(): GameProvidersPreviewAppState {
        val block = services.getService(BlockApiService::class).getBlock().unwrap()
        val authorized = session.hasValidSession()
        return when {
            block.blocked != true -> if (authorized) GameProvidersPreviewAppState.ACTIVE_AUTHORIZED else GameProvidersPreviewAppState.ACTIVE
            block.reason == "REF_BLOCKED" -> if (authorized) GameProvidersPreviewAppState.REF_BLOCKED_AUTHORIZED else GameProvidersPreviewAppState.REF_BLOCKED
            authorized -> GameProvidersPreviewAppState.LOCATION_BLOCKED_AUTHORIZED
            else -> GameProvidersPreviewAppState.LOCATION_BLOCKED_NEEDS_AUTHORIZATION
        }
    }
}

/** Reads the published release and tells whether this build (major [BUILD]) must or may update. */
class AppUpdateRepository(private val services: ServiceGenerator) {
    suspend fun checkUpdateSuspend(): AppUpdateModel {
        val request = Request.Builder().url(ServiceGenerator.BASE_URL + RELEASE_PATH).build()
        val body = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            services.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("Release check answered ${response.code}")
                response.body!!.string()
            }
        }
        val element = ServiceGenerator.json.parseToJsonElement(body).jsonObject["versionV2Response"]
        val release = element?.let { ServiceGenerator.json.decodeFromJsonElement(VersionV2Response.serializer(), it) }
            ?: return AppUpdateModel("", "0.0.0", false, false)
        val latest = release.version.orEmpty()
        val force = release.forceUpdateBuilds.orEmpty().contains(BUILD) || major(release.minVersion) > BUILD
        return if (force || major(latest) > BUILD) AppUpdateModel(release.updateUrl.orEmpty(), latest, force, false)
        else AppUpdateModel("", "0.0.0", false, false)
    }

    private fun major(version: String?): Int = version?.substringBefore('.')?.toIntOrNull() ?: 0

    companion object {
        const val BUILD = 58
        const val RELEASE_PATH = "releases_android/SampleApp/ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}

/** Screens the start flow may open. */
fun interface AppUpdateScreenFactory { fun getAppUpdateScreen(params: AppUpdateScreenParams): Screen }
fun interface GeoBlockScreenProvider { fun authorizationContainerScreen(): Screen }

/** Loads the signed-in user's profile from the server. */
class ProfileLoader(private val services: ServiceGenerator, private val session: UserSessionStore, private val language: LanguageHolder) {
    suspend fun getProfileWithoutRetry(): ProfileInfoResponse =
        services.getService(UserDataApi::class)
            .getUserData(session.provide(), language.currentLanguage(), 0, 0, 0)
            .unwrap()
}

/** The language the app asks the server's texts in: the one [AppSettings] keeps. */
class LanguageHolder(private val settings: AppSettings) {
    fun currentLanguage(): String = settings.language
}

/** What crash reports are tagged with: the app's language and this install's id. */
class ReportInfo(private val guid: () -> String, private val language: LanguageHolder) {
    fun language(): String = language.currentLanguage()

    fun appGuid(): String = guid()
}

/** Finds the host to talk to: the saved SAFE_DOMAIN. */
class DomainChecker(private val preferences: android.content.SharedPreferences) {
    fun resolveDomain(): String =
        preferences.getString(SAFE_DOMAIN, null)?.takeIf { it.isNotEmpty() }
            ?: throw MissingSafeDomainException(ServiceGenerator.BASE_URL)

    private companion object {
        const val SAFE_DOMAIN = "SAFE_DOMAIN"
    }
}

/** Values kept in the preference file named by the caller. */
class SettingsStorage(private val context: android.content.Context) {
    fun put(key: String, value: String, name: String) =
        context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply()
}

/** Builds the services the app calls first, so they are ready once the host is known. */
class ServiceWarmUp(private val services: ServiceGenerator) {
    fun warmUp() {
        services.getService(BlockApiService::class)
        services.getService(UserDataApi::class)
        services.getService(GeoRegionApi::class)
    }
}

/** A preview entry the games' status came with. */
class PreviewBanner(val code: Int, val enabled: Boolean)

/** Values cached under keys; [clear] with null drops them all. */
class PreviewCache<T>(val mutableData: MutableMap<String, T> = ConcurrentHashMap()) {
    fun clear(key: String?) {
        if (key == null) mutableData.clear() else mutableData.remove(key)
    }
}

/** What the games' preview loaded last: its banners and the server's status answers. */
class GamesPreviewScenario {
    val bonusCache = AtomicReference<List<PreviewBanner>?>(null)
    val remoteSource = PreviewCache<Any>()
    val serviceStatusSource = PreviewCache<ServiceErrorType>()

    fun readServiceStatus(): ServiceErrorType =
        serviceStatusSource.mutableData[PREVIEW_KEY] ?: ServiceErrorType.SUCCESS

    companion object {
        const val PREVIEW_KEY = "PreviewServiceStatusLocalDataSource.PREVIEW_KEY"
    }
}

@kotlinx.serialization.Serializable
class GeoIpResponse(val countryCode: String = "")

/** Asks the server which country this device's address is in. */
class GeoIpRepository(private val services: ServiceGenerator, private val language: LanguageHolder) {
    suspend fun updateGeoIp(): GeoIpResponse =
        services.getService(GeoIpApi::class).getGeoIp(language.currentLanguage()).unwrap()
}

/** Start steps whose sources are not in the build yet; the start flow does not run them. */
interface ResultSelector { suspend fun selectItem() }
interface RegistrationTypesSource { suspend fun invoke(); suspend fun getState(): Any }
interface PreviewLoadSource { suspend fun load() }
interface FeatureFlagSource { fun getFlag(): Boolean }
