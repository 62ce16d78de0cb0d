package app.core

/** The new place is confirmed: the confirmation screen hands the result back and closes (written from `ConfirmNewPlaceViewModel`; no file holds it). */
object ConfirmationCompleted
