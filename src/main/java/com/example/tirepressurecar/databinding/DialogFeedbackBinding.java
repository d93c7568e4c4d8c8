/*
 * Gives typed access to the dialog_feedback layout's confirm button, its editable text field and a
 * text view, all inside a LinearLayout root. inflate creates the tree and forwards it to bind.
 * bind looks the three views up in order, stops at the first one missing and throws with its
 * resource name, so a returned holder has all three fields set.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * An AppCompatEditText, so unlike the TextView fields its content can be edited, and getText
   * returns an Editable.
   */
  @NonNull
  public final AppCompatEditText tvDescribes;

  @NonNull
  public final TextView tvPageTop;

  /**
   * Private, so only bind can create an instance, after all three lookups succeed.
   */
  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull AppCompatEditText tvDescribes, @NonNull TextView tvPageTop) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvDescribes = tvDescribes;
    this.tvPageTop = tvPageTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own top view. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order of lookups matters only for the error: btConfirm, then tvDescribes, then tvPageTop,
      // and the first one absent is the one reported.
      id = R.id.btConfirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescribes;
      AppCompatEditText tvDescribes = rootView.findViewById(id);
      if (tvDescribes == null) {
        break missingId;
      }

      id = R.id.tvPageTop;
      TextView tvPageTop = rootView.findViewById(id);
      if (tvPageTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogFeedbackBinding((LinearLayout) rootView, btConfirm, tvDescribes, tvPageTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
