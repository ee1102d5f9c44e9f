/*
 * Endpoints of the back-end stand-in (see StubServer) for the member module: members, levels and
 * groups; member cards and their top-up promotions; verification (核销) of each code kind; the
 * payment QR, takings and payment details; online orders, shipping and checkout.
 *
 * Store lists used: members, memberLevels, memberGroups, memberCoupons, memberDiscounts, goodsAccess,
 * vipCards, cardActions, cardUses, takings (trades; findSum in Endpoints sums their "amount"),
 * refunds, hxRecords (+ a row in verifications for the statistics), payCodes (HY…), posterCodes (HB…),
 * signUps (BM…), prizes (HD…), onlineOrders (pickup orders carry a numeric fetchCode), qrPays,
 * purchaseOrders, sellBills, goods.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

final class MemberEndpoints {

    private MemberEndpoints() {
    }

    private static final AtomicInteger SEQ = new AtomicInteger(1000);
    /** Pending member-card charges computed by newCalculateUserPayMoney, by uuid. */
    private static final Map<String, JsonObject> CALCS = new HashMap<>();

    static void register(StubServer s) {
        members(s);
        levelsAndGroups(s);
        cards(s);
        verification(s);
        payments(s);
        orders(s);
    }

    // ---------------------------------------------------------------- members

    private static void members(StubServer s) {
        s.on("app/member/list", r -> {
            r.user();
            String freeze = r.p("isFreeze"), card = r.p("isMemberCard"), cardId = r.p("cardId");
            List<JsonElement> rows = filter(Endpoints.search(r.list("members"), r.p("seachName"), "nickName", "realName", "mobile", "loginName"),
                    m -> (isEmpty(freeze) || freeze.equals(str(m, "isFreeze")))
                            && (!"YES".equals(card) || holds(m, cardId)));
            return page(r, member(r, rows));
        });
        s.on("app/member/getMemberNum", r -> {
            r.user();
            int frozen = filter(r.list("members"), m -> "YES".equals(str(m, "isFreeze"))).size();
            JsonObject o = new JsonObject();
            o.addProperty("normalNum", r.list("members").size());
            o.addProperty("freezeNum", frozen);
            return o;
        });
        s.on("app/member/freeze", r -> setFreeze(r, "YES"));
        s.on("app/member/noFreeze", r -> setFreeze(r, "NO"));
        s.on("app/member/modifyRemark", r -> {
            r.user();
            Endpoints.byField(r.list("members"), "id", r.need("memberId")).addProperty("remark", nz(r.p("remark")));
            return "修改成功";
        });
        s.on("app/member/couponList", r -> {
            r.user();
            String status = r.p("status");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : filter(r.list("memberCoupons"), c -> str(c, "memberId").equals(r.p("memberId")))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                long end = endMillis(c);
                c.addProperty("status", couponStatus(str(c, "status"), end));
                c.addProperty("activityEndTime", String.valueOf(end));
                if (isEmpty(status) || status.equals(str(c, "status"))) out.add(c);
            }
            return page(r, out);
        });
        s.on("app/member/discountList", r -> {
            r.user();
            String status = r.p("status");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : filter(r.list("memberDiscounts"), c -> str(c, "memberId").equals(r.p("memberId")))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                long end = endMillis(c);
                c.addProperty("status", couponStatus(str(c, "status"), end));
                c.addProperty("limitUseTime", end);
                c.addProperty("createTime", c.has("createTime") ? String.valueOf(c.get("createTime").getAsLong()) : "");
                if (isEmpty(status) || status.equals(str(c, "status"))) out.add(c);
            }
            return page(r, out);
        });
        s.on("app/member/userGoods", r -> {
            r.user();
            String[] cols = {"fwl", "issc", "isgwc", "isxd", "iszf"};
            String[] fields = {"accessCount", "collectCount", "addBuyCount", "orderCount", "payCount"};
            int col = Math.max(0, Arrays.asList(cols).indexOf(nz(r.p("orderBys"))));
            String f = fields[col], day = r.p("day");
            LocalDate today = LocalDate.now(Endpoints.ZONE);
            List<JsonElement> rows = filter(Endpoints.search(r.list("goodsAccess"), r.p("goodsName"), "goodsName"),
                    g -> str(g, "userId").equals(r.p("userId")) && g.get(f).getAsLong() > 0
                            && (isEmpty(day) || !Endpoints.day(g.get("createTime").getAsLong()).isBefore(today.minusDays(Long.parseLong(day)))));
            rows.sort(Comparator.comparingLong((JsonElement g) -> g.getAsJsonObject().get(f).getAsLong()).reversed());
            return page(r, rows);
        });

        // the member detail endpoints carry the member id in the path: one route per seeded member
        for (JsonElement st : s.data.getAsJsonArray("stores")) {
            JsonObject store = st.getAsJsonObject();
            if (!store.has("members")) continue;
            for (JsonElement me : store.getAsJsonArray("members")) {
                String id = str(me.getAsJsonObject(), "id");
                s.on("app/userDetail/getUserDetail/" + id, r -> {
                    r.user();
                    JsonObject m = Endpoints.byField(r.list("members"), "id", id);
                    JsonObject vo = member(r, m);
                    JsonObject o = new JsonObject();
                    o.add("publicUserVo", vo);
                    o.addProperty("realConsumeAmount", money(sum(trades(r, id, null))));
                    return o;
                });
                s.on("app/userDetail/getRealConsumeRecord/" + id, r -> records(r, id, true, true));
                s.on("app/userDetail/getCouponsAndDiscountDetail/" + id, r -> {
                    r.user();
                    JsonObject o = new JsonObject();
                    o.add("couponVo", couponCounts(r, "memberCoupons", id));
                    o.add("discountVo", couponCounts(r, "memberDiscounts", id));
                    return o;
                });
                s.on("app/userDetail/getMemberCardDetail/" + id, r -> {
                    r.user();
                    JsonObject m = Endpoints.byField(r.list("members"), "id", id);
                    BigDecimal recharge = BigDecimal.ZERO, give = BigDecimal.ZERO, consume = BigDecimal.ZERO;
                    for (JsonElement e : filter(r.list("cardUses"), u -> str(u, "userId").equals(id))) {
                        JsonObject u = e.getAsJsonObject();
                        BigDecimal pay = dec(u, "payAmount");
                        switch (str(u, "type")) {
                            case "cz": recharge = recharge.add(pay); give = give.add(dec(u, "giveAmount")); break;
                            case "tk": consume = consume.subtract(dec(u, "allAmount")); break;
                            default: consume = consume.add(dec(u, "allAmount"));
                        }
                    }
                    JsonObject vo = new JsonObject();
                    vo.addProperty("merchantsName", str(r.store, "storeName"));
                    vo.addProperty("rechargeAmount", money(recharge));
                    vo.addProperty("giveAmount", money(give));
                    vo.addProperty("memberCardAmount", money(recharge.add(give)));
                    vo.addProperty("consumeAmount", money(consume));
                    vo.addProperty("memberCardBalance", money(dec(m, "cardBalance")));
                    vo.addProperty("memberCardNum", isEmpty(str(m, "cardIds")) ? 0 : 1);
                    JsonObject o = new JsonObject();
                    o.add("memberCardGroupVo", vo);
                    return o;
                });
            }
        }
        // a member's ledgers (LeftDetailActivity): types, then rows from the member's trades or card uses
        String[][] kinds = {{"btypeList", "amountDetail"}, {"stypeList", "scoreDetail"}, {"htypeList", "memberCardDetail"}};
        for (String[] k : kinds) {
            s.on("app/member/" + k[0], r -> {
                r.user();
                JsonArray a = new JsonArray();
                for (String t : k[1].equals("memberCardDetail") ? new String[]{"MemberCardRecharge", "MemberCardAppPay"} : new String[]{"Shop", "qrcodeMoney", "MemberCardRecharge"}) {
                    a.add(kv("name", typeText(t), "code", t));
                }
                return a;
            });
            s.on("app/member/" + k[1], r -> {
                r.user();
                String id = r.need("userId"), type = r.p("dealTypeStr");
                JsonObject m = Endpoints.byField(r.list("members"), "id", id);
                List<JsonElement> rows = new ArrayList<>();
                if (k[1].equals("memberCardDetail")) {
                    for (JsonElement e : filter(r.list("cardUses"), u -> str(u, "userId").equals(id))) {
                        JsonObject u = e.getAsJsonObject(), o = kv("dealType", str(u, "orderType"), "dealName", str(u, "orderName"));
                        o.addProperty("dealAmount", dec(u, "allAmount"));
                        o.addProperty("fundFlow", "cz".equals(str(u, "type")) ? "INFLUX" : "OUTFLOW");
                        o.addProperty("orderNumber", str(u, "orderNumber"));
                        o.addProperty("balance", dec(u, "balance"));
                        o.add("createTime", u.get("createTime"));
                        if (isEmpty(type) || type.equals(str(o, "dealType"))) rows.add(o);
                    }
                } else {
                    for (JsonObject t : trades(r, id, isEmpty(type) ? null : type)) {
                        JsonObject o = kv("dealType", str(t, "dealType"), "dealName", typeText(str(t, "dealType")));
                        o.addProperty("dealAmount", dec(t, "amount"));
                        // a trade spends balance and gains points
                        o.addProperty("fundFlow", k[1].equals("scoreDetail") ? "INFLUX" : "OUTFLOW");
                        o.addProperty("orderNumber", str(t, "orderNumber"));
                        o.addProperty("balance", dec(m, "balance"));
                        o.addProperty("scoreBalance", str(m, "score"));
                        o.addProperty("gainScire", dec(t, "amount").intValue());
                        o.addProperty("useScore", "0");
                        o.addProperty("createTime", t.get("createTime").getAsLong());
                        rows.add(o);
                    }
                }
                return page(r, rows);
            });
        }
        // a member's online orders (UserOrderActivity), by status; no status: all
        s.on("app/member/orderlist", r -> {
            r.user();
            String status = nz(r.p("orderStatus")), id = r.need("buyerId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : r.list("onlineOrders")) {
                JsonObject o = e.getAsJsonObject();
                boolean hit = status.equals("DPJ") ? "YWC".equals(str(o, "orderStatus")) && "DPJ".equals(str(o, "discussStatus")) : status.isEmpty() || status.equals(str(o, "orderStatus"));
                if (id.equals(str(o, "buyerId")) && hit) rows.add(orderOut(o));
            }
            return page(r, rows);
        });
        s.on("app/userDetail/tradingAndRefundInfo", r -> {
            r.user();
            String id = r.need("userId");
            List<JsonObject> t = trades(r, id, null), b = refunds(r, id, null);
            long since = LocalDate.now(Endpoints.ZONE).minusMonths(3).atStartOfDay(Endpoints.ZONE).toInstant().toEpochMilli();
            JsonObject vo = new JsonObject();
            vo.addProperty("tradingInfoAmount", money(sum(t)));
            vo.addProperty("tradingInfoNumber", t.size());
            vo.addProperty("tradingInfoThreeAmount", money(sum(since(t, since))));
            vo.addProperty("tradingInfoLastTime", t.isEmpty() ? 0 : t.get(0).get("createTime").getAsLong());
            vo.addProperty("refundInfoAmount", money(sum(b)));
            vo.addProperty("refundInfoNumber", b.size());
            vo.addProperty("refundInfoThreeAmount", money(sum(since(b, since))));
            JsonObject o = new JsonObject();
            o.add("TradingAndRefundInfoVo", vo);
            return o;
        });
        s.on("app/userDetail/getOrderTypeByScene", r -> {
            r.user();
            JsonArray a = new JsonArray();
            String[] types = "REFUND_RECORD".equals(r.p("scene")) ? new String[]{"drawback", "hbBack", "zxbmBack"}
                    : new String[]{"Shop", "qrcodeMoney", "appCollectionMoney", "MemberCardAppPay", "MemberCardRecharge", "payHb", "payZxbm"};
            for (String t : types) a.add(kv("text", typeText(t), "value", t));
            return a;
        });
        s.on("app/userDetail/tradingRecords", r -> records(r, r.need("userId"), true, false));
        s.on("app/userDetail/refundRecords", r -> records(r, r.need("userId"), false, true));
        s.on("app/userDetail/refunddetail", r -> {
            r.user();
            return tradeDetail(r, Endpoints.byField(r.list("refunds"), "id", r.need("refundId")));
        });
    }

    private static Object setFreeze(StubServer.Request r, String flag) throws StubServer.Fail {
        JsonObject u = r.user();
        if (!isManager(u)) throw new StubServer.Fail("只有店长可以操作");
        for (String id : ids(r.need("ids"))) Endpoints.byField(r.list("members"), "id", id).addProperty("isFreeze", flag);
        return "YES".equals(flag) ? "冻结成功" : "解冻成功";
    }

    /** A member as MemberEntity / PublicUserVo: the stored row plus its level name. */
    private static JsonObject member(StubServer.Request r, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("levelName", "");
        for (JsonElement e : r.list("memberLevels")) {
            if (str(e.getAsJsonObject(), "id").equals(str(m, "levelId"))) o.addProperty("levelName", str(e.getAsJsonObject(), "levelName"));
        }
        if (!o.has("balance")) o.addProperty("balance", "0");
        if (!o.has("score")) o.addProperty("score", "0");
        return o;
    }

    private static List<JsonElement> member(StubServer.Request r, List<JsonElement> rows) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(member(r, e.getAsJsonObject()));
        out.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().has("createTime") ? e.getAsJsonObject().get("createTime").getAsLong() : 0).reversed());
        return out;
    }

    private static boolean holds(JsonObject m, String cardId) {
        String ids = str(m, "cardIds");
        return !ids.isEmpty() && (isEmpty(cardId) || Arrays.asList(ids.split(",")).contains(cardId));
    }

    private static JsonObject couponCounts(StubServer.Request r, String list, String memberId) {
        int un = 0, used = 0, over = 0;
        for (JsonElement e : filter(r.list(list), c -> str(c, "memberId").equals(memberId))) {
            String st = couponStatus(str(e.getAsJsonObject(), "status"), endMillis(e.getAsJsonObject()));
            if ("USED".equals(st)) used++;
            else if ("OVERDUE".equals(st)) over++;
            else un++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("unUseNum", un);
        o.addProperty("usedNum", used);
        o.addProperty("expiredNum", over);
        o.addProperty("storeName", str(r.store, "storeName"));
        return o;
    }

    private static String couponStatus(String stored, long end) {
        return "UNUSE".equals(stored) && end < System.currentTimeMillis() ? "OVERDUE" : stored;
    }

    /** End of validity: "endInDays" (from today, end of that day) in the seed. */
    private static long endMillis(JsonObject c) {
        long days = c.has("endInDays") ? c.get("endInDays").getAsLong() : 30;
        return LocalDate.now(Endpoints.ZONE).plusDays(days + 1).atStartOfDay(Endpoints.ZONE).toInstant().toEpochMilli() - 1;
    }

    /** ConsumeRecordEntity: the member's trades and/or refunds of a type, with totals. */
    private static JsonObject records(StubServer.Request r, String userId, boolean withTrades, boolean withRefunds) throws StubServer.Fail {
        r.user();
        String type = r.p("tradeType");
        List<JsonObject> t = withTrades ? trades(r, userId, type) : new ArrayList<>();
        List<JsonObject> b = withRefunds ? refunds(r, userId, type) : new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(t);
        all.addAll(b);
        all.sort(Comparator.comparingLong((JsonObject e) -> e.get("createTime").getAsLong()).reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject e : all) {
            boolean refund = b.contains(e);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e, "id"));
            o.addProperty("orderNo", str(e, "orderNumber"));
            o.addProperty("tradeType", str(e, "dealType"));
            o.addProperty("tradeTypeText", typeText(str(e, "dealType")));
            o.addProperty("tradeTime", time(e.get("createTime").getAsLong()));
            o.addProperty("dealAmount", (refund ? "-" : "") + money(dec(e, "amount")));
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        // the customer's view: payments flow out, refunds flow in (MemberXiaoFeiListActivity); the refund list's total is its refunds
        o.addProperty("influxAmount", money(sum(b)));
        o.addProperty("outflowAmount", money(sum(t)));
        o.addProperty("totalAmount", money(withTrades ? sum(t).subtract(sum(b)) : sum(b)));
        o.add("page", page(r, rows));
        return o;
    }

    // ---------------------------------------------------------------- levels and groups

    private static void levelsAndGroups(StubServer s) {
        s.on("app/member/listLevels", r -> {
            r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : r.list("memberLevels")) out.add(level(r, e.getAsJsonObject()));
            return page(r, out);
        });
        s.on("app/member/listMemberLevels", r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : r.list("memberLevels")) a.add(level(r, e.getAsJsonObject()));
            return a;
        });
        s.on("app/member/level/add", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以操作");
            String name = r.need("levelName");
            BigDecimal min = new BigDecimal(nz0(r.p("minPrice"))), max = new BigDecimal(nz0(r.p("maxPrice")));
            int discount = r.intParam("discount", 100);
            if (discount < 0 || discount > 100) throw new StubServer.Fail("折扣须在0到10折之间");
            JsonObject l = isEmpty(r.p("id")) ? null : Endpoints.byField(r.list("memberLevels"), "id", r.p("id"));
            if (l == null) {
                l = new JsonObject();
                l.addProperty("id", "L" + SEQ.incrementAndGet());
                r.list("memberLevels").add(l);
            }
            l.addProperty("levelName", name);
            l.addProperty("minPrice", min);
            l.addProperty("maxPrice", max);
            l.addProperty("discount", discount);
            return "保存成功";
        });
        s.on("app/member/level/delete", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以操作");
            for (String id : ids(r.need("ids"))) {
                r.list("memberLevels").remove(Endpoints.byField(r.list("memberLevels"), "id", id));
                for (JsonElement m : filter(r.list("members"), m -> id.equals(str(m, "levelId")))) m.getAsJsonObject().addProperty("levelId", "");
            }
            return "删除成功";
        });
        s.on("app/member/levelSet", r -> {
            r.user();
            Endpoints.byField(r.list("memberLevels"), "id", r.need("levelId"));
            String until = nz(r.p("levelValidTime"));
            if (!until.equals("-1")) parseDay(until);
            for (String id : ids(r.need("ids"))) {
                JsonObject m = Endpoints.byField(r.list("members"), "id", id);
                m.addProperty("levelId", r.p("levelId"));
                m.addProperty("levelValidTime", until);
            }
            return "设置成功";
        });

        s.on("app/vip/memberGroup/listProperty", r -> {
            r.user();
            JsonArray a = new JsonArray();
            String[][] props = {{"zdyhy", "指定会员", "1"}, {"hydj", "会员等级", "1"}, {"zjfksj", "最近付款时间", "1"}, {"zjcgjysj", "最近成功交易时间", "1"},
                    {"dpyfw", "访问次数", "2"}, {"scsp", "收藏商品", "2"}, {"jgwcsp", "加购物车商品", "2"}, {"gmsp", "购买商品", "2"},
                    {"fkcs", "付款次数", "3"}, {"cgjycs", "成功交易次数", "3"}, {"fkjg", "付款金额", "3"}, {"kdj", "客单价", "3"}};
            for (String[] p : props) {
                JsonObject o = kv("id", "P_" + p[0], "code", p[0]);
                o.addProperty("name", p[1]);
                o.addProperty("type", Integer.parseInt(p[2]));
                a.add(o);
            }
            return a;
        });
        s.on("app/vip/memberGroup/list", r -> {
            r.user();
            String in = r.p("isInCondition"), out = r.p("IsOutCondition");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : Endpoints.search(r.list("memberGroups"), r.p("name"), "name")) {
                JsonObject g = groupItem(r, e.getAsJsonObject());
                if ((isEmpty(in) || in.equals(str(g, "isInCondition"))) && (isEmpty(out) || out.equals(str(g, "isOutCondition")))) rows.add(g);
            }
            return page(r, rows);
        });
        s.on("app/vip/memberGroup/save", r -> {
            JsonObject u = r.user();
            JsonObject body;
            try {
                body = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new StubServer.Fail("数据格式错误");
            }
            String id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : "";
            JsonObject g;
            if (id.isEmpty()) {
                String name = body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString() : "";
                if (name.isEmpty()) throw new StubServer.Fail("请输入分组名称");
                g = new JsonObject();
                g.addProperty("id", "G" + SEQ.incrementAndGet());
                g.addProperty("createTime", System.currentTimeMillis());
                g.addProperty("createUserId", str(u, "userId"));
                g.add("in", new JsonArray());
                g.add("out", new JsonArray());
                r.list("memberGroups").add(g);
            } else {
                g = Endpoints.byField(r.list("memberGroups"), "id", id);
            }
            if (body.has("name") && !body.get("name").isJsonNull() && !body.get("name").getAsString().isEmpty()) g.add("name", body.get("name"));
            for (String side : new String[]{"in", "out"}) {
                JsonElement c = body.get(side + "Condition");
                if (c == null || !c.isJsonArray()) continue;
                JsonArray conds = new JsonArray();
                for (JsonElement e : c.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    conds.add(kv("code", str(o, "code"), "checkJson", str(o, "checkJson")));
                }
                g.add(side, conds);
            }
            g.addProperty("updateTime", System.currentTimeMillis());
            return "保存成功";
        });
        s.on("app/vip/memberGroup/delete", r -> {
            r.user();
            r.list("memberGroups").remove(Endpoints.byField(r.list("memberGroups"), "id", r.need("id")));
            return "删除成功";
        });
        s.on("app/vip/memberGroup/update", r -> {
            r.user();
            JsonObject g = Endpoints.byField(r.list("memberGroups"), "id", r.need("id"));
            JsonObject o = new JsonObject();
            for (String side : new String[]{"in", "out"}) {
                JsonArray props = new JsonArray();
                JsonObject goods = new JsonObject(), users = new JsonObject();
                for (String k : new String[]{"gmsp", "scsp", "jgwcsp"}) goods.add(k, new JsonArray());
                users.add("zdyhy", new JsonArray());
                for (JsonElement e : conds(g, side)) {
                    JsonObject c = e.getAsJsonObject(), p = kv("groupId", str(g, "id"), "code", str(c, "code"));
                    p.addProperty("name", propName(str(c, "code")));
                    p.addProperty("checkJson", str(c, "checkJson"));
                    props.add(p);
                    List<String> idl = ids(str(params(c), "ids"));
                    if (goods.has(str(c, "code"))) {
                        for (JsonElement ge : r.list("goods")) if (idl.contains(str(ge.getAsJsonObject(), "sellerGoodsId"))) goods.getAsJsonArray(str(c, "code")).add(goodsInfo(ge.getAsJsonObject()));
                    } else if ("zdyhy".equals(str(c, "code"))) {
                        for (JsonElement me : r.list("members")) if (idl.contains(str(me.getAsJsonObject(), "id"))) users.getAsJsonArray("zdyhy").add(member(r, me.getAsJsonObject()));
                    }
                }
                o.add(side + "PtMemberGroupPropertyList", props);
                o.add(side + "MapGood", goods);
                o.add(side + "MapUser", users);
            }
            return o;
        });
        s.on("app/vip/memberGroup/getMemberList", r -> {
            r.user();
            JsonObject g = Endpoints.byField(r.list("memberGroups"), "id", r.need("groupId"));
            return page(r, member(r, filter(Endpoints.search(r.list("members"), r.p("seachName"), "nickName", "realName", "mobile"), m -> inGroup(r, g, m))));
        });
        s.on("app/vip/memberGroup/listMember", r -> {
            r.user();
            return page(r, member(r, Endpoints.search(r.list("members"), r.p("seachName"), "nickName", "realName", "mobile")));
        });
        s.on("app/vip/memberGroup/listGoods", r -> {
            r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : Endpoints.search(r.list("goods"), r.p("goodsName"), "goodsName")) out.add(goodsInfo(e.getAsJsonObject()));
            return page(r, out);
        });
    }

    private static JsonObject level(StubServer.Request r, JsonObject l) {
        JsonObject o = l.deepCopy();
        int n = 0, f = 0;
        for (JsonElement m : filter(r.list("members"), m -> str(l, "id").equals(str(m, "levelId")))) {
            if ("YES".equals(str(m.getAsJsonObject(), "isFreeze"))) f++;
            else n++;
        }
        o.addProperty("memberCount", String.valueOf(n));
        o.addProperty("memberFreezeCount", String.valueOf(f));
        return o;
    }

    private static JsonObject groupItem(StubServer.Request r, JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "createUserId"}) o.addProperty(k, str(g, k));
        o.addProperty("createTime", time(g.has("createTime") ? g.get("createTime").getAsLong() : System.currentTimeMillis()));
        o.addProperty("updateTime", g.has("updateTime") ? g.get("updateTime").getAsLong() : 0);
        int in = conds(g, "in").size(), out = conds(g, "out").size(), all = 0, frozen = 0;
        for (JsonElement m : r.list("members")) {
            if (!inGroup(r, g, m.getAsJsonObject())) continue;
            all++;
            if ("YES".equals(str(m.getAsJsonObject(), "isFreeze"))) frozen++;
        }
        o.addProperty("inCondition", in);
        o.addProperty("outCondition", out);
        o.addProperty("isInCondition", in > 0 ? "YES" : "NO");
        o.addProperty("isOutCondition", out > 0 ? "YES" : "NO");
        o.addProperty("memberCountAll", String.valueOf(all));
        o.addProperty("memberCount", String.valueOf(all - frozen));
        o.addProperty("memberDelCount", String.valueOf(frozen));
        o.addProperty("enableFlag", "YES");
        o.addProperty("productSerialNumber", str(r.store, "productSerialNumber"));
        return o;
    }

    private static JsonArray conds(JsonObject g, String side) {
        return g.has(side) ? g.getAsJsonArray(side) : new JsonArray();
    }

    private static JsonObject params(JsonObject cond) {
        try {
            return new JsonParser().parse(str(cond, "checkJson")).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String propName(String code) {
        Map<String, String> n = new HashMap<>();
        String[] a = {"zdyhy", "指定会员", "hydj", "会员等级", "zjfksj", "最近付款时间", "zjcgjysj", "最近成功交易时间", "dpyfw", "访问次数", "scsp", "收藏商品",
                "jgwcsp", "加购物车商品", "gmsp", "购买商品", "fkcs", "付款次数", "cgjycs", "成功交易次数", "fkjg", "付款金额", "kdj", "客单价"};
        for (int i = 0; i < a.length; i += 2) n.put(a[i], a[i + 1]);
        return n.getOrDefault(code, code);
    }

    /** A member is in a group when it meets every entry condition that the stored data can decide and no exit condition. */
    private static boolean inGroup(StubServer.Request r, JsonObject g, JsonObject m) {
        if (conds(g, "in").size() == 0) return false;
        for (JsonElement c : conds(g, "in")) if (Boolean.FALSE.equals(meets(r, c.getAsJsonObject(), m))) return false;
        for (JsonElement c : conds(g, "out")) if (Boolean.TRUE.equals(meets(r, c.getAsJsonObject(), m))) return false;
        return true;
    }

    /** TRUE/FALSE, or null when the stored data cannot decide the condition. */
    private static Boolean meets(StubServer.Request r, JsonObject c, JsonObject m) {
        JsonObject p = params(c);
        List<JsonObject> t = trades(r, str(m, "id"), null);
        switch (str(c, "code")) {
            case "zdyhy": return ids(str(p, "ids")).contains(str(m, "id"));
            case "hydj": return ids(str(p, "ids")).contains(str(m, "levelId"));
            case "fkcs":
            case "cgjycs": return compare(p, new BigDecimal(t.size()));
            case "fkjg": return compare(p, sum(t));
            case "kdj": return compare(p, t.isEmpty() ? BigDecimal.ZERO : sum(t).divide(new BigDecimal(t.size()), 2, RoundingMode.HALF_UP));
            case "zjfksj":
            case "zjcgjysj": {
                if (t.isEmpty()) return false;
                LocalDate last = Endpoints.day(t.get(0).get("createTime").getAsLong());
                try {
                    return (isEmpty(str(p, "startTime")) || !last.isBefore(parseDay(str(p, "startTime"))))
                            && (isEmpty(str(p, "endTime")) || !last.isAfter(parseDay(str(p, "endTime"))));
                } catch (StubServer.Fail e) {
                    return null;
                }
            }
            default: return null;
        }
    }

    /** type "1": at least startCount (or count); "0": between startCount and endCount; "-1": at most startCount. */
    private static Boolean compare(JsonObject p, BigDecimal v) {
        BigDecimal a = new BigDecimal(nz0(str(p, "startCount").isEmpty() ? str(p, "count") : str(p, "startCount")));
        BigDecimal b = new BigDecimal(nz0(str(p, "endCount")));
        switch (str(p, "type")) {
            case "1": return v.compareTo(a) >= 0;
            case "0": return v.compareTo(a) >= 0 && v.compareTo(b) <= 0;
            case "-1": return v.compareTo(a) <= 0;
            default: return null;
        }
    }

    private static JsonObject goodsInfo(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "sellerGoodsId"));
        for (String k : new String[]{"sellerGoodsId", "goodsName", "goodsNo", "price", "showImage", "goodsStatus"}) o.addProperty(k, str(g, k));
        return o;
    }

    // ---------------------------------------------------------------- member cards

    private static void cards(StubServer s) {
        s.on("app/member/ptMemberVipSet/main/cardFandB", r -> {
            r.user();
            JsonObject o = new JsonObject(), shop = shop(r);
            for (String t : new String[]{"B", "F"}) {
                JsonObject c = card(r, t);
                o.add("ptMemberVipSet" + t, c == null ? null : cardSet(c));
                o.add("useDetailVo" + t, c == null ? null : useDetail(r, c));
                o.add("shopObj" + t, shop);
            }
            JsonArray stores = new JsonArray();
            JsonObject b = card(r, "TERRACE".equals(str(r.user(), "sellerType")) ? "F" : "B");
            List<String> chosen = b == null ? new ArrayList<>() : ids(str(b, "storeIds"));
            for (JsonElement e : s.data.getAsJsonArray("stores")) {
                if (chosen.contains(str(e.getAsJsonObject(), "storeId"))) stores.add(Endpoints.storeInfo(e.getAsJsonObject()));
            }
            o.add("storeList", stores);
            return o;
        });
        // the older card model: cards on sale ("YES") or taken down ("NO")
        s.on("app/memberCard/list", r -> {
            r.user();
            return page(r, filter(r.list("memberCards"), c -> isEmpty(r.p("cardStatus")) || r.p("cardStatus").equals(str(c, "cardStatus"))));
        });
        s.on("app/memberCard/grounding", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以操作");
            for (String id : ids(r.need("ids"))) Endpoints.byField(r.list("memberCards"), "id", id).addProperty("cardStatus", r.need("status"));
            return "操作成功";
        });
        s.on("app/memberCard/delete", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以删除会员卡");
            for (String id : ids(r.need("ids"))) r.list("memberCards").remove(Endpoints.byField(r.list("memberCards"), "id", id));
            return "删除成功";
        });
        s.on("app/memberCard/input", r -> {
            r.user();
            return Endpoints.byField(r.list("memberCards"), "id", r.need("memberCardId"));
        });
        // a new card goes on sale; imgId is a new picture's link, or the kept picture's path
        s.on("app/memberCard/save", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以保存会员卡");
            JsonObject c = isEmpty(r.p("id")) ? null : Endpoints.byField(r.list("memberCards"), "id", r.p("id"));
            if (c == null) {
                c = StoreEndpoints.row("MC", "cardStatus", "YES", "peopleNumber", "0");
                r.list("memberCards").add(c);
            }
            for (String k : new String[]{"cardName", "firstRecharge", "rechargePresent", "validity", "address", "cardExplain", "content"}) c.addProperty(k, nz(r.p(k)));
            if (r.need("imgId").startsWith("http")) c.addProperty("imgPath", r.p("imgId"));
            return "保存成功";
        });
        s.on("app/member/ptMemberVipSet/getOwnerStores", r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("stores")) a.add(Endpoints.storeInfo(e.getAsJsonObject()));
            return a;
        });
        s.on("app/member/ptMemberVipSet/save", r -> {
            JsonObject u = r.user();
            if (!isManager(u)) throw new StubServer.Fail("只有店长可以设置会员卡");
            String status = nz(r.p("cardStatus"));
            if (!status.isEmpty() && !status.equals("YES") && !status.equals("NO")) throw new StubServer.Fail("状态错误");
            JsonObject c = isEmpty(r.p("id")) ? null : Endpoints.byField(r.list("vipCards"), "id", r.p("id"));
            if (c == null) {
                String type = "TERRACE".equals(str(u, "sellerType")) ? "F" : "B";
                if (card(r, type) != null) throw new StubServer.Fail("会员卡已存在");
                c = new JsonObject();
                String id = "VC" + SEQ.incrementAndGet();
                c.addProperty("id", id);
                c.addProperty("type", type);
                c.addProperty("ecode", str(r.store, "domain") + "app/member/card?cardId=" + id);
                c.addProperty("cardStatus", "YES");
                r.list("vipCards").add(c);
            }
            c.addProperty("cardExplain", nz(r.p("cardExplain")));
            if (!status.isEmpty()) c.addProperty("cardStatus", status);
            c.addProperty("openStartTime", nz(r.p("openStartTime")));
            c.addProperty("openEndTime", nz(r.p("openEndTime")));
            c.addProperty("shopMobile", nz(r.p("shopMobile")));
            if (r.p("storeIds") != null) c.addProperty("storeIds", r.p("storeIds").trim());
            return "保存成功";
        });
        s.on("app/member/ptMemberVipUser/surplusList", r -> {
            r.user();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : filter(r.list("members"), m -> holds(m, r.p("cardId")))) {
                JsonObject m = e.getAsJsonObject(), o = who(r, str(m, "id"));
                o.addProperty("id", str(m, "id"));
                o.addProperty("balance", money(dec(m, "cardBalance")));
                o.addProperty("createTime", m.has("createTime") ? m.get("createTime").getAsLong() : 0);
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonElement e) -> new BigDecimal(e.getAsJsonObject().get("balance").getAsString())).reversed());
            return page(r, rows);
        });
        s.on("app/member/ptMemberVipUser/useList", r -> {
            r.user();
            String type = nz(r.p("type")), cardId = r.p("cardId"), userId = r.p("userId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : r.list("cardUses")) {
                JsonObject u = e.getAsJsonObject();
                boolean kind = type.isEmpty() || (type.equals("cz") ? str(u, "type").equals("cz") : !str(u, "type").equals("cz"));
                if (kind && (isEmpty(cardId) || cardId.equals(str(u, "cardId"))) && (isEmpty(userId) || userId.equals(str(u, "userId")))) rows.add(cardUse(r, u));
            }
            rows.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("createTime").getAsLong()).reversed());
            return page(r, rows);
        });
        s.on("app/member/ptMemberVipUser/getUseDetailByOrderType", r -> {
            r.user();
            JsonObject u = cardUse(r, Endpoints.byField(r.list("cardUses"), "id", r.need("id")));
            JsonObject shop = shop(r);
            u.addProperty("shopName", str(shop, "cardName"));
            u.addProperty("shopPic", str(shop, "imgPath"));
            u.addProperty("serialNumber", str(u, "orderNumber"));
            u.addProperty("payRealAmount", str(u, "payAmount"));
            u.addProperty("statusName", "交易成功");
            // the detail shows the type by name; the list routes by its code
            String name = Map.of("cz", "充值", "zf", "支付", "hx", "核销", "tk", "退款").getOrDefault(str(u, "type"), str(u, "type"));
            u.addProperty("type", name);
            u.addProperty("amountType", name);
            if (!u.has("yhAmount")) u.addProperty("yhAmount", "0.00");
            u.add("yhMap", new JsonObject());
            return u;
        });
        s.on("app/member/ptMemberVipRecharge/getRechargeHave", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("isHave", !actions(r, r.p("cardId")).isEmpty());
            return o;
        });
        s.on("app/member/ptMemberVipRecharge/list", r -> {
            r.user();
            String status = r.p("status");
            JsonObject shop = shop(r);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : actions(r, r.p("cardId"))) {
                if (!isEmpty(status) && !status.equals(actionStatus(a))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "rechargeAmount", "presentAmount"}) o.addProperty(k, str(a, k));
                o.addProperty("startTime", a.get("startTime").getAsLong());
                o.addProperty("endTime", a.get("endTime").getAsLong());
                o.addProperty("qrcode", str(r.store, "domain") + "app/member/recharge?actionId=" + str(a, "id"));
                o.addProperty("shopName", str(shop, "cardName"));
                o.addProperty("shopPic", str(shop, "imgPath"));
                rows.add(o);
            }
            return page(r, rows);
        });
        s.on("app/member/ptMemberVipRecharge/save", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以设置充值活动");
            BigDecimal recharge = positive(r.need("rechargeAmount"), "充值金额"), give = new BigDecimal(nz0(r.p("presentAmount")));
            LocalDate start = parseDay(r.need("startTime")), end = parseDay(r.need("endTime"));
            if (end.isBefore(start)) throw new StubServer.Fail("结束日期不能早于开始日期");
            JsonObject a = isEmpty(r.p("id")) ? null : Endpoints.byField(r.list("cardActions"), "id", r.p("id"));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", "CA" + SEQ.incrementAndGet());
                JsonObject b = card(r, "TERRACE".equals(str(r.user(), "sellerType")) ? "F" : "B");
                a.addProperty("cardId", b == null ? "" : str(b, "id"));
                r.list("cardActions").add(a);
            }
            a.addProperty("rechargeAmount", money(recharge));
            a.addProperty("presentAmount", money(give));
            a.addProperty("startTime", startOf(start));
            a.addProperty("endTime", startOf(end.plusDays(1)) - 1);
            a.addProperty("down", false);
            return "保存成功";
        });
        s.on("app/member/ptMemberVipRecharge/delete", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以删除充值活动");
            for (String id : ids(r.need("ids"))) r.list("cardActions").remove(Endpoints.byField(r.list("cardActions"), "id", id));
            return "删除成功";
        });
        s.on("app/member/ptMemberVipRecharge/statusChange", r -> {
            if (!isManager(r.user())) throw new StubServer.Fail("只有店长可以操作");
            String status = r.need("status");
            for (String id : ids(r.need("ids"))) {
                JsonObject a = Endpoints.byField(r.list("cardActions"), "id", id);
                actionDates(a);
                if ("3".equals(status)) {
                    a.addProperty("down", true);
                } else {
                    LocalDate start = parseDay(r.need("startTime")), end = parseDay(r.need("endTime"));
                    if (end.isBefore(start)) throw new StubServer.Fail("结束日期不能早于开始日期");
                    a.addProperty("startTime", startOf(start));
                    a.addProperty("endTime", startOf(end.plusDays(1)) - 1);
                    a.addProperty("down", false);
                }
            }
            return "操作成功";
        });
    }

    private static JsonObject card(StubServer.Request r, String type) {
        for (JsonElement e : r.list("vipCards")) if (type.equals(str(e.getAsJsonObject(), "type"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject cardSet(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "cardExplain", "cardStatus", "openStartTime", "openEndTime", "shopMobile", "ecode", "type"}) o.addProperty(k, str(c, k));
        o.addProperty("isStore", isEmpty(str(c, "storeIds")) ? "NO" : "YES");
        return o;
    }

    private static JsonObject shop(StubServer.Request r) {
        JsonObject o = kv("address", str(r.store, "address"), "cardName", str(r.store, "storeName"));
        o.addProperty("imgPath", str(r.store, "showAddressImg"));
        o.addProperty("shopMobile", str(r.store, "mobile"));
        return o;
    }

    private static JsonObject useDetail(StubServer.Request r, JsonObject c) {
        String id = str(c, "id");
        int count = 0;
        BigDecimal balance = BigDecimal.ZERO, used = BigDecimal.ZERO, recharge = BigDecimal.ZERO;
        for (JsonElement m : filter(r.list("members"), m -> holds(m, id))) {
            count++;
            balance = balance.add(dec(m.getAsJsonObject(), "cardBalance"));
        }
        for (JsonElement e : filter(r.list("cardUses"), u -> id.equals(str(u, "cardId")))) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "type").equals("cz")) recharge = recharge.add(dec(u, "payAmount"));
            else if (str(u, "type").equals("tk")) used = used.subtract(dec(u, "allAmount"));
            else used = used.add(dec(u, "allAmount"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("useCount", String.valueOf(count));
        o.addProperty("balance", money(balance));
        o.addProperty("useAmount", money(used));
        o.addProperty("rechargeAmount", money(recharge));
        return o;
    }

    /** The member's name fields, as the card lists show them. */
    private static JsonObject who(StubServer.Request r, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        JsonObject m = null;
        for (JsonElement e : r.list("members")) if (str(e.getAsJsonObject(), "id").equals(userId)) m = e.getAsJsonObject();
        for (String k : new String[]{"loginName", "nickName", "headerPic"}) o.addProperty(k, m == null ? "" : str(m, k));
        return o;
    }

    private static JsonObject cardUse(StubServer.Request r, JsonObject u) {
        JsonObject o = u.deepCopy();
        for (Map.Entry<String, JsonElement> e : who(r, str(u, "userId")).entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("showStatus", str(u, "type").equals("cz") || str(u, "type").equals("tk") ? "1" : "-1");
        if (!o.has("giveAmount")) o.addProperty("giveAmount", "0");
        o.addProperty("orderTypeCode", str(u, "orderType"));
        return o;
    }

    private static List<JsonObject> actions(StubServer.Request r, String cardId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.list("cardActions")) {
            JsonObject a = e.getAsJsonObject();
            actionDates(a);
            if (isEmpty(cardId) || cardId.equals(str(a, "cardId"))) out.add(a);
        }
        out.sort(Comparator.comparingLong((JsonObject a) -> a.get("startTime").getAsLong()).reversed());
        return out;
    }

    /** Seed actions give startDay/endDay (days from today); they become millis once. */
    private static void actionDates(JsonObject a) {
        LocalDate today = LocalDate.now(Endpoints.ZONE);
        if (a.has("startDay")) a.addProperty("startTime", startOf(today.plusDays(a.remove("startDay").getAsLong())));
        if (a.has("endDay")) a.addProperty("endTime", startOf(today.plusDays(a.remove("endDay").getAsLong() + 1)) - 1);
    }

    /** "1" not started, "2" running, "5" ended or taken down. */
    private static String actionStatus(JsonObject a) {
        long now = System.currentTimeMillis();
        if (a.has("down") && a.get("down").getAsBoolean() || now > a.get("endTime").getAsLong()) return "5";
        return now < a.get("startTime").getAsLong() ? "1" : "2";
    }

    // ---------------------------------------------------------------- verification

    private static void verification(StubServer s) {
        s.on("app/goods/getMemberCardType", r -> {
            r.user();
            JsonArray a = new JsonArray();
            String[][] t = {{"会员卡支付", "MemberCardAppPay"}, {"自提订单", "ZTORDER"}, {"海报核销", "CUSTOMIZE_HB"}, {"在线报名", "CUSTOMIZE_ZXBM"}, {"摇一摇奖品", "ACTIVEZTORDER"}};
            for (String[] x : t) a.add(kv("text", x[0], "value", x[1]));
            return a;
        });
        s.on("app/goods/getMemberCardOrderNewList", r -> {
            r.user();
            String cat = nz(r.p("hxStatusCode")), start = r.p("startDate");
            LocalDate month = isEmpty(start) ? null : parseDay(start);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : r.list("hxRecords")) {
                JsonObject v = e.getAsJsonObject();
                LocalDate d = Endpoints.day(v.get("createTime").getAsLong());
                if (!cat.isEmpty() && !cat.equals(category(str(v, "hxStatusCode")))) continue;
                if (month != null && (d.getYear() != month.getYear() || d.getMonth() != month.getMonth())) continue;
                rows.add(v);
            }
            rows.sort(Comparator.comparingLong((JsonObject v) -> v.get("createTime").getAsLong()).reversed());
            int n = Math.max(1, r.intParam("pageNo", 1)), size = 10;
            List<JsonElement> pageRows = new ArrayList<>(rows.subList(Math.min(rows.size(), (n - 1) * size), Math.min(rows.size(), n * size)));
            // one group a month, as the list's header and month picker show them
            Map<YearMonth, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : pageRows) {
                JsonObject v = e.getAsJsonObject();
                long t = v.get("createTime").getAsLong();
                YearMonth d = YearMonth.from(Endpoints.day(t));
                JsonObject g = groups.get(d);
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("formatOrderDate", d.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
                    g.addProperty("formatOrderDateMonth", str(g, "formatOrderDate"));
                    g.addProperty("orderDate", startOf(d.atDay(1)));
                    g.add("obj", new JsonArray());
                    groups.put(d, g);
                }
                JsonObject b = who(r, str(v, "userId"));
                for (String k : new String[]{"orderId", "orderNumber", "orderName", "hxStatusCode"}) b.addProperty(k, str(v, k));
                b.addProperty("userName", isEmpty(str(b, "nickName")) ? str(b, "loginName") : str(b, "nickName"));
                b.addProperty("useTime", time(t));
                b.add("payRealAmount", new JsonPrimitive(dec(v, "payRealAmount")));
                g.getAsJsonArray("obj").add(b);
            }
            List<JsonElement> out = new ArrayList<>();
            for (Map.Entry<YearMonth, JsonObject> ge : groups.entrySet()) {
                JsonObject g = ge.getValue();
                BigDecimal sum = BigDecimal.ZERO;
                int count = 0;
                for (JsonObject v : rows) {
                    if (!YearMonth.from(Endpoints.day(v.get("createTime").getAsLong())).equals(ge.getKey())) continue;
                    count++;
                    if (!str(v, "hxStatusCode").startsWith("CUSTOMIZE")) sum = sum.add(dec(v, "payRealAmount"));
                }
                g.addProperty("orderNum", String.valueOf(count));
                g.addProperty("amount", sum.setScale(2, RoundingMode.HALF_UP));
                out.add(g);
            }
            JsonObject o = new JsonObject();
            o.addProperty("pageNumber", n);
            o.addProperty("pageSize", size);
            o.addProperty("totalPages", (rows.size() + size - 1) / size);
            o.addProperty("hasNext", n * size < rows.size());
            JsonArray res = new JsonArray();
            out.forEach(res::add);
            o.add("result", res);
            return o;
        });

        // pickup orders: the code names the order; confirming it hands the goods over
        s.on("app/order/verifyFetchCode", r -> {
            r.user();
            JsonObject o = pickup(r, r.need("fetchCode"));
            return str(o, "id");
        });
        s.on("app/order/ordersDetailZt", r -> {
            r.user();
            JsonObject o = isEmpty(r.p("orderId")) ? pickup(r, r.need("fetchCode")) : order(r, r.p("orderId"));
            JsonObject m = who(r, str(o, "buyerId")), u = new JsonObject();
            JsonObject full = null;
            for (JsonElement e : r.list("members")) if (str(e.getAsJsonObject(), "id").equals(str(o, "buyerId"))) full = e.getAsJsonObject();
            u.addProperty("loginName", str(m, "loginName"));
            u.addProperty("nickName", str(m, "nickName"));
            u.addProperty("realName", full == null ? str(o, "acceptName") : str(full, "realName"));
            u.addProperty("mobile", full == null ? str(o, "mobile") : str(full, "mobile"));
            JsonObject res = new JsonObject();
            res.add("orderVo", orderOut(o));
            res.add("publicUser", u);
            return res;
        });
        s.on("app/order/confireOrderApp", r -> {
            JsonObject user = r.user();
            JsonObject o = order(r, r.need("orderId"));
            if (!"ZT".equals(str(o, "deliveryType"))) throw new StubServer.Fail("该订单不是自提订单");
            if ("YES".equals(str(o, "ifFetch"))) throw new StubServer.Fail("该订单已提货");
            if (!"DFH".equals(str(o, "orderStatus"))) throw new StubServer.Fail("订单当前状态不能提货");
            long now = System.currentTimeMillis();
            o.addProperty("ifFetch", "YES");
            o.addProperty("orderStatus", "YWC");
            o.addProperty("orderStatusStr", "交易成功");
            o.addProperty("fetchTime", now);
            o.addProperty("affirmName", str(user, "nickName"));
            verified(r, "ZTORDER", str(o, "id"), str(o, "orderNo"), "自提订单", str(o, "buyerId"), dec(o, "realAmount"));
            return "提货成功";
        });

        // member-card payment codes (HY…)
        s.on("app/memberCardUser/getUserByMemberCard", r -> {
            r.user();
            JsonObject c = payCode(r, r.need("verifyCode"));
            JsonObject m = Endpoints.byField(r.list("members"), "id", str(c, "userId"));
            if ("YES".equals(str(m, "isFreeze"))) throw new StubServer.Fail("该会员已被冻结");
            JsonObject o = new JsonObject();
            o.addProperty("userId", str(m, "id"));
            o.addProperty("showName", isEmpty(str(m, "nickName")) ? str(m, "realName") : str(m, "nickName"));
            o.addProperty("headerPic", str(m, "headerPic"));
            o.add("balance", new JsonPrimitive(dec(m, "cardBalance")));
            o.addProperty("score", dec(m, "score").intValue());
            o.addProperty("sellerId", str(r.store, "storeId"));
            o.addProperty("hxFlag", c.has("hxFlag") ? str(c, "hxFlag") : "YES");
            c.addProperty("checking", true);
            return o;
        });
        s.on("app/memberCardUser/cancelByMemberCard", r -> {
            r.user();
            for (JsonElement e : r.list("payCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "verifyCode").equalsIgnoreCase(nz(r.p("verifyCode")))) c.remove("checking");
            }
            CALCS.values().removeIf(calc -> str(calc, "verifyCode").equalsIgnoreCase(nz(r.p("verifyCode"))));
            return "ok";
        });
        s.on("app/memberCardUser/newCalculateUserPayMoney", r -> {
            r.user();
            JsonObject m = Endpoints.byField(r.list("members"), "id", r.need("userId"));
            BigDecimal pay = positive(r.need("payMoney"), "金额");
            JsonObject detail = new JsonObject();
            BigDecimal actual = pay;
            JsonObject level = null;
            for (JsonElement e : r.list("memberLevels")) if (str(e.getAsJsonObject(), "id").equals(str(m, "levelId"))) level = e.getAsJsonObject();
            // a level's discount is kept in tenths of 折 (90 = 9折), as LevelNewActivity sends it
            BigDecimal zhe = level == null ? BigDecimal.TEN : dec(level, "discount").divide(BigDecimal.TEN);
            if (zhe.compareTo(BigDecimal.TEN) < 0) {
                BigDecimal after = actual.multiply(zhe).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
                detail.add("memberDiscount", reduce(str(level, "levelName") + zhe.stripTrailingZeros().toPlainString() + "折", actual, after, null));
                actual = after;
            }
            // points: 100 points = 1 yuan, at most half the amount
            int score = dec(m, "score").intValue();
            BigDecimal cash = new BigDecimal(score / 100).min(actual.divide(new BigDecimal(2), 0, RoundingMode.DOWN));
            if (cash.signum() > 0) {
                JsonObject x = reduce("100积分抵扣1元", actual, actual.subtract(cash), cash.multiply(new BigDecimal(100)));
                detail.add("integralToMoneyPrice", x);
                if ("1".equals(r.p("showButton"))) actual = actual.subtract(cash);
            }
            BigDecimal give = actual.setScale(0, RoundingMode.DOWN);
            detail.add("integral", reduce("每消费1元送1积分", actual, actual, null));
            detail.getAsJsonObject("integral").add("reducePrice", new JsonPrimitive(give));
            String uuid = "UU" + SEQ.incrementAndGet();
            JsonObject calc = new JsonObject();
            calc.addProperty("userId", str(m, "id"));
            calc.add("actual", new JsonPrimitive(actual.setScale(2, RoundingMode.HALF_UP)));
            calc.addProperty("usedScore", "1".equals(r.p("showButton")) ? cash.intValue() * 100 : 0);
            calc.addProperty("giveScore", give.intValue());
            calc.addProperty("payMoney", r.p("payMoney"));
            CALCS.put(uuid, calc);
            JsonObject o = new JsonObject();
            o.add("payMoney", new JsonPrimitive(pay));
            o.addProperty("uuid", uuid);
            o.add("actualPayMoney", new JsonPrimitive(actual.setScale(2, RoundingMode.HALF_UP)));
            o.add("detail", detail);
            return o;
        });
        s.on("app/memberCardUser/payByMemberCard", r -> {
            JsonObject user = r.user();
            JsonObject c = payCode(r, r.need("verifyCode"));
            JsonObject m = Endpoints.byField(r.list("members"), "id", str(c, "userId"));
            JsonObject calc = isEmpty(r.p("uuid")) ? null : CALCS.get(r.p("uuid"));
            if (!isEmpty(r.p("uuid")) && (calc == null || !str(calc, "userId").equals(str(m, "id")))) throw new StubServer.Fail("请重新计算实付金额");
            BigDecimal price = positive(r.need("hxPrice"), "金额");
            BigDecimal actual = calc == null ? price : calc.get("actual").getAsBigDecimal();
            BigDecimal balance = dec(m, "cardBalance");
            if (balance.compareTo(actual) < 0) throw new StubServer.Fail("会员卡余额不足");
            m.addProperty("cardBalance", money(balance.subtract(actual)));
            if (calc != null) {
                m.addProperty("score", String.valueOf(dec(m, "score").intValue() - calc.get("usedScore").getAsInt() + calc.get("giveScore").getAsInt()));
                CALCS.remove(r.p("uuid"));
            }
            c.addProperty("used", true);
            c.remove("checking");
            String no = "HX" + SEQ.incrementAndGet();
            JsonObject card = card(r, "B");
            JsonObject use = new JsonObject();
            use.addProperty("id", "CU" + SEQ.incrementAndGet());
            use.addProperty("cardId", card == null ? "" : str(card, "id"));
            use.addProperty("userId", str(m, "id"));
            use.addProperty("type", "hx");
            use.addProperty("orderType", "MemberCardAppPay");
            use.addProperty("orderName", "会员卡核销");
            use.addProperty("orderNumber", no);
            use.addProperty("allAmount", money(actual));
            use.addProperty("payAmount", money(actual));
            use.addProperty("yhAmount", money(price.subtract(actual)));
            use.addProperty("giveAmount", "0");
            use.addProperty("balance", str(m, "cardBalance"));
            use.addProperty("scUserId", str(user, "userId"));
            use.addProperty("scUserName", str(user, "nickName"));
            use.addProperty("createTime", System.currentTimeMillis());
            r.list("cardUses").add(use);
            JsonObject t = trade(r, "MemberCardAppPay", "member_card_pay", str(m, "id"), actual, no, null);
            t.addProperty("remark", "");
            JsonObject v = verified(r, "MemberCardAppPay", no, no, "会员卡核销", str(m, "id"), actual);
            JsonObject b = who(r, str(m, "id"));
            b.addProperty("orderId", no);
            b.addProperty("orderNumber", no);
            b.addProperty("orderName", "会员卡核销");
            b.addProperty("hxStatusCode", "MemberCardAppPay");
            b.addProperty("useTime", time(v.get("createTime").getAsLong()));
            b.addProperty("userName", str(m, "nickName"));
            b.add("payRealAmount", new JsonPrimitive(actual));
            return b;
        });

        // poster (HB…) and online sign-up (BM…) codes
        s.on("app/memberCardUser/payByMemberCardForCustomizeNew", r -> {
            r.user();
            String code = r.need("verifyCode"), type = nz(r.p("hxType"));
            if ("CUSTOMIZE_HB".equals(type)) {
                JsonObject c = code(r, "posterCodes", "verifyCode", code);
                if (c.has("used") && c.get("used").getAsBoolean()) throw new StubServer.Fail("该核销码已使用");
                c.addProperty("used", true);
                verified(r, "CUSTOMIZE_HB", str(c, "verifyCode"), str(c, "verifyCode"), str(c, "customizeName"), str(c, "userId"), BigDecimal.ONE);
                return "核销成功：" + str(c, "customizeName");
            }
            if ("CUSTOMIZE_ZXBM".equals(type)) {
                JsonObject c = code(r, "signUps", "verifyCode", code);
                int left = c.get("signUpNum").getAsInt() - c.get("useNum").getAsInt() - intv(c, "refundNum");
                if (left <= 0) throw new StubServer.Fail("该报名已全部核销");
                JsonObject o = new JsonObject();
                o.addProperty("customizeName", str(c, "customizeName"));
                o.addProperty("allowNum", left);
                o.addProperty("orderId", str(c, "orderId"));
                o.addProperty("heXiaoCode", str(c, "verifyCode"));
                o.addProperty("verifyCode", str(c, "verifyCode"));
                for (String k : new String[]{"useNum", "signUpNum"}) o.addProperty(k, c.get(k).getAsInt());
                o.addProperty("refundNum", intv(c, "refundNum"));
                o.addProperty("unit", c.has("unit") ? str(c, "unit") : "人");
                JsonObject m = null;
                for (JsonElement e : r.list("members")) if (str(e.getAsJsonObject(), "id").equals(str(c, "userId"))) m = member(r, e.getAsJsonObject());
                JsonObject u = new JsonObject();
                for (String k : new String[]{"headerPic", "levelName", "nickName", "realName"}) u.addProperty(k, m == null ? "" : str(m, k));
                o.add("userInfo", u);
                return o;
            }
            throw new StubServer.Fail("核销类型错误");
        });
        s.on("app/memberCardUser/payByMemberCardForCustomizes", r -> {
            r.user();
            JsonObject c = code(r, "signUps", "verifyCode", r.need("verifyCode"));
            if (!isEmpty(r.p("orderId")) && !r.p("orderId").equals(str(c, "orderId"))) throw new StubServer.Fail("报名订单不匹配");
            int n = r.intParam("verifyNum", 0);
            int left = c.get("signUpNum").getAsInt() - c.get("useNum").getAsInt() - intv(c, "refundNum");
            if (n <= 0) throw new StubServer.Fail("请选择核销人数");
            if (n > left) throw new StubServer.Fail("最多还可核销" + left + "人");
            c.addProperty("useNum", c.get("useNum").getAsInt() + n);
            verified(r, "CUSTOMIZE_ZXBM", str(c, "orderId"), str(c, "verifyCode"), str(c, "customizeName"), str(c, "userId"), new BigDecimal(n));
            return "核销成功";
        });

        // shake prizes (HD…)
        s.on("app/activity/activityInfo", r -> {
            r.user();
            JsonObject p = code(r, "prizes", "fetchCode", r.need("fetchCode"));
            if ("YLQ".equals(str(p, "statuts"))) throw new StubServer.Fail("该奖品已领取");
            JsonObject o = p.deepCopy();
            // the answer describes the member's prize: its id is the one the confirm names
            o.addProperty("id", str(p, "memberPrizeId"));
            JsonObject m = null;
            for (JsonElement e : r.list("members")) if (str(e.getAsJsonObject(), "id").equals(str(p, "userId"))) m = member(r, e.getAsJsonObject());
            o.addProperty("memberName", m == null ? "" : str(m, "nickName"));
            o.addProperty("levelName", m == null ? "" : str(m, "levelName"));
            return o;
        });
        s.on("app/activity/confiractivityApp", r -> {
            r.user();
            JsonObject p = code(r, "prizes", "fetchCode", r.need("fetchCode"));
            if (!str(p, "memberPrizeId").equals(r.p("memberPrizeId"))) throw new StubServer.Fail("奖品不匹配");
            if ("YLQ".equals(str(p, "statuts"))) throw new StubServer.Fail("该奖品已领取");
            p.addProperty("statuts", "YLQ");
            verified(r, "ACTIVEZTORDER", str(p, "memberPrizeId"), str(p, "fetchCode"), str(p, "activePrizeName"), str(p, "userId"), BigDecimal.ZERO);
            return "核销成功";
        });
    }

    /** The list category (category_he_xiao.json) a verification kind belongs to. */
    private static String category(String hxType) {
        switch (hxType) {
            case "MemberCardAppPay": return "MemberCardPay";
            case "ZTORDER": return "SelfPickUp";
            case "ACTIVEZTORDER": return "Coupon";
            default: return "ServiceOrder";
        }
    }

    private static JsonObject verified(StubServer.Request r, String kind, String orderId, String orderNumber, String name, String userId, BigDecimal amount) {
        JsonObject v = new JsonObject();
        v.addProperty("id", "V" + SEQ.incrementAndGet());
        v.addProperty("hxStatusCode", kind);
        v.addProperty("orderId", orderId);
        v.addProperty("orderNumber", orderNumber);
        v.addProperty("orderName", name);
        v.addProperty("userId", userId);
        v.add("payRealAmount", new JsonPrimitive(amount));
        v.addProperty("createTime", System.currentTimeMillis());
        r.list("hxRecords").add(v);
        // the statistics centre (GoodsEndpoints) counts the rows of "verifications"
        JsonObject st = new JsonObject();
        st.addProperty("orderNumber", orderNumber);
        st.addProperty("code", orderNumber);
        st.addProperty("hxType", "ZTORDER".equals(kind) ? "goods" : "CUSTOMIZE_ZXBM".equals(kind) ? "signUp" : kind);
        st.addProperty("hxTypeName", orderName(kind));
        st.addProperty("hxStatus", "YES");
        st.addProperty("loginName", str(who(r, userId), "loginName"));
        st.addProperty("amount", kind.startsWith("CUSTOMIZE") ? "0.00" : money(amount));
        st.addProperty("createTime", v.get("createTime").getAsLong());
        r.list("verifications").add(st);
        return v;
    }

    private static String orderName(String kind) {
        switch (kind) {
            case "MemberCardAppPay": return "会员卡核销";
            case "ZTORDER": return "自提订单核销";
            case "CUSTOMIZE_HB": return "海报核销";
            case "CUSTOMIZE_ZXBM": return "报名核销";
            default: return "摇一摇奖品核销";
        }
    }

    private static JsonObject code(StubServer.Request r, String list, String field, String code) throws StubServer.Fail {
        for (JsonElement e : r.list(list)) if (str(e.getAsJsonObject(), field).equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        throw new StubServer.Fail("核销码无效");
    }

    private static JsonObject payCode(StubServer.Request r, String code) throws StubServer.Fail {
        JsonObject c = code(r, "payCodes", "verifyCode", code);
        if (c.has("used") && c.get("used").getAsBoolean()) throw new StubServer.Fail("该付款码已使用");
        return c;
    }

    private static JsonObject pickup(StubServer.Request r, String code) throws StubServer.Fail {
        for (JsonElement e : r.list("onlineOrders")) {
            JsonObject o = e.getAsJsonObject();
            if ("ZT".equals(str(o, "deliveryType")) && str(o, "fetchCode").equals(code.trim())) return o;
        }
        throw new StubServer.Fail("自提码无效");
    }

    private static JsonObject reduce(String rule, BigDecimal before, BigDecimal after, BigDecimal points) {
        JsonObject o = new JsonObject();
        o.addProperty("rule", rule);
        o.add("beforPrice", new JsonPrimitive(before));
        o.add("afterPrice", new JsonPrimitive(after));
        // in fen, as the app shows it divided by 100
        o.add("reducePrice", new JsonPrimitive(before.subtract(after).movePointRight(2)));
        o.add("integralNum", new JsonPrimitive(points == null ? BigDecimal.ZERO : points));
        o.addProperty("isUsed", "YES");
        return o;
    }

    // ---------------------------------------------------------------- payments and takings

    private static void payments(StubServer s) {
        // payment-QR promotions: the store's "qrcodeMsg" (flags 0 = on, 1 = off; rules as JSON text)
        s.on("app/qrcode/queryQrcodeMsg", r -> {
            r.user();
            if (!r.store.has("qrcodeMsg")) throw new StubServer.Fail("未设置收款营销");
            return r.store.get("qrcodeMsg");
        });
        s.on("app/qrcode/updateQrcodeMsg", r -> {
            r.user();
            if (!r.store.has("qrcodeMsg")) throw new StubServer.Fail("未设置收款营销");
            JsonObject m = r.store.getAsJsonObject("qrcodeMsg").getAsJsonObject("qrcodemsg");
            String type = r.need("type");
            if (!m.has(type)) throw new StubServer.Fail("未知设置 " + type);
            m.addProperty(type, Integer.parseInt(r.need("onOff")));
            if (r.p("value") != null) m.addProperty(type.endsWith("FullSubtraction") ? type.replace("FullSubtraction", "FsArray") : type + "Rule", r.p("value"));
            return "设置成功";
        });
        s.on("app/store/queryStoreQRCode", r -> {
            r.user();
            return str(r.store, "domain") + "app/pay/storePay?storeId=" + str(r.store, "storeId");
        });
        s.on("app/pay/createWxQrOrder", r -> {
            r.user();
            BigDecimal sum = positive(r.need("sum"), "金额");
            JsonObject p = qrPay(r, sum, nz(r.p("remark")));
            if (!isEmpty(r.p("serverOrderNumber"))) p.addProperty("serverOrderNumber", r.p("serverOrderNumber"));
            return qrUrl(r, p);
        });
        s.on("app/pay/createJXCWxQrOrder", r -> {
            r.user();
            List<JsonObject> os = jxcOrders(r, r.need("orderId"));
            for (JsonObject o : os) if (paid(o)) throw new StubServer.Fail("订单已支付");
            JsonObject p = qrPay(r, positive(r.need("sum"), "金额"), "进货单支付");
            p.addProperty("jxcOrderId", r.p("orderId"));
            return qrUrl(r, p);
        });
        // what the payer's phone opens when it scans a QR made above: the payment completes
        s.on("app/pay/wxQrPay", r -> {
            // Opening this link completes the QR payment on the spot: it marks the record paid,
            // updates any purchase orders it names and books the trade, with no payer and no
            // payment service involved. A real WeChat Pay order is paid only after the payer
            // confirms and pays in WeChat.
            JsonObject p = Endpoints.byField(r.list("qrPays"), "id", r.need("no"));
            if (p.has("paid") && p.get("paid").getAsBoolean()) throw new StubServer.Fail("已支付");
            p.addProperty("paid", true);
            if (p.has("jxcOrderId")) {
                for (JsonObject o : jxcOrders(r, str(p, "jxcOrderId"))) {
                    if (paid(o)) continue;
                    o.addProperty("payStatus", "HAVEPAY");
                    o.addProperty("orderStatus", "DFH");
                    o.addProperty("payTime", System.currentTimeMillis());
                    boolean channel = o.has("channel") && o.get("channel").getAsBoolean();
                    JsonObject t = trade(r, channel ? "Stock" : "StoreStock", "wx_pay", "", dec(o, "realAmount").add(dec(o, "realFreight")), str(o, "orderNo"), null);
                    t.addProperty("queryType", channel ? "chanelPurchase" : "storePurchase");
                    t.addProperty("kind", "jh");
                }
            } else {
                trade(r, "qrcodeMoney", "wx_pay", "", dec(p, "sum"), null, null).addProperty("remark", str(p, "remark"));
            }
            return "支付成功";
        });
        s.on("app/jxc/jxcPayStatus", r -> {
            r.user();
            for (JsonObject o : jxcOrders(r, r.need("orderId"))) if (!paid(o)) return "NOPAY";
            return "HAVEPAY";
        });
        s.on("app/jxcNew/jin/detail", r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (JsonObject o : jxcOrders(r, r.need("orderId"))) {
                JsonObject c = o.deepCopy();
                c.add("realAmount", new JsonPrimitive(dec(o, "realAmount")));
                c.add("payableFreight", new JsonPrimitive(dec(o, o.has("payableFreight") ? "payableFreight" : "realFreight")));
                a.add(c);
            }
            return a;
        });
        s.on("app/jxc/findJxcObject", r -> {
            r.user();
            if (r.store.has("jxcSupplier")) return r.store.get("jxcSupplier");
            throw new StubServer.Fail("未设置进货渠道");
        });
        s.on("app/cPay/payBills", r -> {
            r.user();
            List<String> bills = ids(r.need("billIds"));
            BigDecimal money = positive(r.need("money"), "金额");
            JsonArray goods = new JsonArray();
            JsonArray keep = new JsonArray();
            for (JsonElement e : r.list("sellBills")) {
                if (bills.contains(str(e.getAsJsonObject(), "id"))) {
                    JsonObject b = e.getAsJsonObject(), g = new JsonObject(), cat = null;
                    for (JsonElement x : r.list("goods")) if (str(x.getAsJsonObject(), "sellerGoodsId").equals(str(b, "sellerGoodsId"))) cat = x.getAsJsonObject();
                    if (!b.has("unitPrice") && cat != null) b.addProperty("unitPrice", str(cat, "price"));
                    g.addProperty("goodsName", b.has("goodsName") || cat == null ? str(b, "goodsName") : str(cat, "goodsName"));
                    g.addProperty("goodsImg", b.has("goodsImg") || cat == null ? str(b, "goodsImg") : str(cat, "showImage"));
                    g.addProperty("goodsNums", b.has("amount") ? dec(b, "amount").intValue() : 1);
                    g.add("goodsPrice", new JsonPrimitive(dec(b, "unitPrice")));
                    g.add("realPrice", new JsonPrimitive(dec(b, "unitPrice")));
                    g.addProperty("sellerGoodsId", str(b, "sellerGoodsId"));
                    g.addProperty("refundStatus", "NO");
                    goods.add(g);
                } else {
                    keep.add(e);
                }
            }
            r.store.add("sellBills", keep);
            trade(r, "Shop", "cash", "", money, null, goods);
            return "收款成功";
        });
        s.on("app/trading/orderList", r -> {
            r.user();
            List<String> types = ids(nz(r.p("type")));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject t : trades(r, null, null)) if (types.isEmpty() || types.contains(str(t, "dealType"))) rows.add(t);
            JsonObject pg = page(r, rows);
            Map<LocalDate, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : pg.getAsJsonArray("result")) {
                JsonObject t = e.getAsJsonObject();
                LocalDate d = Endpoints.day(t.get("createTime").getAsLong());
                if (!groups.containsKey(d)) {
                    JsonObject g = new JsonObject();
                    int n = 0;
                    BigDecimal sum = BigDecimal.ZERO;
                    for (JsonElement x : rows) {
                        if (Endpoints.day(x.getAsJsonObject().get("createTime").getAsLong()).equals(d)) {
                            n++;
                            sum = sum.add(dec(x.getAsJsonObject(), "amount"));
                        }
                    }
                    g.addProperty("curDate", d.toString());
                    g.addProperty("totalCount", n);
                    g.add("totalPrice", new JsonPrimitive(sum));
                    g.add("tradingRecordList", new JsonArray());
                    groups.put(d, g);
                }
                JsonObject b = buyer(r, t);
                b.addProperty("dealType", str(t, "dealType"));
                b.addProperty("payType", str(t, "payType"));
                b.addProperty("payTypeText", t.has("payTypeText") ? str(t, "payTypeText") : payText(str(t, "payType")));
                b.addProperty("tradeTime", time(t.get("createTime").getAsLong()));
                b.addProperty("orderNumber", str(t, "orderNumber"));
                b.addProperty("dealAmount", money(dec(t, "amount")));
                groups.get(d).getAsJsonArray("tradingRecordList").add(b);
            }
            JsonArray res = new JsonArray();
            groups.values().forEach(res::add);
            pg.add("result", res);
            return pg;
        });
        s.on("app/trading/orderDetailNew", r -> {
            r.user();
            JsonObject t = null;
            for (JsonObject x : trades(r, null, null)) if (str(x, "orderNumber").equals(r.need("orderNumber"))) t = x;
            if (t == null) throw new StubServer.Fail("记录不存在");
            return tradeDetail(r, t);
        });
        s.on("app/trading/statistics", r -> {
            r.user();
            String kind = isEmpty(r.p("queryTime")) ? "day" : r.p("queryTime");
            LocalDate d = isEmpty(r.p("startTime")) ? LocalDate.now(Endpoints.ZONE) : parseDay(r.p("startTime"));
            LocalDate from = kind.equals("week") ? d.minusDays(6) : kind.equals("month") ? d.withDayOfMonth(1) : d;
            LocalDate to = kind.equals("month") ? d.withDayOfMonth(d.lengthOfMonth()) : d;
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject t : trades(r, null, null)) {
                LocalDate td = Endpoints.day(t.get("createTime").getAsLong());
                if (!td.isBefore(from) && !td.isAfter(to)) in.add(t);
            }
            Set<String> people = new HashSet<>();
            for (JsonObject t : in) people.add(isEmpty(str(t, "buyerUserId")) ? "#" + str(t, "id") : str(t, "buyerUserId"));
            JsonArray data = new JsonArray();
            if (kind.equals("day")) {
                for (int h = 0; h < 24; h += 2) {
                    BigDecimal v = BigDecimal.ZERO;
                    for (JsonObject t : in) {
                        int hour = java.time.Instant.ofEpochMilli(t.get("createTime").getAsLong()).atZone(Endpoints.ZONE).getHour();
                        if (hour >= h && hour < h + 2) v = v.add(dec(t, "amount"));
                    }
                    data.add(point(h + "时", v));
                }
            } else {
                for (LocalDate x = from; !x.isAfter(to); x = x.plusDays(1)) {
                    BigDecimal v = BigDecimal.ZERO;
                    for (JsonObject t : in) if (Endpoints.day(t.get("createTime").getAsLong()).equals(x)) v = v.add(dec(t, "amount"));
                    data.add(point(x.getMonthValue() + "-" + x.getDayOfMonth(), v));
                }
            }
            BigDecimal total = sum(in);
            JsonObject o = new JsonObject();
            o.addProperty("dealCount", in.size());
            o.addProperty("dealAmount", money(total));
            o.addProperty("payPeopleCount", people.size());
            o.addProperty("singlePrice", in.isEmpty() ? "0.00" : money(total.divide(new BigDecimal(in.size()), 2, RoundingMode.HALF_UP)));
            o.add("data", data);
            return o;
        });
    }

    private static JsonObject point(String x, BigDecimal y) {
        JsonObject o = new JsonObject();
        o.addProperty("xData", x);
        o.addProperty("yData", y.doubleValue());
        return o;
    }

    private static JsonObject qrPay(StubServer.Request r, BigDecimal sum, String remark) {
        JsonObject p = new JsonObject();
        p.addProperty("id", "QP" + SEQ.incrementAndGet());
        p.add("sum", new JsonPrimitive(sum));
        p.addProperty("remark", remark);
        p.addProperty("paid", false);
        p.addProperty("createTime", System.currentTimeMillis());
        r.list("qrPays").add(p);
        return p;
    }

    private static String qrUrl(StubServer.Request r, JsonObject p) {
        return str(r.store, "domain") + "app/pay/wxQrPay?no=" + str(p, "id");
    }

    private static List<JsonObject> jxcOrders(StubServer.Request r, String idList) throws StubServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        // by id; the payment QR names an order by its serial number
        for (String id : ids(idList)) {
            List<JsonElement> bySn = id.startsWith("SN") ? Endpoints.search(r.list("purchaseOrders"), id, "serialNumber") : List.of();
            out.add(bySn.size() == 1 ? bySn.get(0).getAsJsonObject() : Endpoints.byField(r.list("purchaseOrders"), "id", id));
        }
        if (out.isEmpty()) throw new StubServer.Fail("订单不存在");
        return out;
    }

    private static boolean paid(JsonObject o) {
        return "HAVEPAY".equals(str(o, "payStatus")) || Arrays.asList("DFH", "DSH", "YWC").contains(str(o, "orderStatus"));
    }

    /** The store's trades (list "takings", newest first; rows other modules add lack some fields), optionally of one buyer and of one type. */
    private static List<JsonObject> trades(StubServer.Request r, String userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.list("takings")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("dealType")) t.addProperty("dealType", "qrcodeMoney");
            if (!t.has("payType")) t.addProperty("payType", "wx_pay");
            if (!t.has("orderNumber")) t.addProperty("orderNumber", "NO" + str(t, "id"));
            if (!t.has("createTime")) t.addProperty("createTime", System.currentTimeMillis());
            if ((userId == null || userId.equals(str(t, "buyerUserId"))) && (isEmpty(type) || type.equals(str(t, "dealType")))) out.add(t);
        }
        out.sort(Comparator.comparingLong((JsonObject t) -> t.get("createTime").getAsLong()).reversed());
        return out;
    }

    private static List<JsonObject> refunds(StubServer.Request r, String userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.list("refunds")) {
            JsonObject t = e.getAsJsonObject();
            if ((userId == null || userId.equals(str(t, "buyerUserId"))) && (isEmpty(type) || type.equals(str(t, "dealType")))) out.add(t);
        }
        out.sort(Comparator.comparingLong((JsonObject t) -> t.get("createTime").getAsLong()).reversed());
        return out;
    }

    /** Records a trade in "takings" (so today's sum in findSum includes it). */
    private static JsonObject trade(StubServer.Request r, String type, String payType, String buyer, BigDecimal amount, String no, JsonArray goods) {
        JsonObject t = new JsonObject();
        String id = "T" + SEQ.incrementAndGet();
        t.addProperty("id", id);
        t.addProperty("amount", money(amount));
        t.addProperty("dealType", type);
        t.addProperty("payType", payType);
        t.addProperty("orderNumber", no == null ? "NO" + id : no);
        t.addProperty("buyerUserId", buyer);
        t.addProperty("createTime", System.currentTimeMillis());
        if (goods != null) t.add("goods", goods);
        Map<String, String[]> cls = new HashMap<>();
        cls.put("Shop", new String[]{"shopOrder", "xs"});
        cls.put("MemberCardAppPay", new String[]{"memberCardPay", "hx"});
        cls.put("MemberCardRecharge", new String[]{"memberRecharge", "sk"});
        String[] c = cls.getOrDefault(type, new String[]{"smartPay", "sk"});
        t.addProperty("queryType", c[0]);
        t.addProperty("kind", c[1]);
        t.addProperty("payTypeText", payText(payType));
        try {
            JsonObject u = r.user();
            t.addProperty("sellerId", str(u, "userId"));
            t.addProperty("userId", str(u, "userId"));
        } catch (StubServer.Fail e) {
            t.addProperty("sellerId", "");
        }
        r.list("takings").add(t);
        return t;
    }

    private static JsonObject buyer(StubServer.Request r, JsonObject t) {
        JsonObject w = who(r, str(t, "buyerUserId")), o = new JsonObject();
        o.addProperty("buyerUserId", str(t, "buyerUserId"));
        String login = isEmpty(str(w, "loginName")) ? str(t, "buyerLoginName") : str(w, "loginName");
        o.addProperty("buyerLoginName", isEmpty(login) ? "微信用户" : login);
        o.addProperty("buyerNickName", isEmpty(str(w, "nickName")) ? str(t, "buyerNickName") : str(w, "nickName"));
        o.addProperty("buyerHeaderPic", str(w, "headerPic"));
        return o;
    }

    /** TradingOrderDetailEntity of a trade or refund. */
    private static JsonObject tradeDetail(StubServer.Request r, JsonObject t) {
        JsonObject o = buyer(r, t);
        o.addProperty("userName", str(o, "buyerLoginName"));
        o.remove("buyerLoginName");
        long time = t.get("createTime").getAsLong();
        o.addProperty("completeTime", time);
        o.addProperty("tradeTime", time(time));
        o.add("amount", new JsonPrimitive(dec(t, "amount")));
        o.add("payAmount", new JsonPrimitive(dec(t, "amount")));
        o.addProperty("tradeType", str(t, "dealType"));
        o.addProperty("tradeTypeText", typeText(str(t, "dealType")));
        o.addProperty("orderNo", str(t, "orderNumber"));
        o.addProperty("payType", str(t, "payType"));
        o.addProperty("payTypeText", t.has("payTypeText") ? str(t, "payTypeText") : payText(str(t, "payType")));
        o.addProperty("remark", str(t, "remark"));
        o.addProperty("subject", t.has("subject") ? str(t, "subject") : typeText(str(t, "dealType")));
        o.addProperty("customizeName", str(t, "customizeName"));
        o.addProperty("discountAmount", "0.00");
        o.add("reduceDetailMap", new JsonObject());
        o.add("orderGoodsList", t.has("goods") ? t.get("goods") : new JsonArray());
        o.add("orderGoodsInList", new JsonArray());
        if (t.has("serveOrder")) o.add("serveOrderDetailVo", t.get("serveOrder"));
        String seller = str(t, "sellerId");
        JsonObject u = null;
        for (JsonElement e : r.store.getAsJsonArray("users")) if (str(e.getAsJsonObject(), "userId").equals(seller)) u = e.getAsJsonObject();
        o.addProperty("traderSellerId", seller);
        o.addProperty("traderSellerLoginName", u == null ? "" : str(u, "loginName"));
        o.addProperty("traderSellerNickName", u == null ? "" : str(u, "nickName"));
        o.addProperty("traderSellerHeaderPic", u == null ? "" : str(u, "headerPic"));
        int give = dec(t, "amount").intValue();
        o.addProperty("getIntegral", isEmpty(str(t, "buyerUserId")) ? 0 : give);
        o.addProperty("gainIntegral", isEmpty(str(t, "buyerUserId")) ? 0 : give);
        o.addProperty("useIntegral", 0);
        return o;
    }

    private static String typeText(String t) {
        switch (t) {
            case "Shop": return "商品订单";
            case "qrcodeMoney": return "扫码收款";
            case "appCollectionMoney": return "APP收款";
            case "MemberCardAppPay": return "会员卡支付";
            case "MemberCardRecharge": return "会员卡充值";
            case "payHb": return "海报";
            case "payZxbm": return "在线报名";
            case "drawback": return "商品退款";
            case "servedrawback": return "服务定金退款";
            case "hbBack": return "海报退款";
            case "zxbmBack": return "在线报名退款";
            default: return t;
        }
    }

    private static String payText(String t) {
        switch (t) {
            case "wx_pay": return "微信支付";
            case "cash": return "现金";
            case "member_card_pay": return "会员卡";
            case "ali_pay": return "支付宝";
            default: return t;
        }
    }

    // ---------------------------------------------------------------- online orders

    private static void orders(StubServer s) {
        s.on("app/order/newList", r -> {
            r.user();
            String status = nz(r.p("orderStatus")), discuss = r.p("discussStatus"), no = r.p("OrderNo");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : Endpoints.search(r.list("onlineOrders"), r.p("searchName"), "acceptName", "mobile", "orderNo")) {
                JsonObject o = e.getAsJsonObject();
                if (!isEmpty(no) && !no.equals(str(o, "orderNo"))) continue;
                if (!isEmpty(discuss) ? !("YWC".equals(str(o, "orderStatus")) && discuss.equals(str(o, "discussStatus")))
                        : !status.isEmpty() && !status.equals(str(o, "orderStatus")) && !(status.equals("DFH") && "BFFH".equals(str(o, "orderStatus")))) continue;
                rows.add(orderOut(o));
            }
            rows.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("createTime").getAsLong()).reversed());
            return page(r, rows);
        });
        s.on("app/order/addOrderRemark", r -> {
            r.user();
            JsonObject o = anyOrder(r, r.need("orderId"));
            o.addProperty("note", nz(r.p("remark")));
            return "备注成功";
        });
        s.on("app/shipments/querySendOrderInfo", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("imagePath", "");
            o.add("order", orderOut(order(r, r.need("orderId"))));
            o.add("refundAddress", kv("id", "RA-" + str(r.store, "storeId"), "address", str(r.store, "address")));
            o.add("shipAddress", kv("id", "SA-" + str(r.store, "storeId"), "address", str(r.store, "address")));
            return o;
        });
        s.on("app/order/orderDetailSub", r -> {
            r.user();
            JsonObject o = order(r, r.need("orderId")), out = orderOut(o), res = new JsonObject();
            JsonArray subs = new JsonArray();
            for (JsonElement e : o.has("orderSubList") ? o.getAsJsonArray("orderSubList") : new JsonArray()) subs.add(orderOut(e.getAsJsonObject()));
            res.add("orderSubList", subs);
            res.add("orderVo", out);
            res.add("deliveryDoc", o.get("deliveryDoc"));
            return res;
        });
        s.on("app/order/subList", r -> {
            r.user();
            String status = nz(r.p("orderStatus"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : r.list("onlineOrders")) {
                JsonObject parent = e.getAsJsonObject();
                if (!parent.has("orderSubList")) continue;
                for (JsonElement se : parent.getAsJsonArray("orderSubList")) {
                    JsonObject sub = se.getAsJsonObject();
                    if (!"YES".equals(str(sub, "replaceSend"))) continue;
                    if (!status.isEmpty() && !status.equals(str(sub, "orderStatus"))) continue;
                    String q = nz(r.p("searchName"));
                    if (!q.isEmpty() && !(str(parent, "acceptName").contains(q) || str(parent, "mobile").contains(q) || str(sub, "orderNo").contains(q))) continue;
                    rows.add(subOut(parent, sub));
                }
            }
            rows.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("createTime").getAsLong()).reversed());
            return page(r, rows);
        });
        s.on("app/order/orderDetailSubOne", r -> {
            r.user();
            String id = r.need("orderId");
            for (JsonElement e : r.list("onlineOrders")) {
                JsonObject parent = e.getAsJsonObject();
                if (parent.has("orderSubList")) for (JsonElement se : parent.getAsJsonArray("orderSubList")) {
                    if (str(se.getAsJsonObject(), "id").equals(id)) return subOut(parent, se.getAsJsonObject());
                }
            }
            throw new StubServer.Fail("订单不存在");
        });
        s.on("app/shipments/queryDictionaryCompanyMap", r -> {
            r.user();
            JsonObject all = s.data.has("expressCompanies") ? s.data.getAsJsonObject("expressCompanies") : new JsonObject(), out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                JsonArray a = new JsonArray();
                for (JsonElement c : Endpoints.search(e.getValue().getAsJsonArray(), r.p("name"), "name", "id")) a.add(c);
                if (a.size() > 0) out.add(e.getKey(), a);
            }
            return out;
        });
        s.on("app/shipments/saveShipments", r -> ship(r, false));
        s.on("app/order/saveSubShipments", r -> ship(r, true));
    }

    /** Ships an order or a sub-order: with a waybill when isNeed is true. */
    private static Object ship(StubServer.Request r, boolean sub) throws StubServer.Fail {
        r.user();
        String id = r.need("orderId");
        boolean need = Boolean.parseBoolean(r.p("isNeed"));
        JsonObject parent = null, target = null;
        for (JsonElement e : r.list("onlineOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!sub && str(o, "id").equals(id)) target = o;
            if (o.has("orderSubList")) for (JsonElement se : o.getAsJsonArray("orderSubList")) {
                if (str(se.getAsJsonObject(), "id").equals(id)) {
                    parent = o;
                    target = se.getAsJsonObject();
                }
            }
        }
        if (target == null) throw new StubServer.Fail("订单不存在");
        if ("ZT".equals(str(target, "deliveryType")) || parent != null && "ZT".equals(str(parent, "deliveryType"))) throw new StubServer.Fail("自提订单无需发货");
        if (!"DFH".equals(str(target, "orderStatus")) && !"BFFH".equals(str(target, "orderStatus"))) throw new StubServer.Fail("订单当前状态不能发货");
        JsonObject doc = new JsonObject();
        if (need) {
            String code = r.need("deliveryCode");
            doc.addProperty("deliveryCompanyName", r.need("deliveryCompanyName"));
            doc.addProperty("deliveryCompanyCode", nz(r.p("deliveryCompanyCode")));
            doc.addProperty("deliveryCode", code);
        } else {
            doc.addProperty("deliveryCompanyName", "无需物流");
            doc.addProperty("deliveryCode", "");
        }
        doc.add("logisticInfoList", new JsonArray());
        long now = System.currentTimeMillis();
        for (JsonObject o : target.has("orderSubList") ? subsOf(target) : List.of(target)) {
            o.addProperty("orderStatus", "DSH");
            o.addProperty("orderStatusStr", "");
            o.addProperty("sendTime", now);
            o.add("deliveryDoc", doc);
        }
        target.addProperty("orderStatus", "DSH");
        target.addProperty("sendTime", now);
        target.add("deliveryDoc", doc);
        target.addProperty("orderStatusStr", "");
        if (sub) {
            target.addProperty("province", nz(r.p("province")));
            target.addProperty("city", nz(r.p("city")));
        }
        if (parent != null) {
            boolean all = true;
            for (JsonObject so : subsOf(parent)) all &= !"DFH".equals(str(so, "orderStatus"));
            parent.addProperty("orderStatus", all ? "DSH" : "BFFH");
            parent.addProperty("orderStatusStr", "");
            if (all) parent.addProperty("sendTime", now);
        }
        return "发货成功";
    }

    private static List<JsonObject> subsOf(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("orderSubList")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject order(StubServer.Request r, String id) throws StubServer.Fail {
        return Endpoints.byField(r.list("onlineOrders"), "id", id);
    }

    /** An order or a sub-order by id. */
    private static JsonObject anyOrder(StubServer.Request r, String id) throws StubServer.Fail {
        for (JsonElement e : r.list("onlineOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(id)) return o;
            if (o.has("orderSubList")) for (JsonElement se : o.getAsJsonArray("orderSubList")) if (str(se.getAsJsonObject(), "id").equals(id)) return se.getAsJsonObject();
        }
        throw new StubServer.Fail("订单不存在");
    }

    /** OnlineOrderListEntity: the stored order with the fields the app needs non-null. */
    private static JsonObject orderOut(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("orderSubList");
        c.remove("fetchCode");
        c.addProperty("orderStatusStr", statusText(str(o, "orderStatus")));
        for (String k : new String[]{"createTime", "payTime", "sendTime", "fetchTime"}) if (!c.has(k)) c.addProperty(k, 0);
        for (String k : new String[]{"realAmount", "realFreight", "payableFreight"}) c.add(k, new JsonPrimitive(dec(o, k)));
        if (!c.has("orderGoodsList")) c.add("orderGoodsList", new JsonArray());
        for (JsonElement g : c.getAsJsonArray("orderGoodsList")) {
            JsonObject go = g.getAsJsonObject();
            if (!go.has("goodsNums")) go.addProperty("goodsNums", 1);
            if (!go.has("refundStatus")) go.addProperty("refundStatus", "NO");
            if (!go.has("productsSpecvoList")) go.add("productsSpecvoList", new JsonArray());
            // the goods' product as a JSON text; its number is "<goods>-<product>"
            if (!go.has("goodsArray")) go.addProperty("goodsArray", "{\"productsNo\":\"" + str(go, "sellerGoodsId") + "-1\"}");
        }
        boolean canSend = "DFH".equals(str(o, "orderStatus")) && !"ZT".equals(str(o, "deliveryType"));
        c.addProperty("canFaHuo", canSend);
        return c;
    }

    /** A sub-order with its parent's receiver fields. */
    private static JsonObject subOut(JsonObject parent, JsonObject sub) {
        JsonObject c = orderOut(parent);
        for (Map.Entry<String, JsonElement> e : orderOut(sub).entrySet()) c.add(e.getKey(), e.getValue());
        c.addProperty("subOrder", true);
        c.addProperty("issuingStatus", "NO");
        return c;
    }

    private static String statusText(String s) {
        switch (s) {
            case "DFK": return "待付款";
            case "DFH": return "待发货";
            case "BFFH": return "部分发货";
            case "DSH": return "待收货";
            case "YWC": return "交易成功";
            case "YGB": return "已关闭";
            default: return s;
        }
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject page(StubServer.Request r, List<JsonElement> rows) {
        return Endpoints.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
    }

    private static List<JsonElement> filter(Iterable<JsonElement> rows, Predicate<JsonObject> p) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : rows) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static int intv(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static BigDecimal dec(JsonObject o, String k) {
        try {
            return new BigDecimal(nz0(str(o, k)));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal positive(String v, String what) throws StubServer.Fail {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() > 0) return d;
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new StubServer.Fail(what + "须大于0");
    }

    private static BigDecimal sum(List<JsonObject> rows) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject t : rows) s = s.add(dec(t, "amount"));
        return s;
    }

    private static List<JsonObject> since(List<JsonObject> rows, long from) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows) if (t.get("createTime").getAsLong() >= from) out.add(t);
        return out;
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean isEmpty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static String nz0(String v) {
        return isEmpty(v) ? "0" : v.trim();
    }

    /** Ids sent as "a,b," (trailing comma and blanks dropped). */
    private static List<String> ids(String v) {
        List<String> out = new ArrayList<>();
        for (String x : nz(v).split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static boolean isManager(JsonObject u) {
        return u.has("isManager") && u.get("isManager").getAsInt() > 0;
    }

    private static JsonObject kv(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    /** The app's dates: yyyy-MM-dd or y-M-d. */
    private static LocalDate parseDay(String v) throws StubServer.Fail {
        try {
            return LocalDate.parse(v.trim(), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            throw new StubServer.Fail("日期格式错误");
        }
    }

    private static long startOf(LocalDate d) {
        return d.atStartOfDay(Endpoints.ZONE).toInstant().toEpochMilli();
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), Endpoints.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
