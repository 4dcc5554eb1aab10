/*
 * Builds a context that carries a material theme overlay read from view attributes or default
 * styles, then reapplies any theme set in the same attributes on top of it. createThemedContext
 * reads the overlay id and returns the input context unchanged when the id is 0 or the context is
 * already a wrapper with that id. Otherwise it wraps the context with the overlay and applies the
 * theme found by getThemeResourceId.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlays {

    /**
     * Index 0 is the platform theme attribute and index 1 the library's; getThemeResourceId reads
     * them by these positions, so the order matters.
     */
    public final static int[] themeAttrs = new int[] {
            android.R.attr.theme,
            com.google.android.material.R.attr.theme
    };

    public final static int[] materialOverlayAttrs =
            new int[] {com.google.android.material.R.attr.materialThemeOverlay};

    public static @StyleRes int getThemeResourceId(@NonNull Context context, AttributeSet attrs) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, themeAttrs);
        int platformThemeId = a.getResourceId(0, 0);
        int materialThemeId = a.getResourceId(1, 0);
        a.recycle();
        // A platform theme wins. The library attribute is used only when the platform one is
        // absent, and 0 means neither was set.
        return platformThemeId == 0 ? materialThemeId : platformThemeId;
    }

    public static @StyleRes
    int getMaterialThemeOverlayId(
            @NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlayId =
                a.getResourceId(0, 0);
        a.recycle();
        return materialThemeOverlayId;
    }

    public static @NonNull
    Context createThemedContext(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        int materialThemeOverlayId =
                getMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);

        boolean isAlreadyThemed =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;

        if (materialThemeOverlayId == 0 || isAlreadyThemed) {
            // No-op, the context either has no material theme overlay or it's already been themed.
            return context;
        }

        Context themedContext = new ContextThemeWrapper(context, materialThemeOverlayId);
        int themeId = getThemeResourceId(context, attrs);
        // force true lets this theme override values the overlay already set.
        if(themeId != 0) {
            themedContext.getTheme().applyStyle(themeId, true);
        }

        return themedContext;
    }
}
