/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the native banner's listener.
 */
package com.anythink.nativead.b.b;

public interface b_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(String errorMsg);

    /** Clicked. */
    void a(com.anythink.core.b.a_2 info);

    /** Closed. */
    void b();

    /** Shown. */
    void b(com.anythink.core.b.a_2 info);

    /** Auto refresh failed. */
    void b(String errorMsg);

    /** Auto refreshed. */
    void c(com.anythink.core.b.a_2 info);
}
