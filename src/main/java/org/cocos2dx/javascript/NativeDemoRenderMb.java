/*
 * a() returns an empty FrameLayout as the container, and a(View, c) puts the ready-made View that
 * material.c() returns into it, so the layout comes from the material and not from this class.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.c;
import com.anythink.nativead.api.f;

/**
 * Template-rendered native ad: the ad's own ready-made view in a container.
 */
public class NativeDemoRenderMb implements f {
    private Context mContext;

    public NativeDemoRenderMb(Context context) {
        mContext = context;
    }

    @Override
    public View a() {
        return new FrameLayout(mContext);
    }

    @Override
    public void a(View view, c material) {
        // Android's addView throws IllegalStateException for a child that still has a parent.
        View adView = material.c();
        // The same ad may be rendered again, so its view leaves its old container first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        ((FrameLayout) view).addView(adView);
    }
}
