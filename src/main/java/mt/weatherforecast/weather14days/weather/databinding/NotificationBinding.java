/*
 * Holds typed references to the views of the notification layout, so callers can fill them in
 * without looking up ids again. Both inflate overloads end in bind, which finds twenty child views
 * by id under the root. If one is absent, bind throws naming the first absent id; otherwise it
 * passes them, with the root cast to LinearLayout, to the private constructor. Every field is
 * final, so an instance stays tied to the views found when it was bound.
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

public final class NotificationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; each public field below is a
   * descendant that bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final TextView notifCity;

  @NonNull
  public final TextView notifDate;

  /**
   * The three notifDayItem groups repeat one pattern, numbered 1 to 3: an ImageView followed by a
   * temp TextView and a time TextView.
   */
  @NonNull
  public final ImageView notifDayItem1Img;

  @NonNull
  public final TextView notifDayItem1Temp;

  @NonNull
  public final TextView notifDayItem1Time;

  @NonNull
  public final ImageView notifDayItem2Img;

  @NonNull
  public final TextView notifDayItem2Temp;

  @NonNull
  public final TextView notifDayItem2Time;

  @NonNull
  public final ImageView notifDayItem3Img;

  @NonNull
  public final TextView notifDayItem3Temp;

  @NonNull
  public final TextView notifDayItem3Time;

  @NonNull
  public final TextView notifDesc;

  @NonNull
  public final TextView notifHL;

  @NonNull
  public final ImageView notifMainImg;

  @NonNull
  public final TextView notifTemp;

  @NonNull
  public final TextView notifTime;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView textView3;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLinear,
      @NonNull TextView notifCity, @NonNull TextView notifDate, @NonNull ImageView notifDayItem1Img,
      @NonNull TextView notifDayItem1Temp, @NonNull TextView notifDayItem1Time,
      @NonNull ImageView notifDayItem2Img, @NonNull TextView notifDayItem2Temp,
      @NonNull TextView notifDayItem2Time, @NonNull ImageView notifDayItem3Img,
      @NonNull TextView notifDayItem3Temp, @NonNull TextView notifDayItem3Time,
      @NonNull TextView notifDesc, @NonNull TextView notifHL, @NonNull ImageView notifMainImg,
      @NonNull TextView notifTemp, @NonNull TextView notifTime, @NonNull LinearLayout secondLinear,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.firstLinear = firstLinear;
    this.notifCity = notifCity;
    this.notifDate = notifDate;
    this.notifDayItem1Img = notifDayItem1Img;
    this.notifDayItem1Temp = notifDayItem1Temp;
    this.notifDayItem1Time = notifDayItem1Time;
    this.notifDayItem2Img = notifDayItem2Img;
    this.notifDayItem2Temp = notifDayItem2Temp;
    this.notifDayItem2Time = notifDayItem2Time;
    this.notifDayItem3Img = notifDayItem3Img;
    this.notifDayItem3Temp = notifDayItem3Temp;
    this.notifDayItem3Time = notifDayItem3Time;
    this.notifDesc = notifDesc;
    this.notifHL = notifHL;
    this.notifMainImg = notifMainImg;
    this.notifTemp = notifTemp;
    this.notifTime = notifTime;
    this.secondLinear = secondLinear;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor sized by parent layout params, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the inflater returns the inflated root
    // rather than parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.notification, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose own class is LinearLayout and whose descendants carry all twenty ids; a
   * root of another type passes the lookups and then fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order and id is overwritten before each one, so only the
      // earliest missing view is reported. For example, if notif_date is absent, first_linear and
      // notif_city are found, id is left at R.id.notif_date, and the block is left at the third
      // check.
      id = R.id.first_linear;
      // findChildViewById returns null when no descendant has the id; a view with that id but of
      // another class fails with ClassCastException when it is assigned.
      LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.notif_city;
      TextView notifCity = ViewBindings.findChildViewById(rootView, id);
      if (notifCity == null) {
        break missingId;
      }

      id = R.id.notif_date;
      TextView notifDate = ViewBindings.findChildViewById(rootView, id);
      if (notifDate == null) {
        break missingId;
      }

      id = R.id.notif_day_item1_img;
      ImageView notifDayItem1Img = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem1Img == null) {
        break missingId;
      }

      id = R.id.notif_day_item1_temp;
      TextView notifDayItem1Temp = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem1Temp == null) {
        break missingId;
      }

      id = R.id.notif_day_item1_time;
      TextView notifDayItem1Time = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem1Time == null) {
        break missingId;
      }

      id = R.id.notif_day_item2_img;
      ImageView notifDayItem2Img = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem2Img == null) {
        break missingId;
      }

      id = R.id.notif_day_item2_temp;
      TextView notifDayItem2Temp = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem2Temp == null) {
        break missingId;
      }

      id = R.id.notif_day_item2_time;
      TextView notifDayItem2Time = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem2Time == null) {
        break missingId;
      }

      id = R.id.notif_day_item3_img;
      ImageView notifDayItem3Img = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem3Img == null) {
        break missingId;
      }

      id = R.id.notif_day_item3_temp;
      TextView notifDayItem3Temp = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem3Temp == null) {
        break missingId;
      }

      id = R.id.notif_day_item3_time;
      TextView notifDayItem3Time = ViewBindings.findChildViewById(rootView, id);
      if (notifDayItem3Time == null) {
        break missingId;
      }

      id = R.id.notif_desc;
      TextView notifDesc = ViewBindings.findChildViewById(rootView, id);
      if (notifDesc == null) {
        break missingId;
      }

      id = R.id.notif_h_l;
      TextView notifHL = ViewBindings.findChildViewById(rootView, id);
      if (notifHL == null) {
        break missingId;
      }

      id = R.id.notif_main_img;
      ImageView notifMainImg = ViewBindings.findChildViewById(rootView, id);
      if (notifMainImg == null) {
        break missingId;
      }

      id = R.id.notif_temp;
      TextView notifTemp = ViewBindings.findChildViewById(rootView, id);
      if (notifTemp == null) {
        break missingId;
      }

      id = R.id.notif_time;
      TextView notifTime = ViewBindings.findChildViewById(rootView, id);
      if (notifTime == null) {
        break missingId;
      }

      id = R.id.second_linear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed.
      return new NotificationBinding((LinearLayout) rootView, firstLinear, notifCity, notifDate,
          notifDayItem1Img, notifDayItem1Temp, notifDayItem1Time, notifDayItem2Img,
          notifDayItem2Temp, notifDayItem2Time, notifDayItem3Img, notifDayItem3Temp,
          notifDayItem3Time, notifDesc, notifHL, notifMainImg, notifTemp, notifTime, secondLinear,
          textView3);
    }
    // getResourceName turns the stored integer into a full name of the form package:id/entry,
    // which ends in id/notif_date in the example above, so the message names the entry instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
