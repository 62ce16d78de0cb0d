/*
 * Cicerone Navigator that turns command objects into fragment transactions, activity starts and
 * back-stack pops inside one container. navigateAll first rebuilds screenKeys from the
 * FragmentManager's back-stack entry names, then hands each command to navigate, which picks a
 * branch by command type and updates screenKeys alongside its pushes and pops. Key suffixes mark a
 * role: _childScreen for screens opened as children and _dialogScreen for dialog fragments, and
 * lookups strip the child suffix before comparing. showFragmentScreen, forward and
 * createChildScreen are the shared helpers the branches call.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScreenNavigator implements Navigator {
    public final FragmentActivity activity;
    public final FragmentFactory factory;
    public final FragmentManager fragmentManager;
    public final int containerId;
    /**
     * Names of back-stack entries, oldest first, kept parallel to the FragmentManager's stack so
     * that index i matches entry i.
     */
    public final ArrayList screenKeys;

    public ScreenNavigator(@NotNull FragmentActivity activity, int containerId, @NotNull FragmentManager fragmentManager, @NotNull FragmentFactory factory) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.factory = factory;
        this.screenKeys = new ArrayList();
    }

    /**
     * Uses the manager's own FragmentFactory to create fragments.
     */
    public ScreenNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager) {
        this(activity, containerId, fragmentManager, fragmentManager.getFragmentFactory());
    }

    /**
     * Targets the activity's content view and its support FragmentManager.
     */
    public ScreenNavigator(FragmentActivity activity) {
        this(activity, android.R.id.content, activity.getSupportFragmentManager());
    }

    /**
     * Handles one command, matching the app's own command types first, then Cicerone's Forward,
     * Replace, BackTo and Back; a command of no listed type does nothing.
     */
    public void navigate(@NotNull Command command) {
        String childSuffix = "_childScreen";
        command.getClass();
        FragmentManager fragmentManager = this.fragmentManager;
        // Flushes earlier commits so the back stack and any fragment lookups reflect them before
        // this command reads them.
        fragmentManager.executePendingTransactions();
        if(command instanceof OpenChildScreenCommand) {
            // The target is rewrapped with a _childScreen key, so later BackFromChild and Replace
            // commands can recognise it.
            FragmentScreen childScreen = createChildScreen(((OpenChildScreenCommand) command).screen);
            if(childScreen instanceof ActivityScreen) {
                startActivityScreen(((ActivityScreen) childScreen));
                return;
            }
            showFragmentScreen(childScreen, true);
            return;
        }
        if(command instanceof UnhandledCommand) {
            throw null;
        }
        if(command instanceof BackFromChildCommand) {
            ArrayList keys = this.screenKeys;
            // Scans from the newest key for the last child screen; e.g. keys [A, B_childScreen, C]
            // give childIndex 1.
            ListIterator keyIterator = keys.listIterator(keys.size());
            int childIndex;
            while(true) {
                if(!keyIterator.hasPrevious()) {
                    childIndex = -1;
                    break;
                }
                if(((String) keyIterator.previous()).endsWith("_childScreen")) {
                    childIndex = keyIterator.nextIndex();
                    break;
                }
            }
            // The entry just below the child is its parent: with childIndex 1, parentIndex 0 pops
            // every entry above A and removes keys from index 0 onward.
            int parentIndex = childIndex - 1;
            if(parentIndex >= 0) {
                List list = keys.subList(parentIndex, keys.size());
                fragmentManager.popBackStack(((String) CollectionsKt.first(list)), 0);
                list.clear();
                return;
            }
            // Child at the very bottom: the whole stack is popped and the key list emptied.
            if(parentIndex == -1) {
                keys.clear();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            // No child key found (parentIndex -2): behaves like a plain Back, finishing the
            // activity when the stack is empty.
            if(!keys.isEmpty()) {
                fragmentManager.popBackStack();
                keys.remove(keys.size() - 1);
                return;
            }
            this.activity.finish();
            return;
        }
        if(command instanceof BackToPaymentScreenCommand) {
            FragmentScreen paymentScreen = ((BackToPaymentScreenCommand) command).screen;
            ArrayList keys = this.screenKeys;
            Iterator iterator = keys.iterator();
            int paymentIndex = 0;
            while(true) {
                if(!iterator.hasNext()) {
                    paymentIndex = -1;
                    break;
                }
                String screenKey = (String) iterator.next();
                // Keys are compared without their _childScreen suffix, so a child copy of the
                // payment screen matches too.
                if(StringsKt.substringBefore(screenKey, childSuffix, screenKey).equals(ScreenKeys.keyOf(paymentScreen))) {
                    break;
                }
                ++paymentIndex;
            }
            if(paymentIndex != -1) {
                // Found: the payment entry stays and everything above it is popped, while its key
                // and all later keys leave the list.
                List list = keys.subList(paymentIndex, keys.size());
                fragmentManager.popBackStack(((String) CollectionsKt.first(list)), 0);
                list.clear();
                return;
            }
            // Not on the stack: the payment screen is opened as a new forward step.
            if(paymentScreen instanceof ActivityScreen) {
                startActivityScreen(((ActivityScreen) paymentScreen));
                return;
            }
            showFragmentScreen(paymentScreen, true);
            return;
        }
        if(command instanceof CloseContainerCommand) {
            CloseContainerCommand closeCommand = (CloseContainerCommand) command;
            int containerId = this.containerId;
            Fragment fragment = fragmentManager.findFragmentById(containerId);
            if(fragment != null) {
                FragmentManager firstManager = fragment.getChildFragmentManager();
                List fragments = firstManager.getFragments();
                ArrayList childScreens = new ArrayList(fragments.size());
                for(Object child : fragments) {
                }
                if(!childScreens.isEmpty()) {
                    Iterator childIterator = childScreens.iterator();
                    if(childIterator.hasNext()) {
                        throw new IllegalArgumentException("Collection has more than one element.");
                    }
                    if(CollectionsKt.firstOrNull(childScreens) == null) {
                        // Detaching and then attaching the container in two commits tears down and
                        // rebuilds its view.
                        if(closeCommand.reattachContainer) {
                            Fragment container = fragmentManager.findFragmentById(containerId);
                            if(container != null) {
                                FragmentTransaction detachTransaction = fragmentManager.beginTransaction();
                                detachTransaction.detach(container);
                                detachTransaction.commit();
                                FragmentTransaction attachTransaction = fragmentManager.beginTransaction();
                                attachTransaction.attach(container);
                                attachTransaction.commit();
                            }
                        }
                        if(closeCommand.closeFlow) {
                            throw null;
                        }
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
            return;
        }
        if(command instanceof Forward) {
            Screen screen = ((Forward) command).getScreen();
            // Forward pushes the new screen onto the back stack; an activity screen is started
            // instead and leaves the stack alone.
            if(screen instanceof ActivityScreen) {
                startActivityScreen(((ActivityScreen) screen));
                return;
            }
            if(screen instanceof FragmentScreen) {
                showFragmentScreen(((FragmentScreen) screen), true);
                return;
            }
        }
        else {
            if(command instanceof Replace) {
                forward(((Replace) command));
                return;
            }
            if(command instanceof BackTo) {
                Screen screen = ((BackTo) command).getScreen();
                // BackTo with no screen means back to the root: every entry is popped and the key
                // list cleared.
                if(screen == null) {
                    this.screenKeys.clear();
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return;
                }
                ArrayList keys = this.screenKeys;
                Iterator iterator = keys.iterator();
                int keyIndex = 0;
                // Finds the oldest key whose base name equals the target; e.g. keys [A, B, C] with
                // target B give index 1, popping C and leaving A and B on the stack.
                while(true) {
                    if(!iterator.hasNext()) {
                        keyIndex = -1;
                        break;
                    }
                    String key = (String) iterator.next();
                    if(StringsKt.substringBefore(key, childSuffix, key).equals(screen.getScreenKey())) {
                        break;
                    }
                    ++keyIndex;
                }
                if(keyIndex != -1) {
                    List list = keys.subList(keyIndex, keys.size());
                    fragmentManager.popBackStack(((String) CollectionsKt.first(list)), 0);
                    list.clear();
                    return;
                }
                // Target not on the stack: falls back to the root, as with a null screen.
                this.screenKeys.clear();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            if(command instanceof Back) {
                // Pops the top entry and its key, or finishes the activity when nothing is left to
                // pop.
                if(!this.screenKeys.isEmpty()) {
                    fragmentManager.popBackStack();
                    this.screenKeys.remove(this.screenKeys.size() - 1);
                    return;
                }
                this.activity.finish();
            }
        }
    }

    @Override
    public final void applyCommands(@NotNull Command[] commands) {
        navigateAll(commands);
    }

    /**
     * Entry point for a batch; screenKeys is rebuilt here, so it matches entries that other code
     * has popped since the last batch.
     */
    public final void navigateAll(@NotNull Command[] commands) {
        commands.getClass();
        FragmentManager fragmentManager = this.fragmentManager;
        fragmentManager.executePendingTransactions();
        this.screenKeys.clear();
        int entryCount = fragmentManager.getBackStackEntryCount();
        if(entryCount > 0) {
            // Copies every entry name, oldest first; skipped when the stack is empty.
            for(int i = 0; true; ++i) {
                this.screenKeys.add(fragmentManager.getBackStackEntryAt(i).getName());
                if(i + 1 >= entryCount) {
                    break;
                }
            }
        }
        int count = commands.length;
        int index = 0;
        while(index < count) {
            Command command = commands[index];
            ++index;
            try {
                this.navigate(command);
            }
            catch(RuntimeException runtimeException) {
                // Rethrows unchanged, so the remaining commands in the batch are not run.
                command.getClass();
                throw runtimeException;
            }
        }
    }

    public final void startActivityScreen(ActivityScreen activityScreen) {
        Intent intent = activityScreen.createIntent(this.activity);
        try {
            // Uses the screen's own intent and start options; a missing target activity is caught
            // and ignored.
            this.activity.startActivity(intent, activityScreen.getStartActivityOptions());
        }
        catch(ActivityNotFoundException unused_ex) {
            intent.getClass();
        }
    }

    public final void showFragmentScreen(FragmentScreen fragmentScreen, boolean addToBackStack) {
        fragmentScreen.getClass();
        String screenKey = fragmentScreen.getScreenKey();
        String dialogKey = screenKey + "_dialogScreen";
        ArrayList keys = this.screenKeys;
        // A dialog already on the stack under this key is not shown a second time.
        if(keys.contains(dialogKey)) {
            return;
        }
        Fragment fragment = fragmentScreen.createFragment(this.factory);
        FragmentManager manager = this.fragmentManager;
        FragmentTransaction transaction = manager.beginTransaction();
        // Lets the FragmentManager reorder operations within this transaction.
        transaction.setReorderingAllowed(true);
        int containerId = this.containerId;
        // Hook called before the fragment is placed, receiving the fragment currently in the
        // container, which may be null.
        this.prepareTransaction(fragmentScreen, transaction, manager.findFragmentById(containerId), fragment);
        String key = fragmentScreen.getScreenKey();
        boolean isDialog = fragment instanceof DialogFragment;
        // Dialogs get a distinct key suffix and are not placed into the container.
        if(isDialog) {
            key = key + "_dialogScreen";
        }
        if(!isDialog) {
            // With clearContainer set, whatever is in the container is replaced; otherwise the
            // fragment is added on top.
            if(fragmentScreen.getClearContainer()) {
                transaction.replace(containerId, fragment, key);
            }
            else {
                transaction.add(containerId, fragment, key);
            }
        }
        // The key is recorded only when the entry goes on the back stack, keeping screenKeys
        // parallel to it.
        if(addToBackStack) {
            transaction.addToBackStack(key);
            keys.add(key);
        }
        // DialogFragment.show adds the dialog to this transaction and commits it, so commit is
        // called only for other fragments.
        if(isDialog) {
            ((DialogFragment) fragment).show(transaction, key);
        }
        else {
            transaction.commit();
        }
    }

    /**
     * Empty by default, so subclasses can adjust the transaction before the fragment is placed;
     * only screen and nextFragment are null-checked.
     */
    public void prepareTransaction(@NotNull FragmentScreen screen, @NotNull FragmentTransaction transaction, @Nullable Fragment currentFragment, @NotNull Fragment nextFragment) {
        screen.getClass();
        nextFragment.getClass();
    }

    /**
     * Builds a FragmentScreen keyed with the original key plus _childScreen, with clearContainer
     * set, that creates its fragment through the original screen.
     */
    public final FragmentScreen createChildScreen(FragmentScreen fragmentScreen) {
        String childKey = fragmentScreen.getScreenKey() + "_childScreen";
        return FragmentScreen.Companion.invoke(childKey, true, fragmentScreen::createFragment);
    }

    /**
     * Implements Replace: the top entry is swapped for the new screen.
     */
    public void forward(Replace replaceScreen) {
        replaceScreen.getClass();
        ArrayList screenKeys = this.screenKeys;
        String key = (String)CollectionsKt.lastOrNull(screenKeys);
        // If the top entry is a child screen, the replacement is rewrapped as a child too so the
        // child chain survives; e.g. top B_childScreen and new C give key C_childScreen.
        if(key != null && key.endsWith("_childScreen")) {
            Screen screen = replaceScreen.getScreen();
            if(screen instanceof FragmentScreen) {
                screen = this.createChildScreen(((FragmentScreen) screen));
            }
            else if(screen instanceof ActivityScreen) {
                ActivityScreen activityScreen = (ActivityScreen)screen;
                String childKey = activityScreen.getScreenKey().concat("_childScreen");
                screen = ActivityScreen.Companion.invoke(childKey, activityScreen.getStartActivityOptions(), activityScreen::createIntent);
            }
            replaceScreen = new Replace(screen);
        }
        Screen nextScreen = replaceScreen.getScreen();
        // An activity replacement starts the new activity and finishes this one.
        if(nextScreen instanceof ActivityScreen) {
            startActivityScreen(((ActivityScreen) nextScreen));
            this.activity.finish();
            return;
        }
        if(nextScreen instanceof FragmentScreen) {
            // Pops the top entry and pushes the new one; with an empty stack the screen is shown
            // without a back-stack entry, so it acts as the root.
            if(!screenKeys.isEmpty()) {
                FragmentManager fragmentManager = this.fragmentManager;
                fragmentManager.popBackStack();
                screenKeys.remove(screenKeys.size() - 1);
                showFragmentScreen(((FragmentScreen) nextScreen), true);
                return;
            }
            showFragmentScreen(((FragmentScreen) nextScreen), false);
        }
    }
}
