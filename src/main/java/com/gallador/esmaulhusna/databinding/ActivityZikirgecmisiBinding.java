/*
 * Binds the activity_zikirgecmisi layout and exposes only its LinearLayout root, because no child
 * view is referenced. Both inflate overloads pass the tree to bind, which rejects null and casts
 * the root.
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

public final class ActivityZikirgecmisiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityZikirgecmisiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZikirgecmisiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZikirgecmisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the root is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zikirgecmisi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZikirgecmisiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new ActivityZikirgecmisiBinding((LinearLayout) rootView);
  }
}
