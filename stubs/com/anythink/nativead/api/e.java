/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the native ad loader's listener.
 */
package com.anythink.nativead.api;

import com.anythink.core.b.h;

public interface e {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(h adError);
}
