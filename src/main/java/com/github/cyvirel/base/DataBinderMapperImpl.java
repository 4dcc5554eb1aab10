/*
 * Tells the data binding library which binding class to build for a layout of this module, and
 * defers other layouts to the mappers from collectDependencies. Only activity_base_onboarding is
 * known here. It is resolved by layout ID plus a view tag that must match exactly. getLayoutId
 * maps that tag back to the layout ID, and convertBrIdToString maps bindable property indexes to
 * names.
 */
package com.github.cyvirel.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.cyvirel.base.databinding.ActivityBaseOnboardingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above zero because SparseIntArray.get returns 0 for an unknown key, and getDataBinder
   * treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYBASEONBOARDING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_onboarding, LAYOUT_ACTIVITYBASEONBOARDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper serves its own module's layouts, so a layout not found here can still be
    // bound by one of these six.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.cyvirel.adjust.DataBinderMapperImpl());
    result.add(new com.github.cyvirel.core.DataBinderMapperImpl());
    result.add(new com.github.cyvirel.ipquality.DataBinderMapperImpl());
    result.add(new com.github.cyvirel.utils.DataBinderMapperImpl());
    result.add(new com.github.zenberix.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout ID from another module maps to 0, skips all checks and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEONBOARDING: {
          // The tag must match exactly; a view whose tag names another variant or layout is
          // rejected with IllegalArgumentException rather than bound wrongly.
          if ("layout/activity_base_onboarding_0".equals(tag)) {
            return new ActivityBaseOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_onboarding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for the known layout this overload checks only that the tag is
      // present and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index not put below, so unknown property IDs yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index 0, "_all", is the entry for all properties, and 1 and 2 are the two named bindable
   * properties.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showBackButton");
      sKeys.put(2, "showClickOverlay");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The reverse of the tag check in getDataBinder: the same tag string maps to the same layout
      // ID.
      sKeys.put("layout/activity_base_onboarding_0", R.layout.activity_base_onboarding);
    }
  }
}
