package app.core

typealias PhoneNumberInfo = PhoneNumberResponse
