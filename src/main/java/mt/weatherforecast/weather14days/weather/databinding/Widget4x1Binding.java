/*
 * Collects typed references to the eleven named views of the 4x1 widget layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind, which looks up each id under
 * the root in a fixed order. bind then either throws naming the first absent id or builds an
 * instance through the private constructor. The fields are final, so an instance stays tied to the
 * views found when it was bound.
 */
package mt.weatherforecast.weather14days.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

public final class Widget4x1Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView widgetCity;

  @NonNull
  public final TextView widgetDate;

  @NonNull
  public final TextView widgetDesc;

  @NonNull
  public final TextView widgetHL;

  @NonNull
  public final ImageView widgetMainImg;

  @NonNull
  public final ImageView widgetRefresh;

  @NonNull
  public final TextView widgetTemp;

  @NonNull
  public final TextView widgetTime;

  @NonNull
  public final LinearLayout widgetTimeLayout;

  /**
   * Called only from bind after all eleven views have been found; it stores them unchanged.
   */
  private Widget4x1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout firstLinear,
      @NonNull LinearLayout secondLinear, @NonNull TextView widgetCity,
      @NonNull TextView widgetDate, @NonNull TextView widgetDesc, @NonNull TextView widgetHL,
      @NonNull ImageView widgetMainImg, @NonNull ImageView widgetRefresh,
      @NonNull TextView widgetTemp, @NonNull TextView widgetTime,
      @NonNull LinearLayout widgetTimeLayout) {
    this.rootView = rootView;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.widgetCity = widgetCity;
    this.widgetDate = widgetDate;
    this.widgetDesc = widgetDesc;
    this.widgetHL = widgetHL;
    this.widgetMainImg = widgetMainImg;
    this.widgetRefresh = widgetRefresh;
    this.widgetTemp = widgetTemp;
    this.widgetTime = widgetTime;
    this.widgetTimeLayout = widgetTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root rather than parent, while parent
    // still supplies layout params; if attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.widget_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order decides which id is reported: if both widget_city and widget_time are missing,
      // id still holds R.id.widget_city when the block is left at the third check, so only
      // widget_city is named.
      id = R.id.first_linear;
      LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.second_linear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.widget_city;
      TextView widgetCity = ViewBindings.findChildViewById(rootView, id);
      if (widgetCity == null) {
        break missingId;
      }

      id = R.id.widget_date;
      TextView widgetDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetDate == null) {
        break missingId;
      }

      id = R.id.widget_desc;
      TextView widgetDesc = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesc == null) {
        break missingId;
      }

      id = R.id.widget_h_l;
      TextView widgetHL = ViewBindings.findChildViewById(rootView, id);
      if (widgetHL == null) {
        break missingId;
      }

      id = R.id.widget_main_img;
      ImageView widgetMainImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetMainImg == null) {
        break missingId;
      }

      id = R.id.widget_refresh;
      ImageView widgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefresh == null) {
        break missingId;
      }

      id = R.id.widget_temp;
      TextView widgetTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemp == null) {
        break missingId;
      }

      id = R.id.widget_time;
      TextView widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_time_layout;
      LinearLayout widgetTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new Widget4x1Binding((RelativeLayout) rootView, firstLinear, secondLinear, widgetCity,
          widgetDate, widgetDesc, widgetHL, widgetMainImg, widgetRefresh, widgetTemp, widgetTime,
          widgetTimeLayout);
    }
    // Runs only after a break; getResourceName turns the stored integer into a name such as
    // package:id/widget_city, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
