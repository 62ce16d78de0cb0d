package app.core

/**
 * Builds a suspend block that reloads the accounts and then selects the current account again.
 */
internal fun pageLoadContinuation(loader: AccountViewModel2): suspend () -> Unit = {
    val profile = loader.profileInteractor.getProfile(false)
    val countryId = profile.countryId.toIntOrNull() ?: 0
    val updater = loader.accountUpdaterProvider.get()
    val repository = loader.accountRepository
    val accounts = repository.remoteSource.loadAccounts()
    updater.update(accounts, countryId)

    val accountId = (loader.currentState() as AccountScreenState).selectedAccount.id
    loader.onAction(SelectAccountAction(accountId))
}
