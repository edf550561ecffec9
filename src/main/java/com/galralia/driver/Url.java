package com.galralia.driver;

/**
 * Every server address the app calls. All of them hang off one base, read once when this class
 * loads from the Java system property "driver.server" (default http://127.0.0.1:8080/); each
 * endpoint is the base followed by its own name. The Socket.IO address comes from "driver.socket".
 */
public class Url {

    /**
     * Always ends with "/", so BASE + name is a full address.
     */
    private static final String BASE = withSlash(System.getProperty("driver.server", "http://127.0.0.1:8080/"));

    public static final String socket_url = System.getProperty("driver.socket", "http://127.0.0.1:8081");

    /**
     * Sent as app_token on the calls made before the driver has a token of his own.
     */
    public static final String token_app = "driver-app-token";

    /**
     * server_token of the socket registration.
     */
    public static final String NodeToken = "driver-node-token";

    /**
     * Api-Key header of the map reverse-geocoding call.
     */
    public static final String neshan = "map-api-key";

    /**
     * This build's version; a larger number from the server means an update is out.
     */
    public static final String appversion = "1";

    /**
     * Default position until a fix arrives: Tehran city centre.
     */
    public static final double lat = 35.6892;
    public static final double lng = 51.3890;

    // Account
    public static final String driver_cartype = BASE + "driver_cartype";
    public static final String driver_login = BASE + "driver_login";
    public static final String SendSMS = BASE + "SendSMS";
    public static final String ChangePassword = BASE + "ChangePassword";
    public static final String driver_sign_up = BASE + "driver_sign_up";
    public static final String driver_photo_update = BASE + "driver_photo_update";
    public static final String UserInformation = BASE + "UserInformation";
    public static final String RequestMoney = BASE + "RequestMoney";
    public static final String UserHome = BASE + "UserHome";
    public static final String updateNodeStatus = BASE + "updateNodeStatus";
    public static final String subscribeUrl = BASE + "subscribeUrl";

    // Home and books
    public static final String GetTrips = BASE + "GetTrips";
    public static final String aroundDriversUrl = BASE + "aroundDriversUrl";
    public static final String DriverAcceptTripUrl = BASE + "DriverAcceptTripUrl";
    public static final String DriverRejectTripUrl = BASE + "DriverRejectTripUrl";
    public static final String get_last_book = BASE + "get_last_book";

    // Booking by the driver
    public static final String searchaddress = BASE + "searchaddress";
    public static final String firstpath = BASE + "firstpath";
    public static final String secpath = BASE + "secpath";
    public static final String bookCabUrl = BASE + "bookCabUrl";
    public static final String addbook = BASE + "addbook";

    // Trips
    public static final String DriverFilterTripUrl = BASE + "DriverFilterTripUrl";
    public static final String GetBooks = BASE + "GetBooks";
    public static final String DriverArrivedTripUrl = BASE + "DriverArrivedTripUrl";
    public static final String DriverOnTripUrl = BASE + "DriverOnTripUrl";
    public static final String DriverCompletedTripUrl = BASE + "DriverCompletedTripUrl";
    public static final String DriverTripCancelUrl = BASE + "DriverTripCancelUrl";
    public static final String allert = BASE + "allert";
    public static final String tripMoreOption = BASE + "tripMoreOption";

    // Messages, support and wallet
    public static final String GetMessages = BASE + "GetMessages";
    public static final String SendMessages = BASE + "SendMessages";
    public static final String support_add = BASE + "support_add";
    public static final String chargecodeUrl = BASE + "chargecodeUrl";
    public static final String Payment = BASE + "Payment";

    // Stations
    public static final String stations = BASE + "stations";
    public static final String station_join = BASE + "station_join";
    public static final String station_inactive = BASE + "station_inactive";

    // Web pages opened in the browser, and the prefix of the drivers' photos
    public static final String term = BASE + "term";
    public static final String learn = BASE + "learn";
    public static final String aboutus = BASE + "aboutus";
    public static final String update = BASE + "update";
    public static final String imageurl = BASE + "images/";

    private static String withSlash(String base) {
        return base.endsWith("/") ? base : base + "/";
    }
}
