package app.core

/** A hint shown under the login screen's fields until the user types. */
sealed interface ValidationMistakeModel

data object LoginHintItem : ValidationMistakeModel

data object PhoneHintItem : ValidationMistakeModel
