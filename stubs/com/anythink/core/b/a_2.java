/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the info that comes with
 * each ad callback.
 */
package com.anythink.core.b;

public class a_2 {
    private final int networkFirmId;
    private final String adsourceId;
    private final String placementId;

    public a_2(int networkFirmId, String adsourceId, String placementId) {
        this.networkFirmId = networkFirmId;
        this.adsourceId = adsourceId;
        this.placementId = placementId;
    }

    /** The network firm id. */
    public int a() {
        return networkFirmId;
    }

    /** The ad source id. */
    public String b() {
        return adsourceId;
    }

    /** The placement the ad was served for. */
    public String c() {
        return placementId;
    }
}
