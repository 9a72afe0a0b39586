package com.tormeria.wearfit2.util;

import android.text.TextUtils;
import android.util.Patterns;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back the run points stored and uploaded by the run screen ("lat,lng,speed,place", points
 * joined by ";"), and checks phone numbers.
 */
public class Util {

    /**
     * "lat,lng,speed,place" gives a location with those values; the place text becomes its city.
     * Null, empty or malformed text gives null.
     */
    public static AMapLocation parseLocation(String latLonStr) {
        if (latLonStr == null || latLonStr.equals("") || latLonStr.equals("[]")) {
            return null;
        }
        String[] loc = latLonStr.split(",", 4);
        if (loc.length < 2) {
            return null;
        }
        AMapLocation location = new AMapLocation("");
        try {
            location.setLatitude(Double.parseDouble(loc[0]));
            location.setLongitude(Double.parseDouble(loc[1]));
            if (loc.length > 2) {
                location.setSpeed(Float.parseFloat(loc[2]));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        if (loc.length > 3) {
            location.setCity(loc[3]);
        }
        return location;
    }

    /**
     * Points joined by ";", in order; points that do not parse are left out.
     */
    public static List<AMapLocation> parseLocations(String latLonStr) {
        List<AMapLocation> locations = new ArrayList<>();
        if (latLonStr == null) {
            return locations;
        }
        for (String point : latLonStr.split(";")) {
            AMapLocation location = parseLocation(point);
            if (location != null) {
                locations.add(location);
            }
        }
        return locations;
    }

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }
}
