package app.core

/** What a code entry screen is told to show, as [ShowCodeError] (written from that class; no file holds it). */
interface CodeUiState
