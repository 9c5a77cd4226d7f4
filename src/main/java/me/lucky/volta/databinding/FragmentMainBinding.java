/*
 * Binds the fragment_main layout, whose root is a FrameLayout, to three SwitchMaterial fields and
 * one ToggleButton. inflate turns the layout into views and forwards the root to bind. bind looks
 * up the four children by id and throws a NullPointerException naming the first one not found.
 */
package me.lucky.volta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.lucky.volta.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial doubleDown;

  @NonNull
  public final SwitchMaterial doubleUp;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final SwitchMaterial track;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull SwitchMaterial doubleDown,
      @NonNull SwitchMaterial doubleUp, @NonNull ToggleButton toggle,
      @NonNull SwitchMaterial track) {
    this.rootView = rootView;
    this.doubleDown = doubleDown;
    this.doubleUp = doubleUp;
    this.toggle = toggle;
    this.track = track;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent and no attaching, so the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only gives layout params; a true attachToParent adds
    // the root on the next line, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the last id searched, which is the missing one; with doubleUp
    // absent, for example, toggle and track are not looked up at all.
    missingId: {
      id = R.id.doubleDown;
      SwitchMaterial doubleDown = ViewBindings.findChildViewById(rootView, id);
      if (doubleDown == null) {
        break missingId;
      }

      id = R.id.doubleUp;
      SwitchMaterial doubleUp = ViewBindings.findChildViewById(rootView, id);
      if (doubleUp == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.track;
      SwitchMaterial track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // The root is cast to FrameLayout rather than found by id; another root type throws
      // ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, doubleDown, doubleUp, toggle, track);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
