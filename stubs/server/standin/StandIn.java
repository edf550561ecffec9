// Stand-in of the app's server for runs and tests, keeping its state in memory.
// This file: the transport and the entry points. An HTTP server (JDK HttpServer) answers the
// app's calls, routed by the last path segment (the Url constant's name), and a Socket.IO server
// (netty-socketio) takes "Driver Reg" / "Driver Track Reg" and sends "newbook" / "senddriver".
// Start on its own: java standin.StandIn [httpPort [socketPort]]
//   (or -Dstandin.http.port / -Dstandin.io.port; defaults 8080 and 8081; binds 127.0.0.1).
// In a test: StandIn s = new StandIn().start(0, 0); ... s.baseUrl(), s.socketUrl(); s.stop().
package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

public final class StandIn {
    public static final String HOST = "127.0.0.1";

    /** A text the server was asked to send (SendSMS); nothing is sent. */
    public record Text(String mobile, String code, String sendType) {
    }

    private final Backend backend;
    private HttpServer http;
    private ExecutorService httpThreads;
    private SocketIOServer io;
    private int ioPort;
    private boolean verbose;
    // driver id -> its sockets; "Driver Track Reg" and "Driver Reg" clients
    private final Map<Long, Set<SocketIOClient>> trackClients = new ConcurrentHashMap<>();
    private final Map<Long, Set<SocketIOClient>> onlineClients = new ConcurrentHashMap<>();
    private final Map<UUID, Long> clientDriver = new ConcurrentHashMap<>();
    // endpoints whose calls are cut off unanswered, as a dropped network would, or held unanswered
    // until released, as a stalled one would
    private final Set<String> dropped = ConcurrentHashMap.newKeySet();
    private final Set<String> held = ConcurrentHashMap.newKeySet();

    public StandIn() {
        backend = new Backend(new Backend.Events() {
            @Override
            public void toDriver(long driverId, String event, Map<String, Object> payload) {
                Set<SocketIOClient> all = new LinkedHashSet<>(trackClients.getOrDefault(driverId, Set.of()));
                all.addAll(onlineClients.getOrDefault(driverId, Set.of()));
                for (SocketIOClient c : all) c.sendEvent(event, payload);
            }

            @Override
            public void toOnline(Set<Long> driverIds, String event, Map<String, Object> payload) {
                for (long id : driverIds) {
                    for (SocketIOClient c : onlineClients.getOrDefault(id, Set.of())) c.sendEvent(event, payload);
                }
            }
        });
    }

    // ---------------------------------------------------------------- start and stop

    /** Starts both servers on 127.0.0.1; a port of 0 takes a free one. */
    public synchronized StandIn start(int httpPort, int socketPort) throws IOException {
        httpThreads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(httpThreads);
        http.start();

        ioPort = socketPort != 0 ? socketPort : freePort();
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(ioPort);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        io = new SocketIOServer(config);
        io.addEventListener("Driver Track Reg", Map.class, (client, data, ack) -> register(client, data, trackClients));
        io.addEventListener("Driver Reg", Map.class, (client, data, ack) -> register(client, data, onlineClients));
        io.addDisconnectListener(this::unregister);
        io.start();
        return this;
    }

    public synchronized void stop() {
        if (io != null) io.stop();
        if (http != null) http.stop(0);
        if (httpThreads != null) httpThreads.shutdownNow();
        io = null;
        http = null;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int ioPort() {
        return ioPort;
    }

    /** The base the app's Url constants hang off, ending in "/". */
    public String baseUrl() {
        return "http://" + HOST + ":" + httpPort() + "/";
    }

    public String socketUrl() {
        return "http://" + HOST + ":" + ioPort;
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.http.port", 8080);
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.io.port", 8081);
        StandIn s = new StandIn();
        s.verbose = true;
        Driver demo = s.addDriver("راننده نمونه", "09120000000", "123456", "1");
        s.start(httpPort, socketPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("server stand-in: HTTP " + s.baseUrl() + "  Socket.IO " + s.socketUrl()
                + "  (demo driver " + demo.mobile + " / " + demo.password + ")");
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName(HOST))) {
            s.setReuseAddress(true);
            return s.getLocalPort();
        }
    }

    // ---------------------------------------------------------------- what tests may call

    /** A passenger books from pickup to drop (area "" = named from the place list); returns its id. */
    public String createPassengerBooking(String name, String mobile, String pickupArea, double pickupLat,
                                         double pickupLng, String dropArea, double dropLat, double dropLng) {
        return String.valueOf(backend.passengerBooking(name, mobile, pickupArea, pickupLat, pickupLng,
                dropArea, dropLat, dropLng));
    }

    /** The passenger cancels (status 5); the holding driver gets "senddriver". False if too late or unknown. */
    public boolean cancelByPassenger(String bookingId) {
        return backend.cancelByPassenger(bookingId);
    }

    /** True while the driver with this mobile has a socket registered with "Driver Track Reg". */
    public boolean tracking(String mobile) {
        Driver d = driver(mobile);
        return d != null && !trackClients.getOrDefault(d.id, Set.of()).isEmpty();
    }

    /** The texts SendSMS was asked to send, oldest first. */
    public List<Text> texts() {
        synchronized (backend) {
            return new ArrayList<>(backend.texts);
        }
    }

