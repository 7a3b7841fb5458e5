/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the interstitial's listener.
 */
package com.anythink.b.b;

import com.anythink.core.b.h;

public interface b_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(h adError);

    /** Video error on show. */
    void b(h adError);

    /** Shown. */
    void a(com.anythink.core.b.a_2 info);

    /** Clicked. */
    void b(com.anythink.core.b.a_2 info);

    /** Closed. */
    void c(com.anythink.core.b.a_2 info);

    /** Video started. */
    void d(com.anythink.core.b.a_2 info);

    /** Video ended. */
    void e(com.anythink.core.b.a_2 info);
}
