/*
 * Wraps the activity_esmaulhusna layout and keeps only its LinearLayout root, since no child view
 * is referenced. inflate creates the tree, and bind checks the root for null and casts it.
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

public final class ActivityEsmaulhusnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEsmaulhusnaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsmaulhusnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsmaulhusnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterward, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_esmaulhusna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsmaulhusnaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout makes this cast throw a ClassCastException.
    return new ActivityEsmaulhusnaBinding((LinearLayout) rootView);
  }
}
