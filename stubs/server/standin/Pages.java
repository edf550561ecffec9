// Stand-in of the app's server for runs and tests, keeping its state in memory.
// This file: the small web pages the app opens in a browser (term, learn, aboutus, update) and the
// bank gateway's stand-in (Payment), which is a billing service: it answers "unpaid" and credits nothing.
package standin;

import java.util.Map;

final class Pages {
    private Pages() {
    }

    /** The HTML of page name, or null if name is not a page. */
    static String page(String name, Map<String, String> p, Backend backend) {
        switch (name) {
            case "term":
                return html("قوانین و مقررات", "<p>استفاده از برنامه رانندگان یعنی پذیرش قوانین سامانه:"
                        + " رفتار محترمانه با مسافر، رعایت قوانین راهنمایی و رانندگی و ثبت درست سفرها.</p>");
            case "learn":
                return html("راهنما", "<ol><li>سرویس را روشن کنید تا درخواست ها برسد.</li>"
                        + "<li>درخواست را قبول کنید، به مبدا بروید و «رسیدم» را بزنید.</li>"
                        + "<li>سفر را شروع و در مقصد تمام کنید.</li></ol>");
            case "aboutus":
                return html("درباره ما", "<p>سامانه درخواست تاکسی برای رانندگان.</p>");
            case "update": {
                String version;
                synchronized (backend) {
                    version = backend.appVersion;
                }
                return html("بروزرسانی", "<p>نسخه جدید برنامه: " + esc(version) + "</p>");
            }
            case "Payment": {
                String order = Backend.s(p.get("orderid"));
                String amount = Backend.s(p.get("amount"));
                backend.payment(order, amount);
                return html("پرداخت انجام نشد", "<p id=\"state\">unpaid</p>"
                        + "<p>پرداخت انجام نشد و مبلغی به کیف پول شما اضافه نشد.</p>"
                        + "<p>شماره سفارش: <span id=\"orderid\">" + esc(order) + "</span></p>"
                        + "<p>مبلغ: <span id=\"amount\">" + esc(amount) + "</span> تومان</p>");
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
