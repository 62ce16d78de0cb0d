package app.core

/** What a sign-in sends: typed credentials ([LoginCredentials]) or a social account's data. */
interface CheckRequest2
