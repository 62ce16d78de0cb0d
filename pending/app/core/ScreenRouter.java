package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queues navigation commands in a copy-on-write list, so readers can iterate while other threads
 * append.
 */
public final class ScreenRouter {

    public final RouterHost routerHost;
    public final CopyOnWriteArrayList entries;

    public ScreenRouter(
            final RouterHost rawExternalRouter
    ) {
        super();
        // Fails fast on a null host.
        rawExternalRouter.getClass();
        this.routerHost = rawExternalRouter;
                this.entries = new CopyOnWriteArrayList();
    }

    /**
     * Every navigation method goes through here, so commands are recorded in the order they are
     * called.
     */
    public final AeadKeyWrapper addCommand(
            final RouterCommand command
    ) {
        EventEntry commandNode;
        commandNode = new EventEntry( EventNames.screenEvent, command );
        this.entries.add( commandNode );
        // The returned wrapper holds the same entry that was appended, not a copy.
        return new AeadKeyWrapper( commandNode );
    }

    public final void forward(final TitleProvider screen) {
        // A screen passed to forward is wrapped in BackToScreen, which differs from navigateTo and
        // its ScreenCommand.
        this.addCommand( new BackToScreen(screen) );
    }

    public final AeadKeyWrapper replaceWith(
            final TitleProvider screen
    ) {
        // Only replaceWith null-checks its screen; the other methods pass it on unchecked.
        screen.getClass();
        return this.addCommand( new ScreenCommandFactory(screen) );
    }

    public final void forwardAll(
            final TitleProvider... screens
    ) {
        // The varargs array is turned into a list, so an empty call still queues a NewChain with
        // no screens.
        this.addCommand( new NewChain( ArgUtil.toList(screens) ) );
    }

    public final void navigateTo(
            final FragmentScreen screen
    ) {
        this.addCommand( new ScreenCommand(screen) );
    }

    public final void replaceScreen(
            final FragmentScreen screen
    ) {
        this.addCommand( new ReplaceCommand(screen) );
    }

    public final void backTo(
            final FragmentScreen screen
    ) {
        this.addCommand( new BackToCommand(screen) );
    }
}
