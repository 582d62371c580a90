/*
 * Wraps the activity_detaylar layout, a CoordinatorLayout root holding two image views, a
 * TabLayout, three text views and a ViewPager, and exposes each of them as a final field. inflate
 * creates the tree and hands it to bind, which finds the seven children one at a time in a labeled
 * block and builds the binding only when every one is present. The first lookup that returns null
 * breaks out of the block and leaves its id for the error message, so later views are not
 * searched.
 */
package com.gallador.esmaulhusna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallador.esmaulhusna.R;

public final class ActivityDetaylarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtArapcaBuyuk;

  @NonNull
  public final TextView txtTurkceBuyuk;

  @NonNull
  public final TextView txtTurkceKucuk;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDetaylarBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull TabLayout tabs, @NonNull TextView txtArapcaBuyuk,
      @NonNull TextView txtTurkceBuyuk, @NonNull TextView txtTurkceKucuk,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tabs = tabs;
    this.txtArapcaBuyuk = txtArapcaBuyuk;
    this.txtTurkceBuyuk = txtTurkceBuyuk;
    this.txtTurkceKucuk = txtTurkceKucuk;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetaylarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. The root is added to parent
   * only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityDetaylarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detaylar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetaylarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a failed lookup leaves id naming exactly that view.
    // Absences are reported in this order, so if imgLeft and tabs are both missing, only imgLeft
    // is named.
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtArapcaBuyuk;
      TextView txtArapcaBuyuk = ViewBindings.findChildViewById(rootView, id);
      if (txtArapcaBuyuk == null) {
        break missingId;
      }

      id = R.id.txtTurkceBuyuk;
      TextView txtTurkceBuyuk = ViewBindings.findChildViewById(rootView, id);
      if (txtTurkceBuyuk == null) {
        break missingId;
      }

      id = R.id.txtTurkceKucuk;
      TextView txtTurkceKucuk = ViewBindings.findChildViewById(rootView, id);
      if (txtTurkceKucuk == null) {
        break missingId;
      }

      // The viewPager field is bound to the resource id view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws a ClassCastException if the layout's root has another
      // type.
      return new ActivityDetaylarBinding((CoordinatorLayout) rootView, imgLeft, imgRight, tabs,
          txtArapcaBuyuk, txtTurkceBuyuk, txtTurkceKucuk, viewPager);
    }
    // Reached only through a break, with id holding the absent view. For example, no tabs view
    // yields "Missing required view with ID: com.gallador.esmaulhusna:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
