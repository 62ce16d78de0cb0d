/*
 * Loads game catalogue data and player-specific lists from remote services and maps the responses
 * into app-level items. The token-based calls build a fresh service from apiFactory and fetch a
 * token from tokenProvider on each invocation. fetchGames and fetchAggregatorProviders instead go
 * through lazyApi and throw ApiException when the response code is not zero. Missing response
 * lists become empty lists rather than errors. searchGames and fetchFavorites catch Retrofit HTTP
 * failures and decode the error body with json to raise more specific exceptions.
 */
package app.core

import com.evvelio.casino.data.model.result.AggregatorProvider

class GameRepository(
    env: ComponentEnv,
    private val tokenProvider: TokenProvider,
    private val json: JsonParser,
    private val appConfig: LocaleProvider,
    private val lazyApi: LazyApiHolder,
    private val legacyApi: LegacyApiHolder,
    private val regionProvider: CountryProvider,
) {
    /**
     * Built once per repository, but invoked separately by each token-based method, so every call
     * gets its own service instance.
     */
    private val apiFactory = ApiServiceFactory(env)

    suspend fun fetchProviders(tokenIdentifier: Long, userIdentifier: Long): List<ProviderItem> {
        val scActionManager = apiFactory.invoke()
        val authenticationToken = tokenProvider.getToken()
        // A non-zero tokenIdentifier takes priority, and userIdentifier is only the fallback: (0,
        // 7) sends 7, while (5, 7) sends 5.
        val containerCount = tokenIdentifier.takeIf { it != 0L } ?: userIdentifier
        val localeFilterName = appConfig.language()
        val resultData = scActionManager.getAvailablePlayerBonuses(
            authenticationToken = authenticationToken,
            identifierValue = containerCount,
            languageCode = localeFilterName,
            accountTypeId = 42
        )
        // A null providers list yields an empty result, so callers never receive null.
        return resultData.providers?.map { it.toProviderItem() } ?: emptyList()
    }

    suspend fun fetchCategoryProviders(
        tokenIdentifier: Long,
        reservedFlag: Int,
        userIdentifier: Long,
    ): List<FreespinItem> {
        val scActionManager = apiFactory.invoke()
        val authenticationToken = tokenProvider.getToken()
        val containerCount = tokenIdentifier.takeIf { it != 0L } ?: userIdentifier
        // The int is sent as text, so 3 becomes "3".
        val formattedReservedValue = reservedFlag.toString()
        val resultData =
            scActionManager.getAvailableOffers(authenticationToken, containerCount, formattedReservedValue, 42)
        return resultData.items?.map { it.toFreespinItem() } ?: emptyList()
    }

    suspend fun fetchGames(
        categoryIdentifier: Int,
        providerIdentifier: Int?,
        bonusEnabledState: Boolean,
        extendedBoolean: Boolean,
        presentationMode: String,
        exception: Int?,
    ): List<GameItem> {
        val serviceProductIdentifier = appConfig.buildNumber()
        // This is null when there is no profile or when idCountry is not a whole number, and that
        // null is passed on as number.
        val resultCountry = regionProvider.getProfile()?.idCountry?.toIntOrNull()
        val lang = appConfig.language()
        // False is sent as null rather than false, so only true ever reaches the request's promo
        // argument.
        val stateMode: Boolean? = if (bonusEnabledState) true else null
        val pagingIndex = 2035
        val defaultOrder = 0

        val response = lazyApi
            .api
            .value
            .getGames(
                type = 42,
                categoryIdentifier,
                region = serviceProductIdentifier,
                number = resultCountry,
                size = 99,
                language = lang,
                promo = stateMode,
                poster = pagingIndex,
                name = providerIdentifier,
                global = defaultOrder,
                sum = exception,
                paymentSystemId = GameFilters(),
            )

        // Any code other than 0 is treated as a failure, and a missing message becomes an empty
        // string.
        if (response.code != 0) throw ApiException(response.code, response.message ?: "")

        // With extendedBoolean set, launchValue and presentationValue come from the brand fields,
        // otherwise from the provider and product fields. A missing launchValue becomes -1, while
        // a missing brandId becomes 0. logo is plain concatenation, so "img/" and "a.png" give
        // "img/a.png". Each ribbon flag is true only for an exact list entry, and freeSpin is
        // always false here.
        return response.data?.items.orEmpty().map { game ->
            GameItem(
                id = game.id ?: 0L,
                providerId = game.productId ?: 0L,
                launchValue = (if (extendedBoolean) game.brandId else game.providerId)?.toLong() ?: -1L,
                brandId = game.brandId?.toLong() ?: 0L,
                presentationValue = (if (extendedBoolean) game.brandName else game.productName) ?: "",
                name = game.name ?: "",
                logo = presentationMode + (game.logoUrl ?: ""),
                popular = game.ribbons?.contains("popular") == true,
                new = game.ribbons?.contains("new") == true,
                promo = game.ribbons?.contains("promo") == true,
                needTransfer = game.needTransfer == true,
                bonusWageringBan = game.bonusWageringBan == true,
                freeSpin = false,
                hot = game.ribbons?.contains("hot") == true,
                categoryIds = game.categoryIds ?: emptyList(),
            )
        }
    }

    suspend fun fetchAggregatorProviders(
        currentPage: Int,
        sysID: Int,
        logoBase: String,
        flag: Boolean,
    ): List<AggregatorProvider> {
        val localeFilterName = appConfig.language()
        val resultData = lazyApi.api.value.getProductsByBonusId(
            currentPage = currentPage,
            languageCode = localeFilterName,
            accountTypeId = 42,
            totalPages = 99,
            displayName = null,
            sysID = sysID,
            notify = 0,
            credentials = null,
            activeStatsFilters = GameFilters(),
        )

        // Uses the same failure rule as fetchGames: a non-zero code throws before any mapping
        // happens.
        if (resultData.code != 0) throw ApiException(resultData.code, resultData.message ?: "")

        // grpID and positionInGroup are fixed for every entry. flag chooses imgMob over
        // imgDesktop, and a missing image leaves bannerUrl equal to logoBase.
        return resultData.data?.items.orEmpty().map { provider ->
            AggregatorProvider(
                grpID = 0,
                positionInGroup = 20,
                providerId = provider.id,
                name = provider.name ?: "",
                bannerUrl = logoBase + (if (flag) provider.imgMob else provider.imgDesktop).orEmpty(),
            )
        }
    }

    suspend fun searchGames(
        requestUrl: SearchQuery,
        typeCode: Int,
        userIdentifier: Long,
    ): List<ProviderItem> {
        // A null or non-numeric requestUrl.id is sent as 0, and userIdentifier travels as its
        // decimal string.
        val payload = StatusRequest(
            klass = userIdentifier.toString(),
            needForLogging = typeCode,
            url = requestUrl.id?.toIntOrNull() ?: 0,
        )
        try {
            val scActionManager = apiFactory.invoke()
            val authenticationToken = tokenProvider.getToken()
            val successPayload = scActionManager.changeStatus(authenticationToken, payload)
            return successPayload.providers?.map { it.toProviderItem() } ?: emptyList()
        } catch (failureException: retrofit2.HttpException) {
            // Too many requests: surface the server's message
            if (failureException.code() == 429) {
                // The error body stream can be read only once, so it is read a single time here.
                // An empty or absent body, or one with no message, produces an empty message.
                val failureBody = failureException.response()?.errorBody()?.string()
                val errorMessage = failureBody?.takeIf { it.isNotEmpty() }
                    ?.let { json.decode(ProvidersResponse.serializer(), it).message }
                    ?: ""
                throw RateLimitException(message = errorMessage)
            }
            // Status codes other than 429 are rethrown unchanged, and exceptions that are not
            // HttpException are never caught.
            throw failureException
        }
    }

    suspend fun fetchFavorites(langValue: String, tokenIdentifier: Long, userIdentifier: Long): Favorites {
        try {
            val scActionManager = apiFactory.invoke()
            val authenticationToken = tokenProvider.getToken()
            val containerCount = tokenIdentifier.takeIf { it != 0L } ?: userIdentifier
            val response = scActionManager.usePromocode(authenticationToken, "application/vnd.xenvelop+json",
                PromocodeRequest(containerCount, langValue))
            // Null entries inside favorites are dropped, and a null list gives an empty Favorites.
            val items = response.body().favorites?.filterNotNull() ?: emptyList()
            return Favorites(contentList = items)
        } catch (requestException: retrofit2.HttpException) {
            // Any HTTP status is handled here, not only 429. The body is decoded as an ApiResponse
            // wrapping ErrorBody.
            val errorContent = requestException.response()?.errorBody()?.string()
            val parsedError = errorContent?.takeIf { it.isNotEmpty() }?.let {
                json.decode(ApiResponse.serializer(ErrorBody.serializer()), it).error
            }
            // Only a decoded error field is converted into ApiErrorException; without one, the
            // original HttpException is rethrown.
            if (parsedError != null) {
                throw app.data.network.ApiErrorException(parsedError)
            }
            throw requestException
        }
    }
}
