package app.core

import app.core.msf
import app.core.wf8

/**
 * Both calls take their values as query parameters; only the first wraps its result in
 * ApiResponse2.
 */
interface ActualDomainApi {
    @wf8("ActualDomain/v1/actual-domains/match-domain")
    suspend fun matchDomain(
        @msf("projectId") groupId: Int,
        @msf("geo") countryCode: String,
    ): ApiResponse2<MatchDomainResponse>

    /**
     * The id=2 parameter is fixed in the path, so callers can't change it.
     */
    @wf8("ru/redirect/api/getactualdomain?id=2")
    suspend fun getActualDomain(
        @msf("sign") sing: String,
        @msf("project_id") projectId: Int,
    ): ActualDomainResponse
}
