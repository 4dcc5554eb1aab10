/*
 * Binds the widget_5x2 layout to typed fields so callers can reach its views without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by resource ID, stops at the first one that is absent, and throws a
 * NullPointerException that names it. Otherwise it passes every view to the private constructor.
 * The resulting object holds only final references, so it reflects the tree as it stood when bound
 * and does not follow views added or removed later.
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

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also
 * reach it through bind.
 */
public final class Widget5x2Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container views are bound like any leaf view, so the layout must give both first_linear and
   * second_linear their IDs or bind fails.
   */
  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView widgetCity;

  @NonNull
  public final TextView widgetDate;

  /**
   * Day slots 1 through 7 each bind one ImageView and two TextViews, 21 views in all, matched to
   * IDs of the form widget_day_itemN_img, _temp and _time; WidgetDailyItemBinding binds the same
   * trio for a single item under IDs without the number.
   */
  @NonNull
  public final ImageView widgetDayItem1Img;

  @NonNull
  public final TextView widgetDayItem1Temp;

  @NonNull
  public final TextView widgetDayItem1Time;

  @NonNull
  public final ImageView widgetDayItem2Img;

  @NonNull
  public final TextView widgetDayItem2Temp;

  @NonNull
  public final TextView widgetDayItem2Time;

  @NonNull
  public final ImageView widgetDayItem3Img;

  @NonNull
  public final TextView widgetDayItem3Temp;

  @NonNull
  public final TextView widgetDayItem3Time;

  @NonNull
  public final ImageView widgetDayItem4Img;

  @NonNull
  public final TextView widgetDayItem4Temp;

  @NonNull
  public final TextView widgetDayItem4Time;

  @NonNull
  public final ImageView widgetDayItem5Img;

  @NonNull
  public final TextView widgetDayItem5Temp;

  @NonNull
  public final TextView widgetDayItem5Time;

  @NonNull
  public final ImageView widgetDayItem6Img;

  @NonNull
  public final TextView widgetDayItem6Temp;

  @NonNull
  public final TextView widgetDayItem6Time;

  @NonNull
  public final ImageView widgetDayItem7Img;

  @NonNull
  public final TextView widgetDayItem7Temp;

  @NonNull
  public final TextView widgetDayItem7Time;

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

  /**
   * Looked up last in bind, so its ID is reported only when every other view was found.
   */
  @NonNull
  public final LinearLayout widgetTimeLayout;

  /**
   * Takes the root plus 32 child views in the order bind passes them; many adjacent parameters
   * share a type, so a swapped argument still compiles, and a new view must go into bind's
   * constructor call in the matching position.
   */
  private Widget5x2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLinear,
      @NonNull LinearLayout secondLinear, @NonNull TextView widgetCity, @NonNull TextView widgetDate,
      @NonNull ImageView widgetDayItem1Img, @NonNull TextView widgetDayItem1Temp,
      @NonNull TextView widgetDayItem1Time, @NonNull ImageView widgetDayItem2Img,
      @NonNull TextView widgetDayItem2Temp, @NonNull TextView widgetDayItem2Time,
      @NonNull ImageView widgetDayItem3Img, @NonNull TextView widgetDayItem3Temp,
      @NonNull TextView widgetDayItem3Time, @NonNull ImageView widgetDayItem4Img,
      @NonNull TextView widgetDayItem4Temp, @NonNull TextView widgetDayItem4Time,
      @NonNull ImageView widgetDayItem5Img, @NonNull TextView widgetDayItem5Temp,
      @NonNull TextView widgetDayItem5Time, @NonNull ImageView widgetDayItem6Img,
      @NonNull TextView widgetDayItem6Temp, @NonNull TextView widgetDayItem6Time,
      @NonNull ImageView widgetDayItem7Img, @NonNull TextView widgetDayItem7Temp,
      @NonNull TextView widgetDayItem7Time, @NonNull TextView widgetDesc,
      @NonNull TextView widgetHL, @NonNull ImageView widgetMainImg,
      @NonNull ImageView widgetRefresh, @NonNull TextView widgetTemp,
      @NonNull TextView widgetTime, @NonNull LinearLayout widgetTimeLayout) {
    this.rootView = rootView;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.widgetCity = widgetCity;
    this.widgetDate = widgetDate;
    this.widgetDayItem1Img = widgetDayItem1Img;
    this.widgetDayItem1Temp = widgetDayItem1Temp;
    this.widgetDayItem1Time = widgetDayItem1Time;
    this.widgetDayItem2Img = widgetDayItem2Img;
    this.widgetDayItem2Temp = widgetDayItem2Temp;
    this.widgetDayItem2Time = widgetDayItem2Time;
    this.widgetDayItem3Img = widgetDayItem3Img;
    this.widgetDayItem3Temp = widgetDayItem3Temp;
    this.widgetDayItem3Time = widgetDayItem3Time;
    this.widgetDayItem4Img = widgetDayItem4Img;
    this.widgetDayItem4Temp = widgetDayItem4Temp;
    this.widgetDayItem4Time = widgetDayItem4Time;
    this.widgetDayItem5Img = widgetDayItem5Img;
    this.widgetDayItem5Temp = widgetDayItem5Temp;
    this.widgetDayItem5Time = widgetDayItem5Time;
    this.widgetDayItem6Img = widgetDayItem6Img;
    this.widgetDayItem6Temp = widgetDayItem6Temp;
    this.widgetDayItem6Time = widgetDayItem6Time;
    this.widgetDayItem7Img = widgetDayItem7Img;
    this.widgetDayItem7Temp = widgetDayItem7Temp;
    this.widgetDayItem7Time = widgetDayItem7Time;
    this.widgetDesc = widgetDesc;
    this.widgetHL = widgetHL;
    this.widgetMainImg = widgetMainImg;
    this.widgetRefresh = widgetRefresh;
    this.widgetTemp = widgetTemp;
    this.widgetTime = widgetTime;
    this.widgetTimeLayout = widgetTimeLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as LinearLayout
   * rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static Widget5x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called directly;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static Widget5x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; parent is still passed so the root's layout params can
    // be built from it.
    View root = inflater.inflate(R.layout.widget_5x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. Each lookup returns null rather
   * than throwing, and the labeled block turns the first null into a single failure path. For
   * example, if widget_date is absent, id holds R.id.widget_date when the break runs, and the
   * thrown message names that resource.
   */
  @NonNull
  public static Widget5x2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error code
    // below, with id still set to the lookup that failed.
    missingId: {
      // id is reassigned before every lookup so the failure path reports the most recent attempt;
      // any new lookup must keep the same order of assignment, call and null check.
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

      // Slots are looked up from 1 to 7, and img, temp, time within each slot; when several views
      // are absent, this order decides which one the message names.
      id = R.id.widget_day_item1_img;
      ImageView widgetDayItem1Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem1Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item1_temp;
      TextView widgetDayItem1Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem1Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item1_time;
      TextView widgetDayItem1Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem1Time == null) {
        break missingId;
      }

      id = R.id.widget_day_item2_img;
      ImageView widgetDayItem2Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem2Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item2_temp;
      TextView widgetDayItem2Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem2Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item2_time;
      TextView widgetDayItem2Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem2Time == null) {
        break missingId;
      }

      id = R.id.widget_day_item3_img;
      ImageView widgetDayItem3Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem3Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item3_temp;
      TextView widgetDayItem3Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem3Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item3_time;
      TextView widgetDayItem3Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem3Time == null) {
        break missingId;
      }

      id = R.id.widget_day_item4_img;
      ImageView widgetDayItem4Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem4Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item4_temp;
      TextView widgetDayItem4Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem4Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item4_time;
      TextView widgetDayItem4Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem4Time == null) {
        break missingId;
      }

      id = R.id.widget_day_item5_img;
      ImageView widgetDayItem5Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem5Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item5_temp;
      TextView widgetDayItem5Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem5Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item5_time;
      TextView widgetDayItem5Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem5Time == null) {
        break missingId;
      }

      id = R.id.widget_day_item6_img;
      ImageView widgetDayItem6Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem6Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item6_temp;
      TextView widgetDayItem6Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem6Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item6_time;
      TextView widgetDayItem6Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem6Time == null) {
        break missingId;
      }

      id = R.id.widget_day_item7_img;
      ImageView widgetDayItem7Img = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem7Img == null) {
        break missingId;
      }

      id = R.id.widget_day_item7_temp;
      TextView widgetDayItem7Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem7Temp == null) {
        break missingId;
      }

      id = R.id.widget_day_item7_time;
      TextView widgetDayItem7Time = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItem7Time == null) {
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

      // Getting past this check means all 32 children were found.
      id = R.id.widget_time_layout;
      LinearLayout widgetTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimeLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException after every child was found, not with the missing-view message.
      return new Widget5x2Binding((LinearLayout) rootView, firstLinear, secondLinear, widgetCity,
          widgetDate, widgetDayItem1Img, widgetDayItem1Temp, widgetDayItem1Time, widgetDayItem2Img,
          widgetDayItem2Temp, widgetDayItem2Time, widgetDayItem3Img, widgetDayItem3Temp,
          widgetDayItem3Time, widgetDayItem4Img, widgetDayItem4Temp, widgetDayItem4Time,
          widgetDayItem5Img, widgetDayItem5Temp, widgetDayItem5Time, widgetDayItem6Img,
          widgetDayItem6Temp, widgetDayItem6Time, widgetDayItem7Img, widgetDayItem7Temp,
          widgetDayItem7Time, widgetDesc, widgetHL, widgetMainImg, widgetRefresh, widgetTemp,
          widgetTime, widgetTimeLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it; no binding object is created
    // when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
