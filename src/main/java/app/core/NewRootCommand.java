/*
 * Navigation command that makes a Cicerone fragment screen the new root. Equality and hash code
 * follow the screen alone.
 */
package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class NewRootCommand implements NavigationCommand {
    public final FragmentScreen screen;

    public NewRootCommand(FragmentScreen screen) {
        this.screen = screen;
    }

    public final String toString() {
        return "NewRoot(screen=" + this.screen + ")";
    }

    public final int hashCode() {
        // screen must be non-null, because hashCode and equals call methods on it directly.
        return this.screen.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NewRootCommand) && this.screen.equals(((NewRootCommand) obj).screen);
        }
        return true;
    }
}
