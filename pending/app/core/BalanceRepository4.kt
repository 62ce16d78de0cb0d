/*
 * Resolves the active balance by trying the stored last-used id first and falling back to the
 * session's balance, which is then stored. Cancellation and unrecoverable errors propagate, and so
 * does any failure inside the fallback itself.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class BalanceRepository4(
    val storage: Repository2,
    val userRepository: ValueSource
) {

    suspend fun getBalance(): BalanceInfo? {
        return try {
            // A stored id of zero or less counts as absent and goes straight to the fallback.
            val savedId = storage.getLastBalanceId().takeIf { it > 0 }

            savedId?.let {
                val balance = findBalanceById(it)
                // A restricted category is kept only while the balance is available; otherwise the
                // fallback is used.
                if (!balance.category.isRestricted() || balance.isAvailable) return balance
            }

            saveLastBalanceId()
        } catch (e: Exception) {
            // Unrecoverable errors and cancellation propagate; any other failure falls back to the session balance.
            if (e is CancellationException) throw e
            if (e is UnrecoverableException) throw e
            saveLastBalanceId()
        }
    }

    suspend fun saveLastBalanceId(): BalanceInfo {
        // The session's balance id must appear in the loaded list, or findBalanceById throws.
        val balance = findBalanceById(userRepository.session.hasValidSession().balanceId)
        storage.preferences.putLong("last_balance_id", balance.id)
        return balance
    }

    suspend fun findBalanceById(balanceId: Long): BalanceInfo {
        // Loads the whole list at MEDIUM priority and scans it linearly; a missing id raises
        // BalanceException(2, false).
        return storage.getBalances(LoadPriority.MEDIUM).find { it.id == balanceId } ?: throw BalanceException(2, false)
    }
}
