package app.core

/**
 * The social networks the account tab links to ([SocialMediaModel.type]); the rule texts' titles pick
 * them (`ComposeListLambda` calls this type `SocialNetwork`).
 */
enum class SocialMediaType { INSTAGRAM, WHATSAPP, TELEGRAM_CHAT, TELEGRAM_CHANEL }
