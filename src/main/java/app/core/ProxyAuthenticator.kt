package app.core

import java.net.PasswordAuthentication

/** Answers SOCKS proxy challenges with the saved login and password. */
class ProxyAuthenticator(val settings: ProxySettings) : java.net.Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication =
        PasswordAuthentication(settings.login, settings.password.toCharArray())
}
