// Stand-in of the app's server for runs and tests, keeping its state in memory.
// This file: one driver account as the stand-in keeps it. Fields are public for tests to read;
// the stand-in changes them only under its lock.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Driver {
    public final long id;
    public String name = "";
    public String fname = "";
    public String mobile = "";        // also the username
    public String password = "";
    public String email = "";         // the national id (kmeli) the sign-up form sends
    public String gender = "male";
    public String carType = "";       // cab_id of a car type
    public String carModel = "";
    public String carNo = "";
    public String carColor = "";
    public String licensePlate = "";
    public String seats = "4";
    public String hesab = "";         // bank account
    public String shaba = "";         // IBAN
    public String status = "1";       // "1" active, "0" inactive
    public String appToken = "";
    public String shareKey = "";      // this driver's referral code
    public String referredBy = "";    // the referral code given at sign-up
    public String image = "";         // file name under /images/, "" if none
    public String rating = "5";
    public boolean online;
    public double lat = Double.NaN;   // last position, NaN until known
    public double lng = Double.NaN;
    public long balance;              // wallet, toman
    public long stationId;            // 0 = in no station
    public final List<Long> payouts = new ArrayList<>();
    public final Map<String, byte[]> photos = new LinkedHashMap<>();   // field -> file bytes
    public final List<Map<String, String>> messages = new ArrayList<>();
    public final List<Map<String, String>> tickets = new ArrayList<>();
    public final List<String> pushTokens = new ArrayList<>();         // each subscribeUrl call
    public final List<Map<String, String>> payments = new ArrayList<>(); // Payment page visits

    Driver(long id) {
        this.id = id;
    }

    boolean hasPosition() {
        return !Double.isNaN(lat) && !Double.isNaN(lng);
    }

    @Override
    public String toString() {
        return "Driver " + id + " " + mobile;
    }
}
