/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the render a native ad draws
 * with: it makes the ad's view, then binds the ad's material into it.
 */
package com.anythink.nativead.api;

import android.view.View;

public interface f {
    View a();

    void a(View view, c material);
}
