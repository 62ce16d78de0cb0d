package app.core

/** The login session timed out: screens drop what they show and the user signs in again. */
object TimeoutEvent
