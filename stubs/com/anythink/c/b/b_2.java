/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the rewarded video's listener.
 */
package com.anythink.c.b;

import com.anythink.core.b.h;

public interface b_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(h adError);

    /** Play failed. */
    void a(h adError, com.anythink.core.b.a_2 info);

    /** Play started. */
    void a(com.anythink.core.b.a_2 info);

    /** Play ended. */
    void b(com.anythink.core.b.a_2 info);

    /** Closed. */
    void c(com.anythink.core.b.a_2 info);

    /** Clicked. */
    void d(com.anythink.core.b.a_2 info);

    /** Rewarded. */
    void e(com.anythink.core.b.a_2 info);
}
