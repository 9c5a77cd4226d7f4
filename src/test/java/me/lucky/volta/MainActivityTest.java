package me.lucky.volta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void drawerShowsEachScreen() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertTrue(screen(activity) instanceof MainFragment);
    DrawerLayout drawer = activity.findViewById(R.id.drawer);
    ViewGroup appBar = activity.findViewById(R.id.appBar);
    NavigationView navigation = activity.findViewById(R.id.navigation);
    int[] items = {R.id.nav_double_up, R.id.nav_double_down, R.id.nav_track, R.id.nav_settings,
        R.id.nav_main};
    Class<?>[] screens = {DoubleUpFragment.class, DoubleDownFragment.class, TrackFragment.class,
        SettingsFragment.class, MainFragment.class};
    for (int i = 0; i < items.length; i++) {
      for (int child = 0; child < appBar.getChildCount(); child++) {
        if (appBar.getChildAt(child) instanceof ImageButton) {
          appBar.getChildAt(child).performClick();
        }
      }
      settle(drawer);
      assertTrue(drawer.isDrawerOpen(GravityCompat.START));
      navigation.getMenu().performIdentifierAction(items[i], 0);
      settle(drawer);
      assertTrue(screens[i].isInstance(screen(activity)));
      assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
  }

  /** Lets the drawer's animation run to its end: Robolectric never draws, which would drive it. */
  private static void settle(DrawerLayout drawer) {
    for (int frame = 0; frame < 20; frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      drawer.computeScroll();
    }
  }

  private static Fragment screen(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
  }
}
