/*
 * Turns volume-key presses into actions and always passes the key event on. A key-down schedules a
 * media skip that runs if the key is still held after the long-press time, and a volume key-up
 * cancels it. A second down of the same key within the double-press gap runs that key's
 * double-press action, which either toggles the torch or sends a broadcast built from the stored
 * texts. Timers run on a main-looper handler.
 */
package me.lucky.volta;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

/** Watches the volume keys, never consuming them: a press still changes the volume. */
public class VolumeKeyService extends AccessibilityService {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable torchOff = () -> setTorch(false);
  private Preferences prefs;
  private boolean torchOn;
  private Runnable skipTrack;
  /**
   * Reset to zero after a completed double press, so a third quick press starts a new pair instead
   * of making another double.
   */
  private int lastKey;
  private long lastDown;

  @Override
  public void onCreate() {
    super.onCreate();
    prefs = new Preferences(this);
  }

  @Override
  protected boolean onKeyEvent(KeyEvent event) {
    int key = event.getKeyCode();
    boolean up = key == KeyEvent.KEYCODE_VOLUME_UP;
    if (!prefs.isEnabled(Preferences.APP) || !up && key != KeyEvent.KEYCODE_VOLUME_DOWN) {
      return false;
    }
    if (event.getAction() == KeyEvent.ACTION_UP) {
      handler.removeCallbacks(skipTrack);
      return false;
    }
    if (prefs.isEnabled(Preferences.TRACK)) {
      int media = up ? KeyEvent.KEYCODE_MEDIA_NEXT : KeyEvent.KEYCODE_MEDIA_PREVIOUS;
      skipTrack = () -> {
        AudioManager audio = getSystemService(AudioManager.class);
        audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, media));
        audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, media));
        vibrate(Preferences.TRACK);
      };
      // With the default of 1000 ms, a hold of 999 ms cancels the skip before it runs, and a hold
      // of 1000 ms lets it run.
      handler.postDelayed(skipTrack, prefs.getLongPressDuration());
    }
    // Event times are in milliseconds. With the default gap of 1000, downs at 0 and 1000 make a
    // double press, and downs at 0 and 1001 do not.
    if (key == lastKey && event.getEventTime() - lastDown <= prefs.getDoublePressDuration()) {
      lastKey = 0;
      String feature = up ? Preferences.DOUBLE_UP : Preferences.DOUBLE_DOWN;
      if (prefs.isEnabled(feature)) {
        doublePress(feature);
      }
    } else {
      lastKey = key;
      lastDown = event.getEventTime();
    }
    return false;
  }

  private void doublePress(String feature) {
    if (prefs.isFlashlight(feature)) {
      setTorch(!torchOn);
    } else {
      Intent intent = new Intent(prefs.getText(feature + Preferences.ACTION));
      String receiver = prefs.getText(feature + Preferences.RECEIVER);
      if (!receiver.isEmpty()) {
        intent.setComponent(ComponentName.unflattenFromString(receiver));
      }
      String extraKey = prefs.getText(feature + Preferences.EXTRA_KEY);
      if (!extraKey.isEmpty()) {
        intent.putExtra(extraKey, prefs.getText(feature + Preferences.EXTRA_VALUE));
      }
      sendBroadcast(intent);
    }
    vibrate(feature);
  }

  /** Switches the torch of the first camera with a flash; switched on, it goes off by itself. */
  private void setTorch(boolean on) {
    // Any pending auto-off is dropped first, so switching on again restarts the full delay and
    // switching off leaves no timer.
    handler.removeCallbacks(torchOff);
    CameraManager cameras = getSystemService(CameraManager.class);
    try {
      for (String id : cameras.getCameraIdList()) {
        if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id)
            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
          cameras.setTorchMode(id, on);
          torchOn = on;
          if (on) {
            // The delay is stored in minutes: the default of 5 becomes 300000 ms.
            handler.postDelayed(torchOff, prefs.getTorchDisableDelay() * 60_000L);
          }
          // Only the first camera with a flash is switched; if no camera has one, torchOn keeps
          // its old value.
          return;
        }
      }
    } catch (CameraAccessException e) {
      // the torch stays as it is
    }
  }

  private void vibrate(String feature) {
    if (prefs.isVibrate(feature)) {
      getSystemService(Vibrator.class).vibrate(VibrationEffect.createOneShot(
          prefs.getVibeDuration(), VibrationEffect.DEFAULT_AMPLITUDE));
    }
  }

  @Override
  public void onAccessibilityEvent(AccessibilityEvent event) {
  }

  @Override
  public void onInterrupt() {
  }
}
