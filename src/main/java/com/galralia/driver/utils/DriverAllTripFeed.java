package com.galralia.driver.utils;

/**
 * One trip of the driver's lists (trip object of the server's all_trip arrays), with the setters
 * the parsers call and the getters the screens read. It is an AllTripFeed: the booking id, areas,
 * coordinates, amount, km, status, comment and payment fields are AllTripFeed's own, stored as
 * given; this class adds the trip fields that AllTripFeed lacks.
 */
public class DriverAllTripFeed extends AllTripFeed {

    String driver_flag;
    String user_detail;
    String start_time;
    String end_time;
    String server_time;
    String per_minute_rate;
    String start_ride_time;

    /**
     * The booking id, kept in AllTripFeed's booking id field.
     */
    public String getId() {
        return getBookingId();
    }

    public void setId(String id) {
        setBookingId(id);
    }

    /**
     * The vehicle type, kept in AllTripFeed's taxi type field.
     */
    public void setCarType(String car_type) {
        setTaxiType(car_type);
    }

    /**
     * Pickup and drop coordinates, kept as text in AllTripFeed's PickLat, PickLng, DropLat and
     * DropLng fields.
     */
    public String getPickupLat() {
        return getPickLat();
    }

    public void setPickupLat(String pickup_lat) {
        setPickLat(pickup_lat);
    }

    public String getPickupLongs() {
        return getPickLng();
    }

    public void setPickupLongs(String pickup_longs) {
        setPickLng(pickup_longs);
    }

    public String getDropLongs() {
        return getDropLng();
    }

    public void setDropLongs(String drop_longs) {
        setDropLng(drop_longs);
    }

    /**
     * "" while no second drop area has been set, so callers can test isEmpty() directly.
     */
    @Override
    public String getDropArea2() {
        return drop_area2 == null ? "" : drop_area2;
    }

    public void setDriverFlag(String driver_flag) {
        this.driver_flag = driver_flag;
    }

    /**
     * The passenger's details as the server sends them: JSON object text with name, username and
     * mobile.
     */
    public String getuserDetail() {
        return user_detail;
    }

    public void setUserDetail(String user_detail) {
        this.user_detail = user_detail;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }

    public void setEndTime(String end_time) {
        this.end_time = end_time;
    }

    public void setServerTime(String server_time) {
        this.server_time = server_time;
    }

    public void setPerMinuteRate(String per_minute_rate) {
        this.per_minute_rate = per_minute_rate;
    }

    /**
     * When the driver began the ride on this device (Common.getCurrentTime()).
     */
    public void setStartRideTime(String start_ride_time) {
        this.start_ride_time = start_ride_time;
    }
}
