package me.lucky.volta;

import android.content.Context;
import android.content.SharedPreferences;

/** The keys and defaults of every value that the screens set and the service reads. */
public class Preferences {
  /** The prefixes of the whole app and of its three features. */
  static final String APP = "";
  static final String DOUBLE_UP = "double_up_";
  static final String DOUBLE_DOWN = "double_down_";
  static final String TRACK = "track_";

  /** Each behind a prefix. */
  static final String ENABLED = "enabled";
  static final String VIBRATE = "vibrate";
  static final String FLASHLIGHT = "flashlight";
  static final String ACTION = "action";
  static final String RECEIVER = "receiver";
  static final String EXTRA_KEY = "extra_key";
  static final String EXTRA_VALUE = "extra_value";

  /** Durations in milliseconds, but the torch's delay in minutes. */
  static final String LONG_PRESS_DURATION = "long_press_duration";
  static final String DOUBLE_PRESS_DURATION = "double_press_duration";
  static final String VIBE_DURATION = "vibe_duration";
  static final String TORCH_DISABLE_DELAY = "torch_disable_delay";

  private final SharedPreferences prefs;

  public Preferences(Context context) {
    prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
  }

  public boolean isEnabled(String feature) {
    return prefs.getBoolean(feature + ENABLED, false);
  }

  public boolean isVibrate(String feature) {
    return prefs.getBoolean(feature + VIBRATE, true);
  }

  /** Whether a double press switches the flashlight, or else sends a broadcast. */
  public boolean isFlashlight(String feature) {
    return prefs.getBoolean(feature + FLASHLIGHT, true);
  }

  /** Stores a switch: ENABLED, VIBRATE or FLASHLIGHT behind a prefix. */
  public void setFlag(String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
  }

  public String getText(String key) {
    return prefs.getString(key, "");
  }

  public void setText(String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  public int getLongPressDuration() {
    return prefs.getInt(LONG_PRESS_DURATION, 1000);
  }

  /** The longest gap between the two presses of a double press. */
  public int getDoublePressDuration() {
    return prefs.getInt(DOUBLE_PRESS_DURATION, 1000);
  }

  public int getVibeDuration() {
    return prefs.getInt(VIBE_DURATION, 200);
  }

  public int getTorchDisableDelay() {
    return prefs.getInt(TORCH_DISABLE_DELAY, 5);
  }

  /** Stores a duration typed by the user; one left empty or not a whole number keeps the last. */
  public void setDuration(String key, String text) {
    try {
      prefs.edit().putInt(key, Integer.parseInt(text)).apply();
    } catch (NumberFormatException e) {
      // the value stored before stays
    }
  }
}
