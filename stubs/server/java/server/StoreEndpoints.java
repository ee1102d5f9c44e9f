/*
 * Endpoints of the back-end stand-in (see StubServer) for one module of the app: shopping list, Mine tab
 * and settings, site mail, staff, performance, store info and settings, pickup (到店消费), promotions,
 * bookings, instant marketing and incentives, push client id.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Endpoints.day;
import static server.Endpoints.page;

final class StoreEndpoints {

    private StoreEndpoints() {
    }

    private static final AtomicInteger SEQ = new AtomicInteger(1000);
    private static final String IMG = "http://img.example/";
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void register(StubServer s) {
        // shopping list (the cart lines the goods screens add, one user's)
        s.on("app/goods/getSellBills", r -> arr(mine(r, r.list("sellBills"))));
        s.on("app/goods/deleteSellBill", r -> {
            JsonObject u = r.user();
            JsonObject row = Endpoints.byField(r.list("sellBills"), "id", r.need("sellBillId"));
            if (!owns(u, row)) throw new StubServer.Fail("记录不存在");
            r.list("sellBills").remove(row);
            return "删除成功";
        });
        s.on("app/goods/clearSellBill", r -> {
            for (JsonElement e : mine(r, r.list("sellBills"))) r.list("sellBills").remove(e);
            return "清除成功";
        });
        s.on("app/goods/getBillSum", r -> {
            List<String> ids = ids(r.need("billIds"));
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : mine(r, r.list("sellBills"))) {
                JsonObject b = e.getAsJsonObject();
                if (ids.remove(str(b, "id"))) sum = sum.add(listPrice(r, b).multiply(num(b, "amount")));
            }
            if (!ids.isEmpty()) throw new StubServer.Fail("单据不存在");
            JsonObject o = new JsonObject();
            o.addProperty("sum", sum);
            return o;
        });

        // Mine tab and settings
        s.on("app/myInfo/modifyHeadPic", r -> {
            String url = upload(r, "head").get(0).getAsJsonObject().get("absNginxLink").getAsString();
            r.user().addProperty("headerPic", url);
            return url;
        });
        s.on("app/myInfo/modifyEmail", r -> {
            r.user().addProperty("email", r.need("email"));
            return "修改成功";
        });
        s.on("app/userLogin/update", r -> {
            JsonObject u = r.user();
            if (!str(u, "password").equals(r.p("loginPass"))) throw new StubServer.Fail("原密码错误");
            u.addProperty("password", r.need("newLoginPass"));
            return "修改成功";
        });
        // a form without pictures uploads nothing
        s.on("UploadifyByApp", r -> r.user() != null && FILE_NAME.matcher(new String(r.body, StandardCharsets.ISO_8859_1)).find()
                ? upload(r, r.p("fileType")) : new JsonArray());
        s.on("app/myInfo/saveFeedback", r -> {
            JsonObject u = r.user();
            JsonObject f = row("F", "content", r.need("content"), "mobile", r.p("mobile"),
                    "attachmentIds", r.p("attachmenktId"), "userId", str(u, "userId"));
            r.list("feedbacks").add(f);
            return "提交成功，感谢您的反馈";
        });
        s.on("app/myInfo/getAboutList", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.add("newList", s.data().has("aboutList") ? s.data().get("aboutList") : new JsonArray());
            return o;
        });
        s.on("app/storeLeaguer/getStoreLeagureIsPushReciveMoneyById", r -> voice(r));
        for (String k : new String[]{"isPushReciveMoney", "isStoreWorkerVoice", "isAllStoreVoice", "messageZnsk", "messageGwdd"}) {
            s.on("app/storeLeaguer/set" + Character.toUpperCase(k.charAt(0)) + k.substring(1), r -> {
                String v = r.need(k);
                if (!v.equals("YES") && !v.equals("NO")) throw new StubServer.Fail("参数错误");
                voice(r).addProperty(k, v);
                return "设置成功";
            });
        }
        s.on("app/storeLeaguer/setGtClientId", r -> {
            JsonObject u = r.user();
            u.addProperty("gtClientId", r.need("clientId"));
            u.addProperty("deviceType", r.p("deviceType"));
            return "ok";
        });

        // site mail: one row per mailbox (the receiver's inbox copy, the sender's sent copy)
        s.on("app/sitemail/list", r -> {
            String me = str(r.user(), "userId"), type = r.p("searchType") == null ? "" : r.p("searchType");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : find(r.list("siteMails"), r.p("searchName"), "title")) {
                JsonObject m = e.getAsJsonObject();
                if (!me.equals(str(m, "ownerId"))) continue;
                boolean in = "in".equals(str(m, "box")), read = "YES".equals(str(m, "markRead"));
                if (type.equals("3") ? !in : in && (type.isEmpty() || read == type.equals("2"))) rows.add(m);
            }
            return page(newest(rows), r.intParam("pageNumber", 1), 10);
        });
        s.on("app/sitemail/readOne", r -> {
            mail(r, r.need("id")).addProperty("markRead", "YES");
            return "ok";
        });
        s.on("app/sitemail/readMore", r -> {
            for (JsonElement e : inbox(r)) e.getAsJsonObject().addProperty("markRead", "YES");
            return "已全部标记为已读";
        });
        s.on("app/sitemail/delIsReads", r -> {
            for (JsonElement e : inbox(r)) if ("YES".equals(str(e.getAsJsonObject(), "markRead"))) r.list("siteMails").remove(e);
            return "删除成功";
        });
        s.on("app/sitemail/delMessage", r -> {
            JsonObject m = mail(r, r.need("id"));
            if (r.p("messageId") != null && !r.p("messageId").isEmpty() && !r.p("messageId").equals(str(m, "messageId"))) {
                throw new StubServer.Fail("记录不存在");
            }
            r.list("siteMails").remove(m);
            return "删除成功";
        });
        s.on("app/sitemail/send", r -> {
            JsonObject u = r.user();
            List<String> to = ids(r.need("sendToId"));
            String title = r.need("title"), content = r.need("content"), messageId = "M" + SEQ.incrementAndGet();
            String position = leaguerPosition(r, str(u, "userId"));
            for (String id : to) {
                r.list("siteMails").add(row("MU", "messageId", messageId, "ownerId", id, "box", "in", "title", title,
                        "content", content, "sendUserId", str(u, "userId"), "sendUserName", str(u, "nickName"),
                        "receiveUserName", r.p("receiveName"), "headerPic", str(u, "headerPic"), "position", position,
                        "markRead", "NO"));
            }
            r.list("siteMails").add(row("MU", "messageId", messageId, "ownerId", str(u, "userId"), "box", "out",
                    "title", title, "content", content, "sendUserId", str(u, "userId"), "sendUserName", str(u, "nickName"),
                    "receiveUserName", r.p("receiveName"), "headerPic", str(u, "headerPic"), "position", position,
                    "markRead", "YES"));
            return "发送成功";
        });

        // staff
        s.on("app/storeLeaguer/list", r -> {
            r.user();
            return page(find(r.list("leaguers"), r.p("seachName"), "realName", "loginName", "mobile", "remark"),
                    r.intParam("pageNumber", 1), 10);
        });
        s.on("app/storeLeaguer/freeze", r -> {
            manager(r);
            List<String> ids = ids(r.need("ids"));
            if (ids.contains(str(r.user(), "userId"))) throw new StubServer.Fail("不能冻结自己");
            for (String id : ids) {
                Endpoints.byField(r.list("leaguers"), "userId", id).addProperty("isFreeze", "YES");
                for (JsonElement e : r.store.getAsJsonArray("users")) {
                    if (!id.equals(str(e.getAsJsonObject(), "userId"))) continue;
                    e.getAsJsonObject().addProperty("frozen", true);
                    s.sessions.values().removeIf(v -> v == e);
                }
            }
            return "冻结成功";
        });
        s.on("app/storeLeaguer/modifyRemark", r -> {
            manager(r);
            String remark = r.p("remark") == null ? "" : r.p("remark");
            for (String id : ids(r.need("leagureIds"))) Endpoints.byField(r.list("leaguers"), "id", id).addProperty("remark", remark);
            return "修改成功";
        });

        // performance: sums of the takings records (kind sk 收款 / hx 核销 / xs 现金) of the period
        s.on("app/statistics/queryMyAchievement", r -> stats(r, str(r.user(), "userId")));
        s.on("app/statistics/queryMyAchievementMore", r -> {
            manager(r);
            return stats(r, r.need("userId"));
        });
        s.on("app/statistics/operateStatistics", r -> {
            r.user();
            return stats(r, null);
        });

        // store info and settings
        s.on("app/store/modifyName", r -> {
            manager(r);
            r.store.addProperty("storeName", r.need("name"));
            return "修改成功";
        });
        s.on("app/store/modifyHeadPic", r -> {
            manager(r);
            String url = upload(r, "store").get(0).getAsJsonObject().get("absNginxLink").getAsString();
            r.store.addProperty("showAddressImg", url);
            return url;
        });
        s.on("app/store/sendnewcode", r -> {
            manager(r);
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号码格式不正确");
            String code = String.format("%06d", new Random().nextInt(1000000));
            r.list("smsCodes").add(row("SMS", "mobile", mobile, "code", code));
            // No SMS is sent in this stub: the six-digit code is only printed to standard output,
            // while the real back-end texts it to the phone. A tester reads the code from the
            // server console and passes it to modifyMobile, which accepts only the newest code for
            // that number and only for ten minutes.
            System.out.println("[stub] SMS code for " + mobile + ": " + code);
            return "验证码已发送";
        });
        s.on("app/store/modifyMobile", r -> {
            manager(r);
            String mobile = r.need("mobile"), code = r.need("certCode");
            JsonObject last = null;
            for (JsonElement e : r.list("smsCodes")) if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) last = e.getAsJsonObject();
            if (last == null || !code.equals(str(last, "code"))
                    || System.currentTimeMillis() - last.get("createTime").getAsLong() > 10 * 60_000) {
                throw new StubServer.Fail("验证码错误或已过期");
            }
            r.list("smsCodes").remove(last);
            r.store.addProperty("mobile", mobile);
            return "修改成功";
        });
        s.on("app/store/modifyAddress", r -> {
            manager(r);
            for (String k : new String[]{"address", "latitude", "longitude"}) r.store.addProperty(k, r.need(k));
            // region names are empty when the app could not reach the map's geocoding servers
            for (String k : new String[]{"provinceId", "cityId", "areaId"}) r.store.addProperty(k, r.p(k) == null ? "" : r.p(k));
            if (!str(r.store, "cityId").isEmpty()) r.store.addProperty("area", r.p("cityId") + " " + r.p("areaId"));
            return "修改成功";
        });
        s.on("app/store/getLicensePictures", r -> {
            r.user();
            JsonObject o = license(r).deepCopy();
            o.addProperty("imgUrl", IMG);
            return o;
        });
        s.on("app/store/saveLicensePictures", r -> {
            manager(r);
            JsonArray pics = new JsonParser().parse(r.need("picturesJson")).getAsJsonArray();
            if (pics.size() > 5) throw new StubServer.Fail("最多上传5张资质图片");
            List<JsonElement> sorted = new ArrayList<>();
            pics.forEach(sorted::add);
            sorted.sort(Comparator.comparingInt(e -> Integer.parseInt(str(e.getAsJsonObject(), "sortNo"))));
            JsonObject l = license(r);
            l.add("licensePicturesList", arr(sorted));
            l.addProperty("checkStatus", "DDSH");
            l.addProperty("remark", "");
            r.store.addProperty("checkStatus", "DDSH");
            return "提交成功，等待审核";
        });
        s.on("app/share/myshop", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("qrStoreUrl", str(r.store, "domain") + "m/store/" + str(r.store, "storeId") + ".html");
            o.addProperty("qrNickName", str(r.store, "storeName"));
            o.addProperty("qrRemark", str(r.store, "address"));
            o.addProperty("qrImage", str(r.store, "showAddressImg"));
            return o;
        });

        // pickup (到店消费): B role store settings, F role pickup addresses
        s.on("app/fetch/store", r -> {
            r.user();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"fetchStatus", "fetchPhone", "fetchTimeSegment"}) o.add(k, r.store.get(k));
            return o;
        });
        s.on("app/fetch/saveStoreFetch", r -> {
            manager(r);
            String phone = r.need("fetchPhone"), time = r.need("fetchTimeSegment");
            if (!time.matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}") || time.substring(0, 5).compareTo(time.substring(6)) >= 0) {
                throw new StubServer.Fail("营业时间不正确");
            }
            r.store.addProperty("fetchPhone", phone);
            r.store.addProperty("fetchTimeSegment", time);
            return "保存成功";
        });
        s.on("app/fetch/open", r -> {
            manager(r);
            r.store.addProperty("fetchStatus", "YES");
            return "到店消费已开启";
        });
        s.on("app/fetch/close", r -> {
            manager(r);
            r.store.addProperty("fetchStatus", "NO");
            return "到店消费已停用";
        });
        s.on("app/fetch/countFetchGoods", r -> {
            r.user();
            int n = 0;
            for (JsonElement e : r.list("goods")) if ("YES".equals(str(e.getAsJsonObject(), "isFetch"))) n++;
            JsonObject o = new JsonObject();
            o.addProperty("countFetchGoods", String.valueOf(n));
            return o;
        });
        s.on("app/fetch/terrace", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.add("fetchStatus", r.store.get("fetchStatus"));
            o.add("page", page(newest(find(r.list("fetchAddresses"), null)), r.intParam("pageNumber", 1), 10));
            return o;
        });
        s.on("app/fetch/saveFetchAddress", r -> {
            manager(r);
            JsonObject a = row("A");
            address(r, a);
            r.list("fetchAddresses").add(a);
            return "保存成功";
        });
        s.on("app/fetch/updateFetchAddress", r -> {
            manager(r);
            address(r, Endpoints.byField(r.list("fetchAddresses"), "id", r.need("id")));
            return "保存成功";
        });
        s.on("app/fetch/deleteFetchAddress", r -> {
            manager(r);
            r.list("fetchAddresses").remove(Endpoints.byField(r.list("fetchAddresses"), "id", r.need("id")));
            return "删除成功";
        });

        // this store's coupons, campaigns, discounts (selfSupport = published by the store itself)
        s.on("app/coupon/list", r -> classified(r, "coupons", r.p("classify")));
        s.on("app/discount/list", r -> classified(r, "discounts", r.p("classify")));
        s.on("app/activity/list", r -> classified(r, "activities", r.intParam("isStorePublish", 1) == 1 ? "selfSupport" : "industryUser"));

        // bookings
        s.on("app/booking/list", r -> {
            r.user();
            return page(newest(find(r.list("bookings"), null)), r.intParam("pageNumber", 1), 10);
        });

        // instant marketing (one open at a time) and incentives
        s.on("app/instantMarketing/strategyList", r -> {
            r.user();
            return r.list("instantMarkets");
        });
        s.on("app/instantMarketing/openOrCloseStrategy", r -> {
            manager(r);
            boolean open = r.intParam("isOpen", 0) == 1;
            JsonObject m = Endpoints.byField(r.list("instantMarkets"), "id", r.need("strategyId"));
            if (open) for (JsonElement e : r.list("instantMarkets")) e.getAsJsonObject().addProperty("isOpen", "NO");
            m.addProperty("isOpen", open ? "YES" : "NO");
            return open ? "营销已开启" : "营销已结束";
        });
        s.on("app/excitation/list", r -> {
            r.user();
            return r.list("excitations");
        });
        s.on("app/excitation/openOrCloseExcitation", r -> {
            manager(r);
            boolean open = r.intParam("isOpen", 0) == 1;
            Endpoints.byField(r.list("excitations"), "id", r.need("excitationId")).addProperty("stimulateStatus", open ? "YES" : "NO");
            return open ? "激励已开启" : "激励已结束";
        });
    }

    // ---- helpers

    static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A bill line's price: its own, else (a line added in the app) its SKU's selling price, as the list shows. */
    static BigDecimal listPrice(StubServer.Request r, JsonObject b) {
        if (b.has("unitPrice")) return num(b, "unitPrice");
        for (JsonElement g : r.list("goods")) {
            if (!str(g.getAsJsonObject(), "sellerGoodsId").equals(str(b, "sellerGoodsId"))) continue;
            for (JsonElement k : g.getAsJsonObject().getAsJsonArray("specs")) {
                if (str(k.getAsJsonObject(), "sellerProductsId").equals(str(b, "sellerProductsId"))) return num(k.getAsJsonObject(), "sellPrice");
            }
            return num(g.getAsJsonObject(), "price");
        }
        return BigDecimal.ZERO;
    }

    static BigDecimal num(JsonObject o, String k) {
        String v = str(o, k);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** A new record with an id (prefix + number), createTime now, and the given key/value pairs. */
    static JsonObject row(String prefix, String... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("id", prefix + SEQ.incrementAndGet());
        if (prefix.equals("MU")) o.addProperty("messageUserId", o.get("id").getAsString());
        o.addProperty("createTime", System.currentTimeMillis());
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Endpoints.search, for a text the app may leave out (null). */
    static List<JsonElement> find(JsonArray rows, String text, String... fields) {
        return Endpoints.search(rows, text == null ? "" : text, fields);
    }

    static JsonArray arr(List<JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** The ids of a comma list ("a,b," as the app sends them). */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    static List<JsonElement> newest(List<JsonElement> rows) {
        rows.sort(Comparator.comparingLong((JsonElement e) -> {
            JsonElement t = e.getAsJsonObject().get("createTime");
            return t == null ? 0 : t.getAsLong();
        }).reversed());
        return rows;
    }

    static boolean owns(JsonObject u, JsonObject row) {
        return !row.has("userId") || str(row, "userId").equals(str(u, "userId"));
    }

    /** The rows of a list that belong to the request's user (rows without userId belong to all). */
    static List<JsonElement> mine(StubServer.Request r, JsonArray rows) throws StubServer.Fail {
        JsonObject u = r.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : rows) if (owns(u, e.getAsJsonObject())) out.add(e);
        return out;
    }

    static JsonObject manager(StubServer.Request r) throws StubServer.Fail {
        JsonObject u = r.user();
        if (u.get("isManager") == null || u.get("isManager").getAsInt() != 1) throw new StubServer.Fail("没有权限，请联系店长");
        return u;
    }

    /** Stores the multipart request's files (by name only) and answers UploadImgEntity rows. */
    static JsonArray upload(StubServer.Request r, String type) throws StubServer.Fail {
        r.user();
        Matcher m = FILE_NAME.matcher(new String(r.body, StandardCharsets.ISO_8859_1));
        JsonArray out = new JsonArray();
        while (m.find()) {
            String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String link = "upload/" + (type == null || type.isEmpty() ? "file" : type) + "/" + SEQ.incrementAndGet() + "_" + name;
            JsonObject o = row("IMG", "nginxLink", link, "absNginxLink", IMG + link);
            r.list("uploads").add(o);
            out.add(o);
        }
        if (out.size() == 0) throw new StubServer.Fail("请选择图片");
        return out;
    }

    /** The user's message settings (all on until changed). */
    static JsonObject voice(StubServer.Request r) throws StubServer.Fail {
        String me = str(r.user(), "userId");
        for (JsonElement e : r.list("voiceSettings")) if (me.equals(str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("userId", me);
        for (String k : new String[]{"isPushReciveMoney", "isStoreWorkerVoice", "isAllStoreVoice", "messageZnsk", "messageGwdd"}) {
            o.addProperty(k, "YES");
        }
        r.list("voiceSettings").add(o);
        return o;
    }

    static List<JsonElement> inbox(StubServer.Request r) throws StubServer.Fail {
        String me = str(r.user(), "userId");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : r.list("siteMails")) {
            JsonObject m = e.getAsJsonObject();
            if (me.equals(str(m, "ownerId")) && "in".equals(str(m, "box"))) out.add(m);
        }
        return out;
    }

    /** One of the user's mailbox rows by messageUserId. */
    static JsonObject mail(StubServer.Request r, String id) throws StubServer.Fail {
        JsonObject m = Endpoints.byField(r.list("siteMails"), "messageUserId", id);
        if (!str(r.user(), "userId").equals(str(m, "ownerId"))) throw new StubServer.Fail("记录不存在");
        return m;
    }

    static String leaguerPosition(StubServer.Request r, String userId) {
        for (JsonElement e : r.list("leaguers")) if (userId.equals(str(e.getAsJsonObject(), "userId"))) return str(e.getAsJsonObject(), "position");
        return "";
    }

    static JsonObject license(StubServer.Request r) {
        if (!r.store.has("license")) {
            JsonObject l = new JsonObject();
            l.addProperty("checkStatus", "WSC");
            l.add("licensePicturesList", new JsonArray());
            r.store.add("license", l);
        }
        return r.store.getAsJsonObject("license");
    }

    static void address(StubServer.Request r, JsonObject a) throws StubServer.Fail {
        for (String k : new String[]{"addressName", "stFetchPhone", "stFetchTimeSegment", "provinceId", "cityId", "areaId",
                "address", "longitude", "latitude"}) {
            if (r.p(k) != null) a.addProperty(k, r.p(k));
            // region names stay empty when the app could not reach the map's geocoding servers
            if (str(a, k).isEmpty() && !k.endsWith("Id")) throw new StubServer.Fail("请填写完整的自提点信息");
        }
    }

    static Object classified(StubServer.Request r, String list, String classify) throws StubServer.Fail {
        r.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : r.list(list)) if (str(e.getAsJsonObject(), "classify").equals(classify)) rows.add(e);
        return page(newest(rows), r.intParam("pageNumber", 1), 10);
    }

    /**
     * OperateStatisticsEntity of the takings records of one user (null: the whole store) in the period of type
     * day (by hour), week (Monday..Sunday, by day) or month (by day) holding the date (yyyy-M-d; empty: today).
     */
    static JsonObject stats(StubServer.Request r, String userId) throws StubServer.Fail {
        String type = r.p("type") == null ? "day" : r.p("type"), date = r.p("date");
        LocalDate d;
        try {
            d = date == null || date.trim().isEmpty() ? LocalDate.now(Endpoints.ZONE)
                    : LocalDate.parse(date.trim(), java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            throw new StubServer.Fail("日期格式不正确");
        }
        LocalDate from;
        int n;
        switch (type) {
            case "day": from = d; n = 24; break;
            case "week": from = d.with(DayOfWeek.MONDAY); n = 7; break;
            case "month": from = d.withDayOfMonth(1); n = d.lengthOfMonth(); break;
            default: throw new StubServer.Fail("统计类型不正确");
        }
        List<String> kinds = Arrays.asList("sk", "hx", "xs");
        BigDecimal[][] b = new BigDecimal[3][n];
        for (BigDecimal[] k : b) Arrays.fill(k, BigDecimal.ZERO);
        for (JsonElement e : r.list("takings")) {
            JsonObject t = e.getAsJsonObject();
            if (userId != null && !userId.equals(str(t, "userId"))) continue;
            LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(t.get("createTime").getAsLong()), Endpoints.ZONE);
            int i = type.equals("day") ? (day(t.get("createTime").getAsLong()).equals(d) ? at.getHour() : -1)
                    : (int) (at.toLocalDate().toEpochDay() - from.toEpochDay());
            int k = kinds.indexOf(t.has("kind") ? str(t, "kind") : "sk");
            if (i >= 0 && i < n && k >= 0) b[k][i] = b[k][i].add(num(t, "amount"));
        }
        JsonObject o = new JsonObject();
        JsonArray all = new JsonArray(), names = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int k = 0; k < 3; k++) {
            JsonArray series = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (BigDecimal v : b[k]) {
                series.add(v.setScale(2, RoundingMode.HALF_UP).toPlainString());
                sum = sum.add(v);
            }
            o.add(kinds.get(k) + "Datas", series);
            o.addProperty(kinds.get(k) + "Price", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            total = total.add(sum);
        }
        for (int i = 0; i < n; i++) {
            all.add(b[0][i].add(b[1][i]).add(b[2][i]).setScale(2, RoundingMode.HALF_UP).toPlainString());
            LocalDate di = from.plusDays(i);
            names.add(type.equals("day") ? i + "时" : type.equals("week") ? di.getMonthValue() + "-" + di.getDayOfMonth() : di.getDayOfMonth() + "日");
        }
        o.add("allDatas", all);
        o.add("statisticsContext", names);
        o.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }
}
