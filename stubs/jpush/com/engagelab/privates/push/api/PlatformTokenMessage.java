package com.engagelab.privates.push.api;

/**
 * Stand-in for the push SDK's vendor-token message (com.engagelab.privates, not served by the
 * registry; the push service is not rebuilt).
 */
public class PlatformTokenMessage {
    private byte platform;
    private String token = "";

    public byte getPlatform() { return platform; }
    public void setPlatform(byte value) { platform = value; }
    public String getToken() { return token; }
    public void setToken(String value) { token = value; }
}
