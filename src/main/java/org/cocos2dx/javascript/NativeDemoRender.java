/*
 * Builds an ad view in two steps: a() returns a vertical LinearLayout holding two empty TextViews,
 * and a(View, c) later fills that same layout, the first TextView from material.a() and the second
 * from material.b().
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.c;
import com.anythink.nativead.api.f;

/**
 * Self-rendered native ad: the ad's title above its description.
 */
public class NativeDemoRender implements f {
    private Context mContext;

    public NativeDemoRender(Context context) {
        mContext = context;
    }

    @Override
    public View a() {
        LinearLayout view = new LinearLayout(mContext);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(new TextView(mContext));
        view.addView(new TextView(mContext));
        return view;
    }

    @Override
    public void a(View view, c material) {
        // Relies on the layout and child order that a() built; the cast and the two child lookups
        // assume exactly that shape.
        LinearLayout layout = (LinearLayout) view;
        ((TextView) layout.getChildAt(0)).setText(material.a());
        ((TextView) layout.getChildAt(1)).setText(material.b());
    }
}
