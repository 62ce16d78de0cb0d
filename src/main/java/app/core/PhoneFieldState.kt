package app.core

/** The phone field: the number as typed, its country's mask, dialling code and flag image. */
data class PhoneFieldState(val number: String, val mask: String, val code: String, val countryImage: String)
