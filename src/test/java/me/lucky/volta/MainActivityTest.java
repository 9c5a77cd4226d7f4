package me.lucky.volta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void drawerShowsEachScreen() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(MainFragment.class, screen(activity).getClass());
    DrawerLayout drawer = activity.findViewById(R.id.drawer);
    ArrayList<View> drawerButton = new ArrayList<>();
    activity.findViewById(R.id.appBar).findViewsWithText(drawerButton,
        activity.getString(R.string.drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    int[] items = {R.id.nav_double_up, R.id.nav_double_down, R.id.nav_track, R.id.nav_settings,
        R.id.nav_main};
    Class<?>[] screens = {DoubleUpFragment.class, DoubleDownFragment.class, TrackFragment.class,
        SettingsFragment.class, MainFragment.class};
    for (int i = 0; i < items.length; i++) {
      drawerButton.get(0).performClick();
      settle(drawer);
      assertTrue(drawer.isDrawerOpen(GravityCompat.START));
      pick(activity, items[i]);
      settle(drawer);
      assertEquals(screens[i], screen(activity).getClass());
      assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
  }

  @Test
  public void mainScreenKeepsItsSwitchesAcrossARestart() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    MainActivity activity = controller.setup().get();
    activity.findViewById(R.id.toggle).performClick();
    activity.findViewById(R.id.doubleDown).performClick();
    controller.pause().stop().destroy();
    activity = Robolectric.setupActivity(MainActivity.class);
    assertTrue(checked(activity, R.id.toggle));
    assertTrue(checked(activity, R.id.doubleDown));
    assertFalse(checked(activity, R.id.doubleUp));
    assertFalse(checked(activity, R.id.track));
  }

  @Test
  public void doubleScreensKeepTheirOwnValues() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    int[] fields = {R.id.action, R.id.receiver, R.id.extraKey, R.id.extraValue};
    for (int item : new int[] {R.id.nav_double_up, R.id.nav_double_down}) {
      pick(activity, item);
      assertTrue(checked(activity, R.id.flashlight));
      assertEquals("", text(activity, R.id.action));
      activity.findViewById(R.id.broadcast).performClick();
      activity.findViewById(R.id.vibrate).performClick();
      for (int field : fields) {
        SettingsFragment.show(activity.findViewById(field), item + " " + field);
      }
      pick(activity, R.id.nav_main);
    }
    for (int item : new int[] {R.id.nav_double_up, R.id.nav_double_down}) {
      pick(activity, item);
      assertTrue(checked(activity, R.id.broadcast));
      assertFalse(checked(activity, R.id.vibrate));
      for (int field : fields) {
        assertEquals(item + " " + field, text(activity, field));
      }
    }
  }

  @Test
  public void trackScreenKeepsItsValuesAcrossARestart() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    MainActivity activity = controller.setup().get();
    pick(activity, R.id.nav_track);
    SettingsFragment.show(activity.findViewById(R.id.longPressDuration), "1500");
    activity.findViewById(R.id.vibrate).performClick();
    controller.pause().stop().destroy();
    activity = Robolectric.setupActivity(MainActivity.class);
    pick(activity, R.id.nav_track);
    assertEquals("1500", text(activity, R.id.longPressDuration));
    assertFalse(checked(activity, R.id.vibrate));
  }

  @Test
  public void settingsScreenKeepsWholeNumbersOnly() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    pick(activity, R.id.nav_settings);
    SettingsFragment.show(activity.findViewById(R.id.doublePressDuration), "700");
    SettingsFragment.show(activity.findViewById(R.id.vibeDuration), "");
    SettingsFragment.show(activity.findViewById(R.id.torchDisableDelay), "2.5");
    pick(activity, R.id.nav_main);
    pick(activity, R.id.nav_settings);
    assertEquals("700", text(activity, R.id.doublePressDuration));
    assertEquals("200", text(activity, R.id.vibeDuration));
    assertEquals("5", text(activity, R.id.torchDisableDelay));
  }

  private static void pick(MainActivity activity, int item) {
    NavigationView navigation = activity.findViewById(R.id.navigation);
    navigation.getMenu().performIdentifierAction(item, 0);
    shadowOf(Looper.getMainLooper()).idle();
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

  private static boolean checked(MainActivity activity, int id) {
    return activity.<CompoundButton>findViewById(id).isChecked();
  }

  private static String text(MainActivity activity, int id) {
    return SettingsFragment.text(activity.findViewById(id));
  }
}
