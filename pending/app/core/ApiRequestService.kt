/*
 * Sends game requests to a resident service and turns each reply into a result for the caller.
 * Each method reads an access token and the language from the injected providers. It builds one
 * request object, gets a service instance from serviceProvider and calls one endpoint. It then
 * casts the response value to ResidentResponse and passes it to CollectionsUtils2.mapResponse with
 * the caller's key. The methods share no state, so they can be called in any order.
 */
package app.core

class ApiRequestService(
    private val requestContext: DeviceInfoProvider,
    private val serviceProvider: ResidentServiceProvider,
    private val tokenProvider: TokenProvider
) {
    /**
     * The single userChoice is wrapped in a one-element list as the game id list, so 42 becomes
     * [42]. This is the only method that passes isCoefView = true.
     */
    suspend fun sendLongRequest(userChoice: Long, key: String): Any? {
        val token = tokenProvider.accessToken()
        val langId = requestContext.language()
        val gameId = listOf(userChoice)
        val service = serviceProvider.service.invoke()
        val response = service.getActiveGame(
            token,
            ResidentGetActiveGameRequest(gameId, langId)
        )
        return CollectionsUtils2.mapResponse(
            response = response.value as ResidentResponse,
            key = key,
            isCoefView = true
        )
    }

    /**
     * userChoice goes first into the increase request, with the bonus id taken from betData and
     * the String game id.
     */
    suspend fun sendDoubleRequest(key: String, userChoice: Double, betGameId: String, betData: BetData): Any? {
        val token = tokenProvider.accessToken()
        val bonusId = betData.bonusId
        val langId = requestContext.language()
        val service = serviceProvider.service.invoke()
        val response = service.increaseBetSum(
            token,
            ResidentIncreaseBetRequest(userChoice, bonusId, betGameId, langId)
        )
        return CollectionsUtils2.mapResponse(
            response = response.value as ResidentResponse,
            key = key,
            isCoefView = false
        )
    }

    /**
     * actionNumber may be null and is passed into the request unchanged.
     */
    suspend fun sendIntRequest(key: String, userChoice: Int, actionNumber: Int?, betGameId: String): Any? {
        val token = tokenProvider.accessToken()
        val langId = requestContext.language()
        val service = serviceProvider.service.invoke()
        val response = service.makeAction(
            token,
            ResidentMakeActionRequest(userChoice, actionNumber, langId, betGameId)
        )
        return CollectionsUtils2.mapResponse(
            response = response.value as ResidentResponse,
            key = key,
            isCoefView = false
        )
    }

    /**
     * Unlike the other methods, the game id here is a Long. betData supplies both the bonus id and
     * the availability value.
     */
    suspend fun sendDoubleLongRequest(userChoice: Double, betGameId: Long, betData: BetData, key: String): Any? {
        val token = tokenProvider.accessToken()
        val langId = requestContext.language()
        val bonusId = betData.bonusId
        val availableLine = betData.availability
        // The raw availability is converted by BetAvailabilityMapper before it goes into the
        // request, so the service receives the mapped type.
        val availabilityType = BetAvailabilityMapper.map(availableLine)

        val service = serviceProvider.service.invoke()
        val response = service.makeBetGame(
            token,
            ResidentMakeBetRequest(userChoice, betGameId, bonusId, availabilityType, langId)
        )
        return CollectionsUtils2.mapResponse(
            response = response.value as ResidentResponse,
            key = key,
            isCoefView = false
        )
    }

    /**
     * Only the language and game id are sent to fetch the current win for that game.
     */
    suspend fun sendStringRequest(key: String, betGameId: String): Any? {
        val token = tokenProvider.accessToken()
        val langId = requestContext.language()
        val service = serviceProvider.service.invoke()
        val response = service.getCurrentWinGame(
            token,
            ResidentGetWinRequest(langId, betGameId)
        )
        return CollectionsUtils2.mapResponse(
            response = response.value as ResidentResponse,
            key = key,
            isCoefView = false
        )
    }
}
