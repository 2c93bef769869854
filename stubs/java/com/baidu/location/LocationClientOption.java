/* Stand-in for Baidu location SDK (not served): request options; the stand-in client ignores them. */
package com.baidu.location;

public class LocationClientOption {

    private boolean needAddress, needLocationDescribe, openGps;

    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public void setIsNeedLocationDescribe(boolean need) { this.needLocationDescribe = need; }

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
}
