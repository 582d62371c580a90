/*
 * Binds the dialog_esmabilgisiniduzenle layout, a LinearLayout root with a Spinner, two TextViews
 * and an EditText, each kept as a final field. inflate creates the tree, and bind looks up the
 * four children in order within a labeled block, returning a binding only when all are found. The
 * first missing child breaks out with its id kept, and a NullPointerException naming it is thrown.
 */
package com.gallador.esmaulhusna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallador.esmaulhusna.R;

public final class DialogEsmabilgisiniduzenleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner cbVarsayilanYildiz;

  @NonNull
  public final TextView lblVarsayilanYildiz;

  @NonNull
  public final TextView lblVarsayilanZikirAdedi;

  @NonNull
  public final EditText txtVarsayilanZikirAdedi;

  private DialogEsmabilgisiniduzenleBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner cbVarsayilanYildiz, @NonNull TextView lblVarsayilanYildiz,
      @NonNull TextView lblVarsayilanZikirAdedi, @NonNull EditText txtVarsayilanZikirAdedi) {
    this.rootView = rootView;
    this.cbVarsayilanYildiz = cbVarsayilanYildiz;
    this.lblVarsayilanYildiz = lblVarsayilanYildiz;
    this.lblVarsayilanZikirAdedi = lblVarsayilanZikirAdedi;
    this.txtVarsayilanZikirAdedi = txtVarsayilanZikirAdedi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEsmabilgisiniduzenleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, but the inflater does not attach the root. The root joins
   * parent below only when attachToParent is true, and a null parent then fails.
   */
  @NonNull
  public static DialogEsmabilgisiniduzenleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_esmabilgisiniduzenle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEsmabilgisiniduzenleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right view. Lookups
      // go in this order, so if both labels are missing, only lblVarsayilanYildiz is named.
      id = R.id.cbVarsayilanYildiz;
      Spinner cbVarsayilanYildiz = ViewBindings.findChildViewById(rootView, id);
      if (cbVarsayilanYildiz == null) {
        break missingId;
      }

      id = R.id.lblVarsayilanYildiz;
      TextView lblVarsayilanYildiz = ViewBindings.findChildViewById(rootView, id);
      if (lblVarsayilanYildiz == null) {
        break missingId;
      }

      id = R.id.lblVarsayilanZikirAdedi;
      TextView lblVarsayilanZikirAdedi = ViewBindings.findChildViewById(rootView, id);
      if (lblVarsayilanZikirAdedi == null) {
        break missingId;
      }

      id = R.id.txtVarsayilanZikirAdedi;
      EditText txtVarsayilanZikirAdedi = ViewBindings.findChildViewById(rootView, id);
      if (txtVarsayilanZikirAdedi == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the dialog layout's root is not a LinearLayout.
      return new DialogEsmabilgisiniduzenleBinding((LinearLayout) rootView, cbVarsayilanYildiz,
          lblVarsayilanYildiz, lblVarsayilanZikirAdedi, txtVarsayilanZikirAdedi);
    }
    // id still holds the view that was not found. For example, no cbVarsayilanYildiz yields
    // "Missing required view with ID: com.gallador.esmaulhusna:id/cbVarsayilanYildiz".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
