/*
 * Gives typed references to the dialog_privacy_policy_layout tree: two buttons and two text views
 * under a ScrollView root. inflate creates the tree and passes its root to bind. bind looks up the
 * four views in a fixed order and returns a holder only if all are found. Otherwise it throws with
 * the resource name of the first absent view, so every field of an instance is non-null.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class DialogPrivacyPolicyLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the LinearLayout roots of the other dialog holders, so getRoot
   * returns a ScrollView and bind's cast needs that root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, reached only from bind after all four lookups succeed.
   */
  private DialogPrivacyPolicyLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as this layout's ScrollView. A true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btCancel, btConfirm, tvPrivacyPolicy, tvUserAgreement, and only the first
      // absent one is reported; with both text views absent, the message would name
      // tvPrivacyPolicy.
      id = R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast requires a ScrollView; passing a view inflated from a different layout throws
      // ClassCastException.
      return new DialogPrivacyPolicyLayoutBinding((ScrollView) rootView, btCancel, btConfirm,
          tvPrivacyPolicy, tvUserAgreement);
    }
    // Resolves the failed int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
