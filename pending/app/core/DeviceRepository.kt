/*
 * Wraps device-management calls to a remote DeviceApi. Each method gets a fresh DeviceApi from
 * apiFactory and sends the request; most of them use a token from tokenProvider. deleteUserKeys
 * fetches approvals and transforms them. If the call fails with HTTP 403, it first purges that
 * user's cached key pair and then rethrows. updateDeviceName and updateDeviceLabel run in two
 * steps: they first obtain a guid and secret (through register or unregister), then encrypt the
 * new value with that secret and send it in an update request.
 */
package app.core

import android.content.Context

class DeviceRepository(
    context: Context,
    environmentConfig: EnvironmentConfig,
    val apiProvider: ItemsHolder3,
    val keyStore: KeyStore,
    val cryptoHelper: CryptoHelper,
    httpClientProvider: HttpClientProvider,
    deviceInfo: DeviceInfo2,
    val tokenProvider: TokenProvider,
    val userIdProvider: DeviceInfoProvider,
    componentFactory: ComponentFactory5,
    coroutineIo: CoroutineIo,
    val sessionStore: CouponMappers,
    analyticsTracker: AnalyticsTracker,
    urlResolver: UrlResolver,
) : DeviceDataSource {

    /**
     * Invoked again inside every method and cast to DeviceApi; a result of any other type throws
     * ClassCastException there.
     */
    val apiFactory = ResolverFunction(urlResolver, 26)

    override suspend fun deleteUserKeys(i: String): Any? {
        // runCatching captures failures from both the token fetch and the request, so the 403
        // cleanup below runs before the error reaches the caller.
        val result = runCatching {
            val api = this.apiFactory.invoke() as DeviceApi
            val s = this.tokenProvider.token()
            val b = api.getApprovals(s, "application/vnd.xenvelop+json")
            LocaleTagMapper.transform(b.body(), ComposeLambda3(7, this, i))
        }
        val e = result.exceptionOrNull()
        // On HTTP 403 the stored key pair of this user is dropped
        if (e != null && e is ApiErrorException && e.statusCode == 403) {
            val session = this.sessionStore.keysHolder as SessionStoreHolder
            val cache = session.keyPairCache.value
            // For i = "42" the preferences key is "USER_KEYS_PAIR_KEY_42"; both the persisted
            // entry and the in-memory cache entry are removed so neither copy survives.
            val key = "USER_KEYS_PAIR_KEY_" + i
            cache.storage.sharedPreferences.value.edit().remove(key).apply()
            cache.cache.remove(i)
        }
        // Rethrows the original exception, the 403 one included, after the cleanup, so callers
        // still see the failure.
        return result.getOrThrow()
    }

    override suspend fun listDevices(): List<AuthSessionsHistoryModel> {
        // Read once before mapping, so every registration is compared against the same guid.
        val currentGuid = this.userIdProvider.appGuid()
        val api = this.apiFactory.invoke() as DeviceApi
        val registrations = api.getRegistrations(this.tokenProvider.token()).body()
        val res = registrations.map {
            // A registration without a guid throws NullPointerException here and aborts the whole
            // list.
            val guid = it.guid!!
            val name = it.name ?: ""
            val country = it.country ?: ""
            val model = it.model ?: ""
            // Maps the server's platform id to an OS type
            val osType = when (it.platformId) {
                1 -> OsType.OS_ANDROID
                13 -> OsType.OS_IOS
                31, 37 -> OsType.OS_MAC
                27, 29 -> OsType.OS_WINDOWS
                else -> OsType.OS_UNKNOWN
            }
            // The sixth argument is true only for the entry whose guid equals this app's guid; a
            // missing date becomes 0L.
            AuthSessionsHistoryModel(guid, name, country, model, osType, currentGuid == guid, it.date ?: 0L)
        }
        return res.sortedWith(SortComparator(12))
    }

    override suspend fun fetchToken(caughtException: PowWrapper, s: String, s2: String): String? {
        val api = this.apiFactory.invoke() as DeviceApi
        val response = api.requestToken(
            "1.0",
            TokenRequest(
                s,
                ClientWrapper(caughtException)
            ),
            s2,
        )

        // For ACCESS_ERROR and SUCCESS_ERROR the result comes from response.data, and a null there
        // throws; every other status returns the body.
        return when (response.status) {
            ResponseStatus.ACCESS_ERROR, ResponseStatus.SUCCESS_ERROR -> response.data!!
            else -> response.body()
        }
    }

    override suspend fun unregisterDevice(s: String): UnregisterResult {
        val api = this.apiFactory.invoke() as DeviceApi
        val res = api.unregister(
            this.tokenProvider.token(),
            "application/vnd.xenvelop+json",
            UnregisterRequest(
                s
            )
        )
        val resp = res.body()
        // A missing guid or secret becomes an empty string rather than null.
        return UnregisterResult(resp.guid.orEmpty(), resp.secret.orEmpty())
    }

    override suspend fun fetchRegistration(token: String, userId: String): UnregisterResult {
        val api = this.apiFactory.invoke() as DeviceApi
        val res = api.register(
            token,
            "application/vnd.xenvelop+json",
            RegistrationRequest(
                userId
            )
        )
        val resp = res.body()
        return UnregisterResult(
            resp.guid.orEmpty(),
            resp.secret.orEmpty()
        )
    }

    override suspend fun updateDeviceName(i: String): Any? {
        val tokens = this.tokenProvider
        val s = tokens.token()
        val s2 = this.userIdProvider.appGuid()
        // Registers with the current token and app guid to get the guid and secret that the
        // encryption below depends on.
        val registration = this.fetchRegistration(s, s2)
        val guid = registration.guid
        val encrypted = this.sessionStore.encrypt(i, registration.secret)
        val data = DeviceUpdateRequest(
            guid,
            encrypted
        )
        // token() is called again for the update rather than reusing s.
        val required = (this.apiFactory
            .invoke() as DeviceApi).updateDevice(
                tokens.token(),
                data,
                "application/vnd.xenvelop+json",
            )
        return required
    }

    override suspend fun updateDeviceLabel(i: String, s: String): Any? {
        // Unregistering s supplies the guid and secret used to encrypt the label.
        val data = this.unregisterDevice(s)
        val encrypted = this.sessionStore.encrypt(i, data.secret)
        val updated = DeviceUpdateRequest(
            data.guid,
            encrypted
        )
        val actual = (this.apiFactory
            .invoke() as DeviceApi).updateDevice(
                this.tokenProvider.token(),
                updated,
                "application/vnd.xenvelop+json"
            )
        return actual
    }
}
