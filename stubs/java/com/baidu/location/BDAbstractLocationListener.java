/* Stand-in for Baidu location SDK (not served): receiver of location results. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
