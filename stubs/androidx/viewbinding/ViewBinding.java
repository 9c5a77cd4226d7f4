// A stand-in for androidx.viewbinding's ViewBinding, a library that no registry here serves:
// written from its callers, the bindings in me.lucky.volta.databinding.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
