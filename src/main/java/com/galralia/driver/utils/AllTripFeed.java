/*
 * Holds one trip's data as plain values: a pickup point and up to four drop points, plus booking
 * text such as area names, pickup time, taxi type, distance, amount, status and payment details.
 * Most points are kept twice, once as separate latitude and longitude strings and once as LatLng
 * objects. Every method is a bare getter or setter over one field, so nothing is parsed, checked
 * or derived. A string coordinate and its LatLng form match only if the caller sets both. Being
 * Serializable, an instance can be written out and read back with standard Java serialization.
 */
package com.galralia.driver.utils;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so default serialization computes one from the class structure;
 * adding, removing or retyping a field changes it, and instances serialized before such a change
 * can no longer be read back.
 */
public class AllTripFeed implements Serializable {
    /**
     * Raw coordinate text for the pickup and first drop point; no method converts it to numbers,
     * so whatever string is passed in, null included, is stored and returned as given.
     */
    String PickLat;
    String PickLng;
    String DropLat;
    String DropLng;

    /**
     * Second to fourth drop points repeat the DropLat/DropLng pattern; a trip with fewer stops
     * leaves the later pairs null, since no field is initialised.
     */
    String DropLat2;
    String DropLng2;

    String DropLat3;
    String DropLng3;

    String DropLat4;
    String DropLng4;

    /**
     * Four more coordinate strings that no method relates to PickLat/PickLng or DropLat/DropLng;
     * each comes back exactly as it was set.
     */
    String StartPickLatLng;
    String EndPickLatLng;
    String StartDropLatLng;
    String EndDropLatLng;

    /**
     * Read and written through getBookingId and setBookingId, so the accessor names differ from
     * the field's spelling; search for both when renaming.
     */
    String bookig_id;
    String comment;
    String pickup_area;
    String drop_area;
    String drop_area2;
    String drop_area3;
    String drop_area4;
    String pickup_date_time;
    String taxi_type;
    String km;
    String amount;
    String car_icon;
    String driver_detail;
    String status;
    String approx_time;
    String PaymentType;
    String payment_status;

    /**
     * Holds the caller's list itself: setOldLocationList stores the reference as passed and
     * getOldLocationList returns that same object, so a change made through either side is seen by
     * every holder of this instance.
     */
    ArrayList<LatLng> OldLocationList;

    /**
     * LatLng forms of the points, set apart from the string fields above; calling setPickLat
     * alone, for example, leaves PickupLarLng as it was. DriverLarLng has no string counterpart in
     * this class.
     */
    LatLng PickupLarLng;
    LatLng DriverLarLng;
    LatLng DropLarLng;
    LatLng DropLarLng2;
    LatLng DropLarLng3;
    LatLng DropLarLng4;

    public String getBookingId() {
        return bookig_id;
    }

