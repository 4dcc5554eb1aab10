/*
 * Binds the unit-select layout's root LinearLayout to one Button and eight CardViews. The inflate
 * overloads inflate R.layout.fragment_unit_select and pass the result to bind. bind searches for
 * the nine ids in turn and creates the holder only when every one is found; otherwise it throws a
 * NullPointerException naming the first id that was absent. All fields are final and set once in
 * the private constructor.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.fragment_unit_select. */
public final class FragmentUnitSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The eight CardView fields are paired by name with suffixes 1 and 2; bind requires all eight,
   * so a layout that drops either card of a pair cannot be bound.
   */
  @NonNull
  public final CardView date1;

  @NonNull
  public final CardView date2;

  @NonNull
  public final CardView temp1;

  @NonNull
  public final CardView temp2;

  @NonNull
  public final CardView time1;

  @NonNull
  public final CardView time2;

  @NonNull
  public final CardView wind1;

  @NonNull
  public final CardView wind2;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentUnitSelectBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CardView date1, @NonNull CardView date2, @NonNull CardView temp1,
      @NonNull CardView temp2, @NonNull CardView time1, @NonNull CardView time2,
      @NonNull CardView wind1, @NonNull CardView wind2) {
    this.rootView = rootView;
    this.button = button;
    this.date1 = date1;
    this.date2 = date2;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.time1 = time1;
    this.time2 = time2;
    this.wind1 = wind1;
    this.wind2 = wind2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent is still used to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_unit_select, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id to id first, so a break carries out the id of the view that was
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The CardViews are looked up in this fixed order (date1, date2, temp1, temp2, time1, time2,
      // wind1, wind2); if several are missing, only the earliest in this sequence is reported.
      id = R.id.date1;
      CardView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      CardView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.temp1;
      CardView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      CardView temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.time1;
      CardView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      CardView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.wind1;
      CardView wind1 = ViewBindings.findChildViewById(rootView, id);
      if (wind1 == null) {
        break missingId;
      }

      id = R.id.wind2;
      CardView wind2 = ViewBindings.findChildViewById(rootView, id);
      if (wind2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; throws ClassCastException if the view passed
      // in is not a LinearLayout.
      return new FragmentUnitSelectBinding((LinearLayout) rootView, button, date1, date2, temp1,
          temp2, time1, time2, wind1, wind2);
    }
    // For example, if button and date1 exist but date2 does not, id is R.id.date2 and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
