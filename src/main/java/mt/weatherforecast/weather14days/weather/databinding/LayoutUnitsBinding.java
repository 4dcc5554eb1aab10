/*
 * Binds layout_units, a LinearLayout tree of fifteen required views. They are four TextViews,
 * eight ImageViews named as a prev and a next for each of the date, temp, time and wind entries,
 * and three plain divider views. Inflation never attaches inside LayoutInflater; the optional
 * attach is a separate addView, and both inflate overloads end in bind. bind resolves the fifteen
 * ids one after another and builds the instance only when every one exists. Otherwise it throws
 * NullPointerException naming the first id not found.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

public final class LayoutUnitsBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startDateFormat;

  @NonNull
  public final ImageView startNextDateFormat;

  @NonNull
  public final ImageView startNextTempUnit;

  @NonNull
  public final ImageView startNextTimeFormat;

  @NonNull
  public final ImageView startNextWindUnit;

  @NonNull
  public final ImageView startPrevDateFormat;

  @NonNull
  public final ImageView startPrevTempUnit;

  @NonNull
  public final ImageView startPrevTimeFormat;

  @NonNull
  public final ImageView startPrevWindUnit;

  @NonNull
  public final TextView startTempUnit;

  @NonNull
  public final TextView startTimeFormat;

  @NonNull
  public final TextView startWindUnit;

  @NonNull
  public final View unitDivider1;

  @NonNull
  public final View unitDivider2;

  @NonNull
  public final View unitDivider3;

  /**
   * Arguments are positional and many share a type. Swapping two ImageView arguments in the call
   * from bind would still compile but would wire the wrong views to the fields.
   */
  private LayoutUnitsBinding(@NonNull LinearLayout rootView, @NonNull TextView startDateFormat,
      @NonNull ImageView startNextDateFormat, @NonNull ImageView startNextTempUnit,
      @NonNull ImageView startNextTimeFormat, @NonNull ImageView startNextWindUnit,
      @NonNull ImageView startPrevDateFormat, @NonNull ImageView startPrevTempUnit,
      @NonNull ImageView startPrevTimeFormat, @NonNull ImageView startPrevWindUnit,
      @NonNull TextView startTempUnit, @NonNull TextView startTimeFormat,
      @NonNull TextView startWindUnit, @NonNull View unitDivider1, @NonNull View unitDivider2,
      @NonNull View unitDivider3) {
    this.rootView = rootView;
    this.startDateFormat = startDateFormat;
    this.startNextDateFormat = startNextDateFormat;
    this.startNextTempUnit = startNextTempUnit;
    this.startNextTimeFormat = startNextTimeFormat;
    this.startNextWindUnit = startNextWindUnit;
    this.startPrevDateFormat = startPrevDateFormat;
    this.startPrevTempUnit = startPrevTempUnit;
    this.startPrevTimeFormat = startPrevTimeFormat;
    this.startPrevWindUnit = startPrevWindUnit;
    this.startTempUnit = startTempUnit;
    this.startTimeFormat = startTimeFormat;
    this.startWindUnit = startWindUnit;
    this.unitDivider1 = unitDivider1;
    this.unitDivider2 = unitDivider2;
    this.unitDivider3 = unitDivider3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is built standalone without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself and not the parent. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_units, parent, false);
    // Manual attach. A true attachToParent with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is overwritten before each search, so on a break it holds the failing one.
    // For example, if start_date_format and start_next_date_format are found but
    // start_next_temp_unit is absent, the exception names start_next_temp_unit. The remaining
    // twelve ids are then never looked up.
    missingId: {
      id = R.id.start_date_format;
      TextView startDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (startDateFormat == null) {
        break missingId;
      }

      id = R.id.start_next_date_format;
      // The found view is cast to ImageView on assignment. A view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      ImageView startNextDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (startNextDateFormat == null) {
        break missingId;
      }

      id = R.id.start_next_temp_unit;
      ImageView startNextTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (startNextTempUnit == null) {
        break missingId;
      }

      id = R.id.start_next_time_format;
      ImageView startNextTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (startNextTimeFormat == null) {
        break missingId;
      }

      id = R.id.start_next_wind_unit;
      ImageView startNextWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (startNextWindUnit == null) {
        break missingId;
      }

      id = R.id.start_prev_date_format;
      ImageView startPrevDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (startPrevDateFormat == null) {
        break missingId;
      }

      id = R.id.start_prev_temp_unit;
      ImageView startPrevTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (startPrevTempUnit == null) {
        break missingId;
      }

      id = R.id.start_prev_time_format;
      ImageView startPrevTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (startPrevTimeFormat == null) {
        break missingId;
      }

      id = R.id.start_prev_wind_unit;
      ImageView startPrevWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (startPrevWindUnit == null) {
        break missingId;
      }

      id = R.id.start_temp_unit;
      TextView startTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (startTempUnit == null) {
        break missingId;
      }

      id = R.id.start_time_format;
      TextView startTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (startTimeFormat == null) {
        break missingId;
      }

      id = R.id.start_wind_unit;
      TextView startWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (startWindUnit == null) {
        break missingId;
      }

      id = R.id.unit_divider1;
      // The dividers are typed as plain View, so any view class carrying these ids satisfies the
      // lookup.
      View unitDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (unitDivider1 == null) {
        break missingId;
      }

      id = R.id.unit_divider2;
      View unitDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (unitDivider2 == null) {
        break missingId;
      }

      id = R.id.unit_divider3;
      View unitDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (unitDivider3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The argument order here must match the
      // constructor's parameter order.
      return new LayoutUnitsBinding((LinearLayout) rootView, startDateFormat, startNextDateFormat,
          startNextTempUnit, startNextTimeFormat, startNextWindUnit, startPrevDateFormat,
          startPrevTempUnit, startPrevTimeFormat, startPrevWindUnit, startTempUnit, startTimeFormat,
          startWindUnit, unitDivider1, unitDivider2, unitDivider3);
    }
    // Converts the numeric id of the first missing view into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