    /** The driver with this mobile (= username), or null. The object is live: read it, don't change it. */
    public Driver driver(String mobile) {
        return backend.byMobile(mobile);
    }

    /** The trip/booking with this id, or null. Live, as driver(). */
    public Trip trip(String id) {
        return backend.trip(id);
    }

    /** The bookings made for this passenger mobile, oldest first. Live, as driver(). */
    public List<Trip> bookingsFor(String mobile) {
        synchronized (backend) {
            List<Trip> out = new ArrayList<>();
            for (Trip t : backend.trips.values()) if (t.passengerMobile.equals(Backend.mobile(mobile))) out.add(t);
            return out;
        }
    }

    /** The place list searchaddress looks in. */
    public List<Place> places() {
        return Place.ALL;
    }

    /** Adds an active driver, as a sign-up would (car type = a cab_id, e.g. "1"). */
    public Driver addDriver(String name, String mobile, String password, String carType) {
        synchronized (backend) {
            return backend.newDriver(name, mobile, password, carType);
        }
    }

    /** Puts a driver at a position and sets it online or offline. */
    public void placeDriver(String mobile, double lat, double lng, boolean online) {
        synchronized (backend) {
            Driver d = backend.byMobile(mobile);
            d.lat = lat;
            d.lng = lng;
            d.online = online;
        }
    }

    /** Adds toman (negative: takes) to a driver's wallet, as the site's office would. */
    public void credit(String mobile, long toman) {
        synchronized (backend) {
            backend.byMobile(mobile).balance += toman;
        }
    }

    /** The driver takes the booking and finishes it (finish) or cancels it, as the trip screens would. */
    public void driveTrip(String mobile, String bookingId, boolean finish) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("app_token", driver(mobile).appToken);
        p.put("booking_id", bookingId);
        backend.handle("DriverAcceptTripUrl", p, Map.of());
        for (String step : finish ? List.of("DriverOnTripUrl", "DriverCompletedTripUrl") : List.of("DriverTripCancelUrl")) {
            backend.handle(step, p, Map.of());
        }
    }

    /** Gives a driver a profile photo, kept as driver_photo_update keeps its "image" part. */
    public void setPhoto(String mobile, byte[] bytes) {
        synchronized (backend) {
            Driver d = backend.byMobile(mobile);
            d.image = "driver" + d.id + "_image.png";
            d.photos.put("image", bytes);
            backend.images.put(d.image, bytes);
        }
    }

    /** The newest app version driver_cartype reports (default "1"). */
    /** While on, each call to the endpoint (a Url constant's name) is cut off with no answer. */
    public void drop(String endpoint, boolean on) {
        if (on) dropped.add(endpoint);
        else dropped.remove(endpoint);
    }

    /** While on, each call to the endpoint waits unanswered; off answers the waiting calls. */
    public void hold(String endpoint, boolean on) {
        if (on) held.add(endpoint);
        else held.remove(endpoint);
    }

    public void setAppVersion(String version) {
        synchronized (backend) {
            backend.appVersion = version;
        }
    }

    // ---------------------------------------------------------------- Socket.IO

    @SuppressWarnings("rawtypes")
    private void register(SocketIOClient client, Map data, Map<Long, Set<SocketIOClient>> into) {
        long id = Backend.integer(String.valueOf(data.get("driver_id")), -1);
        String token = String.valueOf(data.get("driver_token"));
        if (!backend.checkDriver(id, token)) {
            log("socket: refused registration of driver " + data.get("driver_id"));
            return;
        }
        into.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(client);
        clientDriver.put(client.getSessionId(), id);
        if (into == onlineClients) backend.setOnline(id, true);
        log("socket: driver " + id + (into == onlineClients ? " online" : " tracking"));
    }

    /** A closed socket leaves both lists; a driver's last "Driver Reg" socket going takes it offline. */
    private void unregister(SocketIOClient client) {
        Long id = clientDriver.remove(client.getSessionId());
        if (id == null) return;
        Set<SocketIOClient> track = trackClients.get(id);
        if (track != null) track.remove(client);
        Set<SocketIOClient> online = onlineClients.get(id);
        if (online != null && online.remove(client) && online.isEmpty()) backend.setOnline(id, false);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            List<String> segments = new ArrayList<>();
            for (String seg : path.split("/")) if (!seg.isEmpty()) segments.add(seg);
            String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            String parent = segments.size() > 1 ? segments.get(segments.size() - 2) : "";
            log(ex.getRequestMethod() + " " + ex.getRequestURI());
            if (dropped.contains(name)) return;
            while (held.contains(name)) LockSupport.parkNanos(20_000_000L);

            if (parent.equals("images")) {
                byte[] img;
                synchronized (backend) {
                    img = backend.images.get(name);
                }
                if (img == null) send(ex, 404, "text/plain; charset=utf-8", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", img);
                return;
            }

            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Forms.Upload> files = new LinkedHashMap<>();
            Forms.parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                Forms.parseMultipart(body, type, params, files);
            } else {
                Forms.parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }

            String page = Pages.page(name, params, backend);
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = backend.handle(name, params, files);
            if (answer == null) {
                answer = Backend.obj("status", "false", "error code", "14", "message", "no endpoint " + name);
            }
            json(ex, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, Backend.obj("status", "false", "error code", "14", "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void json(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void log(String line) {
        if (verbose) System.out.println(line);
    }
}
