/*
 * Edits the long-press track skip: the hold time and whether a skip vibrates, loaded when the view
 * is created and written back on pause.
 */
package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import me.lucky.volta.databinding.FragmentTrackBinding;

public class TrackFragment extends Fragment {
  private FragmentTrackBinding binding;
  private Preferences prefs;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentTrackBinding.inflate(inflater, container, false);
    prefs = new Preferences(requireContext());
    SettingsFragment.show(binding.longPressDuration, prefs.getLongPressDuration());
    binding.vibrate.setChecked(prefs.isVibrate(Preferences.TRACK));
    return binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // A hold time that is not a whole number keeps the stored one, which is 1000 until set.
    prefs.setDuration(Preferences.LONG_PRESS_DURATION,
        SettingsFragment.text(binding.longPressDuration));
    // Uses the track prefix, so this flag stays apart from the double-press screens' vibration
    // flags.
    prefs.setFlag(Preferences.TRACK + Preferences.VIBRATE, binding.vibrate.isChecked());
  }
}
