/*
 * Holds direct references to the views of the listview_zikirgecmisi layout: a LinearLayout root,
 * an arrow image, a progress bar and eight text views. Callers get an instance in one of two ways.
 * They can call inflate, which builds the layout and hands its root to bind. Or they can call bind
 * alone on a view that is already inflated. bind resolves every child by id once, so later code
 * reads the public final fields instead of repeating view lookups, and it refuses to build a
 * partial object when any of those views is absent.
 */
package com.gallador.esmaulhusna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallador.esmaulhusna.R;

public final class ListviewZikirgecmisiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblZikirToplam;

  @NonNull
  public final ProgressBar progressBarZikirGecmisi;

  @NonNull
  public final TextView txtZikirAdedi;

  @NonNull
  public final TextView txtZikirBasligi;

  @NonNull
  public final TextView txtZikirGunu;

  @NonNull
  public final TextView txtZikirKalan;

  @NonNull
  public final TextView txtZikirTarihi;

  @NonNull
  public final TextView txtZikirToplam;

  @NonNull
  public final TextView txtZikirYildizi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView.
   */
  private ListviewZikirgecmisiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView lblZikirToplam, @NonNull ProgressBar progressBarZikirGecmisi,
      @NonNull TextView txtZikirAdedi, @NonNull TextView txtZikirBasligi,
      @NonNull TextView txtZikirGunu, @NonNull TextView txtZikirKalan,
      @NonNull TextView txtZikirTarihi, @NonNull TextView txtZikirToplam,
      @NonNull TextView txtZikirYildizi) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.lblZikirToplam = lblZikirToplam;
    this.progressBarZikirGecmisi = progressBarZikirGecmisi;
    this.txtZikirAdedi = txtZikirAdedi;
    this.txtZikirBasligi = txtZikirBasligi;
    this.txtZikirGunu = txtZikirGunu;
    this.txtZikirKalan = txtZikirKalan;
    this.txtZikirTarihi = txtZikirTarihi;
    this.txtZikirToplam = txtZikirToplam;
    this.txtZikirYildizi = txtZikirYildizi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewZikirgecmisiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewZikirgecmisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use the parent's layout
    // params for the root. Attaching is left to the explicit addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.listview_zikirgecmisi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewZikirgecmisiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path with id still set to the view not found. Lookups run in field
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lblZikirToplam;
      TextView lblZikirToplam = ViewBindings.findChildViewById(rootView, id);
      if (lblZikirToplam == null) {
        break missingId;
      }

      id = R.id.progressBarZikirGecmisi;
      ProgressBar progressBarZikirGecmisi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarZikirGecmisi == null) {
        break missingId;
      }

      id = R.id.txtZikirAdedi;
      TextView txtZikirAdedi = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirAdedi == null) {
        break missingId;
      }

      id = R.id.txtZikirBasligi;
      TextView txtZikirBasligi = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirBasligi == null) {
        break missingId;
      }

      id = R.id.txtZikirGunu;
      TextView txtZikirGunu = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirGunu == null) {
        break missingId;
      }

      id = R.id.txtZikirKalan;
      TextView txtZikirKalan = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirKalan == null) {
        break missingId;
      }

      id = R.id.txtZikirTarihi;
      TextView txtZikirTarihi = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirTarihi == null) {
        break missingId;
      }

      id = R.id.txtZikirToplam;
      TextView txtZikirToplam = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirToplam == null) {
        break missingId;
      }

      id = R.id.txtZikirYildizi;
      TextView txtZikirYildizi = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirYildizi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type raises ClassCastException here.
      return new ListviewZikirgecmisiBinding((LinearLayout) rootView, imgArrow, lblZikirToplam,
          progressBarZikirGecmisi, txtZikirAdedi, txtZikirBasligi, txtZikirGunu, txtZikirKalan,
          txtZikirTarihi, txtZikirToplam, txtZikirYildizi);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // txtZikirGunu is reported by its id/txtZikirGunu entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
