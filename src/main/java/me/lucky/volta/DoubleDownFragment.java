/*
 * Reuses the double-press screen's loading and saving for the volume-down key, and passes its own
 * layout's widgets to the inherited show.
 */
package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.lucky.volta.databinding.FragmentDoubleDownBinding;

/** The double up screen's views and values, for volume down. */
public class DoubleDownFragment extends DoubleUpFragment {
  public DoubleDownFragment() {
    // Set at construction, before onCreateView runs, so show and onPause both use the volume-down
    // keys.
    feature = Preferences.DOUBLE_DOWN;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentDoubleDownBinding binding =
        FragmentDoubleDownBinding.inflate(inflater, container, false);
    return show(binding.getRoot(), binding.mode, binding.vibrate, binding.action, binding.receiver,
        binding.extraKey, binding.extraValue);
  }
}
