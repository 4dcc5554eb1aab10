/*
 * Gives typed access to the views of R.layout.activity_main. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up five required children by id in a fixed
 * order. It returns one binding holding them all, or throws naming the first id it could not find.
 * The constructor is private, so bind is the single way a binding is made and no field is ever
 * null.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.weatherforecast.weather14days.weather.R;

/** Binding for R.layout.activity_main. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainerView = fragmentContainerView;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs; a
    // parent, when given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the single throw below serves all five checks.
    missingId: {
      // Lookups run in a fixed order: if both back and title were absent, back fails first and is
      // the one reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the cast needs the layout's root to stay a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, back, fragmentContainerView, icon,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
