package app.core

/** The bonus a new account is offered at registration; the code only ever picks [DEFAULT]. */
enum class RegistrationBonus {
    DEFAULT,
}
