package app.core

/** What `ConfirmNewPlaceViewModel` confirms a new place through: its [repository] (written from that call; no file holds it). */
class TokenStore(val repository: ConfirmationRepository)
