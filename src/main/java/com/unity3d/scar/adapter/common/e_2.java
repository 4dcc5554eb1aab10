package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import app.place.Place;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import signals.InitListener;

import java.util.List;

public interface e_2 {
    /**
     * The implementation in j treats the second argument as a game id.
     */
    void a(Context context, String demoString, UnityAdFormat adFormat, InitListener listener);
    void b(Context context, boolean state, InitListener listener);
    void c(Context context, List<UnityAdFormat> adFormats, InitListener listener);
    void d(Activity activity, String gameId, String placementId);
    void e(Context context, Place place, g_2 listener);
    void g(Context context, Place place, h_2 callback);
    void f(Context context, RelativeLayout banner, Place place, int width, int height, f_2 listener);
}
