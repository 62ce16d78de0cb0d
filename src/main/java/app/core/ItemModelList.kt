package app.core

/** The session rows of one list of the session history (written: no file holds it; only `AuthHistorySessionsListUiModel` names it). */
typealias ItemModelList = List<AuthHistorySessionUiModel>
