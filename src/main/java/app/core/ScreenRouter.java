/*
 * Turns navigation requests into commands and appends each one, paired with EventNames.INSTANCE,
 * to a shared list. Every public method wraps its screen in one command type and goes through
 * addCommand, so the list records requests in call order.
 */
package app.core;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.Arrays;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenRouter {

    public final AppRouter host;
    public final CopyOnWriteArrayList<EventEntry> commands;

    public ScreenRouter(
            final AppRouter host
    ) {
        super();
        host.getClass();
        this.host = host;
        // CopyOnWriteArrayList copies its array on each add, so a reader iterating the list sees a
        // fixed snapshot rather than failing when another thread appends.
        this.commands = new CopyOnWriteArrayList<>();
    }

    public final EventEntry addCommand(
            final NavigationCommand command
    ) {
        EventEntry commandNode;
        // No method of this class removes entries, so the list grows by one for each navigation
        // call.
        commandNode = new EventEntry( EventNames.INSTANCE, command );
        this.commands.add( commandNode );
        // The returned entry is the one that was appended, not a copy.
        return commandNode;
    }

    public final void forward(final Screen screen) {
        this.addCommand( new BackToScreen(screen) );
    }

    public final EventEntry replaceWith(
            final Screen screen
    ) {
        // Only replaceWith null-checks its screen up front and returns the new entry; the other
        // methods return nothing.
        screen.getClass();
        return this.addCommand( new ScreenCommandFactory(screen) );
    }

    public final void forwardAll(
            final Screen... screens
    ) {
        // Arrays.asList is backed by the screens array, so later changes to an array passed in by
        // the caller show through in the command.
        this.addCommand( new NewChain( Arrays.asList(screens) ) );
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
