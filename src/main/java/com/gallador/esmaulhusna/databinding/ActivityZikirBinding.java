/*
 * Binds the activity_zikir layout, a LinearLayout root with two image views, a ProgressBar, three
 * text views and a Toolbar, each exposed as a final field. inflate builds the view tree, and bind
 * resolves the seven children in order inside a labeled block. A null lookup breaks out with id
 * still set to that child, and the binding is built only when all seven are found. A missing child
 * therefore gives a NullPointerException naming its resource, and views after it are not searched.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallador.esmaulhusna.R;

public final class ActivityZikirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCC;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtZikirAnlami;

  @NonNull
  public final TextView txtZikirBasligi;

  @NonNull
  public final Toolbar zikirToolbar;

  /**
   * Private and reached only from bind once all seven views are found, so no field holds null.
   */
  private ActivityZikirBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCC,
      @NonNull ImageView imgCount, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCounter, @NonNull TextView txtZikirAnlami,
      @NonNull TextView txtZikirBasligi, @NonNull Toolbar zikirToolbar) {
    this.rootView = rootView;
    this.imgCC = imgCC;
    this.imgCount = imgCount;
    this.progressBar = progressBar;
    this.txtCounter = txtCounter;
    this.txtZikirAnlami = txtZikirAnlami;
    this.txtZikirBasligi = txtZikirBasligi;
    this.zikirToolbar = zikirToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZikirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent used only for layout params, then adds the root to parent only
   * if attachToParent is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityZikirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zikir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZikirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block can name the failing view.
      // Lookups run in this order, so when several views are missing, only the first is reported.
      id = R.id.imgCC;
      ImageView imgCC = ViewBindings.findChildViewById(rootView, id);
      if (imgCC == null) {
        break missingId;
      }

      id = R.id.imgCount;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtZikirAnlami;
      TextView txtZikirAnlami = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirAnlami == null) {
        break missingId;
      }

      id = R.id.txtZikirBasligi;
      TextView txtZikirBasligi = ViewBindings.findChildViewById(rootView, id);
      if (txtZikirBasligi == null) {
        break missingId;
      }

      id = R.id.zikirToolbar;
      Toolbar zikirToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zikirToolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws a ClassCastException if the root of activity_zikir has
      // another type.
      return new ActivityZikirBinding((LinearLayout) rootView, imgCC, imgCount, progressBar,
          txtCounter, txtZikirAnlami, txtZikirBasligi, zikirToolbar);
    }
    // Reached only by a break, so id holds the missing view. For example, no imgCount yields
    // "Missing required view with ID: com.gallador.esmaulhusna:id/imgCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
