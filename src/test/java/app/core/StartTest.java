package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    public static class StartFragment extends Fragment {}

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
