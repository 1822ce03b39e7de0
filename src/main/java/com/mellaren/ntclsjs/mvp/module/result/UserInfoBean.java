/*
 * User reply data set by Gson by field name; balance arrives as a string such as 12.345, not a
 * number, and any getter returns null when its key is absent.
 */
package com.mellaren.ntclsjs.mvp.module.result;

public class UserInfoBean {
    private String balance;
    private String nickname;
    private String invitationCode;
    private String avatar;

    public String getBalance() {
        return balance;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getAvatar() {
        return avatar;
    }
}
