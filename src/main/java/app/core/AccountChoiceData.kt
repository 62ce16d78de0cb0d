package app.core

import org.galtalin.security.api.presentation.models.TokenRestoreData

/**
 * What the account choice is made for (written from `AccountChoiceFragment`; no file holds it): the checked restore's
 * [tokenRestoreData] and the ids of the [accounts] that hold its e-mail.
 */
data class AccountChoiceData(val tokenRestoreData: TokenRestoreData, val accounts: List<Long>)
