/*
 * Gives typed access to the views of the activity_main layout. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id and builds the binding only when
 * all are present; otherwise it throws with the resource name of the first id it could not find.
 */
package me.lucky.volta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import me.lucky.volta.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final NavigationView navigation;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull DrawerLayout drawer, @NonNull FragmentContainerView fragment,
      @NonNull NavigationView navigation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawer = drawer;
    this.fragment = fragment;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is left unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, if given, only supplies layout params;
    // attaching happens on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so after a break id holds the view that was not found;
    // for example, a layout lacking navigation leaves id equal to R.id.navigation for the message
    // below.
    missingId: {
      id = R.id.appBar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // drawer is the root itself, not a child, so it needs no lookup and is the same object as
      // rootView; a root of another type throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appBar, drawer, fragment, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
