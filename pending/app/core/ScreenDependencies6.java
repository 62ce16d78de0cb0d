/*
 * Groups four screen collaborators into one Dependency value. Each argument is null-checked with
 * getClass() before any field is set, so a null argument throws NullPointerException and leaves
 * every field unassigned.
 */
package app.core;

public final class ScreenDependencies6 implements Dependency {
    public final MessagingPreferences balanceMapper;
    public final DomainChecker errorHandler;
    public final ComponentsFacade gameRepository;
    public final ErrorLogger3 router;

    public ScreenDependencies6(ComponentsFacade componentsFacade, MessagingPreferences messagingPreferences, DomainChecker domainChecker, ErrorLogger3 errorLogger3) {
        componentsFacade.getClass();
        messagingPreferences.getClass();
        domainChecker.getClass();
        errorLogger3.getClass();
        // The field names do not follow the types: gameRepository holds the ComponentsFacade,
        // balanceMapper the MessagingPreferences, errorHandler the DomainChecker and router the
        // ErrorLogger3.
        this.gameRepository = componentsFacade;
        this.balanceMapper = messagingPreferences;
        this.errorHandler = domainChecker;
        this.router = errorLogger3;
    }
}
