/*
 * The endpoints of the back-end stand-in (see StubServer): each reads and changes the in-memory data
 * loaded from the seed, so that the next read shows a change.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class Endpoints {

    private Endpoints() {
    }

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static void register(StubServer s) {
        StoreEndpoints.register(s);
        MemberEndpoints.register(s);
        GoodsEndpoints.register(s);
        // data centre: the stores an account may log in to
        s.on("interface/platformuserinfo/queryAccountList", r -> {
            String account = r.need("account");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("stores")) {
                JsonObject st = e.getAsJsonObject();
                if (findUser(st, account) != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("shopId", st.get("storeId").getAsString());
                    o.addProperty("shopName", st.get("storeName").getAsString());
                    o.addProperty("shopType", st.get("shopType").getAsString());
                    o.addProperty("productSerialNumber", st.get("productSerialNumber").getAsString());
                    // the app appends the "/" itself before using the domain
                    o.addProperty("domain", st.get("domain").getAsString().replaceFirst("/$", ""));
                    out.add(o);
                }
            }
            return out;
        });
        // the latest version; an update is offered (its "type", 2 = forced) only to an older client
        s.on("app/appVersion/checkVersion", r -> {
            JsonObject latest = s.data.getAsJsonObject("appVersion").deepCopy();
            if (compareVersions(r.p("version"), latest.get("version").getAsString()) >= 0) {
                latest.addProperty("type", 0);
            }
            return latest;
        });

        // store server: session
        s.on("app/userLogin/userLogin", r -> {
            if (r.store == null) throw new StubServer.Fail("门店不存在");
            if (!r.store.get("storeId").getAsString().equals(r.p("storeId"))) throw new StubServer.Fail("门店不存在");
            JsonObject u = findUser(r.store, r.need("loginName"));
            if (u == null || !u.get("password").getAsString().equals(r.p("loginPass"))) {
                throw new StubServer.Fail("用户名或密码错误");
            }
            if (u.has("frozen") && u.get("frozen").getAsBoolean()) throw new StubServer.Fail("账号已被冻结");
            JsonObject info = u.deepCopy();
            info.remove("password");
            info.addProperty("authorizationKey", s.login(u));
            return info;
        });
        s.on("app/userLogin/storeUserEsc", r -> {
            r.user();
            s.sessions.remove(r.p("authKey"));
            return "ok";
        });
        s.on("app/myInfo/getStoreInfo", r -> {
            r.user();
            return storeInfo(r.store);
        });
        s.on("app/appHuanXinAction/getCurrentHuanXinUser", r -> {
            r.params.put("authKey", r.p("authorizationKey"));
            JsonObject u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("username", u.get("userId").getAsString());
            o.addProperty("password", u.get("userId").getAsString());
            o.addProperty("nickname", u.get("nickName").getAsString());
            return o;
        });
        s.on("app/myInfo/getCustomServerInfo", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.add("customServiceTel", s.data.get("customServiceTel"));
            return o;
        });

        // takings of today: the sum of the store's takings records of the day
        s.on("app/trading/findSum", r -> {
            r.user();
            BigDecimal sum = BigDecimal.ZERO;
            LocalDate today = LocalDate.now(ZONE);
            for (JsonElement e : r.list("takings")) {
                JsonObject t = e.getAsJsonObject();
                if (day(t.get("createTime").getAsLong()).equals(today)) sum = sum.add(t.get("amount").getAsBigDecimal());
            }
            return sum;
        });
    }

    /** One page of rows as ListResultEntity: pageNumber counts from 1. */
    static JsonObject page(List<JsonElement> rows, int pageNumber, int pageSize) {
        int n = Math.max(1, pageNumber), size = pageSize > 0 ? pageSize : 10;
        int from = Math.min(rows.size(), (n - 1) * size), to = Math.min(rows.size(), from + size);
        JsonArray result = new JsonArray();
        for (JsonElement e : rows.subList(from, to)) result.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("pageNumber", n);
        o.addProperty("pageSize", size);
        o.addProperty("totalPages", (rows.size() + size - 1) / size);
        o.addProperty("hasNext", to < rows.size());
        o.add("result", result);
        return o;
    }

    /** The rows of a list whose field contains the text (all rows for an empty text). */
    static List<JsonElement> search(JsonArray rows, String text, String... fields) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : rows) {
            boolean hit = text == null || text.isEmpty();
            for (String f : fields) {
                if (hit) break;
                JsonElement v = e.getAsJsonObject().get(f);
                hit |= v != null && !v.isJsonNull() && v.getAsString().contains(text);
            }
            if (hit) out.add(e);
        }
        return out;
    }

    /** The row whose field has the value, or an error answer. */
    static JsonObject byField(JsonArray rows, String field, String value) throws StubServer.Fail {
        for (JsonElement e : rows) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new StubServer.Fail("记录不存在");
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    static JsonObject findUser(JsonObject store, String loginName) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("loginName").getAsString().equals(loginName)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject storeInfo(JsonObject store) {
        JsonObject o = new JsonObject();
        for (String k : store.keySet()) {
            JsonElement v = store.get(k);
            if (v.isJsonPrimitive() || v.isJsonNull()) o.add(k, v);
        }
        return o;
    }
}
