package me.lucky.volta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import me.lucky.volta.databinding.FragmentDoubleUpBinding;

public class DoubleUpFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentDoubleUpBinding binding = FragmentDoubleUpBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
}
