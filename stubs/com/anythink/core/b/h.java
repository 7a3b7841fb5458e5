/*
 * Stand-in for the AnyThink ad SDK (an ad service, not rebuilt here): the error a failed load or
 * show reports.
 */
package com.anythink.core.b;

public class h {
    private final String code;
    private final String description;

    public h(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String a() {
        return code;
    }

    public String b() {
        return description;
    }

    /** The whole error, code and description. */
    public String e() {
        return "code:" + code + ",desc:" + description;
    }
}
