/*
 * Feeds synthetic volume-key events straight into the service and checks the torch, broadcasts,
 * media keys and vibration through Robolectric shadows. press sends a down, advances the main
 * looper clock by the hold time so a delayed skip can fire, then sends the up. Preferences are
 * written directly with the screens' keys.
 */
package me.lucky.volta;

import static me.lucky.volta.Preferences.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class VolumeKeyServiceTest {
  private static final int UP = KeyEvent.KEYCODE_VOLUME_UP;
  private static final int DOWN = KeyEvent.KEYCODE_VOLUME_DOWN;
  private final Application app = RuntimeEnvironment.getApplication();
  private final Preferences prefs = new Preferences(app);
  private final VolumeKeyService service = Robolectric.setupService(VolumeKeyService.class);
  private final List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();

  @Test
  public void doublePressSwitchesTheTorchOnUntilTheDelay() {
    on(APP, DOUBLE_UP);
    CameraManager cameras = app.getSystemService(CameraManager.class);
    shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    shadowOf(cameras).addCamera("1", flash);
    // Camera 0 has no flash, so the torch goes on for camera 1. Downs at 0 and 1000 are exactly
    // the default gap apart.
    assertFalse(twice(UP, 0, 1000, 0));
    assertTrue(shadowOf(cameras).getTorchMode("1"));
    assertEquals(200, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    // The default delay of 5 minutes passes, so the scheduled auto-off switches the torch back
    // off.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    assertFalse(shadowOf(cameras).getTorchMode("1"));
  }

  @Test
  public void doublePressSendsTheBroadcast() {
    on(APP, DOUBLE_DOWN);
    prefs.setFlag(DOUBLE_DOWN + FLASHLIGHT, false);
    prefs.setText(DOUBLE_DOWN + ACTION, "test.ACTION");
    prefs.setText(DOUBLE_DOWN + RECEIVER, "test/.Receiver");
    prefs.setText(DOUBLE_DOWN + EXTRA_KEY, "key");
    prefs.setText(DOUBLE_DOWN + EXTRA_VALUE, "value");
    twice(DOWN, 0, 500, 0);
    assertEquals("Intent { act=test.ACTION cmp=test/.Receiver (has extras) }",
        broadcasts.get(0).toString());
    assertEquals("value", broadcasts.get(0).getStringExtra("key"));
  }

  @Test
  public void longPressSkipsTracks() {
    on(APP, TRACK);
    // Held for 999 ms, under the 1000 ms default, so nothing is skipped. The next two holds reach
    // the limit, and each sends a media key down and up, four events in all.
    press(UP, 0, 999);
    press(UP, 5000, 1000);
    press(DOWN, 10000, 1000);
    List<KeyEvent> keys = mediaKeys();
    assertEquals(4, keys.size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(0).getKeyCode());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, keys.get(2).getKeyCode());
  }

  @Test
  public void offOrSlowPressesDoNothing() {
    prefs.setFlag(DOUBLE_UP + FLASHLIGHT, false);
    on(DOUBLE_UP, TRACK);
    // The features are on but the app switch is off, so nothing happens even with a 1000 ms hold.
    twice(UP, 0, 1000, 1000);
    on(APP);
    prefs.setFlag(DOUBLE_UP + ENABLED, false);
    prefs.setFlag(TRACK + ENABLED, false);
    twice(UP, 10000, 1000, 1000);
    on(DOUBLE_UP);
    // Downs 1001 ms apart miss the 1000 ms gap, so no broadcast is sent.
    twice(UP, 20000, 1001, 0);
    assertTrue(broadcasts.isEmpty() && mediaKeys().isEmpty());
    // This down comes 999 ms after the late press at 21001. That press counted as the first of a
    // new pair, so this one completes it and sends the broadcast.
    press(UP, 22000, 0);
    assertEquals(1, broadcasts.size());
  }

  private void on(String... features) {
    for (String feature : features) {
      prefs.setFlag(feature + ENABLED, true);
    }
  }

  private List<KeyEvent> mediaKeys() {
    return shadowOf(app.getSystemService(AudioManager.class)).getDispatchedMediaKeyEvents();
  }

  private boolean twice(int key, long at, long gap, long held) {
    // The non-short-circuit | makes both presses happen whatever the first one returns.
    return press(key, at, held) | press(key, at + gap, held);
  }

  /** Presses a key at a time and holds it as long, in milliseconds; true if it was consumed. */
  private boolean press(int key, long at, long held) {
    boolean consumed = service.onKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, key, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
    return consumed | service.onKeyEvent(new KeyEvent(at, at + held, KeyEvent.ACTION_UP, key, 0));
  }
}
