/*
 * Submits an order request built from the arguments, with the user token from rules, and returns
 * the mapped response.
 */
package app.core

suspend fun OrderRequestFunction(
    rules: RulesRequest,
    request: String,
    clientUuid: String,
    token: Int,
    requestType: String,
    ruleType: String,
    whence: Int?,
    limit: String?
): Any {
    val api = rules.holder
    val tokenUser = rules.locale.getToken()
    // A null limit takes the fallback locale's language, and a null whence below becomes 1.
    val limit = limit ?: rules.fallbackLocale.getLanguage()
    val requestInput = OrderRequestInput(requestType, token, whence ?: 1, ruleType)
    val orderRequest = OrderRequest(request, clientUuid, requestInput)
    val response = api.service().submit(tokenUser, orderRequest, limit).unwrap()
    return mapOrderResponse(response)
}
