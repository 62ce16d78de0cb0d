package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.xslots.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvorix.slots.presentation.application.ApplicationLoader;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    public static class StartFragment extends Fragment {}

    @Test
    public void startCommandQueuedOnTheRouterIsShownByTheNavigator() {
        ApplicationLoader app = (ApplicationLoader) RuntimeEnvironment.getApplication();
        assertSame(app, ApplicationLoader.instance);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        AppRouter router = app.getCicerone().getRouter();
        FragmentScreen screen = FragmentScreen.Companion.invoke("start", true, factory -> new StartFragment());
        java.util.List<EventEntry> commands = AppRouterKt.commandQueueOf(router);
        commands.add(new EventEntry(EventNames.INSTANCE, new ScreenCommand(screen)));
        // Run before the navigator is set: the router keeps the command until it is.
        for (EventEntry queued : commands) {
            router.processCommand(queued.name, queued.command);
        }
        app.getCicerone().getNavigatorHolder().setNavigator(new ScreenNavigator(activity));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof StartFragment);
        assertEquals("start", shown.getTag());
    }

    @Test
    public void backPopsForwardedScreensThenFinishesTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenNavigator navigator = new ScreenNavigator(activity);

        navigator.applyCommands(new com.github.terrakok.cicerone.Command[] {
            new com.github.terrakok.cicerone.Forward(FragmentScreen.Companion.invoke("details", false, factory -> new StartFragment()))
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        navigator.applyCommands(new com.github.terrakok.cicerone.Command[] { new com.github.terrakok.cicerone.Back() });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(!activity.isFinishing());

        navigator.applyCommands(new com.github.terrakok.cicerone.Command[] { new com.github.terrakok.cicerone.Back() });
        assertTrue(activity.isFinishing());
    }
}
