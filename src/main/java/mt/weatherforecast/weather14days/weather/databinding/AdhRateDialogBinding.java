/*
 * Gives typed access to the views of R.layout.adh_rate_dialog: two buttons, a BaseRatingBar and
 * two text views under a LinearLayout root. bind finds each by id below that root and returns a
 * binding only when all five exist; otherwise it throws with the resource name of the first
 * missing one. Both inflate overloads end in bind, so every field is non-null once a binding
 * exists.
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

import com.willy.ratingbar.BaseRatingBar;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.adh_rate_dialog. */
public final class AdhRateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adhRateCancel;

  @NonNull
  public final Button adhRateNow;

  @NonNull
  public final BaseRatingBar adhRateRatingbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private AdhRateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button adhRateCancel,
      @NonNull Button adhRateNow, @NonNull BaseRatingBar adhRateRatingbar, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adhRateCancel = adhRateCancel;
    this.adhRateNow = adhRateNow;
    this.adhRateRatingbar = adhRateRatingbar;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the dialog's own LinearLayout, which
    // the cast in bind relies on; attaching happens only when asked.
    View root = inflater.inflate(R.layout.adh_rate_dialog, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhRateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.adh_rate_cancel;
      Button adhRateCancel = ViewBindings.findChildViewById(rootView, id);
      if (adhRateCancel == null) {
        break missingId;
      }

      id = R.id.adh_rate_now;
      Button adhRateNow = ViewBindings.findChildViewById(rootView, id);
      if (adhRateNow == null) {
        break missingId;
      }

      id = R.id.adh_rate_ratingbar;
      BaseRatingBar adhRateRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (adhRateRatingbar == null) {
        break missingId;
      }

      // R.id.text and R.id.title are shared ids, but findChildViewById searches only below
      // rootView, so matching views in other layouts are not picked up.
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

      // All five lookups succeeded here; the cast holds as long as the layout's root stays a
      // LinearLayout.
      return new AdhRateDialogBinding((LinearLayout) rootView, adhRateCancel, adhRateNow,
          adhRateRatingbar, text, title);
    }
    // Example: if adh_rate_now is missing, the cancel lookup has passed, id still holds
    // R.id.adh_rate_now, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
