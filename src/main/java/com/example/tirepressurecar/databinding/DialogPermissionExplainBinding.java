/*
 * Binds the two text views of the dialog_permission_explain layout, whose root is a LinearLayout,
 * to typed fields. inflate produces the tree and passes its root to bind. bind requires both views
 * and throws with the first missing id, so an instance never holds a null field.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class DialogPermissionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplainMsg;

  @NonNull
  public final TextView tvTopExplain;

  /**
   * Only bind calls this, after it has found both text views.
   */
  private DialogPermissionExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplainMsg, @NonNull TextView tvTopExplain) {
    this.rootView = rootView;
    this.tvExplainMsg = tvExplainMsg;
    this.tvTopExplain = tvTopExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is this layout and not the parent; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // tvExplainMsg is checked before tvTopExplain, so if both are absent the exception names
      // tvExplainMsg.
      id = R.id.tvExplainMsg;
      TextView tvExplainMsg = rootView.findViewById(id);
      if (tvExplainMsg == null) {
        break missingId;
      }

      id = R.id.tvTopExplain;
      TextView tvTopExplain = rootView.findViewById(id);
      if (tvTopExplain == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new DialogPermissionExplainBinding((LinearLayout) rootView, tvExplainMsg,
          tvTopExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
