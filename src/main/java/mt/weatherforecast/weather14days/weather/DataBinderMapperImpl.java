/*
 * Root data-binding mapper for the module, which delegates to twelve dependency mappers returned
 * by collectDependencies. Its own tables hold no layouts. getLayoutId therefore returns 0 for any
 * tag, and both getDataBinder overloads return null. Only the binding ids 0 to 2 have names.
 */
package mt.weatherforecast.weather14days.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 matches the twelve mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.adjust.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.admost.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.applovin.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.base.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.core.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.design.mortosbaa.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.ipquality.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.json_api.DataBinderMapperImpl());
        result.add(new com.github.cyvirel.utils.DataBinderMapperImpl());
        result.add(new com.github.zenberix.DataBinderMapperImpl());
        result.add(new com.jalvirio.periodic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reaching the map.
        if (tag == null) {
            return 0;
        }
        // layoutIds is never filled in the code shown, so every tag falls through to 0.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0, 1 and 2 are absent, and SparseArray.get returns null for them.
        String localVal = IdNameMap.idNames.get(localId);
        return localVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // The lookup table is empty and SparseIntArray.get returns 0 for a missing key, so the tag
        // check is skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // A null or empty array returns before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds no entries, so get yields 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class LayoutIdMap {
        public final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class IdNameMap {
        public final static SparseArray<String> idNames = new SparseArray<String>(3);

        static {
            idNames.put(0, "_all");
            idNames.put(1, "showBackButton");
            idNames.put(2, "showClickOverlay");
        }
    }
}
