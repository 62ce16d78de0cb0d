package com.evvelio.home.presentation.models

import app.core.BalanceInfo

/** What the home screen's bar shows: sign-in state, the account played on and the unread messages. */
data class HomeNavBarStateModel(val isAuthorized: Boolean, val balance: BalanceInfo?, val messagesCount: Int?)
