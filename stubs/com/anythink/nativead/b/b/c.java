/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the native banner's sizes.
 */
package com.anythink.nativead.b.b;

public enum c {
    BANNER_SIZE_AUTO
}
