/*
 * Edits the settings for a double press of one volume key. show loads the stored mode, the
 * vibration flag and four texts into the widgets and keeps the widgets in fields. onPause writes
 * those widgets back under the same prefix. The feature field picks that prefix, so a subclass
 * only changes it and passes its own widgets. onPause reads the fields that show sets, so show
 * must run first.
 */
package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import me.lucky.volta.databinding.FragmentDoubleUpBinding;

public class DoubleUpFragment extends Fragment {
  /**
   * Key suffixes matched by index to the text fields given to show, so callers must pass the
   * fields in this same order.
   */
  private static final String[] TEXTS = {Preferences.ACTION, Preferences.RECEIVER,
      Preferences.EXTRA_KEY, Preferences.EXTRA_VALUE};

  String feature = Preferences.DOUBLE_UP;
  private Preferences prefs;
  private RadioGroup mode;
  private CheckBox vibrate;
  private TextInputLayout[] texts;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentDoubleUpBinding binding = FragmentDoubleUpBinding.inflate(inflater, container, false);
    return show(binding.getRoot(), binding.mode, binding.vibrate, binding.action, binding.receiver,
        binding.extraKey, binding.extraValue);
  }

  /** Shows the stored values, the texts in the order of TEXTS. */
  View show(View root, RadioGroup mode, CheckBox vibrate, TextInputLayout... texts) {
    prefs = new Preferences(requireContext());
    this.mode = mode;
    this.vibrate = vibrate;
    this.texts = texts;
    mode.check(prefs.isFlashlight(feature) ? R.id.flashlight : R.id.broadcast);
    vibrate.setChecked(prefs.isVibrate(feature));
    for (int i = 0; i < texts.length; i++) {
      SettingsFragment.show(texts[i], prefs.getText(feature + TEXTS[i]));
    }
    return root;
  }

  @Override
  public void onPause() {
    super.onPause();
    prefs.setFlag(feature + Preferences.FLASHLIGHT,
        mode.getCheckedRadioButtonId() == R.id.flashlight);
    prefs.setFlag(feature + Preferences.VIBRATE, vibrate.isChecked());
    for (int i = 0; i < texts.length; i++) {
      prefs.setText(feature + TEXTS[i], SettingsFragment.text(texts[i]));
    }
  }
}
