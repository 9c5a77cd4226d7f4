/*
 * Binds the fragment_track layout to a TextInputLayout and a CheckBox under a FrameLayout root.
 * Both inflate overloads finish in bind, which finds each child by id and throws a
 * NullPointerException naming the first one not found.
 */
package me.lucky.volta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import me.lucky.volta.R;

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout longPressDuration;

  @NonNull
  public final CheckBox vibrate;

  private FragmentTrackBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout longPressDuration, @NonNull CheckBox vibrate) {
    this.rootView = rootView;
    this.longPressDuration = longPressDuration;
    this.vibrate = vibrate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached on the next line, never by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the searched view, for
    // example R.id.vibrate when only the check box is absent.
    missingId: {
      id = R.id.longPressDuration;
      TextInputLayout longPressDuration = ViewBindings.findChildViewById(rootView, id);
      if (longPressDuration == null) {
        break missingId;
      }

      id = R.id.vibrate;
      CheckBox vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout root must be a FrameLayout or
      // ClassCastException is thrown.
      return new FragmentTrackBinding((FrameLayout) rootView, longPressDuration, vibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
