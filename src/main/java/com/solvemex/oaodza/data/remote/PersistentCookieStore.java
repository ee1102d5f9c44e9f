/*
 * Implements java.net.CookieStore in two layers. In memory, a map goes from each host to its
 * cookies, keyed by name, domain and path. In SharedPreferences, each host has one string set
 * holding its cookies as JSON. The constructor loads every set; add, and remove when it finds the
 * cookie, change memory and then rewrite that host's set through save. HttpCookie counts max age
 * from its own creation, so a separate map keeps absolute expiry times; encode stores these and
 * decode turns them back into the seconds that remain.
 */
package com.solvemex.oaodza.data.remote;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cookie 持久化: the servers' cookies (the session among them) are kept per host in memory and in
 * SharedPreferences, so a restarted app still sends them. Expired cookies are dropped when read.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";

    private final SharedPreferences prefs;
    /** host -> (name|domain|path -> cookie) */
    private final Map<String, Map<String, HttpCookie>> cookies = new HashMap<>();
    /** Absolute expiry time in millis of each cookie with a max age; HttpCookie keeps it relative. */
    private final Map<HttpCookie, Long> expiries = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // Each preference key is a host; its value is the set of that host's cookies as JSON.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            Map<String, HttpCookie> hostCookies = new HashMap<>();
            for (Object encoded : (Set<?>) entry.getValue()) {
                // decode returns null for entries that fail to parse or have already expired, and
                // those entries are dropped.
                HttpCookie cookie = decode(String.valueOf(encoded));
                if (cookie != null) {
                    hostCookies.put(key(cookie), cookie);
                }
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        String host = hostOf(uri, cookie);
        Map<String, HttpCookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(host, hostCookies);
        }
        // A cookie that arrives already expired (max age 0) deletes the stored one of that name.
        HttpCookie old = hostCookies.remove(key(cookie));
        // Removes the old cookie's absolute expiry as well. When nothing was stored, old is null,
        // and HashMap accepts a null key, so this does nothing.
        expiries.remove(old);
        if (!cookie.hasExpired()) {
            // Only a positive max age gets an absolute expiry. For example, max age 3600 received
            // at time T expires at T + 3,600,000 ms. A session cookie (max age -1) is kept without
            // an entry.
            if (cookie.getMaxAge() > 0) {
                expiries.put(cookie, System.currentTimeMillis() + cookie.getMaxAge() * 1000L);
            }
            hostCookies.put(key(cookie), cookie);
        }
        save(host);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        String host = uri.getHost();
        for (Map.Entry<String, Map<String, HttpCookie>> entry : cookies.entrySet()) {
            for (HttpCookie cookie : entry.getValue().values()) {
                // A cookie is sent when the request host equals the host it was filed under, or
                // when its domain attribute matches the request host. For example, a cookie with
                // domain .example.com is also sent to api.example.com. A URI without a host gets
                // nothing.
                boolean matches = host != null && (host.equalsIgnoreCase(entry.getKey())
                        || (cookie.getDomain() != null && HttpCookie.domainMatches(cookie.getDomain(), host)));
                // Expired cookies are filtered out here but stay in memory until the next save for
                // their host.
                if (matches && !isExpired(cookie)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        for (Map<String, HttpCookie> hostCookies : cookies.values()) {
            for (HttpCookie cookie : hostCookies.values()) {
                if (!isExpired(cookie)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        for (String host : cookies.keySet()) {
            try {
                // Only the host is kept, so each URI is rebuilt with scheme http and path /; a
                // host that forms no valid URI is skipped.
                result.add(new URI("http", host, "/", null));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String host = hostOf(uri, cookie);
        Map<String, HttpCookie> hostCookies = cookies.get(host);
        if (hostCookies == null || hostCookies.remove(key(cookie)) == null) {
            return false;
        }
        expiries.remove(cookie);
        save(host);
        return true;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean had = !cookies.isEmpty();
        cookies.clear();
        expiries.clear();
        prefs.edit().clear().apply();
        return had;
    }

    /**
     * Prefers the recorded absolute expiry. Otherwise it falls back to hasExpired, which stays
     * false for a session cookie.
     */
    private boolean isExpired(HttpCookie cookie) {
        Long expiry = expiries.get(cookie);
        return expiry != null ? expiry < System.currentTimeMillis() : cookie.hasExpired();
    }

    /**
     * Without a URI host, the cookie's domain is used with any leading dot removed, so
     * .example.com is filed under example.com. With neither, the cookie goes under the empty host.
     */
    private static String hostOf(URI uri, HttpCookie cookie) {
        if (uri != null && uri.getHost() != null) {
            return uri.getHost();
        }
        String domain = cookie.getDomain();
        return domain == null ? "" : (domain.startsWith(".") ? domain.substring(1) : domain);
    }

    /**
     * Cookies that differ in name, domain or path are stored side by side. A null domain or path
     * appears in the key as the text null.
     */
    private static String key(HttpCookie cookie) {
        return cookie.getName() + "|" + cookie.getDomain() + "|" + cookie.getPath();
    }

    /** Writes the host's cookies that are still valid; session cookies (no max age) are kept too. */
    private void save(String host) {
        Set<String> encoded = new HashSet<>();
        Map<String, HttpCookie> hostCookies = cookies.get(host);
        if (hostCookies != null) {
            Iterator<HttpCookie> it = hostCookies.values().iterator();
            while (it.hasNext()) {
                HttpCookie cookie = it.next();
                if (isExpired(cookie)) {
                    it.remove();
                    expiries.remove(cookie);
                } else {
                    encoded.add(encode(cookie));
                }
            }
        }
        prefs.edit().putStringSet(host, encoded).apply();
    }

    private String encode(HttpCookie cookie) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", cookie.getName());
            json.put("value", cookie.getValue());
            json.put("domain", cookie.getDomain());
            json.put("path", cookie.getPath());
            json.put("secure", cookie.getSecure());
            json.put("httpOnly", cookie.isHttpOnly());
            json.put("version", cookie.getVersion());
            Long expiry = expiries.get(cookie);
            json.put("expiry", expiry == null ? -1L : expiry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private HttpCookie decode(String encoded) {
        try {
            JSONObject json = new JSONObject(encoded);
            HttpCookie cookie = new HttpCookie(json.getString("name"), json.optString("value", ""));
            cookie.setDomain(json.optString("domain", null));
            cookie.setPath(json.optString("path", null));
            cookie.setSecure(json.optBoolean("secure"));
            cookie.setHttpOnly(json.optBoolean("httpOnly"));
            cookie.setVersion(json.optInt("version"));
            long expiry = json.optLong("expiry", -1L);
            if (expiry >= 0) {
                // Converts the absolute time back into whole seconds left. For example, an expiry
                // 90,500 ms ahead gives 90. Anything under one second left is discarded.
                long left = (expiry - System.currentTimeMillis()) / 1000L;
                if (left <= 0) {
                    return null;
                }
                cookie.setMaxAge(left);
                // The decoded cookie is a new object, so it needs its own entry. expiries is keyed
                // by HttpCookie, whose equality compares name, domain and path.
                expiries.put(cookie, expiry);
            }
            return cookie;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
