/*
 * Carries one recorded run between screens as a Parcelable. It holds start and end points, the
 * ordered track points, a list of speeds, and display strings for distance, duration, average
 * speed and date. Callers fill it through addPoint, addSpeed and the setters. writeToParcel
 * flattens it, and the Parcel constructor, reached through CREATOR, rebuilds it by reading fields
 * in exactly the order they were written. readPoint and writePoint share a one-int presence flag,
 * so a null point survives the round trip.
 */
package com.tormeria.wearfit2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One run of the older run screens (MapActivity, GoogleMapActivity): its points, their speeds and
 * the figures stored in the "wakeup" table. Passed to the map viewers as the "recorditem" extra.
 */
public class PathRecord implements Parcelable {
    private int id;
    private LatLng startpoint;
    private LatLng endpoint;
    /**
     * Both lists start empty, so addPoint and addSpeed work on a fresh record. writeToParcel calls
     * size() on them, so setPathline and setSpeed are expected to receive lists, not null.
     */
    private List<LatLng> pathline = new ArrayList<>();
    private List<Float> speed = new ArrayList<>();
    private String distance;
    private String duration;
    private String averagespeed;
    private String date;

    public PathRecord() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, start, end, the point count and
     * points, the speed count and speeds, then the four strings. Reordering one side alone shifts
     * every later read.
     */
    protected PathRecord(Parcel in) {
        id = in.readInt();
        startpoint = readPoint(in);
        endpoint = readPoint(in);
        // Each list is preceded by its length. For example, two points arrive as the int 2
        // followed by two entries, each a flag 1 and then latitude and longitude.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            pathline.add(readPoint(in));
        }
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            speed.add(in.readFloat());
        }
        distance = in.readString();
        duration = in.readString();
        averagespeed = in.readString();
        date = in.readString();
    }

    public static final Creator<PathRecord> CREATOR = new Creator<PathRecord>() {
        @Override
        public PathRecord createFromParcel(Parcel in) {
            return new PathRecord(in);
        }

        @Override
        public PathRecord[] newArray(int size) {
            return new PathRecord[size];
        }
    };

    private static LatLng readPoint(Parcel in) {
        // A flag of 0 means null was written and no doubles follow. A flag of 1 means two doubles
        // follow, latitude first, matching the LatLng constructor order.
        if (in.readInt() == 0) {
            return null;
        }
        return new LatLng(in.readDouble(), in.readDouble());
    }

    private static void writePoint(Parcel dest, LatLng point) {
        if (point == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeDouble(point.latitude);
        dest.writeDouble(point.longitude);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        writePoint(dest, startpoint);
        writePoint(dest, endpoint);
        dest.writeInt(pathline.size());
        for (LatLng point : pathline) {
            writePoint(dest, point);
        }
        dest.writeInt(speed.size());
        for (Float s : speed) {
            // Each Float is unboxed here, so the speed list may hold no null element.
            dest.writeFloat(s);
        }
        dest.writeString(distance);
        dest.writeString(duration);
        dest.writeString(averagespeed);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public void addPoint(LatLng point) {
        pathline.add(point);
    }

    public void addSpeed(float s) {
        speed.add(s);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LatLng getStartpoint() {
        return startpoint;
    }

    public void setStartpoint(LatLng startpoint) {
        this.startpoint = startpoint;
    }

    public LatLng getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(LatLng endpoint) {
        this.endpoint = endpoint;
    }

    public List<LatLng> getPathline() {
        return pathline;
    }

    public void setPathline(List<LatLng> pathline) {
        this.pathline = pathline;
    }

    public List<Float> getSpeed() {
        return speed;
    }

    public void setSpeed(List<Float> speed) {
        this.speed = speed;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAveragespeed() {
        return averagespeed;
    }

    public void setAveragespeed(String averagespeed) {
        this.averagespeed = averagespeed;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
