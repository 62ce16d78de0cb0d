package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.ActivityScreen$Companion$invoke$1;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.galtalin.feature.office.payment.impl.di.navigation.PaymentScreenFactoryImpl$getPaymentScreen$1;

public class ScreenNavigator {
    public final HostActivity activity;
    public final ScreenFragmentFactory factory;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final int containerId;
    public final ArrayList screenKeys;

    public ScreenNavigator(@NotNull HostActivity activity, int containerId, @NotNull androidx.fragment.app.FragmentManager fragmentManager, @NotNull ScreenFragmentFactory factory) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.factory = factory;
        this.screenKeys = new ArrayList();
    }

    public ScreenNavigator(HostActivity activity, int containerId, androidx.fragment.app.FragmentManager fragmentManager, int defaultsMask) {
        // bit 4 of the mask: take the fragment manager from the activity
        this(activity, containerId, fragmentManager = (defaultsMask & 4) != 0 ? activity.getHostFragmentManager() : fragmentManager, fragmentManager.getFragmentFactory());
    }

    public void navigate(@NotNull NavCommand command) {
        String s = "_childScreen";
        command.getClass();
        androidx.fragment.app.FragmentManager fragmentmanager = this.fragmentManager;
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
                if(kotlin.text.c.i(((String) listiterator.previous()), "_childScreen", false)) {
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
                fragmentmanager.popBackStack(null, 1);
                return;
            }
            if(!arraylist.isEmpty()) {
                fragmentmanager.getClass();
                fragmentmanager.popBackStack();
                arraylist.remove(arraylist.size() - 1);
                return;
            }
            this.activity.finish();
            return;
        }
        if(command instanceof BackToPaymentScreenCommand) {
            PaymentScreenFactoryImpl$getPaymentScreen$1 paymentScreen = ((BackToPaymentScreenCommand) command).screen;
            ArrayList arraylist1 = this.screenKeys;
            Iterator iterator = arraylist1.iterator();
            int i1 = 0;
            while(true) {
                if(!iterator.hasNext()) {
                    i1 = -1;
                    break;
                }
                if(StringsKt.U(((String) iterator.next()), s).equals(ScreenKeys.keyOf(paymentScreen))) {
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
                androidx.fragment.app.FragmentManager firstManager = fragment.q();
                firstManager.getClass();
                List fragments = firstManager.c.u();
                ArrayList arraylist7 = Strings2.arrayListFor(fragments);
                for(Object child : fragments) {
                }
                if(!arraylist7.isEmpty()) {
                    Iterator iterator7 = arraylist7.iterator();
                    if(iterator7.hasNext()) {
                        throw IteratorErrors.unexpectedElement(iterator7);
                    }
                    if(CollectionsKt.S(arraylist7) == null) {
                        if(closeCommand.reattachContainer) {
                            Fragment fragment1 = fragmentmanager.findFragmentById(i3);
                            if(fragment1 != null) {
                                TransactionRecord fragmenttransaction = new TransactionRecord(fragmentmanager);
                                fragmenttransaction.detach(fragment1);
                                fragmenttransaction.commit();
                                TransactionRecord fragmenttransaction1 = new TransactionRecord(fragmentmanager);
                                fragmenttransaction1.addOperation(new TransactionOp(7, fragment1));
                                fragmenttransaction1.commit();
                            }
                        }
                        if(closeCommand.closeFlow) {
                            throw null;
                        }
                        throw null;
                    }
                    FirebaseTask.throwClassCast();
                    return;
                }
            }
            return;
        }
        if(command instanceof ShowScreenCommand) {
            TitleProvider titleprovider3 = ((ShowScreenCommand) command).screen;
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
            if(command instanceof ReplaceScreen) {
                forward(((ReplaceScreen) command));
                return;
            }
            if(command instanceof BackToScreenCommand) {
                TitleProvider titleprovider4 = ((BackToScreenCommand) command).screen;
                if(titleprovider4 == null) {
                    this.screenKeys.clear();
                    fragmentmanager.popBackStack(null, 1);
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
                    if(StringsKt.U(((String) iterator10.next()), s).equals(titleprovider4.g())) {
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
                fragmentmanager.popBackStack(null, 1);
                return;
            }
            if(command instanceof BackCommand) {
                if(!this.screenKeys.isEmpty()) {
                    fragmentmanager.getClass();
                    fragmentmanager.popBackStack();
                    this.screenKeys.remove(this.screenKeys.size() - 1);
                    return;
                }
                this.activity.finish();
            }
        }
    }

    public final void navigateAll(@NotNull NavCommand[] commands) {
        commands.getClass();
        androidx.fragment.app.FragmentManager fragmentmanager = this.fragmentManager;
        fragmentmanager.executePendingTransactions();
        this.screenKeys.clear();
        int j = fragmentmanager.K();
        if(j > 0) {
            for(int i = 0; true; ++i) {
                this.screenKeys.add(fragmentmanager.J(i).i);
                if(i + 1 >= j) {
                    break;
                }
            }
        }
        int i1 = commands.length;
        int index = 0;
        while(index < i1) {
            NavCommand command = commands[index];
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
        ActivityScreen$Companion$invoke$1 generatedScreen = (ActivityScreen$Companion$invoke$1) activityScreen;
        Intent intent = generatedScreen.a(this.activity);
        try {
            this.activity.startActivity(intent, null);
        }
        catch(ActivityNotFoundException unused_ex) {
            intent.getClass();
        }
    }

    public final void showFragmentScreen(FragmentScreen fragmentScreen, boolean flag) {
        fragmentScreen.getClass();
        String title = fragmentScreen.g();
        String dialogKey = title + "_dialogScreen";
        ArrayList screenKeys1 = this.screenKeys;
        if(screenKeys1.contains(dialogKey)) {
            return;
        }
        Fragment fragment = fragmentScreen.c(this.factory);
        androidx.fragment.app.FragmentManager manager = this.fragmentManager;
        manager.getClass();
        TransactionRecord fragmenttransaction = new TransactionRecord(manager);
        fragmenttransaction.reorderingAllowed = true;
        int containerId = this.containerId;
        this.prepareTransaction(fragmentScreen, fragmenttransaction, manager.E(containerId), fragment);
        String key = fragmentScreen.g();
        boolean isDialog = fragment instanceof ProxySettingsDialogFragment;
        if(isDialog) {
            key = HashCombiner.join(key, "_dialogScreen");
        }
        if(!isDialog) {
            if(fragmentScreen.d()) {
                fragmenttransaction.replace(containerId, fragment, key);
            }
            else {
                fragmenttransaction.addFragment(containerId, fragment, key, 1);
            }
        }
        if(flag) {
            fragmenttransaction.addToBackStack(key);
            screenKeys1.add(key);
        }
        if(isDialog) {
            ProxySettingsDialogFragment proxysettingsdialogfragment = (ProxySettingsDialogFragment)fragment;
            proxysettingsdialogfragment.dismissed = false;
            proxysettingsdialogfragment.shownByMe = true;
            fragmenttransaction.addFragment(0, proxysettingsdialogfragment, key, 1);
            proxysettingsdialogfragment.viewDestroyed = false;
            proxysettingsdialogfragment.backStackId = fragmenttransaction.commitInternal(false, true);
        }
        else {
            fragmenttransaction.commit();
        }
    }

    public void prepareTransaction(@NotNull FragmentScreen fragmentScreen, @NotNull TransactionRecord fragmentTransaction, @Nullable Fragment fragment, @NotNull Fragment fragment1) {
        fragmentScreen.getClass();
        fragment1.getClass();
    }

    public final FragmentScreen createChildScreen(FragmentScreen fragmentScreen) {
        String s = HashCombiner.join(fragmentScreen.g(), "_childScreen");
        ChildScreenCreator creator = new ChildScreenCreator(0, fragmentScreen, this);
        return FragmentScreen.Companion.invoke(s, true, creator);
    }

    public void forward(ReplaceScreen replaceScreen) {
        replaceScreen.getClass();
        ArrayList screenKeys = this.screenKeys;
        String key = (String)CollectionsKt.U(screenKeys);
        if(key != null && StringsKt.E(key, "_childScreen", false)) {
            TitleProvider screen = replaceScreen.screen;
            if(screen instanceof FragmentScreen) {
                screen = this.createChildScreen(((FragmentScreen) screen));
            }
            else if(screen instanceof ActivityScreen) {
                ActivityScreen activityScreen = (ActivityScreen)screen;
                String s = ((ActivityScreen$Companion$invoke$1) activityScreen).a.concat("_childScreen");
                ChildScreenCreator creator = new ChildScreenCreator(1, activityScreen, this);
                screen = new ActivityScreen$Companion$invoke$1(s, creator);
            }
            replaceScreen = new ReplaceScreen(screen);
        }
        TitleProvider screen1 = replaceScreen.screen;
        if(screen1 instanceof ActivityScreen) {
            startActivityScreen(((ActivityScreen) screen1));
            this.activity.finish();
            return;
        }
        if(screen1 instanceof FragmentScreen) {
            if(!screenKeys.isEmpty()) {
                androidx.fragment.app.FragmentManager fragmentmanager = this.fragmentManager;
                fragmentmanager.getClass();
                fragmentmanager.popBackStack();
                screenKeys.remove(screenKeys.size() - 1);
                showFragmentScreen(((FragmentScreen) screen1), true);
                return;
            }
            showFragmentScreen(((FragmentScreen) screen1), false);
        }
    }
}
