/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the native banner's config.
 */
package com.anythink.nativead.b.b;

public class a_2 {
    /** The banner size. */
    public c h;
}
