/*
 * Holds a typed reference to the one child view, viewNoBinding, of the dialog_bind_popup_layout
 * tree, whose root is a RelativeLayout. inflate builds the tree and bind checks for that child,
 * throwing if it is absent.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class DialogBindPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewNoBinding;

  private DialogBindPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewNoBinding) {
    this.rootView = rootView;
    this.viewNoBinding = viewNoBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's top view; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPopupLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, a single check replaces the labelled block used in the longer
    // holders.
    int id;
    id = R.id.viewNoBinding;
    View viewNoBinding = rootView.findViewById(id);
    if (viewNoBinding == null) {
      // The resource name, in package:id/entry form, makes the error readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless rootView is a RelativeLayout.
    return new DialogBindPopupLayoutBinding((RelativeLayout) rootView, viewNoBinding);
  }
}
