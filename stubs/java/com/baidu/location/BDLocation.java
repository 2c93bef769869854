/* Stand-in for Baidu location SDK (not served): one location result; locType tells its kind. */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    /** No fix could be made. */
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude, longitude, altitude;
    private String city, locationDescribe;

    public int getLocType() { return locType; }

    public void setLocType(int locType) { this.locType = locType; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    /**
     * Nothing here sets altitude or city, so they stay 0 and null; the Baidu SDK fills both from
     * the fix.
     */
    public double getAltitude() { return altitude; }

    public String getCity() { return city; }

    public String getLocationDescribe() { return locationDescribe; }

    public void setLocationDescribe(String locationDescribe) { this.locationDescribe = locationDescribe; }
}
