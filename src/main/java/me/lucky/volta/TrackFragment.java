package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import me.lucky.volta.databinding.FragmentTrackBinding;

public class TrackFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentTrackBinding binding = FragmentTrackBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
}
