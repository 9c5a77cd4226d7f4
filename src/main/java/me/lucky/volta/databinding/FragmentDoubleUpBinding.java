/*
 * Binds the fragment_double_up layout to eleven typed fields: four TextInputLayouts, two
 * RadioButtons, a RadioGroup, a CheckBox and three Spaces. Both inflate overloads end in bind,
 * which resolves the children by id one after another. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. getRoot hands back the FrameLayout
 * that rootView keeps.
 */
package me.lucky.volta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import me.lucky.volta.R;

public final class FragmentDoubleUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout action;

  @NonNull
  public final RadioButton broadcast;

  @NonNull
  public final TextInputLayout extraKey;

  @NonNull
  public final TextInputLayout extraValue;

  @NonNull
  public final RadioButton flashlight;

  @NonNull
  public final RadioGroup mode;

  @NonNull
  public final TextInputLayout receiver;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final CheckBox vibrate;

  private FragmentDoubleUpBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout action,
      @NonNull RadioButton broadcast, @NonNull TextInputLayout extraKey,
      @NonNull TextInputLayout extraValue, @NonNull RadioButton flashlight,
      @NonNull RadioGroup mode, @NonNull TextInputLayout receiver, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space space3, @NonNull CheckBox vibrate) {
    this.rootView = rootView;
    this.action = action;
    this.broadcast = broadcast;
    this.extraKey = extraKey;
    this.extraValue = extraValue;
    this.flashlight = flashlight;
    this.mode = mode;
    this.receiver = receiver;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.vibrate = vibrate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent serves only for layout params; a true
    // attachToParent then adds the root to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_double_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleUpBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block lands on the throw below; normal exit only happens through the
    // return at its end.
    missingId: {
      // Setting id ahead of each lookup keeps it pointing at the view being searched, so the
      // failure message can name it. For example, if mode is absent, the break happens with id
      // equal to R.id.mode, and the later ids are never checked.
      id = R.id.action;
      TextInputLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.broadcast;
      RadioButton broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.extraKey;
      TextInputLayout extraKey = ViewBindings.findChildViewById(rootView, id);
      if (extraKey == null) {
        break missingId;
      }

      id = R.id.extraValue;
      TextInputLayout extraValue = ViewBindings.findChildViewById(rootView, id);
      if (extraValue == null) {
        break missingId;
      }

      id = R.id.flashlight;
      RadioButton flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.mode;
      RadioGroup mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextInputLayout receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.vibrate;
      CheckBox vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      // rootView is cast, not looked up: the layout root has to be a FrameLayout or this throws
      // ClassCastException.
      return new FragmentDoubleUpBinding((FrameLayout) rootView, action, broadcast, extraKey,
          extraValue, flashlight, mode, receiver, space1, space2, space3, vibrate);
    }
    // getResourceName resolves the numeric id to its full resource name for the message; this path
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
