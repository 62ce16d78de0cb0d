/*
 * Supplies the current user session and its settings models.
 */
package app.core;

public interface SessionProvider {
    UserModel getSession();

    ConfigModel getSettings();
}
