/*
 * Shows one switch for the whole app and one for each feature, each starting from its stored
 * enabled flag. A flip is written at once, not on pause, under the feature prefix plus the enabled
 * suffix.
 */
package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import me.lucky.volta.databinding.FragmentMainBinding;

public class MainFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentMainBinding binding = FragmentMainBinding.inflate(inflater, container, false);
    Preferences prefs = new Preferences(requireContext());
    // The app prefix is empty, so this switch stores the bare enabled key, which the key service
    // checks before anything else.
    bind(prefs, Preferences.APP, binding.toggle);
    bind(prefs, Preferences.DOUBLE_UP, binding.doubleUp);
    bind(prefs, Preferences.DOUBLE_DOWN, binding.doubleDown);
    bind(prefs, Preferences.TRACK, binding.track);
    return binding.getRoot();
  }

  /** Stores a switch as soon as the user flips it. */
  private static void bind(Preferences prefs, String feature, CompoundButton button) {
    // Set before the listener is attached, so loading the stored value does not write it back.
    button.setChecked(prefs.isEnabled(feature));
    button.setOnCheckedChangeListener(
        (view, checked) -> prefs.setFlag(feature + Preferences.ENABLED, checked));
  }
}
