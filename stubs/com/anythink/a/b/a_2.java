/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the banner's listener.
 */
package com.anythink.a.b;

import com.anythink.core.b.h;

public interface a_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(h adError);

    /** Auto refresh failed. */
    void b(h adError);

    /** Shown. */
    void a(com.anythink.core.b.a_2 info);

    /** Clicked. */
    void b(com.anythink.core.b.a_2 info);

    /** Auto refreshed. */
    void c(com.anythink.core.b.a_2 info);

    /** Closed. */
    void d(com.anythink.core.b.a_2 info);
}
