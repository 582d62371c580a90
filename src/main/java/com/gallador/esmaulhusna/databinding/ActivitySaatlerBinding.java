/*
 * Binds the activity_saatler layout and keeps only its LinearLayout root, as no child view is
 * referenced. inflate builds the tree, and bind checks it for null before casting.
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

public final class ActivitySaatlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySaatlerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaatlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaatlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params, but the inflater never attaches the root. attachToParent decides
    // that below, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saatler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaatlerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws a ClassCastException here.
    return new ActivitySaatlerBinding((LinearLayout) rootView);
  }
}
