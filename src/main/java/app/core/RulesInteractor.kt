package app.core

import kotlinx.coroutines.flow.Flow

/** The texts of the rules screen's rule, as `RulesFragment` loads them. */
fun interface RulesInteractor {
    fun rules(): Flow<List<String>>
}
