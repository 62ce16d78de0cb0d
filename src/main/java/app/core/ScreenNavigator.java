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
    public final ArrayList screenKeys;

    public ScreenNavigator(@NotNull FragmentActivity activity, int containerId, @NotNull FragmentManager fragmentManager, @NotNull FragmentFactory factory) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.factory = factory;
        this.screenKeys = new ArrayList();
    }

    public ScreenNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager) {
        this(activity, containerId, fragmentManager, fragmentManager.getFragmentFactory());
    }

    public ScreenNavigator(FragmentActivity activity) {
        this(activity, android.R.id.content, activity.getSupportFragmentManager());
    }

    public void navigate(@NotNull Command command) {
        String s = "_childScreen";
        command.getClass();
        FragmentManager fragmentmanager = this.fragmentManager;
        fragmentmanager.executePendingTransactions();
        if(command instanceof OpenChildScreenCommand) {
            FragmentScreen childScreen = createChildScreen(((OpenChildScreenCommand) command).screen);
            if((Object) childScreen instanceof ActivityScreen) {
                startActivityScreen(((ActivityScreen) (Object) childScreen));
                return;
            }
            showFragmentScreen(childScreen, true);
            return;
        }
        if(command instanceof UnhandledCommand) {
            throw null;
        }
        if(command instanceof BackFromChildCommand) {
            ArrayList arraylist = this.screenKeys;
            ListIterator listiterator = arraylist.listIterator(arraylist.size());
            int childIndex;
            while(true) {
                if(!listiterator.hasPrevious()) {
                    childIndex = -1;
                    break;
                }
                if(((String) listiterator.previous()).endsWith("_childScreen")) {
                    childIndex = listiterator.nextIndex();
                    break;
                }
            }
            int i = childIndex - 1;
            if(i >= 0) {
                List list = arraylist.subList(i, arraylist.size());
                fragmentmanager.popBackStack(((String) CollectionsKt.first(list)), 0);
                list.clear();
                return;
            }
            if(i == -1) {
                arraylist.clear();
                fragmentmanager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            if(!arraylist.isEmpty()) {
                fragmentmanager.popBackStack();
                arraylist.remove(arraylist.size() - 1);
                return;
            }
            this.activity.finish();
            return;
        }
        if(command instanceof BackToPaymentScreenCommand) {
            FragmentScreen paymentScreen = ((BackToPaymentScreenCommand) command).screen;
            ArrayList arraylist1 = this.screenKeys;
            Iterator iterator = arraylist1.iterator();
            int i1 = 0;
            while(true) {
                if(!iterator.hasNext()) {
                    i1 = -1;
                    break;
                }
                String screenKey = (String) iterator.next();
                if(StringsKt.substringBefore(screenKey, s, screenKey).equals(ScreenKeys.keyOf(paymentScreen))) {
                    break;
                }
                ++i1;
            }
            if(i1 != -1) {
                List list1 = arraylist1.subList(i1, arraylist1.size());
                fragmentmanager.popBackStack(((String) CollectionsKt.first(list1)), 0);
                list1.clear();
                return;
            }
            if((Object) paymentScreen instanceof ActivityScreen) {
                startActivityScreen(((ActivityScreen) (Object) paymentScreen));
                return;
            }
            showFragmentScreen(paymentScreen, true);
            return;
        }
        if(command instanceof CloseContainerCommand) {
            CloseContainerCommand closeCommand = (CloseContainerCommand) command;
            int i3 = this.containerId;
            Fragment fragment = fragmentmanager.findFragmentById(i3);
            if(fragment != null) {
                FragmentManager firstManager = fragment.getChildFragmentManager();
                List fragments = firstManager.getFragments();
                ArrayList arraylist7 = new ArrayList(fragments.size());
                for(Object child : fragments) {
                }
                if(!arraylist7.isEmpty()) {
                    Iterator iterator7 = arraylist7.iterator();
                    if(iterator7.hasNext()) {
                        throw new IllegalArgumentException("Collection has more than one element.");
                    }
                    if(CollectionsKt.firstOrNull(arraylist7) == null) {
                        if(closeCommand.reattachContainer) {
                            Fragment fragment1 = fragmentmanager.findFragmentById(i3);
                            if(fragment1 != null) {
                                FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction();
                                fragmenttransaction.detach(fragment1);
                                fragmenttransaction.commit();
                                FragmentTransaction fragmenttransaction1 = fragmentmanager.beginTransaction();
                                fragmenttransaction1.attach(fragment1);
                                fragmenttransaction1.commit();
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
            Screen titleprovider3 = ((Forward) command).getScreen();
            if(titleprovider3 instanceof ActivityScreen) {
                startActivityScreen(((ActivityScreen) titleprovider3));
                return;
            }
            if(titleprovider3 instanceof FragmentScreen) {
                showFragmentScreen(((FragmentScreen) titleprovider3), true);
                return;
            }
        }
        else {
            if(command instanceof Replace) {
                forward(((Replace) command));
                return;
            }
            if(command instanceof BackTo) {
                Screen titleprovider4 = ((BackTo) command).getScreen();
                if(titleprovider4 == null) {
                    this.screenKeys.clear();
                    fragmentmanager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return;
                }
                ArrayList arraylist8 = this.screenKeys;
                Iterator iterator10 = arraylist8.iterator();
                int i4 = 0;
                while(true) {
                    if(!iterator10.hasNext()) {
                        i4 = -1;
                        break;
                    }
                    String key = (String) iterator10.next();
                    if(StringsKt.substringBefore(key, s, key).equals(titleprovider4.getScreenKey())) {
                        break;
                    }
                    ++i4;
                }
                if(i4 != -1) {
                    List list2 = arraylist8.subList(i4, arraylist8.size());
                    fragmentmanager.popBackStack(((String) CollectionsKt.first(list2)), 0);
                    list2.clear();
                    return;
                }
                this.screenKeys.clear();
                fragmentmanager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            if(command instanceof Back) {
                if(!this.screenKeys.isEmpty()) {
                    fragmentmanager.popBackStack();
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

    public final void navigateAll(@NotNull Command[] commands) {
        commands.getClass();
        FragmentManager fragmentmanager = this.fragmentManager;
        fragmentmanager.executePendingTransactions();
        this.screenKeys.clear();
        int j = fragmentmanager.getBackStackEntryCount();
        if(j > 0) {
            for(int i = 0; true; ++i) {
                this.screenKeys.add(fragmentmanager.getBackStackEntryAt(i).getName());
                if(i + 1 >= j) {
                    break;
                }
            }
        }
        int i1 = commands.length;
        int index = 0;
        while(index < i1) {
            Command command = commands[index];
            ++index;
            try {
                this.navigate(command);
            }
            catch(RuntimeException runtimeException) {
                command.getClass();
                throw runtimeException;
            }
        }
    }

    public final void startActivityScreen(ActivityScreen activityScreen) {
        Intent intent = activityScreen.createIntent(this.activity);
        try {
            this.activity.startActivity(intent, activityScreen.getStartActivityOptions());
        }
        catch(ActivityNotFoundException unused_ex) {
            intent.getClass();
        }
    }

    public final void showFragmentScreen(FragmentScreen fragmentScreen, boolean flag) {
        fragmentScreen.getClass();
        String title = fragmentScreen.getScreenKey();
        String dialogKey = title + "_dialogScreen";
        ArrayList screenKeys1 = this.screenKeys;
        if(screenKeys1.contains(dialogKey)) {
            return;
        }
        Fragment fragment = fragmentScreen.createFragment(this.factory);
        FragmentManager manager = this.fragmentManager;
        FragmentTransaction fragmenttransaction = manager.beginTransaction();
        fragmenttransaction.setReorderingAllowed(true);
        int containerId = this.containerId;
        this.prepareTransaction(fragmentScreen, fragmenttransaction, manager.findFragmentById(containerId), fragment);
        String key = fragmentScreen.getScreenKey();
        boolean isDialog = fragment instanceof DialogFragment;
        if(isDialog) {
            key = key + "_dialogScreen";
        }
        if(!isDialog) {
            if(fragmentScreen.getClearContainer()) {
                fragmenttransaction.replace(containerId, fragment, key);
            }
            else {
                fragmenttransaction.add(containerId, fragment, key);
            }
        }
        if(flag) {
            fragmenttransaction.addToBackStack(key);
            screenKeys1.add(key);
        }
        if(isDialog) {
            ((DialogFragment) fragment).show(fragmenttransaction, key);
        }
        else {
            fragmenttransaction.commit();
        }
    }

    public void prepareTransaction(@NotNull FragmentScreen fragmentScreen, @NotNull FragmentTransaction fragmentTransaction, @Nullable Fragment fragment, @NotNull Fragment fragment1) {
        fragmentScreen.getClass();
        fragment1.getClass();
    }

    public final FragmentScreen createChildScreen(FragmentScreen fragmentScreen) {
        String s = fragmentScreen.getScreenKey() + "_childScreen";
        return FragmentScreen.Companion.invoke(s, true, fragmentScreen::createFragment);
    }

    public void forward(Replace replaceScreen) {
        replaceScreen.getClass();
        ArrayList screenKeys = this.screenKeys;
        String key = (String)CollectionsKt.lastOrNull(screenKeys);
        if(key != null && key.endsWith("_childScreen")) {
            Screen screen = replaceScreen.getScreen();
            if(screen instanceof FragmentScreen) {
                screen = this.createChildScreen(((FragmentScreen) screen));
            }
            else if(screen instanceof ActivityScreen) {
                ActivityScreen activityScreen = (ActivityScreen)screen;
                String s = activityScreen.getScreenKey().concat("_childScreen");
                screen = ActivityScreen.Companion.invoke(s, activityScreen.getStartActivityOptions(), activityScreen::createIntent);
            }
            replaceScreen = new Replace(screen);
        }
        Screen screen1 = replaceScreen.getScreen();
        if(screen1 instanceof ActivityScreen) {
            startActivityScreen(((ActivityScreen) screen1));
            this.activity.finish();
            return;
        }
        if(screen1 instanceof FragmentScreen) {
            if(!screenKeys.isEmpty()) {
                FragmentManager fragmentmanager = this.fragmentManager;
                fragmentmanager.popBackStack();
                screenKeys.remove(screenKeys.size() - 1);
                showFragmentScreen(((FragmentScreen) screen1), true);
                return;
            }
            showFragmentScreen(((FragmentScreen) screen1), false);
        }
    }
}
