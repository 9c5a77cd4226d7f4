/*
 * Binds the fragment_settings layout to three TextInputLayout fields under a FrameLayout root.
 * inflate creates the tree and bind resolves each field by id. A binding exists only when all
 * three views are present; otherwise bind throws with the name of the first absent id.
 */
package me.lucky.volta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import me.lucky.volta.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout doublePressDuration;

  @NonNull
  public final TextInputLayout torchDisableDelay;

  @NonNull
  public final TextInputLayout vibeDuration;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout doublePressDuration, @NonNull TextInputLayout torchDisableDelay,
      @NonNull TextInputLayout vibeDuration) {
    this.rootView = rootView;
    this.doublePressDuration = doublePressDuration;
    this.torchDisableDelay = torchDisableDelay;
    this.vibeDuration = vibeDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root is added to it on the next
    // line only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw can name the view that was absent. If
    // torchDisableDelay is missing, vibeDuration is never looked up and the message names
    // R.id.torchDisableDelay.
    missingId: {
      id = R.id.doublePressDuration;
      TextInputLayout doublePressDuration = ViewBindings.findChildViewById(rootView, id);
      if (doublePressDuration == null) {
        break missingId;
      }

      id = R.id.torchDisableDelay;
      TextInputLayout torchDisableDelay = ViewBindings.findChildViewById(rootView, id);
      if (torchDisableDelay == null) {
        break missingId;
      }

      id = R.id.vibeDuration;
      TextInputLayout vibeDuration = ViewBindings.findChildViewById(rootView, id);
      if (vibeDuration == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((FrameLayout) rootView, doublePressDuration,
          torchDisableDelay, vibeDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
