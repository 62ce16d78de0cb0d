package app.core

typealias AuthResponse = RegistrationResponse
