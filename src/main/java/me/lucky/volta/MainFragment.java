package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import me.lucky.volta.databinding.FragmentMainBinding;

public class MainFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentMainBinding binding = FragmentMainBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
}
