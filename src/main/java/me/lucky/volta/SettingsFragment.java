/*
 * Edits the double-press gap, the vibration length and the torch delay as text: it fills them from
 * the stored numbers and saves them on pause. Its two static helpers read and write a field's
 * inner edit text, and the other screens share them.
 */
package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import me.lucky.volta.databinding.FragmentSettingsBinding;

public class SettingsFragment extends Fragment {
  private FragmentSettingsBinding binding;
  private Preferences prefs;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentSettingsBinding.inflate(inflater, container, false);
    prefs = new Preferences(requireContext());
    show(binding.doublePressDuration, prefs.getDoublePressDuration());
    show(binding.vibeDuration, prefs.getVibeDuration());
    show(binding.torchDisableDelay, prefs.getTorchDisableDelay());
    return binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Text that is not a whole number, such as an empty field or 2.5, is dropped by setDuration,
    // and the number stored before stays.
    prefs.setDuration(Preferences.DOUBLE_PRESS_DURATION, text(binding.doublePressDuration));
    prefs.setDuration(Preferences.VIBE_DURATION, text(binding.vibeDuration));
    prefs.setDuration(Preferences.TORCH_DISABLE_DELAY, text(binding.torchDisableDelay));
  }

  static void show(TextInputLayout field, Object value) {
    field.getEditText().setText(String.valueOf(value));
  }

  static String text(TextInputLayout field) {
    return field.getEditText().getText().toString();
  }
}
