// Stand-in of the app's server for runs and tests, keeping its state in memory.
// This file: the state (drivers, car types, trips, texts, stations, uploaded images) and the work
// of every endpoint. Each endpoint takes the request's parameters and answers a Map or List that
// is written out as JSON. All public entry points are synchronized on this object.
package standin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Backend {

    /** Where socket events go; the transport (StandIn) implements it. */
    interface Events {
        void toDriver(long driverId, String event, Map<String, Object> payload);

        /** To the "Driver Reg" sockets of these drivers. */
        void toOnline(Set<Long> driverIds, String event, Map<String, Object> payload);
    }

    static final class CarType {
        final String id;
        final String name;
        final long baseFare;
        final long perKm;

        CarType(String id, String name, long baseFare, long perKm) {
            this.id = id;
            this.name = name;
            this.baseFare = baseFare;
            this.perKm = perKm;
        }
    }

    static final class Station {
        final long id;
        final String name;
        final double lat;
        final double lng;
        final List<Long> queue = new ArrayList<>(); // waiting drivers, first come first

        Station(long id, String name, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /*
     * Price rule (firstpath, secpath, and bookings that come without a price):
     *   km           = haversine distance between the two points, rounded to 0.1 km;
     *   final_amount = base fare + rate per km * km of the car type (cid; "" or unknown: the first
     *                  type), rounded up to a multiple of 500 toman;
     *   atim         = minutes at an average city speed of 25 km/h, rounded up, at least 1.
     */
    static final double AVERAGE_KMH = 25.0;
    /** The site's share of a finished trip's price. */
    static final double COMMISSION = 0.10;
    /** GetTrips offers pending bookings whose pickup is within this distance of the driver. */
    static final double OFFER_KM = 10.0;
    /** aroundDriversUrl lists online drivers within this distance. */
    static final double AROUND_KM = 5.0;
    /** DriverFilterTripUrl: trips per page; off is the page number from 0. */
    static final int PAGE_SIZE = 10;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Events events;
    private final SecureRandom random = new SecureRandom();
    final List<CarType> carTypes = List.of(
            new CarType("1", "سواری", 15000, 4000),
            new CarType("2", "ون", 25000, 6000),
            new CarType("3", "وانت", 30000, 7000));
    final List<Station> stations = List.of(
            new Station(1, "ایستگاه میدان شهدا", 34.0917, 49.6892),
            new Station(2, "ایستگاه بازار", 34.0938, 49.6925),
            new Station(3, "ایستگاه راه آهن", 34.0720, 49.7000),
            new Station(4, "ایستگاه پایانه مسافربری", 34.0650, 49.7150));
    final Map<Long, Driver> drivers = new LinkedHashMap<>();
    final Map<Long, Trip> trips = new LinkedHashMap<>();
    final List<StandIn.Text> texts = new ArrayList<>();
    final Map<String, String> lastCode = new LinkedHashMap<>();   // mobile -> last texted code
    final Map<String, byte[]> images = new LinkedHashMap<>();     // file name -> bytes
    String appVersion = "1";
    private long nextDriverId = 1;
    private long nextTripId = 1001;
    private long nextNumber = 1;                                  // messages and tickets

    Backend(Events events) {
        this.events = events;
    }

    // ---------------------------------------------------------------- dispatch

    /** The answer of endpoint name, or null if there is no such endpoint. */
    synchronized Object handle(String name, Map<String, String> p, Map<String, Forms.Upload> files) {
        switch (name) {
            case "driver_cartype": return driverCartype(p);
            case "driver_login": return driverLogin(p);
            case "SendSMS": return sendSms(p);
            case "ChangePassword": return changePassword(p);
            case "driver_sign_up": return signUp(p);
            case "driver_photo_update": return photoUpdate(p, files);
            case "UserInformation": return userInformation(p);
            case "RequestMoney": return requestMoney(p);
            case "UserHome": return userHome(p);
            case "updateNodeStatus": return updateNodeStatus(p);
            case "subscribeUrl": return subscribe(p);
            case "GetTrips": return getTrips(p);
            case "aroundDriversUrl": return aroundDrivers(p);
            case "DriverAcceptTripUrl": return accept(p);
            case "DriverRejectTripUrl": return reject(p);
            case "get_last_book": return lastBook(p);
            case "searchaddress": return searchAddress(p);
            case "firstpath":
            case "secpath": return path(p);
            case "bookCabUrl": return bookCab(p);
            case "addbook": return addBook(p);
            case "DriverFilterTripUrl": return filterTrips(p);
            case "GetBooks": return getBooks(p);
            case "DriverArrivedTripUrl": return move(p, 7);
            case "DriverOnTripUrl": return move(p, 8);
            case "DriverCompletedTripUrl": return move(p, 9);
            case "DriverTripCancelUrl": return move(p, 4);
            case "allert": return alert(p);
            case "tripMoreOption": return moreOption(p);
            case "GetMessages": return getMessages(p);
            case "SendMessages": return sendMessage(p);
            case "support_add": return supportAdd(p);
            case "chargecodeUrl": return chargeCode(p);
            case "stations": return stationList(p);
            case "station_join": return stationJoin(p);
            case "station_inactive": return stationLeave(p);
            case "passenger_book": return passengerBook(p);
            case "passenger_cancel": return cancelByPassenger(p.get("id"))
                    ? obj("status", "success") : obj("status", "failed", "message", "cannot cancel");
            case "texts": return textList();
            default: return null;
        }
    }

    // ---------------------------------------------------------------- account

    private Map<String, Object> driverCartype(Map<String, String> p) {
        String user = mobile(p.get("username"));
        List<Object> types = new ArrayList<>();
        for (CarType c : carTypes) types.add(obj("cab_id", c.id, "cartype", c.name));
        if (user.isEmpty()) {
            // no stored login: the car types, no token
            return obj("status", "success", "driver_status", "free", "share_key", "", "AppToken", "",
                    "Car_Type", types, "appversion", appVersion);
        }
        Driver d = byMobile(user);
        if (d == null || !d.password.equals(s(p.get("password"))) || !"1".equals(d.status)) {
            String message = d != null && d.password.equals(s(p.get("password")))
                    ? "حساب شما غیرفعال است" : "نام کاربری یا رمز عبور اشتباه است";
            return obj("status", "failed", "message", message, "Car_Type", types, "appversion", appVersion);
        }
        if (d.appToken.isEmpty()) d.appToken = newToken();
        return obj("status", "success", "driver_status", driverStatus(d), "share_key", d.shareKey,
                "AppToken", d.appToken, "Car_Type", types, "appversion", appVersion);
    }

    private Map<String, Object> driverLogin(Map<String, String> p) {
        Driver d = byMobile(mobile(p.get("username")));
        if (d == null || !d.password.equals(s(p.get("password")))) {
            return obj("status", "failed", "error code", "2", "message", "نام کاربری یا رمز عبور اشتباه است");
        }
        if (!"1".equals(d.status)) {
            return obj("status", "failed", "error code", "1", "message", "حساب شما غیرفعال است");
        }
        if (d.appToken.isEmpty()) d.appToken = newToken();
        Map<String, Object> detail = obj("id", String.valueOf(d.id), "name", d.name, "user_name", d.mobile,
                "email", d.email, "gender", d.gender, "phone", d.mobile, "car_type", d.carType,
                "image", d.image, "status", d.status, "AppToken", d.appToken);
        return obj("status", "success", "Driver_detail", List.of(detail), "driver_status", driverStatus(d));
    }

    /** Records the text it would send; sends nothing. */
    private Map<String, Object> sendSms(Map<String, String> p) {
        String mobile = mobile(p.get("mobile"));
        String code = s(p.get("code")).trim();
        if (mobile.isEmpty() || code.isEmpty()) return obj("status", "failed", "message", "mobile and code needed");
        texts.add(new StandIn.Text(mobile, code, s(p.get("sendtype"))));
        lastCode.put(mobile, code);
        return obj("status", "success", "message", "sent");
    }

    private Map<String, Object> changePassword(Map<String, String> p) {
        String mobile = mobile(p.get("mobile"));
        String code = s(p.get("code")).trim();
        String password = s(p.get("password")).trim();
        Driver d = byMobile(mobile);
        if (d == null || code.isEmpty() || !code.equals(lastCode.get(mobile)) || password.isEmpty()) {
            return obj("status", "failed", "message", "کد یا شماره اشتباه است");
        }
        d.password = password;
        lastCode.remove(mobile);
        return obj("status", "success", "message", "رمز عبور تغییر کرد");
    }

    private Map<String, Object> signUp(Map<String, String> p) {
        String mobile = mobile(p.get("phone"));
        if (s(p.get("name")).trim().isEmpty() || mobile.isEmpty() || s(p.get("password")).trim().isEmpty()) {
            return obj("status", "failed", "error code", "14", "message", "نام، موبایل و رمز عبور لازم است");
        }
        if (byMobile(mobile) != null) {
            return obj("status", "failed", "error code", "13", "message", "این شماره موبایل قبلا ثبت شده است");
        }
        Driver d = newDriver(p.get("name"), mobile, p.get("password"), p.get("car_type"));
        d.fname = s(p.get("fname")).trim();
        d.hesab = s(p.get("hesab")).trim();
        d.shaba = s(p.get("shaba")).trim();
        d.gender = p.getOrDefault("gender", "male");
        d.carModel = s(p.get("Car_Model")).trim();
        d.carNo = s(p.get("car_no")).trim();
        d.seats = p.getOrDefault("Seating_Capacity", "4");
        d.licensePlate = s(p.get("license_plate"));
        d.carColor = s(p.get("carcolor"));
        d.email = s(p.get("kmeli")).trim();
        d.referredBy = s(p.get("share_key")).trim();
        return obj("status", "success", "message", "ثبت نام انجام شد", "driver_id", String.valueOf(d.id));
    }

    Driver newDriver(String name, String mobile, String password, String carType) {
        Driver d = new Driver(nextDriverId++);
        d.name = s(name).trim();
        d.mobile = mobile(mobile);
        d.password = s(password).trim();
        d.carType = s(carType).trim();
        d.appToken = newToken();
        d.shareKey = "DR" + d.id + randomCode(4);
        d.messages.add(message("server", "به سامانه رانندگان خوش آمدید"));
        drivers.put(d.id, d);
        return d;
    }

    /** Stores each uploaded file against the driver (found by phone, else by kmeli) and its field. */
    private Map<String, Object> photoUpdate(Map<String, String> p, Map<String, Forms.Upload> files) {
        Driver d = byMobile(mobile(p.get("phone")));
        if (d == null) {
            String kmeli = s(p.get("kmeli")).trim();
            for (Driver x : drivers.values()) if (!kmeli.isEmpty() && kmeli.equals(x.email)) d = x;
        }
        if (d == null) return obj("status", "failed", "message", "driver not found");
        List<Object> stored = new ArrayList<>();
        for (String field : List.of("image", "fbime", "fcarcard", "fcardmeli", "flac", "ffani")) {
            Forms.Upload u = files.get(field);
            if (u == null) continue;
            String ext = u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.')) : ".jpg";
            String fileName = "driver" + d.id + "_" + field + ext.toLowerCase(Locale.ROOT);
            d.photos.put(field, u.bytes);
            images.put(fileName, u.bytes);
            if (field.equals("image")) d.image = fileName;
            stored.add(fileName);
        }
        if (stored.isEmpty()) return obj("status", "failed", "message", "no file");
        return obj("status", "success", "files", stored);
    }

    private Object userInformation(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        long income = 0, commission = 0, paid = 0;
        double km = 0;
        int done = 0, cancelled = 0;
        for (Trip t : trips.values()) {
            if (t.driverId != d.id) continue;
            if (t.status == 9) {
                done++;
                income += t.amount;
                commission += t.commission;
                km += t.km;
            } else if (t.cancelled()) {
                cancelled++;
            }
        }
        for (long x : d.payouts) paid += x;
        // allincome: all finished trips' prices; website_commision: the site's share of them;
        // driver_commision: the driver's share; all_site_pay: all paid out to the driver on
        // request; paid_balance: the last payout (null if none); amount: the wallet.
        Long lastPayout = d.payouts.isEmpty() ? null : d.payouts.get(d.payouts.size() - 1);
        return obj("amount", d.balance, "distance", fmt(km), "ratting", d.rating,
                "complete_travel", String.valueOf(done), "cancel_travel", String.valueOf(cancelled),
                "driver_commision", String.valueOf(income - commission), "allincome", String.valueOf(income),
                "all_site_pay", String.valueOf(paid), "website_commision", String.valueOf(commission),
                "paid_balance", lastPayout == null ? null : String.valueOf(lastPayout),
                "share_user_key", d.shareKey.isEmpty() ? null : d.shareKey);
    }

    /** A payout from the wallet: recorded, and the balance lowered. */
    private Object requestMoney(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        long want = integer(p.get("transact_amount"), -1);
        if (want <= 0) return obj("status", "failed", "message", "مبلغ نامعتبر است", "amount", d.balance);
        if (want > d.balance) return obj("status", "failed", "message", "موجودی کافی نیست", "amount", d.balance);
        d.balance -= want;
        d.payouts.add(want);
        return obj("status", "success", "message", "درخواست واریز " + want + " تومان ثبت شد", "amount", d.balance);
    }

    private Object userHome(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        List<Object> active = new ArrayList<>();
        long todayIncome = 0;
        int todayTrips = 0;
        String today = LocalDate.now().toString();
        for (Trip t : newestFirst()) {
            if (t.driverId != d.id) continue;
            if (t.active()) active.add(tripJson(t));
            if (t.status == 9 && t.endTime.startsWith(today)) {
                todayTrips++;
                todayIncome += t.amount - t.commission;
            }
        }
        return obj("status", "success", "balance", d.balance, "amount", d.balance, "Count", active.size(),
                "all_trip", active, "today_balance", String.valueOf(todayIncome), "ratting", d.rating,
                "today_trip", String.valueOf(todayTrips), "socket_status", d.online ? "1" : "0",
                "newbook", String.valueOf(offers(d, d.lat, d.lng).size()), "driver_status", driverStatus(d));
    }

    private Object updateNodeStatus(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        d.online = "1".equals(s(p.get("driver_status")).trim());
        position(d, p.get("lat"), p.get("lng"));
        return obj("status", "success", "online", d.online ? "1" : "0");
    }

    /** Records each call with the push token it carries ("" when none). */
    private Object subscribe(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        d.pushTokens.add(s(p.get("token")));
        return obj("status", "success");
    }

    // ---------------------------------------------------------------- offers

    private Object getTrips(Map<String, String> p) {
        Driver d = auth(p);
        List<Object> books = new ArrayList<>();
        if (d != null) {
            position(d, p.get("lat"), p.get("lng"));
            for (Trip t : offers(d, d.lat, d.lng)) {
                books.add(obj("id", t.id, "lat", t.pickupLat, "lng", t.pickupLng, "dlat", t.dropLat,
                        "dlng", t.dropLng, "pickup_area", t.pickupArea, "drop_area", t.dropArea,
                        "amount", String.valueOf(t.amount), "km", t.km, "dlat2", t.drop2Lat,
                        "dlng2", t.drop2Lng, "drop2_area", t.dropArea2, "comment", t.comment));
            }
        }
        if (books.isEmpty()) return obj("success", false, "status", "0", "books", books);
        return obj("success", true, "status", "success", "books", books);
    }

    /** Pending bookings d may take: not its own, not declined by it, near (lat, lng) when known. */
    private List<Trip> offers(Driver d, double lat, double lng) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : newestFirst()) {
            if (t.status != 1 || t.creatorId == d.id || t.rejectedBy.contains(d.id)) continue;
            if (!Double.isNaN(lat) && !Double.isNaN(lng) && Place.km(lat, lng, t.pickupLat, t.pickupLng) > OFFER_KM) continue;
            out.add(t);
        }
        return out;
    }

    private Object aroundDrivers(Map<String, String> p) {
        Driver d = auth(p);
        List<Object> around = new ArrayList<>();
        if (d == null) return around;
        position(d, p.get("lat"), p.get("lng"));
        double lat = decimal(p.get("lat"), d.lat), lng = decimal(p.get("lng"), d.lng);
        for (Driver o : drivers.values()) {
            if (o.id == d.id || !o.online || !o.hasPosition()) continue;
            if (!Double.isNaN(lat) && !Double.isNaN(lng) && Place.km(lat, lng, o.lat, o.lng) > AROUND_KM) continue;
            around.add(obj("lat", o.lat, "lng", o.lng));
        }
        return around;
    }

    private Object accept(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        Trip t = trip(p.get("booking_id"));
        if (t == null) return fail("15", "booking not found");
        if (t.driverId == d.id && t.active()) return obj("status", "success", "book", book(t));
        if (t.cancelled()) return fail("23", "cancelled by the passenger");
        if (t.status != 1) return fail("14", "taken by another driver");
        t.status = 3;
        t.driverId = d.id;
        return obj("status", "success", "book", book(t));
    }

    /** The driver declines: the booking stays pending for the others. */
    private Object reject(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        Trip t = trip(p.get("booking_id"));
        if (t == null) return fail("15", "booking not found");
        t.rejectedBy.add(d.id);
        return obj("status", "success");
    }

    /** The newest booking on offer to this driver (near its last position, when known). */
    private Object lastBook(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        List<Trip> list = offers(d, d.lat, d.lng);
        if (list.isEmpty()) return obj("status", "0", "message", "no booking");
        Trip t = list.get(0);
        return obj("status", "1", "id", String.valueOf(t.id), "pickup_area", t.pickupArea, "drop_area", t.dropArea,
                "amount", String.valueOf(t.amount), "km", String.valueOf(t.km),
                "pickup_lat", String.valueOf(t.pickupLat), "pickup_longs", String.valueOf(t.pickupLng),
                "drop_lat", String.valueOf(t.dropLat), "drop_longs", String.valueOf(t.dropLng));
    }

    // ---------------------------------------------------------------- booking by the driver

    private Object searchAddress(Map<String, String> p) {
        double lat = decimal(p.get("lat"), Place.ALL.get(0).lat), lng = decimal(p.get("lng"), Place.ALL.get(0).lng);
        List<Object> res = new ArrayList<>();
        for (Place pl : Place.search(p.get("address"), lat, lng)) {
            if (res.size() == 10) break;
            res.add(obj("address", pl.name, "lat", pl.lat, "lon", pl.lng));
        }
        return obj("status", res.isEmpty() ? "not_found" : "ok", "res", res);
    }

    /** firstpath and secpath: the price rule from (flat, flng) to (tlat, tlng). */
    private Object path(Map<String, String> p) {
        double flat = decimal(p.get("flat"), Double.NaN), flng = decimal(p.get("flng"), Double.NaN);
        double tlat = decimal(p.get("tlat"), Double.NaN), tlng = decimal(p.get("tlng"), Double.NaN);
        if (Double.isNaN(flat + flng + tlat + tlng)) {
            return obj("status", "failed", "final_amount", "", "km", 0, "atim", 0);
        }
        CarType c = carType(p.get("cid"));
        double km = roundKm(Place.km(flat, flng, tlat, tlng));
        return obj("status", "success", "final_amount", price(c, km), "km", km, "atim", minutes(km), "cid", c.id);
    }

    private Object bookCab(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        if (d.balance < 0) return fail("14", "اعتبار کافی نیست");
        double plat = decimal(p.get("pickup_lat"), Double.NaN), plng = decimal(p.get("pickup_longs"), Double.NaN);
        double dlat = decimal(p.get("drop_lat"), Double.NaN), dlng = decimal(p.get("drop_longs"), Double.NaN);
        if (Double.isNaN(plat + plng + dlat + dlng)) return fail("14", "pickup and drop needed");
        Trip t = newTrip(p.get("name"), p.get("mobileno"), Place.nameOf(plat, plng), plat, plng,
                Place.nameOf(dlat, dlng), dlat, dlng, p.get("taxi_id"));
        t.creatorId = d.id;
        long amount = integer(p.get("amount"), -1);
        if (amount >= 0) t.amount = amount;
        double km = decimal(p.get("km"), -1.0);
        if (km >= 0) t.km = roundKm(km);
        long minutes = integer(p.get("approx_time"), -1);
        if (minutes > 0) t.minutes = (int) minutes;
        if (!s(p.get("payment_type")).isEmpty()) t.paymentType = p.get("payment_type");
        for (String k : List.of("taxi_type", "area_id", "purpose", "secprice", "backprice", "stopprice",
                "person", "checkback", "coupon_amount", "transaction_id", "book_create_date_time", "flag")) {
            if (p.containsKey(k)) t.extra.put(k, p.get(k));
        }
        offer(t);
        return obj("status", "success", "booking_id", String.valueOf(t.id), "message", "درخواست ثبت شد");
    }

    /**
     * A booking from text: start and end are looked up in the place list; a start not found is
     * the driver's last position (else the first place), an end not found is the start point.
     */
    private Object addBook(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        String start = s(p.get("start")).trim(), end = s(p.get("end")).trim();
        if (s(p.get("name")).trim().isEmpty() || end.isEmpty()) return fail("14", "نام و مقصد لازم است");
        Place from = Place.find(start), to = Place.find(end);
        double plat = from != null ? from.lat : d.hasPosition() ? d.lat : Place.ALL.get(0).lat;
        double plng = from != null ? from.lng : d.hasPosition() ? d.lng : Place.ALL.get(0).lng;
        double dlat = to != null ? to.lat : plat, dlng = to != null ? to.lng : plng;
        String pickupArea = !start.isEmpty() ? start : Place.nameOf(plat, plng);
        Trip t = newTrip(p.get("name"), p.get("mobileno"), pickupArea, plat, plng, end, dlat, dlng, d.carType);
        t.creatorId = d.id;
        t.comment = s(p.get("des")).trim();
        offer(t);
        return obj("status", "success", "booking_id", String.valueOf(t.id), "message", "درخواست ثبت شد");
    }

    // ---------------------------------------------------------------- the passenger's side

    synchronized long passengerBooking(String name, String mobile, String pickupArea, double plat, double plng,
                                       String dropArea, double dlat, double dlng) {
        Trip t = newTrip(name, mobile, s(pickupArea).isEmpty() ? Place.nameOf(plat, plng) : pickupArea, plat, plng,
                s(dropArea).isEmpty() ? Place.nameOf(dlat, dlng) : dropArea, dlat, dlng, carTypes.get(0).id);
        offer(t);
        return t.id;
    }

    /** POST passenger_book: name, mobile, and pickup_lat/pickup_lng or pickup (a place name), the same for drop. */
    private Object passengerBook(Map<String, String> p) {
        Place from = Place.find(p.get("pickup")), to = Place.find(p.get("drop"));
        double plat = decimal(p.get("pickup_lat"), from != null ? from.lat : Double.NaN);
        double plng = decimal(p.get("pickup_lng"), from != null ? from.lng : Double.NaN);
        double dlat = decimal(p.get("drop_lat"), to != null ? to.lat : Double.NaN);
        double dlng = decimal(p.get("drop_lng"), to != null ? to.lng : Double.NaN);
        if (Double.isNaN(plat + plng + dlat + dlng)) return obj("status", "failed", "message", "pickup and drop needed");
        long id = passengerBooking(p.get("name"), p.get("mobile"), s(p.get("pickup_area")), plat, plng,
                s(p.get("drop_area")), dlat, dlng);
        Trip t = trips.get(id);
        if (!s(p.get("payment_type")).isEmpty()) t.paymentType = p.get("payment_type");
        t.comment = s(p.get("comment"));
        return obj("status", "success", "id", String.valueOf(id), "amount", t.amount, "km", t.km);
    }

    /** The passenger cancels a booking not yet under way (status 1, 3 or 7): status 5. */
    synchronized boolean cancelByPassenger(String id) {
        Trip t = trip(id);
        if (t == null || !(t.status == 1 || t.status == 3 || t.status == 7)) return false;
        t.status = 5;
        t.endTime = now();
        changed(t);
        return true;
    }

    private Trip newTrip(String name, String mobile, String pickupArea, double plat, double plng,
                         String dropArea, double dlat, double dlng, String cab) {
        Trip t = new Trip(nextTripId++);
        t.passengerName = s(name).trim();
        t.passengerMobile = mobile(mobile);
        t.pickupArea = pickupArea;
        t.pickupLat = plat;
        t.pickupLng = plng;
        t.dropArea = dropArea;
        t.dropLat = dlat;
        t.dropLng = dlng;
        t.carType = s(cab).trim();
        t.km = roundKm(Place.km(plat, plng, dlat, dlng));
        t.amount = price(carType(t.carType), t.km);
        t.minutes = minutes(t.km);
        t.created = now();
        trips.put(t.id, t);
        return t;
    }

    /** Tells the online drivers it is offered to (see offers) about a new booking. */
    private void offer(Trip t) {
        Set<Long> online = new HashSet<>();
        for (Driver d : drivers.values()) if (d.online && offers(d, d.lat, d.lng).contains(t)) online.add(d.id);
        events.toOnline(online, "newbook", obj("id", t.id));
    }

    // ---------------------------------------------------------------- trips

    private Object filterTrips(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        position(d, p.get("lat"), p.get("lon"));
        List<Trip> list = new ArrayList<>();
        if ("1".equals(s(p.get("paddingbook")).trim())) {
            list.addAll(offers(d, Double.NaN, Double.NaN));   // the bookings waiting for a driver
        } else {
            Set<Integer> wanted = wantedStatuses(s(p.get("filter")));
            for (Trip t : newestFirst()) {
                if (t.driverId != d.id && t.creatorId != d.id) continue;
                if (wanted == null || wanted.contains(t.status)) list.add(t);
            }
        }
        int page = (int) Math.max(0, integer(p.get("off"), 0));
        List<Object> out = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i < Math.min(list.size(), (page + 1) * PAGE_SIZE); i++) {
            out.add(tripJson(list.get(i)));
        }
        return obj("status", "success", "all_trip", out);
    }

    /**
     * The filter's codes: 0 pending (1), 1 accepted (3, 7, 8), 2 cancelled (4, 5, 6), 3 finished (9).
     * The app appends ",0" to any non-empty filter; that last 0 is taken as its end mark, not as
     * "pending". An empty filter: everything (null).
     */
    private static Set<Integer> wantedStatuses(String filter) {
        List<String> codes = new ArrayList<>();
        for (String c : filter.split(",")) if (!c.trim().isEmpty()) codes.add(c.trim());
        if (codes.isEmpty()) return null;
        if (codes.size() > 1 && codes.get(codes.size() - 1).equals("0")) codes.remove(codes.size() - 1);
        Set<Integer> out = new HashSet<>();
        for (String c : codes) {
            switch (c) {
                case "0": out.addAll(List.of(1, 2)); break;
                case "1": out.addAll(List.of(3, 7, 8)); break;
                case "2": out.addAll(List.of(4, 5, 6)); break;
                case "3": out.add(9); break;
                default: break;
            }
        }
        return out;
    }

    private Object getBooks(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        Trip t = trip(p.get("booking_id"));
        if (t == null) return fail("15", "booking not found");
        if (t.driverId != d.id && t.creatorId != d.id && t.status != 1) return fail("14", "not your booking");
        return obj("status", "success", "book", book(t));
    }

    /**
     * Arrived (3 -> 7), begin (3 or 7 -> 8), finish (8 -> 9), driver's cancel (3 or 7 -> 4); only
     * by the driver holding the trip. Finishing credits the driver (see finish).
     */
    private Object move(Map<String, String> p, int to) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        Trip t = trip(p.get("booking_id"));
        String ok = to == 4 ? "true" : "success";
        if (t == null) return fail("15", "booking not found");
        if (t.driverId != d.id) return fail("14", "not your trip");
        if (t.status == 5) return fail("23", "cancelled by the passenger");
        boolean allowed = to == 7 ? t.status == 3
                : to == 8 ? t.status == 3 || t.status == 7
                : to == 9 ? t.status == 8
                : t.status == 3 || t.status == 7;
        if (t.status == to) return obj("status", ok, "book", book(t));   // repeated call
        if (!allowed) return fail("14", "trip is in status " + t.status);
        t.status = to;
        if (to == 8) t.startTime = now();
        if (to == 9) finish(t, d, p);
        if (to == 4) t.endTime = now();
        return obj("status", ok, "book", book(t));
    }

    /**
     * The price is final_amount when the app sends a number, else the trip's. The site keeps
     * COMMISSION of it and the driver's share goes to the wallet, whatever the payment type.
     */
    private void finish(Trip t, Driver d, Map<String, String> p) {
        long finalAmount = integer(p.get("final_amount"), -1);
        if (finalAmount > 0) t.amount = finalAmount;
        t.delayReason = s(p.get("delay_reason"));
        t.endTime = now();
        t.commission = Math.round(t.amount * COMMISSION);
        t.paymentStatus = "paid";
        d.balance += t.amount - t.commission;
    }

    /**
     * The app sends this with an in-memory token that nothing fills (""), so a request without a
     * known token names its driver by uid (the driver's id), who must be active.
     */
    private Object alert(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null && s(p.get("app_token")).trim().isEmpty()) {
            Driver byId = drivers.get(integer(p.get("uid"), -1));
            if (byId != null && "1".equals(byId.status)) d = byId;
        }
        if (d == null) return denied(p);
        Trip t = trip(p.get("booking_id"));
        if (t == null) return fail("15", "booking not found");
        if (t.driverId != d.id && t.creatorId != d.id) return fail("14", "not your trip");
        Map<String, String> a = new LinkedHashMap<>();
        a.put("type", s(p.get("type")));
        a.put("uid", s(p.get("uid")));
        a.put("name", s(p.get("Drivername")));
        a.put("phone", s(p.get("Driverphone")));
        a.put("time", now());
        t.alerts.add(a);
        return obj("status", "success", "message", "هشدار ثبت شد");
    }

    /** Stores the options on the trip; a tapped point becomes its second drop, a price its price. */
    private Object moreOption(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        Trip t = trip(p.get("id"));
        if (t == null) return fail("15", "booking not found");
        if (t.driverId != d.id && t.creatorId != d.id) return fail("14", "not your trip");
        for (String k : List.of("stop", "lat", "lng", "back", "bar", "coler", "change_price")) {
            t.options.put(k, s(p.get(k)));
        }
        double lat = decimal(p.get("lat"), 0.0), lng = decimal(p.get("lng"), 0.0);
        if (lat != 0 && lng != 0) {
            t.drop2Lat = lat;
            t.drop2Lng = lng;
            t.dropArea2 = Place.nameOf(lat, lng);
        }
        long price = integer(p.get("change_price"), -1);
        if (price > 0) t.amount = price;
        return obj("status", "success");
    }

    // ---------------------------------------------------------------- messages, support, wallet

    private Object getMessages(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return obj("status", "false", "error code", "14", "messages", List.of());
        return obj("status", "success", "messages", new ArrayList<>(d.messages));
    }

    private Object sendMessage(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        String text = s(p.get("message")).trim();
        if (text.isEmpty()) return obj("status", "failed", "message", "empty message");
        d.messages.add(message("driver", text));
        return obj("status", "success");
    }

    private Map<String, String> message(String from, String content) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextNumber++));
        m.put("content", content);
        m.put("from", from);
        m.put("date", now());
        return m;
    }

    private Object supportAdd(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return obj("status", "fail", "message", "unknown app_token");
        String text = s(p.get("support_text")).trim();
        if (text.isEmpty()) return obj("status", "fail", "message", "empty text");
        Map<String, String> ticket = new LinkedHashMap<>();
        ticket.put("id", String.valueOf(nextNumber++));
        ticket.put("category", s(p.get("support_cat")));
        ticket.put("text", text);
        ticket.put("date", now());
        d.tickets.add(ticket);
        return obj("status", "success", "ticket_id", ticket.get("id"));
    }

    /**
     * chargecodeUrl: the request names the driver (id, username, password) but carries no code,
     * and charging is a billing service: nothing is credited.
     */
    private Object chargeCode(Map<String, String> p) {
        Driver d = drivers.get(integer(p.get("id"), -1));
        if (d == null || !d.mobile.equals(mobile(p.get("username"))) || !d.password.equals(s(p.get("password")))) {
            return obj("status", "false", "message", "کاربر نامعتبر است");
        }
        return obj("status", "false", "message", "کد شما معتبر نمی باشد");
    }

    /** The bank gateway page: records the attempt as unpaid against the driver whose token ends the order id. */
    synchronized Driver payment(String orderId, String amount) {
        for (Driver d : drivers.values()) {
            if (!d.appToken.isEmpty() && s(orderId).endsWith(d.appToken)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("orderid", orderId);
                m.put("amount", s(amount));
                m.put("state", "unpaid");
                m.put("time", now());
                d.payments.add(m);
                return d;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- stations

    private Object stationList(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        List<Object> list = new ArrayList<>();
        for (Station st : stations) {
            int pos = st.queue.indexOf(d.id) + 1;
            list.add(obj("id", String.valueOf(st.id), "name", st.name, "lat", st.lat, "lng", st.lng,
                    "drivers", String.valueOf(st.queue.size()), "joined", pos > 0 ? "1" : "0",
                    "position", String.valueOf(pos),
                    "distance", d.hasPosition() ? fmt(Place.km(d.lat, d.lng, st.lat, st.lng)) : ""));
        }
        return obj("status", "success", "station_id", String.valueOf(d.stationId), "stations", list);
    }

    private Object stationJoin(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        Station st = station(integer(p.get("station_id"), -1));
        if (st == null) return fail("15", "station not found");
        if (d.stationId != st.id) {
            leaveStation(d);
            st.queue.add(d.id);
            d.stationId = st.id;
        }
        return obj("status", "success", "station_id", String.valueOf(st.id), "name", st.name,
                "position", String.valueOf(st.queue.indexOf(d.id) + 1), "drivers", String.valueOf(st.queue.size()));
    }

    private Object stationLeave(Map<String, String> p) {
        Driver d = auth(p);
        if (d == null) return denied(p);
        long was = d.stationId;
        leaveStation(d);
        return obj("status", "success", "station_id", "0", "left", String.valueOf(was));
    }

    private void leaveStation(Driver d) {
        Station old = station(d.stationId);
        if (old != null) old.queue.remove(d.id);
        d.stationId = 0;
    }

    private Station station(long id) {
        for (Station st : stations) if (st.id == id) return st;
        return null;
    }

    // ---------------------------------------------------------------- socket registrations

    /** True if the id and token name an active driver. */
    synchronized boolean checkDriver(long id, String token) {
        Driver d = drivers.get(id);
        return d != null && "1".equals(d.status) && !d.appToken.isEmpty() && d.appToken.equals(token);
    }

    synchronized void setOnline(long id, boolean online) {
        Driver d = drivers.get(id);
        if (d != null) d.online = online;
    }

    // ---------------------------------------------------------------- test helpers

    synchronized List<Object> textList() {
        List<Object> out = new ArrayList<>();
        for (StandIn.Text t : texts) out.add(obj("mobile", t.mobile(), "code", t.code(), "sendtype", t.sendType()));
        return out;
    }

    synchronized Driver byMobile(String mobile) {
        String m = mobile(mobile);
        for (Driver d : drivers.values()) if (!m.isEmpty() && d.mobile.equals(m)) return d;
        return null;
    }

    synchronized Trip trip(String id) {
        return trips.get(integer(id, -1));
    }

    // ---------------------------------------------------------------- shared pieces

    /** A change the driver did not make himself (the passenger's cancel) goes to his sockets as "senddriver". */
    private void changed(Trip t) {
        if (t.driverId != 0) {
            events.toDriver(t.driverId, "senddriver", obj("booking_id", String.valueOf(t.id),
                    "status", String.valueOf(t.status)));
        }
    }

    private Map<String, Object> book(Trip t) {
        return obj("all_trip", List.of(tripJson(t)));
    }

    private Map<String, Object> tripJson(Trip t) {
        Map<String, Object> user = obj("name", t.passengerName, "username", t.passengerMobile, "mobile", t.passengerMobile);
        boolean second = t.drop2Lat != 0 || t.drop2Lng != 0;
        return obj("id", String.valueOf(t.id), "driver_flag", t.creatorId != 0 ? "1" : "0",
                "drop_area", t.dropArea, "pickup_area", t.pickupArea, "car_type", t.carType,
                "pickup_date_time", t.created, "amount", String.valueOf(t.amount), "icon", "",
                "km", String.valueOf(t.km), "user_detail", Json.write(user), "status", String.valueOf(t.status),
                "start_time", t.startTime, "end_time", t.endTime, "server_time", now(),
                "approx_time", String.valueOf(t.minutes), "per_minute_rate", "0",
                "pickup_lat", String.valueOf(t.pickupLat), "pickup_longs", String.valueOf(t.pickupLng),
                "comment", t.comment, "drop_lat", String.valueOf(t.dropLat), "drop_longs", String.valueOf(t.dropLng),
                "payment_type", t.paymentType,
                "droplat2", second ? String.valueOf(t.drop2Lat) : "0",
                "droplong2", second ? String.valueOf(t.drop2Lng) : "0",
                "drop_area2", second ? t.dropArea2 : "", "payment_status", t.paymentStatus);
    }

    private List<Trip> newestFirst() {
        List<Trip> list = new ArrayList<>(trips.values());
        list.sort(Comparator.comparingLong((Trip t) -> t.id).reversed());
        return list;
    }

    private String driverStatus(Driver d) {
        for (Trip t : trips.values()) if (t.driverId == d.id && t.active()) return "busy";
        return "free";
    }

    private Driver byToken(String token) {
        String tk = s(token).trim();
        if (tk.isEmpty()) return null;
        for (Driver d : drivers.values()) if (tk.equals(d.appToken)) return d;
        return null;
    }

    /** The active driver whose AppToken the request carries, or null. */
    private Driver auth(Map<String, String> p) {
        Driver d = byToken(p.get("app_token"));
        return d != null && "1".equals(d.status) ? d : null;
    }

    private Map<String, Object> denied(Map<String, String> p) {
        if (byToken(p.get("app_token")) != null) {
            return obj("status", "false", "error code", "1", "Isactive", "Inactive", "message", "inactive driver");
        }
        return fail("14", "unknown app_token");
    }

    private static Map<String, Object> fail(String code, String message) {
        return obj("status", "false", "error code", code, "message", message);
    }

    private void position(Driver d, String lat, String lng) {
        double la = decimal(lat, Double.NaN), lo = decimal(lng, Double.NaN);
        if (!Double.isNaN(la) && !Double.isNaN(lo) && (la != 0 || lo != 0)) {
            d.lat = la;
            d.lng = lo;
        }
    }

    CarType carType(String id) {
        for (CarType c : carTypes) if (c.id.equals(s(id).trim())) return c;
        return carTypes.get(0);
    }

    static long price(CarType c, double km) {
        double raw = c.baseFare + c.perKm * km;
        return (long) (Math.ceil(raw / 500.0) * 500);
    }

    static int minutes(double km) {
        return Math.max(1, (int) Math.ceil(km / AVERAGE_KMH * 60));
    }

    static double roundKm(double km) {
        return Math.round(km * 10) / 10.0;
    }

    private String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private String randomCode(int len) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    static String s(String v) {
        return v == null ? "" : v;
    }

    /** Persian and Arabic-Indic digits as ASCII. */
    static String ascii(String v) {
        StringBuilder sb = new StringBuilder();
        for (char c : s(v).toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') sb.append((char) ('0' + c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') sb.append((char) ('0' + c - '\u0660'));
            else sb.append(c);
        }
        return sb.toString();
    }

    static String mobile(String v) {
        return ascii(v).trim();
    }

    static long integer(String v, long def) {
        double d = decimal(v, Double.NaN);
        return Double.isNaN(d) ? def : Math.round(d);
    }

    static double decimal(String v, double def) {
        try {
            double d = Double.parseDouble(ascii(v).trim().replace(",", ""));
            return Double.isFinite(d) ? d : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }
}
