/*
 * Wraps the activity_binbiresmalistesi layout, whose root is a LinearLayout with no child views
 * referenced, so the binding holds only the root. Both inflate overloads end in bind, which only
 * checks the root for null and casts it.
 */
package com.gallador.esmaulhusna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallador.esmaulhusna.R;

public final class ActivityBinbiresmalistesiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBinbiresmalistesiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinbiresmalistesiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinbiresmalistesiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; it is added to
    // parent afterward, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binbiresmalistesi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinbiresmalistesiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ActivityBinbiresmalistesiBinding((LinearLayout) rootView);
  }
}