    public void setBookingId(String bookig_id) {
        this.bookig_id = bookig_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPickupArea() {
        return pickup_area;
    }

    public void setPickupArea(String pickup_area) {
        this.pickup_area = pickup_area;
    }

    public String getDropArea() {
        return drop_area;
    }

    public void setDropArea(String drop_area) {
        this.drop_area = drop_area;
    }


    public String getDropArea2() {
        return drop_area2;
    }
    public void setDropArea2(String drop_area2) {
        this.drop_area2 = drop_area2;
    }

    public String getDropArea3() {
        return drop_area3;
    }
    public void setDropArea3(String drop_area3) {
        this.drop_area3 = drop_area3;
    }

    public String getDropArea4() {return drop_area4; }
    public void setDropArea4(String drop_area4) {
        this.drop_area4 = drop_area4;
    }

    public String getPickupDateTime() {
        return pickup_date_time;
    }

    public void setPickupDateTime(String pickup_date_time) {
        this.pickup_date_time = pickup_date_time;
    }

    public String getTaxiType() {
        return taxi_type;
    }

    public void setTaxiType(String taxi_type) {
        this.taxi_type = taxi_type;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCarIcon() {
        return car_icon;
    }

    public void setCarIcon(String car_icon) {
        this.car_icon = car_icon;
    }

    public String getDriverDetail() {
        return driver_detail;
    }

    public void setDriverDetail(String driver_detail) {
        this.driver_detail = driver_detail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApproxTime() {
        return approx_time;
    }

    public void setApproxTime(String approx_time) {
        this.approx_time = approx_time;
    }

    public ArrayList<LatLng> getOldLocationList() {
        return OldLocationList;
    }

    public void setOldLocationList(ArrayList<LatLng> OldLocationList) {
        this.OldLocationList = OldLocationList;
    }


    public LatLng getPickupLarLng() {
        return PickupLarLng;
    }

    public void setPickupLarLng(LatLng PickupLarLng) {
        this.PickupLarLng = PickupLarLng;
    }

    public LatLng getDropLarLng() {
        return DropLarLng;
    }

    public void setDropLarLng(LatLng DropLarLng) {
        this.DropLarLng = DropLarLng;
    }

    public LatLng getDropLarLng2() {
        return DropLarLng2;
    }

    public void setDropLarLng2(LatLng DropLarLng2) {
        this.DropLarLng2 = DropLarLng2;
    }

    public LatLng getDropLarLng3() {
        return DropLarLng3;
    }

    public void setDropLarLng3(LatLng DropLarLng3) {
        this.DropLarLng3 = DropLarLng3;
    }

    public LatLng getDropLarLng4() {
        return DropLarLng4;
    }

    public void setDropLarLng4(LatLng DropLarLng4) {
        this.DropLarLng4 = DropLarLng4;
    }

    public LatLng getDriverLarLng() {
        return DriverLarLng;
    }

    public void setDriverLarLng(LatLng DriverLarLng) {
        this.DriverLarLng = DriverLarLng;
    }

    public String getStartPickLatLng() {
        return StartPickLatLng;
    }

    public void setStartPickLatLng(String StartPickLatLng) {
        this.StartPickLatLng = StartPickLatLng;
    }

    public String getEndPickLatLng() {
        return EndPickLatLng;
    }

    public void setEndPickLatLng(String EndPickLatLng) {
        this.EndPickLatLng = EndPickLatLng;
    }


    public String getStartDropLatLng() {
        return StartDropLatLng;
    }

    public void setStartDropLatLng(String StartDropLatLng) {
        this.StartDropLatLng = StartDropLatLng;
    }

    /**
     * A coordinate that was never set comes back as null, so a caller that parses the result to a
     * number must check for null first.
     */
    public String getDropLat() {
        return DropLat;
    }

    public String getDropLng() {
        return DropLng;
    }

    public String getPickLat() {
        return PickLat;
    }

    public String getPickLng() {
        return PickLng;
    }

    public void setDropLat(String DropLat) {
        this.DropLat = DropLat;
    }

    public void setDropLng(String DropLng) {
        this.DropLng = DropLng;
    }

    public void setPickLat(String PickLat) {
        this.PickLat = PickLat;
    }

    public void setPickLng(String PickLng) {
        this.PickLng = PickLng;
    }

    public String getDropLat2() {
        return DropLat2;
    }
    public String getDropLng2() {
        return DropLng2;
    }

    public String getDropLat3() {
        return DropLat3;
    }
    public String getDropLng3() {
        return DropLng3;
    }


    public String getDropLat4() {
        return DropLat4;
    }
    public String getDropLng4() {
        return DropLng4;
    }



    public void setDropLat2(String DropLat2) {
        this.DropLat2 = DropLat2;
    }

    public void setDropLng2(String DropLng2) {
        this.DropLng2 = DropLng2;
    }

    public void setDropLat3(String DropLat3) {
        this.DropLat3 = DropLat3;
    }

    public void setDropLng3(String DropLng3) {
        this.DropLng3 = DropLng3;
    }


    public void setDropLat4(String DropLat4) {
        this.DropLat4 = DropLat4;
    }

    public void setDropLng4(String DropLng4) {
        this.DropLng4 = DropLng4;
    }

    public String getEndDropLatLng() {
        return EndDropLatLng;
    }

    public void setEndDropLatLng(String EndDropLatLng) {
        this.EndDropLatLng = EndDropLatLng;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment writes the field PaymentType without needing this.
     */
    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }
    /**
     * Independent of PaymentType; nothing links the two, so either can be set without the other.
     */
    public String getPaymentStatus() {
        return payment_status;
    }

    public void setPaymentStatus(String payment_status) {
        this.payment_status = payment_status;
    }

}
