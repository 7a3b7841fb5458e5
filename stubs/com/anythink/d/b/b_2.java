/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the splash ad's listener.
 */
package com.anythink.d.b;

import com.anythink.core.b.h;

public interface b_2 {
    /** Loaded. */
    void a();

    /** No ad. */
    void a(h adError);

    /** Shown. */
    void a(com.anythink.core.b.a_2 info);

    /** Clicked. */
    void b(com.anythink.core.b.a_2 info);

    /** Dismissed. */
    void c(com.anythink.core.b.a_2 info);
}
