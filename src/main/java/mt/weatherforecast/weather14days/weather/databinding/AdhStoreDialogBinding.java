/*
 * Gives typed access to the views of R.layout.adh_store_dialog: the adhStoreCancel and
 * adhStoreSummit buttons plus a text and a title view, all under a LinearLayout root. Both inflate
 * overloads hand the new root to bind. bind accepts it only if all four children are found and
 * otherwise throws with the first missing id's name.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.adh_store_dialog. */
public final class AdhStoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adhStoreCancel;

  @NonNull
  public final Button adhStoreSummit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only caller, after it has found every view, so each field here is set to
   * a non-null view.
   */
  private AdhStoreDialogBinding(@NonNull LinearLayout rootView, @NonNull Button adhStoreCancel,
      @NonNull Button adhStoreSummit, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.adhStoreCancel = adhStoreCancel;
    this.adhStoreSummit = adhStoreSummit;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent: the root gets no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adh_store_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhStoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block lets any of the four null checks jump straight to the throw, with id naming
    // the view that was looked up last.
    missingId: {
      id = R.id.adh_store_cancel;
      Button adhStoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (adhStoreCancel == null) {
        break missingId;
      }

      id = R.id.adh_store_summit;
      Button adhStoreSummit = ViewBindings.findChildViewById(rootView, id);
      if (adhStoreSummit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdhStoreDialogBinding((LinearLayout) rootView, adhStoreCancel, adhStoreSummit,
          text, title);
    }
    // getResourceName gives the package:type/entry form, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
