/*
 * Stand-in for the biometric SDK's verification identity (closed SDK): the device, app, behaviour,
 * scene, token, user and verify ids sent with an upload.
 */
package com.alipay.mobile.security.faceauth;

public class UserVerifyInfo {
    public String apdid;
    public String appid;
    public String behid;
    public String sceid;
    public String bistoken;
    public String userid;
    public String vtoken;
    public String verifyid;
}
