/*
 * Data of the invite reply; Gson sets invitationUrl by field name, and there is no setter.
 */
package com.mellaren.ntclsjs.mvp.module.result;

public class ShareCodeBean {
    private String invitationUrl;

    public String getInvitationUrl() {
        return invitationUrl;
    }
}
