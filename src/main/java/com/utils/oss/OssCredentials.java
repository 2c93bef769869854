/*
 * A plain holder for the three values an upload needs: key id, key secret and security token, each
 * with a getter and setter so a JSON parser can fill them by property name.
 */
package com.utils.oss;

/** STS credentials for OSS uploads, parsed by fastjson from the server's "Credentials" object. */
public class OssCredentials {
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Stays null until set.
     */
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
