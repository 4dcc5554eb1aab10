/*
 * Binds the widget_daily_item layout, one image and two text views under a LinearLayout root, to
 * typed fields; inflate builds the tree and passes it to bind, which throws naming the first
 * missing ID.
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

public final class WidgetDailyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks these up in the order img, temp, time, so when several are absent the first in that
   * order is named.
   */
  @NonNull
  public final ImageView widgetDayItemImg;

  @NonNull
  public final TextView widgetDayItemTemp;

  @NonNull
  public final TextView widgetDayItemTime;

  private WidgetDailyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetDayItemImg, @NonNull TextView widgetDayItemTemp,
      @NonNull TextView widgetDayItemTime) {
    this.rootView = rootView;
    this.widgetDayItemImg = widgetDayItemImg;
    this.widgetDayItemTemp = widgetDayItemTemp;
    this.widgetDayItemTime = widgetDayItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in Widget5x2Binding, attachToParent true with a null parent throws at parent.addView, and
   * the inflater is always told not to attach, so bind receives the item's own root.
   */
  @NonNull
  public static WidgetDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDailyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.widget_day_item_img;
      ImageView widgetDayItemImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItemImg == null) {
        break missingId;
      }

      id = R.id.widget_day_item_temp;
      TextView widgetDayItemTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItemTemp == null) {
        break missingId;
      }

      id = R.id.widget_day_item_time;
      TextView widgetDayItemTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayItemTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new WidgetDailyItemBinding((LinearLayout) rootView, widgetDayItemImg, widgetDayItemTemp,
          widgetDayItemTime);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
