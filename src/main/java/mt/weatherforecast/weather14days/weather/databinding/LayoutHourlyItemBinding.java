/*
 * Holds typed references into layout_hourly_item: an image and two text views under a LinearLayout
 * root. Instances are built only in bind, which is reached directly or from either inflate
 * overload. bind succeeds only when all three children are present, so the fields are never null
 * on a live instance.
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

public final class LayoutHourlyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hourlyImg;

  @NonNull
  public final TextView hourlyTemp;

  @NonNull
  public final TextView hourlyTime;

  private LayoutHourlyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView hourlyImg,
      @NonNull TextView hourlyTemp, @NonNull TextView hourlyTime) {
    this.rootView = rootView;
    this.hourlyImg = hourlyImg;
    this.hourlyTemp = hourlyTemp;
    this.hourlyTime = hourlyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item view rather than the parent before bind runs. The
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourlyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run hourly_img, hourly_temp, hourly_time. If hourly_img exists but hourly_temp does
    // not, id holds hourly_temp when the break jumps to the throw.
    missingId: {
      id = R.id.hourly_img;
      ImageView hourlyImg = ViewBindings.findChildViewById(rootView, id);
      if (hourlyImg == null) {
        break missingId;
      }

      id = R.id.hourly_temp;
      TextView hourlyTemp = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTemp == null) {
        break missingId;
      }

      id = R.id.hourly_time;
      TextView hourlyTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new LayoutHourlyItemBinding((LinearLayout) rootView, hourlyImg, hourlyTemp, hourlyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
