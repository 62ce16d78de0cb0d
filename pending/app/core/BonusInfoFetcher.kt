package app.core

import org.galtalin.registration.api.domain.models.BonusInfoModel

/**
 * Loads the registration bonuses for [type] and [sessionId] and caches the result
 * in the owner's holder.
 */
class BonusInfoFetcher(
    val owner: BonusInfoOwner,
    val type: Int,
    val sessionId: Long,
) {

    suspend fun fetch(): List<BonusInfoModel> {
        val language = owner.locale.currentLanguage()
        val pallet = owner.presenterHolder.presenterKonto()
            .getRegisterBonuses(99, type, sessionId, language)
        val bonusInfoList = pallet.value
        // Entries without an id or a title are not expected and fail the whole request.
        val bonusList = bonusInfoList.map { dto ->
            val id = dto.bonusId!!
            val bonusTitle = dto.title!!
            // A missing description becomes an empty string and a missing default flag becomes
            // false, so only id and title are mandatory.
            val bonusDescription = dto.description ?: ""
            BonusInfoModel(
                id,
                bonusTitle,
                bonusDescription,
                dto.isDefaultBonus ?: false,
            )
        }
        // The holder is updated only after every entry maps, so a failed mapping leaves the
        // previous cached value in place.
        owner.holder.value = BonusDataModel(
            bonusInfoList = bonusList,
            source = type,
            sessionId = sessionId,
        )
        return bonusList
    }
}
