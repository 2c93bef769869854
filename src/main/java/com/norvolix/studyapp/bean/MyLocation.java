package com.norvolix.studyapp.bean;

/**
 * Last location fix; 0 means none yet. Longitude is also reached under the spelling
 * getLontitude/setLontitude, which some callers use.
 */
public class MyLocation {

    private double latitude;
    private double longitude;
    private double height;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLontitude() {
        return longitude;
    }

    public void setLontitude(double longitude) {
        this.longitude = longitude;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
