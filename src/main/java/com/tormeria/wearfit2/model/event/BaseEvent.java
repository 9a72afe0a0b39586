/*
 * Defines the app-wide change notices. Each event is made with one fixed type from the enum and
 * may have a value attached afterwards through the setter.
 */
package com.tormeria.wearfit2.model.event;

/**
 * EventBus event telling the screens that something changed; an event may carry one value.
 */
public class BaseEvent {

    public enum EventType {
        LOGIN_CHANGE, CHANGE_HEAD, CHANGE_NAME, UPDATE_PERSONAL_INFO, UPDATE_TARGET,
        DEVICE_CONNECT_CHANGE, BAND_BATTERY_INFO, BAND_VERSION_GOT, ON_TIME_MEASURE_CHANGE,
        ONE_KEY_MEASURE, BODY_TEMP_FINISHED, MIANYI_FINISHED, CLEAR_CELLPHONE_DATA,
        REFRESH_GROUP, SCREEN_OFF, SCREEN_ON, UPDATE_DISTANCE, GPS_COUNT,
        PAUSE_OR_CONTINUE, RUN_TIMING
    }

    /**
     * Final, so an event's type cannot change after construction.
     */
    private final EventType eventType;
    /**
     * Null unless setmObject was called.
     */
    private Object mObject;

    public BaseEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }


    public void setmObject(Object mObject) {
        this.mObject = mObject;
    }
}
