/*
 * Drives the activity under Robolectric to check drawer navigation and that each screen's values
 * survive leaving the screen or recreating the activity. Values are typed in through the screens'
 * own static helpers. Replacing a fragment or tearing down the activity pauses the screen, which
 * is when it saves. restart swaps the controller, so view lookups always hit the current activity.
 */
package me.lucky.volta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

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
  private ActivityController<MainActivity> controller =
      Robolectric.buildActivity(MainActivity.class).setup();

  @Test
  public void drawerShowsEachScreen() {
    DrawerLayout drawer = find(R.id.drawer);
    ArrayList<View> drawerButton = new ArrayList<>();
    // The toolbar's drawer button has the drawer_open text as its content description, and that is
    // how it is found.
    drawer.findViewsWithText(drawerButton, controller.get().getString(R.string.drawer_open),
        View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    // The list ends on the main item, so the loop also checks a return from another screen to the
    // main one.
    int[] items = {R.id.nav_double_up, R.id.nav_double_down, R.id.nav_track, R.id.nav_settings,
        R.id.nav_main};
    Class<?>[] screens = {DoubleUpFragment.class, DoubleDownFragment.class, TrackFragment.class,
        SettingsFragment.class, MainFragment.class};
    assertEquals(MainFragment.class, screen());
    for (int i = 0; i < items.length; i++) {
      drawerButton.get(0).performClick();
      // Opening and closing are animated, so the drawer reports open or closed only after settle
      // steps the animation through.
      settle(drawer);
      assertTrue(drawer.isDrawerOpen(GravityCompat.START));
      pick(items[i]);
      settle(drawer);
      assertEquals(screens[i], screen());
      assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
  }

  @Test
  public void mainScreenKeepsItsSwitchesAcrossARestart() {
    // Each click flips a switch from its default of off, and MainFragment stores the flip at once.
    find(R.id.toggle).performClick();
    find(R.id.doubleDown).performClick();
    restart();
    assertTrue(checked(R.id.toggle));
    assertTrue(checked(R.id.doubleDown));
    assertFalse(checked(R.id.doubleUp));
  }

  @Test
  public void doubleScreensKeepTheirOwnValues() {
    int[] fields = {R.id.action, R.id.receiver, R.id.extraKey, R.id.extraValue};
    for (int item : new int[] {R.id.nav_double_up, R.id.nav_double_down}) {
      pick(item);
      assertTrue(checked(R.id.flashlight));
      find(R.id.broadcast).performClick();
      find(R.id.vibrate).performClick();
      for (int field : fields) {
        // Each text joins the item id and the field id, so it differs for every screen and field;
        // a value saved under the wrong prefix or index would fail the check.
        SettingsFragment.show(find(field), item + " " + field);
      }
      pick(R.id.nav_main);
    }
    for (int item : new int[] {R.id.nav_double_up, R.id.nav_double_down}) {
      pick(item);
      assertTrue(checked(R.id.broadcast));
      assertFalse(checked(R.id.vibrate));
      for (int field : fields) {
        assertEquals(item + " " + field, text(field));
      }
    }
  }

  @Test
  public void trackScreenKeepsItsValuesAcrossARestart() {
    pick(R.id.nav_track);
    SettingsFragment.show(find(R.id.longPressDuration), "1500");
    find(R.id.vibrate).performClick();
    restart();
    pick(R.id.nav_track);
    assertEquals("1500", text(R.id.longPressDuration));
    assertFalse(checked(R.id.vibrate));
  }

  @Test
  public void settingsScreenKeepsWholeNumbersOnly() {
    pick(R.id.nav_settings);
    SettingsFragment.show(find(R.id.doublePressDuration), "700");
    SettingsFragment.show(find(R.id.vibeDuration), "");
    // An empty field and a decimal are not whole numbers, so the defaults of 200 and 5 remain.
    SettingsFragment.show(find(R.id.torchDisableDelay), "2.5");
    pick(R.id.nav_main);
    pick(R.id.nav_settings);
    assertEquals("700", text(R.id.doublePressDuration));
    assertEquals("200", text(R.id.vibeDuration));
    assertEquals("5", text(R.id.torchDisableDelay));
  }

  private void restart() {
    // Pausing the old activity saves what its current screen holds before a new activity is built.
    controller.pause().stop().destroy();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
  }

  private void pick(int item) {
    this.<NavigationView>find(R.id.navigation).getMenu().performIdentifierAction(item, 0);
    // Fragment transactions commit asynchronously, so the main looper runs before the new screen
    // is checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the drawer's animation, which drawing would drive. */
  private static void settle(DrawerLayout drawer) {
    for (int frame = 0; frame < 20; frame++) {
      // Twenty frames of 50 ms step one second of clock time, and computeScroll advances the
      // drawer's settling on each frame.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      drawer.computeScroll();
    }
  }

  private Class<?> screen() {
    return controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment).getClass();
  }

  private <T extends View> T find(int id) {
    return controller.get().findViewById(id);
  }

  private boolean checked(int id) {
    return this.<CompoundButton>find(id).isChecked();
  }

  private String text(int id) {
    return SettingsFragment.text(find(id));
  }
}
