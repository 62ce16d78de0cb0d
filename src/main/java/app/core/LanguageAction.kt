package app.core

/** What the language sheet is asked to do next (read by its action handler in `ViewStateCollector2`). */
sealed interface LanguageAction

/** Nothing to do: the value the handled action is reset to. */
object IdleLanguageAction : LanguageAction

/** Ask the player to confirm [language] (a language code) in the confirmation sheet. */
data class ConfirmLanguageAction(val language: String) : LanguageAction
