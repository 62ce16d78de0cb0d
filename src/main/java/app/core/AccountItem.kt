package app.core

/** A field of the account form (country, sex, last name, bonus …). */
abstract class AccountItem
