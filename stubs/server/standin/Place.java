// Stand-in of the app's server for runs and tests, keeping its state in memory.
// This file: the stand-in's own small place list of one city (Arak), used by searchaddress and
// to name a point, and the distance rule (haversine). The coordinates are rough, the stand-in's own.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class Place {
    public final String name;   // Persian name, shown as "address"
    public final String alias;  // Latin name, matched as well
    public final double lat;
    public final double lng;

    Place(String name, String alias, double lat, double lng) {
        this.name = name;
        this.alias = alias;
        this.lat = lat;
        this.lng = lng;
    }

    static final List<Place> ALL = Collections.unmodifiableList(new ArrayList<>(List.of(
            new Place("میدان شهدا", "Shohada Square", 34.0917, 49.6892),
            new Place("بازار اراک", "Arak Bazaar", 34.0938, 49.6925),
            new Place("مسجد جامع اراک", "Jame Mosque", 34.0942, 49.6912),
            new Place("حمام چهارفصل", "Chaharfasl Bath", 34.0931, 49.6903),
            new Place("خیابان امام خمینی", "Imam Khomeini Street", 34.0905, 49.6950),
            new Place("میدان ولیعصر", "Valiasr Square", 34.0871, 49.6985),
            new Place("بیمارستان ولیعصر", "Valiasr Hospital", 34.0889, 49.7021),
            new Place("بیمارستان امیرکبیر", "Amirkabir Hospital", 34.0951, 49.7062),
            new Place("میدان فرمانداری", "Farmandari Square", 34.0960, 49.6880),
            new Place("خیابان شهید بهشتی", "Beheshti Street", 34.0860, 49.6820),
            new Place("خیابان قائم مقام", "Ghaem Magham Street", 34.0930, 49.6990),
            new Place("خیابان شریعتی", "Shariati Street", 34.0985, 49.6992),
            new Place("میدان شریعتی", "Shariati Square", 34.1010, 49.7005),
            new Place("خیابان ملک", "Malek Street", 34.0880, 49.6870),
            new Place("خیابان عباس آباد", "Abbasabad Street", 34.0840, 49.6950),
            new Place("میدان دروازه تهران", "Tehran Gate Square", 34.0990, 49.7100),
            new Place("میدان ارشاد", "Ershad Square", 34.0800, 49.7100),
            new Place("راه آهن اراک", "Arak Railway Station", 34.0720, 49.7000),
            new Place("میدان راه آهن", "Railway Square", 34.0752, 49.7008),
            new Place("پایانه مسافربری اراک", "Arak Bus Terminal", 34.0650, 49.7150),
            new Place("فرودگاه اراک", "Arak Airport", 34.1380, 49.8470),
            new Place("دانشگاه اراک", "Arak University", 34.0600, 49.6800),
            new Place("دانشگاه آزاد اراک", "Azad University", 34.0350, 49.7900),
            new Place("پارک ملت", "Mellat Park", 34.0820, 49.6750),
            new Place("ورزشگاه امام خمینی", "Imam Khomeini Stadium", 34.0780, 49.6710),
            new Place("بلوار جانبازان", "Janbazan Boulevard", 34.0700, 49.6900),
            new Place("شهرک قدس", "Ghods Town", 34.1050, 49.6650),
            new Place("شهرک فرهنگیان", "Farhangian Town", 34.1100, 49.6900),
            new Place("شهرک صنعتی", "Industrial Town", 34.1200, 49.7400),
            new Place("میدان هپکو", "Hepco Square", 34.1200, 49.7200),
            new Place("کوی مدرس", "Modarres Quarter", 34.1030, 49.6780),
            new Place("پارک کوهستان", "Kuhestan Park", 34.0660, 49.6760)
    )));

    /** Lower case, Arabic yeh/kaf as Persian, spaces collapsed. */
    static String normalize(String s) {
        return s.replace('ي', 'ی').replace('ك', 'ک').replace('\u200c', ' ')
                .replaceAll("\\s+", " ").trim().toLowerCase(Locale.ROOT);
    }

    /** Places whose Persian or Latin name contains text, nearest to (lat, lng) first. */
    static List<Place> search(String text, double lat, double lng) {
        String q = normalize(text == null ? "" : text);
        List<Place> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (Place p : ALL) {
            if (normalize(p.name).contains(q) || normalize(p.alias).contains(q)) out.add(p);
        }
        out.sort((a, b) -> Double.compare(km(lat, lng, a.lat, a.lng), km(lat, lng, b.lat, b.lng)));
        return out;
    }

    /** The name of the nearest place within 1.5 km, else the coordinates as text. */
    static String nameOf(double lat, double lng) {
        Place best = null;
        double bestKm = 1.5;
        for (Place p : ALL) {
            double d = km(lat, lng, p.lat, p.lng);
            if (d <= bestKm) {
                best = p;
                bestKm = d;
            }
        }
        return best != null ? best.name : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
    }

    /** The place named text, else the first in the list whose name contains it, else null. */
    static Place find(String text) {
        String q = normalize(text == null ? "" : text);
        if (q.isEmpty()) return null;
        Place partial = null;
        for (Place p : ALL) {
            String n = normalize(p.name), a = normalize(p.alias);
            if (n.equals(q) || a.equals(q)) return p;
            if (partial == null && (n.contains(q) || a.contains(q))) partial = p;
        }
        return partial;
    }

    /** Great-circle distance in km (haversine, earth radius 6371 km). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Override
    public String toString() {
        return name + " (" + lat + ", " + lng + ")";
    }
}
