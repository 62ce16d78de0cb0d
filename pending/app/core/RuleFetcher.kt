/*
 * Loads either rule themes or promos from a RulesService, chosen by caseIndex, and maps each
 * response DTO to a model. The service comes from the request's service holder factory on every
 * call.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RuleFetcher(
    val rulesRequest: RulesRequest,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * caseIndex 0 fetches rules, and any other value fetches promos.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> fetchRules()
        else -> fetchPromos()
    }

    private suspend fun fetchRules(): List<CallThemeModel> {
        val lng = rulesRequest.settings.language()
        val serviceHolder = rulesRequest.serviceHolder
        // The cast throws ClassCastException if the factory returns a different service type.
        val response = (serviceHolder.factory.invoke() as RulesService).loadRules(lng)

        // Both id and name are required, so one null in any DTO throws NullPointerException and
        // fails the whole list.
        return response.unwrap().map { dto ->
            CallThemeModel(dto.id!!, dto.name!!)
        }
    }

    private suspend fun fetchPromos(): List<PromoModel> {
        val serviceHolder = rulesRequest.serviceHolder
        val settings = rulesRequest.settings
        val locale = settings.locale()
        val response = (serviceHolder.factory.invoke() as RulesService).loadPromos(locale, 99)

        // Missing promo fields fall back to defaults instead, so an incomplete DTO still yields a
        // model.
        return response.unwrap().map { dto ->
            PromoModel(
                dto.id ?: 0,
                dto.description ?: "",
                dto.promoCode ?: "",
            )
        }
    }
}
