package app.core

/** The captcha's data side; [CaptchaRepositoryImpl] is the one the app has. */
interface CaptchaRepository
