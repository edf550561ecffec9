// Stand-in of the app's server for runs and tests, keeping its state in memory.
// This file: one booking/trip as the stand-in keeps it. Status codes: 1 pending, 3 accepted,
// 7 arrived, 8 on trip, 9 finished, 4 cancelled by the driver, 5 cancelled by the passenger.
// Fields are public for tests to read; the stand-in changes them only under its lock.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Trip {
    public final long id;
    public int status = 1;
    public long driverId;             // the driver holding it, 0 while pending
    public long creatorId;            // the driver who booked it for a passenger, 0 if a passenger did
    public String passengerName = "";
    public String passengerMobile = "";
    public String pickupArea = "";
    public String dropArea = "";
    public String dropArea2 = "";
    public double pickupLat, pickupLng, dropLat, dropLng;
    public double drop2Lat, drop2Lng; // 0 when there is no second drop
    public long amount;               // toman
    public double km;
    public int minutes;               // approx_time
    public String carType = "";       // cab_id
    public String paymentType = "cash";
    public String paymentStatus = "";
    public String comment = "";
    public String created = "";       // pickup_date_time
    public String startTime = "";
    public String endTime = "";
    public long commission;           // the site's share, set when finished
    public String delayReason = "";
    public final Set<Long> rejectedBy = new HashSet<>();
    public final List<Map<String, String>> alerts = new ArrayList<>();
    public final Map<String, String> options = new LinkedHashMap<>();   // tripMoreOption
    public final Map<String, String> extra = new LinkedHashMap<>();     // other booking fields sent

    Trip(long id) {
        this.id = id;
    }

    boolean active() {
        return status == 3 || status == 7 || status == 8;
    }

    boolean cancelled() {
        return status == 4 || status == 5 || status == 6;
    }

    @Override
    public String toString() {
        return "Trip " + id + " status " + status;
    }
}
