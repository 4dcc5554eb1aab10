/*
 * Wraps the layout_daily_item tree behind typed fields: a LinearLayout holding a day label, an
 * image, max and min text views, and a plain view. Both inflate overloads end in bind. bind looks
 * up the five children in order and throws NullPointerException naming the first one absent.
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

public final class LayoutDailyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyDay;

  @NonNull
  public final ImageView dailyImg;

  @NonNull
  public final TextView dailyMax;

  @NonNull
  public final TextView dailyMin;

  @NonNull
  public final View view2;

  private LayoutDailyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dailyDay,
      @NonNull ImageView dailyImg, @NonNull TextView dailyMax, @NonNull TextView dailyMin,
      @NonNull View view2) {
    this.rootView = rootView;
    this.dailyDay = dailyDay;
    this.dailyImg = dailyImg;
    this.dailyMax = dailyMax;
    this.dailyMin = dailyMin;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root itself. The parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_daily_item, parent, false);
    // A true value here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is daily_day, daily_img, daily_max, daily_min, view2. When several are
    // missing, this order decides which id is reported, since id holds the last one tried at the
    // break.
    missingId: {
      id = R.id.daily_day;
      TextView dailyDay = ViewBindings.findChildViewById(rootView, id);
      if (dailyDay == null) {
        break missingId;
      }

      id = R.id.daily_img;
      // The result is cast to the variable's type. A daily_img view that is not an ImageView fails
      // with ClassCastException rather than producing null.
      ImageView dailyImg = ViewBindings.findChildViewById(rootView, id);
      if (dailyImg == null) {
        break missingId;
      }

      id = R.id.daily_max;
      TextView dailyMax = ViewBindings.findChildViewById(rootView, id);
      if (dailyMax == null) {
        break missingId;
      }

      id = R.id.daily_min;
      TextView dailyMin = ViewBindings.findChildViewById(rootView, id);
      if (dailyMin == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutDailyItemBinding((LinearLayout) rootView, dailyDay, dailyImg, dailyMax,
          dailyMin, view2);
    }
    // Turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
