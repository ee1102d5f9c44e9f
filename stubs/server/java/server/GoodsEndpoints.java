/*
 * Endpoints of the back-end stand-in (see StubServer) for the goods module: the goods catalogue with its
 * specs, stock, shelving, withheld stock and sales cart; stock purchase (进货) and its orders; and the
 * statistics centre, whose figures are computed from the stored records (orders, visits, wx users,
 * verifications, campaigns, takings) for the requested day or period.
 *
 * Store lists used: goods, withHolds, sellBills, supplyCategories, supplyGoods, purchaseOrders, orders,
 * visits, wxUsers, verifications, actives, coupons, flashSales, takings.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class GoodsEndpoints {

    private GoodsEndpoints() {
    }

    static final String[] OVERVIEW_KEYS = {"visitorCount", "browseCount", "orderAmount", "orderCount", "orderBuyerCount",
            "orderConvRate", "payAmount", "payCount", "payBuyerCount", "payUserOnlyPrice", "payConvRate", "payOldBuyerCount",
            "payNewBuyerCount", "orderPayConvRate", "payNewPayRatio", "addPieceCount", "payPieceCount", "applyRefundAmount",
            "applyRefundBuyerCount", "applyRefundOrderCount", "refundAmount", "refundBuyerCount", "refundOrderCount", "refundRatio",
            "siteFkCount", "siteLlCount", "siteAvgLlCount", "siteNewFkCount", "siteOldFkCount", "siteNewFkRatio",
            "bindTelUserCount", "authUserCount", "goodsFkCount", "goodsAvgLlCount", "goodsCollectionCount", "goodsCarCount"};
    static final String[] GOODS_KEYS = {"goodsFkCount", "goodsLlCount", "goodsAvgLlCount", "goodsCarUserCount", "goodsCarCount",
            "goodsCarRatio", "goodsCollectionUserCount", "goodsCollectionCount", "goodsCollectionRatio", "payPieceCount", "payAmount",
            "visitorCount", "browseCount", "goodsBfwCount", "carCount", "addPieceCount", "collectCount"};
    static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        String[] n = {"visitorCount", "访客数", "browseCount", "浏览量", "orderAmount", "下单金额", "orderCount", "下单订单数",
                "orderBuyerCount", "下单人数", "orderConvRate", "下单转化率", "payAmount", "付款金额", "payCount", "付款订单数",
                "payBuyerCount", "付款人数", "payUserOnlyPrice", "客单价", "payConvRate", "付款转化率", "payOldBuyerCount", "老客付款人数",
                "payNewBuyerCount", "新客付款人数", "orderPayConvRate", "下单付款转化率", "payNewPayRatio", "新客付款率",
                "addPieceCount", "下单件数", "payPieceCount", "付款件数", "applyRefundAmount", "申请退款金额",
                "applyRefundBuyerCount", "申请退款买家数", "applyRefundOrderCount", "申请退款订单数", "refundAmount", "退款金额",
                "refundBuyerCount", "退款买家数", "refundOrderCount", "退款订单数", "refundRatio", "退款率", "siteFkCount", "店铺访客数",
                "siteLlCount", "店铺浏览量", "siteAvgLlCount", "平均访问时长", "siteNewFkCount", "新访客数", "siteOldFkCount", "老访客数",
                "siteNewFkRatio", "新访客占比", "bindTelUserCount", "注册会员数", "authUserCount", "认证会员数", "goodsFkCount", "商品访客数",
                "goodsLlCount", "商品浏览量", "goodsAvgLlCount", "商品平均访问时长", "goodsCarUserCount", "加购人数", "goodsCarCount", "加购件数",
                "goodsCarRatio", "加购率", "goodsCollectionUserCount", "收藏人数", "goodsCollectionCount", "收藏次数",
                "goodsCollectionRatio", "收藏率", "goodsBfwCount", "BFW值", "carCount", "加购件数", "collectCount", "收藏次数",
                "orderGoodsCount", "下单件数", "payGoodsCount", "支付件数", "addRatio", "新增占比", "payRatio", "付款占比",
                "addPayRatio", "新客付款占比"};
        for (int i = 0; i < n.length; i += 2) NAMES.put(n[i], n[i + 1]);
    }

    static void register(StubServer s) {
        // ---------- goods catalogue ----------
        s.on("app/goods/newList", r -> {
            r.user();
            String tab = r.p("goodsStatus"), pub = r.p("isStorePublish");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : Endpoints.search(r.list("goods"), r.p("name"), "goodsName", "goodsNo", "keyWord")) {
                JsonObject g = e.getAsJsonObject();
                if (pub != null && !pub.isEmpty() && !pub.equals(str(g, "isStorePublish"))) continue;
                JsonObject info = goodsInfo(r, g);
                boolean down = "down".equals(str(g, "goodsStatus"));
                long stock = info.get("storeNum").getAsLong();
                if ("down".equals(tab) ? !down : "sellOut".equals(tab) ? down || stock > 0 : "sell".equals(tab) && (down || stock <= 0)) continue;
                info.addProperty("tabType", tab);
                rows.add(info);
            }
            String col = r.p("sortColumn");
            String key = "STORE_NUM".equals(col) ? "storeNum" : "UP_TIME".equals(col) ? "upTime" : "sellCount";
            sort(rows, key, !"asc".equals(r.p("sortType")));
            return Endpoints.page(rows, r.intParam("pageNumber", 1), 10);
        });
        s.on("app/goods/ajaxUpAwayBatch", r -> shelve(r, "up"));
        s.on("app/goods/ajaxDownAwayBatch", r -> shelve(r, "down"));
        s.on("app/goods/getColorAndSize", r -> {
            r.user();
            String id = r.need("sellerGoodsId");
            JsonObject g = find(r.list("goods"), "sellerGoodsId", id);
            if (g == null) g = Endpoints.byField(r.list("supplyGoods"), "sellerGoodsId", id);
            return specs(r, g);
        });
        s.on("app/goods/saveSellBill", r -> {
            JsonObject u = r.user();
            JsonObject g = Endpoints.byField(r.list("goods"), "sellerGoodsId", r.need("sellerGoodsId"));
            if ("down".equals(str(g, "goodsStatus"))) throw new StubServer.Fail("商品已下架");
            JsonObject sku = Endpoints.byField(g.getAsJsonArray("specs"), "sellerProductsId", r.need("sellerProductId"));
            int qty = r.intParam("quantity", 0);
            if (qty <= 0) throw new StubServer.Fail("请选择购买数量");
            String uid = str(u, "userId");
            JsonObject line = null;
            for (JsonElement e : r.list("sellBills")) {
                JsonObject b = e.getAsJsonObject();
                if (uid.equals(str(b, "userId")) && str(sku, "sellerProductsId").equals(str(b, "sellerProductsId"))) line = b;
            }
            int have = line == null ? 0 : line.get("amount").getAsInt();
            if (have + qty > available(r, g, sku)) throw new StubServer.Fail("库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", "B" + System.nanoTime());
                line.addProperty("userId", uid);
                line.addProperty("goodsId", str(g, "goodsId"));
                line.addProperty("productsId", str(sku, "productsId"));
                line.addProperty("sellerGoodsId", str(g, "sellerGoodsId"));
                line.addProperty("sellerProductsId", str(sku, "sellerProductsId"));
                line.addProperty("amount", 0);
                r.list("sellBills").add(line);
            }
            line.addProperty("amount", have + qty);
            return "添加成功";
        });
        s.on("app/goods/getSellBills", r -> {
            String uid = str(r.user(), "userId");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.list("sellBills")) {
                JsonObject b = e.getAsJsonObject();
                if (!uid.equals(str(b, "userId"))) continue;
                JsonObject g = find(r.list("goods"), "sellerGoodsId", str(b, "sellerGoodsId"));
                if (g == null) continue;
                JsonObject sku = find(g.getAsJsonArray("specs"), "sellerProductsId", str(b, "sellerProductsId"));
                JsonObject o = b.deepCopy();
                o.remove("userId");
                o.addProperty("goodsName", str(g, "goodsName"));
                o.addProperty("goodsImg", str(g, "showImage"));
                o.addProperty("goodsStatus", str(g, "goodsStatus"));
                o.addProperty("unitPrice", sku == null ? num(g, "price") : num(sku, "sellPrice"));
                o.addProperty("productsSpec", sku == null ? "" : specText(sku));
                o.addProperty("specBuilder", sku == null ? "" : specText(sku));
                o.addProperty("storeNum", sku == null ? 0 : available(r, g, sku));
                o.addProperty("enableFlag", "down".equals(str(g, "goodsStatus")) ? "NO" : "YES");
                out.add(o);
            }
            return out;
        });
        // withheld stock: per store, then per SKU of one store
        s.on("app/goodsManage/ajaxPurchaseGroup", r -> {
            r.user();
            String gid = r.need("sellerGoodsId"), name = r.p("storeName");
            Map<String, JsonObject> byStore = new LinkedHashMap<>();
            int sum = 0;
            for (JsonElement e : r.list("withHolds")) {
                JsonObject w = e.getAsJsonObject();
                if (!gid.equals(str(w, "sellerGoodsId"))) continue;
                sum += w.get("num").getAsInt();
                if (name != null && !name.isEmpty() && !str(w, "storeName").contains(name)) continue;
                JsonObject o = byStore.computeIfAbsent(str(w, "storeId"), k -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("storeId", k);
                    x.addProperty("storeName", str(w, "storeName"));
                    x.addProperty("sellerGoodsId", gid);
                    x.addProperty("storeNum", 0);
                    return x;
                });
                o.addProperty("storeNum", o.get("storeNum").getAsInt() + w.get("num").getAsInt());
            }
            List<JsonElement> rows = new ArrayList<>(byStore.values());
            sort(rows, "storeNum", !"asc".equals(r.p("descOrAsc")));
            JsonObject out = new JsonObject();
            out.addProperty("dataSum", sum);
            out.add("page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10));
            return out;
        });
        s.on("app/goodsManage/ajaxPurchase", r -> {
            r.user();
            String gid = r.need("sellerGoodsId"), store = r.p("storeId"), spec = r.p("specArray");
            JsonObject g = find(r.list("goods"), "sellerGoodsId", gid);
            List<JsonElement> rows = new ArrayList<>();
            int sum = 0;
            for (JsonElement e : r.list("withHolds")) {
                JsonObject w = e.getAsJsonObject();
                if (!gid.equals(str(w, "sellerGoodsId")) || store != null && !store.isEmpty() && !store.equals(str(w, "storeId"))) continue;
                JsonObject sku = g == null ? null : find(g.getAsJsonArray("specs"), "sellerProductsId", str(w, "sellerProductsId"));
                String text = sku == null ? "" : specText(sku);
                sum += w.get("num").getAsInt();
                if (spec != null && !spec.isEmpty() && !text.contains(spec)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("sku", str(w, "sellerProductsId"));
                o.addProperty("storeNum", w.get("num").getAsInt());
                o.addProperty("storeId", str(w, "storeId"));
                o.addProperty("storeName", str(w, "storeName"));
                o.addProperty("specArray", text);
                JsonArray sl = new JsonArray();
                if (sku != null) for (Map.Entry<String, JsonElement> kv : sku.getAsJsonObject("spec").entrySet()) {
                    sl.add(obj("type", "words", "value", kv.getValue().getAsString()));
                }
                o.add("specList", sl);
                rows.add(o);
            }
            sort(rows, "storeNum", !"asc".equals(r.p("descOrAsc")));
            JsonObject out = new JsonObject();
            out.addProperty("dataSum", sum);
            out.add("page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10));
            return out;
        });

        // ---------- stock purchase (进货) ----------
        s.on("app/jxc/findGoodsCategorys", r -> {
            r.user();
            return r.list("supplyCategories");
        });
        StubServer.Handler jin = r -> {
            r.user();
            String cat = r.p("goodsCategoryId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : Endpoints.search(r.list("supplyGoods"), r.p("goodsName"), "goodsName", "goodsNo")) {
                JsonObject g = e.getAsJsonObject();
                if (cat != null && !cat.isEmpty() && !cat.equals(str(g, "goodsCategoryId"))) continue;
                if (!"YES".equals(str(g, "isPutaway"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"goodsId", "goodsName", "goodsNo", "sellerGoodsId", "goodsCategoryId", "showImg",
                        "price", "sellerPrice", "ladderPriceArrays", "isPutaway", "sellerName", "qrCode"}) o.add(k, g.get(k));
                JsonObject sp = specs(r, g);
                long stock = 0, rs = 0;
                for (JsonElement v : sp.getAsJsonArray("valueList")) {
                    stock += v.getAsJsonObject().get("storeNum").getAsLong();
                    rs += v.getAsJsonObject().get("replaceSendNum").getAsLong();
                }
                o.addProperty("storeNum", stock);
                o.addProperty("replaceSendNum", rs);
                o.addProperty("sellCount", purchasedQty(r, str(g, "sellerGoodsId")) + lng(g, "sellCount"));
                o.addProperty("createDate", lng(g, "createTime"));
                JsonArray vl = sp.getAsJsonArray("valueList");
                if (vl.size() > 0) {
                    o.addProperty("sellerProductsId", str(vl.get(0).getAsJsonObject(), "sellerProductsId"));
                    o.addProperty("productIdsStr", str(vl.get(0).getAsJsonObject(), "productsId"));
                }
                o.add("specs", sp);
                rows.add(o);
            }
            String col = r.p("sortColumn");
            sort(rows, "STORE_NUM".equals(col) ? "storeNum" : "UP_TIME".equals(col) ? "createDate" : "sellCount", !"asc".equals(r.p("sortType")));
            return Endpoints.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        };
        s.on("app/jxc/newJin", jin);
        s.on("app/jxcNew/jin", jin);
        s.on("app/jxcNew/jin/calculatePrice", r -> {
            r.user();
            List<JsonObject> lines = purchaseLines(r, null, r.p("productId"), null, r.p("sellerProductId"), r.p("quantity"), r.p("replaceSend"));
            BigDecimal[] t = purchaseTotals(lines);
            JsonObject o = new JsonObject();
            o.addProperty("goodsTotalPrice", t[0]);
            o.addProperty("freightPrice", t[1]);
            return o;
        });
        s.on("app/jxc/jin/createJXCOrder", r -> createPurchase(r, false));
        s.on("app/jxcNew/jin/createJXCOrder", r -> createPurchase(r, true));
        s.on("app/jxc/jin/orderList", r -> purchaseOrderList(r, false));
        s.on("app/jxcNew/jin/orderList", r -> purchaseOrderList(r, true));

        // ---------- today's takings ----------
        s.on("app/trading/orderListNew", r -> {
            JsonObject u = r.user();
            // the categories of res/raw/category_today.json's 门店相关收入 group (a mall account's takes 门店进货 too)
            List<String> storeKinds = new ArrayList<>(List.of("shopOrder", "serviceOrder", "smartPay", "signUp"));
            if ("TERRACE".equals(str(u, "sellerType"))) storeKinds.add("storePurchase");
            String type = r.p("type") == null || r.p("type").isEmpty() ? "all" : r.p("type");
            LocalDate today = LocalDate.now(Endpoints.ZONE);
            List<JsonElement> rows = new ArrayList<>();
            BigDecimal sumAll = BigDecimal.ZERO, sumOne = BigDecimal.ZERO, member = BigDecimal.ZERO, in = BigDecimal.ZERO, inStore = BigDecimal.ZERO;
            int nAll = 0;
            for (JsonElement e : r.list("takings")) {
                JsonObject t = e.getAsJsonObject();
                if (!Endpoints.day(lng(t, "createTime")).equals(today)) continue;
                String qt = t.has("queryType") ? str(t, "queryType") : "smartPay";
                BigDecimal a = dec(t, "amount");
                sumAll = sumAll.add(a);
                nAll++;
                if (qt.startsWith("member")) member = member.add(a);
                if (qt.equals("chanelPurchase")) in = in.add(a);
                if (storeKinds.contains(qt)) inStore = inStore.add(a);
                if (!type.equals("all") && !type.equals(qt)) continue;
                sumOne = sumOne.add(a);
                JsonObject o = new JsonObject();
                o.addProperty("dealAmount", a.setScale(2, RoundingMode.HALF_UP).toPlainString());
                o.addProperty("orderNumber", t.has("orderNumber") ? str(t, "orderNumber") : str(t, "id"));
                o.addProperty("tradeTime", fmtTime(lng(t, "createTime")));
                o.addProperty("payType", t.has("payType") ? str(t, "payType") : "wechat");
                o.addProperty("payTypeText", t.has("payTypeText") ? str(t, "payTypeText") : "微信支付");
                o.addProperty("buyerUserId", str(t, "buyerUserId"));
                o.addProperty("buyerHeaderPic", str(t, "buyerHeaderPic"));
                o.addProperty("buyerNickName", t.has("buyerNickName") ? str(t, "buyerNickName") : "散客");
                o.addProperty("buyerLoginName", str(t, "buyerLoginName"));
                o.addProperty("dealType", t.has("dealType") ? str(t, "dealType") : "qrcodeMoney");
                o.addProperty("createTime", lng(t, "createTime"));
                rows.add(o);
            }
            sort(rows, "createTime", true);
            JsonObject out = new JsonObject();
            out.add("incomeOne", income(rows.size(), sumOne));
            out.add("incomeSum", income(nAll, sumAll));
            out.add("page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10));
            out.addProperty("memberTotal", member);
            out.addProperty("orderInTotal", in);
            out.addProperty("orderInStoreTotal", inStore);
            return out;
        });

        Stats.register(s);
    }

    // ---------- goods helpers ----------

    static Object shelve(StubServer.Request r, String status) throws StubServer.Fail {
        JsonObject u = r.user();
        if (!u.has("isManager") || u.get("isManager").getAsInt() != 1) throw new StubServer.Fail("只有管理员可以修改商品状态");
        int n = 0;
        for (String id : r.need("sellerGoodsIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject g = Endpoints.byField(r.list("goods"), "sellerGoodsId", id.trim());
            g.addProperty("goodsStatus", status);
            if (status.equals("up")) g.addProperty("upTime", System.currentTimeMillis());
            n++;
        }
        if (n == 0) throw new StubServer.Fail("请选择商品");
        return status.equals("up") ? "上架成功" : "下架成功";
    }

    /** GoodsInfo of a catalogue record: stock from its SKUs, sales from paid orders, withheld from withHolds. */
    static JsonObject goodsInfo(StubServer.Request r, JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"goodsNo", "showImage", "goodsName", "goodsStatus", "sellerGoodsId", "qrCode", "keyWord",
                "supplier", "discountName", "couponName", "shareDes"}) if (g.has(k)) o.add(k, g.get(k));
        o.addProperty("id", str(g, "goodsId"));
        o.addProperty("price", str(g, "price"));
        o.addProperty("createTime", String.valueOf(lng(g, "createTime")));
        o.addProperty("upTime", String.valueOf(g.has("upTime") ? lng(g, "upTime") : lng(g, "createTime")));
        long real = 0, rs = 0;
        for (JsonElement e : g.getAsJsonArray("specs")) {
            real += lng(e.getAsJsonObject(), "storeNum");
            rs += lng(e.getAsJsonObject(), "replaceSendNum");
        }
        int wh = withHeld(r, str(g, "sellerGoodsId"), null);
        o.addProperty("storeNum", real + rs);
        o.addProperty("realNum", String.valueOf(real));
        o.addProperty("replaceSendNum", String.valueOf(rs));
        o.addProperty("allStoreNum", String.valueOf(real + rs));
        o.addProperty("withHoldNum", String.valueOf(wh));
        long sold = lng(g, "sellCount");
        for (JsonElement e : r.list("orders")) {
            JsonObject ord = e.getAsJsonObject();
            if (!ord.has("lines") || !paid(ord)) continue;
            for (JsonElement l : ord.getAsJsonArray("lines")) {
                if (str(l.getAsJsonObject(), "sellerGoodsId").equals(str(g, "sellerGoodsId"))) sold += lng(l.getAsJsonObject(), "qty");
            }
        }
        o.addProperty("sellCount", sold);
        return o;
    }

    static int withHeld(StubServer.Request r, String gid, String pid) {
        int n = 0;
        for (JsonElement e : r.list("withHolds")) {
            JsonObject w = e.getAsJsonObject();
            if (gid.equals(str(w, "sellerGoodsId")) && (pid == null || pid.equals(str(w, "sellerProductsId")))) n += w.get("num").getAsInt();
        }
        return n;
    }

    static int available(StubServer.Request r, JsonObject g, JsonObject sku) {
        return (int) (lng(sku, "storeNum") + lng(sku, "replaceSendNum")) - withHeld(r, str(g, "sellerGoodsId"), str(sku, "sellerProductsId"));
    }

    /** ColorAndSizeEntity of a goods record: the spec names and one value per SKU. */
    static JsonObject specs(StubServer.Request r, JsonObject g) {
        JsonArray names = new JsonArray(), values = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("productsId", str(sku, "productsId"));
            v.addProperty("sellerProductsId", str(sku, "sellerProductsId"));
            v.addProperty("sellerGoodsId", str(g, "sellerGoodsId"));
            v.addProperty("sellPrice", num(sku, "sellPrice"));
            v.addProperty("storeNum", lng(sku, "storeNum"));
            v.addProperty("replaceSendNum", lng(sku, "replaceSendNum"));
            v.addProperty("withHoldNum", withHeld(r, str(g, "sellerGoodsId"), str(sku, "sellerProductsId")));
            JsonArray sl = new JsonArray();
            for (Map.Entry<String, JsonElement> kv : sku.getAsJsonObject("spec").entrySet()) {
                if (!names.contains(new com.google.gson.JsonPrimitive(kv.getKey()))) names.add(kv.getKey());
                sl.add(obj("name", kv.getKey(), "title", kv.getValue().getAsString(), "type", "words", "value", kv.getValue().getAsString()));
            }
            v.add("specList", sl);
            values.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("nameList", names);
        o.add("valueList", values);
        return o;
    }

    static String specText(JsonObject sku) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> kv : sku.getAsJsonObject("spec").entrySet()) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(kv.getKey()).append(':').append(kv.getValue().getAsString());
        }
        return sb.toString();
    }

    // ---------- purchase helpers ----------

    static long purchasedQty(StubServer.Request r, String gid) {
        long n = 0;
        for (JsonElement e : r.list("purchaseOrders")) {
            JsonObject o = e.getAsJsonObject();
            if ("DFK".equals(str(o, "orderStatus")) || "YQX".equals(str(o, "orderStatus"))) continue;
            for (JsonElement l : o.getAsJsonArray("lines")) if (gid.equals(str(l.getAsJsonObject(), "sellerGoodsId"))) n += lng(l.getAsJsonObject(), "qty");
        }
        return n;
    }

    /** The purchase lines named by comma-joined lists (sellerProductIds lead), checked against the supplier's stock. */
    static List<JsonObject> purchaseLines(StubServer.Request r, String goodsIds, String productIds, String sellerGoodsIds,
                                          String sellerProductIds, String quantities, String replaceSends) throws StubServer.Fail {
        String[] sp = split(sellerProductIds), q = split(quantities), rs = split(replaceSends);
        if (sp.length == 0 || sp.length != q.length) throw new StubServer.Fail("请选择进货商品");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < sp.length; i++) {
            JsonObject g = null, sku = null;
            for (JsonElement e : r.list("supplyGoods")) {
                JsonObject k = find(e.getAsJsonObject().getAsJsonArray("specs"), "sellerProductsId", sp[i]);
                if (k != null) {
                    g = e.getAsJsonObject();
                    sku = k;
                }
            }
            if (g == null) throw new StubServer.Fail("商品不存在");
            int qty;
            try {
                qty = Integer.parseInt(q[i].trim());
            } catch (NumberFormatException ex) {
                throw new StubServer.Fail("数量有误");
            }
            boolean replace = i < rs.length && "YES".equals(rs[i].trim());
            if (qty <= 0) throw new StubServer.Fail("数量有误");
            if (qty > lng(sku, replace ? "replaceSendNum" : "storeNum")) throw new StubServer.Fail(str(g, "goodsName") + " 库存不足");
            JsonObject l = new JsonObject();
            l.add("g", g);
            l.add("sku", sku);
            l.addProperty("qty", qty);
            l.addProperty("replaceSend", replace ? "YES" : "NO");
            out.add(l);
        }
        return out;
    }

    /** [goods total with ladder discount per goods, freight (per goods sent by 一件代发)]. */
    static BigDecimal[] purchaseTotals(List<JsonObject> lines) {
        Map<String, Integer> perGoods = new LinkedHashMap<>();
        Set<String> freightGoods = new HashSet<>();
        for (JsonObject l : lines) {
            String gid = str(l.getAsJsonObject("g"), "sellerGoodsId");
            perGoods.merge(gid, l.get("qty").getAsInt(), Integer::sum);
            if ("YES".equals(str(l, "replaceSend"))) freightGoods.add(gid);
        }
        BigDecimal goods = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            JsonObject g = l.getAsJsonObject("g");
            BigDecimal price = dec(l.getAsJsonObject("sku"), "sellPrice").multiply(BigDecimal.valueOf(l.get("qty").getAsInt()));
            goods = goods.add(price.multiply(ladder(str(g, "ladderPriceArrays"), perGoods.get(str(g, "sellerGoodsId")))));
        }
        for (JsonObject l : lines) {
            JsonObject g = l.getAsJsonObject("g");
            if (freightGoods.remove(str(g, "sellerGoodsId"))) freight = freight.add(dec(g, "freight"));
        }
        return new BigDecimal[]{goods.setScale(2, RoundingMode.HALF_UP), freight.setScale(2, RoundingMode.HALF_UP)};
    }

    /** The ladder rule for a quantity: the highest minNum not above it gives discountEle / 10. */
    static BigDecimal ladder(String rules, int qty) {
        BigDecimal d = BigDecimal.ONE;
        if (rules == null || rules.isEmpty()) return d;
        int best = -1;
        for (JsonElement e : new JsonParser().parse(rules).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("minNum")) continue;
            int min = o.get("minNum").getAsInt();
            if (min <= qty && min > best && o.has("discountEle")) {
                best = min;
                d = o.get("discountEle").getAsBigDecimal().divide(BigDecimal.TEN);
            }
        }
        return d;
    }

    static Object createPurchase(StubServer.Request r, boolean channel) throws StubServer.Fail {
        JsonObject u = r.user();
        List<JsonObject> lines = purchaseLines(r, r.p("goodsId"), r.p("productId"), r.p("sellerGoodsId"), r.p("sellerProductId"),
                r.p("quantity"), channel ? r.p("replaceSends") : null);
        BigDecimal[] t = purchaseTotals(lines);
        JsonArray arr = r.list("purchaseOrders");
        String no = "JH" + System.currentTimeMillis() % 100000000L + arr.size();
        JsonObject o = new JsonObject();
        o.addProperty("id", "PO" + (arr.size() + 1) + "_" + System.nanoTime() % 10000);
        o.addProperty("orderNo", no);
        o.addProperty("serialNumber", "SN" + no);
        o.addProperty("orderStatus", "DFK");
        o.addProperty("channel", channel);
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("buyerId", str(u, "userId"));
        o.addProperty("buyerName", str(u, "nickName"));
        o.addProperty("postscript", r.p("postscript") == null ? "" : r.p("postscript"));
        o.addProperty("realAmount", t[0]); // goods only: the app adds the freight itself
        o.addProperty("realFreight", t[1]);
        JsonArray ls = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject g = l.getAsJsonObject("g"), sku = l.getAsJsonObject("sku");
            String stockKey = "YES".equals(str(l, "replaceSend")) ? "replaceSendNum" : "storeNum";
            sku.addProperty(stockKey, lng(sku, stockKey) - l.get("qty").getAsInt());
            JsonObject x = new JsonObject();
            x.addProperty("sellerGoodsId", str(g, "sellerGoodsId"));
            x.addProperty("sellerProductId", str(sku, "sellerProductsId"));
            x.addProperty("goodsId", str(g, "goodsId"));
            x.addProperty("productId", str(sku, "productsId"));
            x.addProperty("goodsName", str(g, "goodsName"));
            x.addProperty("goodsImg", str(g, "showImg"));
            x.addProperty("specBuilder", specText(sku));
            x.addProperty("qty", l.get("qty").getAsInt());
            x.addProperty("price", num(sku, "sellPrice"));
            x.addProperty("replaceSend", str(l, "replaceSend"));
            ls.add(x);
        }
        o.add("lines", ls);
        arr.add(o);
        JsonObject out = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(obj("id", str(o, "id"), "orderNo", no, "serialNumber", str(o, "serialNumber")));
        out.add("orderId", ids);
        out.addProperty("sumPrice", t[0].add(t[1]));
        return out;
    }

    static final Map<String, String> PO_STATUS = new LinkedHashMap<>();

    static {
        PO_STATUS.put("DFK", "待付款");
        PO_STATUS.put("DFH", "待发货");
        PO_STATUS.put("DSH", "待收货");
        PO_STATUS.put("YWC", "已完成");
        PO_STATUS.put("YQX", "已取消");
    }

    static Object purchaseOrderList(StubServer.Request r, boolean channel) throws StubServer.Fail {
        r.user();
        String st = r.p("orderStatus");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : r.list("purchaseOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("channel") && o.get("channel").getAsBoolean() != channel) continue;
            if (st != null && !st.isEmpty() && !st.equals(str(o, "orderStatus"))) continue;
            JsonObject x = new JsonObject();
            for (String k : new String[]{"id", "orderNo", "serialNumber", "orderStatus", "postscript", "buyerId", "buyerName"}) x.add(k, o.get(k));
            x.addProperty("orderStatusStr", PO_STATUS.getOrDefault(str(o, "orderStatus"), ""));
            x.addProperty("sellerName", "总部供货中心");
            x.addProperty("createTime", lng(o, "createTime"));
            x.addProperty("payTime", lng(o, "payTime"));
            x.addProperty("realAmount", dec(o, "realAmount"));
            x.addProperty("realFreight", dec(o, "realFreight"));
            x.addProperty("payableFreight", dec(o, "realFreight"));
            x.addProperty("deliveryType", "express");
            x.addProperty("canFaHuo", false);
            x.addProperty("subOrder", false);
            int nums = 0;
            JsonArray gl = new JsonArray();
            for (JsonElement le : o.getAsJsonArray("lines")) {
                JsonObject l = le.getAsJsonObject();
                nums += l.get("qty").getAsInt();
                JsonObject gx = new JsonObject();
                for (String k : new String[]{"sellerGoodsId", "sellerProductId", "goodsId", "productId", "goodsName", "goodsImg", "specBuilder", "replaceSend"}) gx.add(k, l.get(k));
                gx.addProperty("goodsNums", l.get("qty").getAsInt());
                gx.addProperty("goodsPrice", num(l, "price"));
                gx.addProperty("realPrice", num(l, "price") * l.get("qty").getAsInt());
                gx.addProperty("orderId", str(o, "id"));
                gx.addProperty("orderNo", str(o, "orderNo"));
                gl.add(gx);
            }
            x.addProperty("shopNums", nums);
            x.add("orderGoodsList", gl);
            x.add("orderGoodsInList", gl);
            rows.add(x);
        }
        sort(rows, "createTime", true);
        return Endpoints.page(rows, r.intParam("pageNumber", 1), 10);
    }

    // ---------- small shared helpers ----------

    static boolean paid(JsonObject order) {
        return !order.has("paid") || order.get("paid").getAsBoolean();
    }

    static JsonObject income(int n, BigDecimal sum) {
        JsonObject o = new JsonObject();
        o.addProperty("orderCount", n);
        o.addProperty("amount", sum);
        return o;
    }

    static String[] split(String s) {
        if (s == null || s.isEmpty()) return new String[0];
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out.toArray(new String[0]);
    }

    static JsonObject find(JsonArray rows, String field, String value) {
        if (rows == null || value == null) return null;
        for (JsonElement e : rows) if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static long lng(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal().longValue() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double num(JsonObject o, String k) {
        return dec(o, k).doubleValue();
    }

    static BigDecimal dec(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal() : BigDecimal.ZERO;
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Sorts rows by a numeric field. */
    static void sort(List<JsonElement> rows, String key, boolean desc) {
        Comparator<JsonElement> c = Comparator.comparing(e -> dec(e.getAsJsonObject(), key));
        rows.sort(desc ? c.reversed() : c);
    }

    static List<JsonObject> filter(JsonArray rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static String fmtDay(LocalDate d) {
        return d.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    static String fmtTime(long millis) {
        return ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), Endpoints.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The statistics centre: every figure is computed from the store's stored records for a period. */
    static final class Stats {

        /** A time span [from, to) split into hour (one day) or day buckets, with the period before it. */
        static final class Period {
            final long from, to;
            final boolean hourly;
            final String type;

            Period(long from, long to, boolean hourly, String type) {
                this.from = from;
                this.to = to;
                this.hourly = hourly;
                this.type = type;
            }

            Period prev() {
                if (type.isEmpty()) return new Period(from - DAY, to - DAY, true, type); // yesterday, same hours
                return new Period(from - (to - from), from, hourly, type);
            }

            List<long[]> buckets() {
                List<long[]> out = new ArrayList<>();
                long step = hourly ? HOUR : DAY, end = hourly ? from + DAY : to;
                for (long t = from; t < end; t += step) out.add(new long[]{t, Math.min(t + step, hourly ? to : end)});
                return out;
            }

            List<String> labels() {
                List<String> out = new ArrayList<>();
                for (long[] b : buckets()) {
                    ZonedDateTime z = java.time.Instant.ofEpochMilli(b[0]).atZone(Endpoints.ZONE);
                    out.add(hourly ? String.format("%02d", z.getHour()) : "month".equals(type)
                            ? String.format("%02d", z.getDayOfMonth()) : z.format(DateTimeFormatter.ofPattern("MM-dd")));
                }
                return out;
            }
        }

        static final long HOUR = 3600_000L, DAY = 24 * HOUR;

        static long startOf(LocalDate d) {
            return d.atStartOfDay(Endpoints.ZONE).toInstant().toEpochMilli();
        }

        /** day/time/type as the date toolbar sends them: "" = today so far; day (time=yyyy-MM-dd, day=n); week; month. */
        static Period period(StubServer.Request r) {
            String type = r.p("type") == null ? "" : r.p("type").trim();
            LocalDate today = LocalDate.now(Endpoints.ZONE);
            if (type.isEmpty() || "real".equals(type)) return new Period(startOf(today), startOf(today) + DAY, true, "");
            LocalDate start;
            try {
                start = LocalDate.parse(r.p("time").trim().substring(0, 10));
            } catch (RuntimeException e) {
                start = today.minusDays("month".equals(type) ? 30 : "week".equals(type) ? 7 : 1);
            }
            LocalDate end = "month".equals(type) ? start.plusMonths(1) : start.plusDays("week".equals(type) ? 7 : Math.max(1, r.intParam("day", 1)));
            if (end.isAfter(today)) end = today.isAfter(start) ? today : start.plusDays(1);
            long days = end.toEpochDay() - start.toEpochDay();
            return new Period(startOf(start), startOf(end), days == 1, type);
        }

        static boolean in(JsonObject o, long from, long to) {
            long t = lng(o, "createTime");
            return t >= from && t < to;
        }

        static boolean audience(JsonObject order, String sysCommon) {
            if (sysCommon == null || sysCommon.isEmpty()) return true;
            String a = str(order, "audience");
            if (a.isEmpty()) a = "member";
            return sysCommon.equals("1") ? a.equals("member") : sysCommon.equals("2") ? a.equals("store") : a.equals("channel");
        }

        static BigDecimal pct(BigDecimal a, BigDecimal b) {
            return b.signum() == 0 ? BigDecimal.ZERO : a.multiply(BigDecimal.valueOf(100)).divide(b, 2, RoundingMode.HALF_UP);
        }

        static BigDecimal bd(long n) {
            return BigDecimal.valueOf(n);
        }

        /** The amount an order (or, for one goods, its lines) counts for. */
        static BigDecimal amount(JsonObject o, String gid, String field) {
            if (gid == null) return o.has(field) ? dec(o, field) : dec(o, "amount");
            BigDecimal a = BigDecimal.ZERO;
            if (o.has("lines")) for (JsonElement l : o.getAsJsonArray("lines")) if (gid.equals(str(l.getAsJsonObject(), "sellerGoodsId"))) a = a.add(dec(l.getAsJsonObject(), "amount"));
            return a;
        }

        static long pieces(JsonObject o, String gid) {
            long n = 0;
            if (o.has("lines")) for (JsonElement l : o.getAsJsonArray("lines")) if (gid == null || gid.equals(str(l.getAsJsonObject(), "sellerGoodsId"))) n += lng(l.getAsJsonObject(), "qty");
            return n;
        }

        static boolean hasGoods(JsonObject o, String gid) {
            return gid == null || pieces(o, gid) > 0;
        }

        /** Every metric the screens ask for, for [from, to), one audience (sysCommon) and optionally one goods. */
        static Map<String, BigDecimal> metrics(StubServer.Request r, long from, long to, String sys, String gid) {
            Map<String, BigDecimal> m = new LinkedHashMap<>();
            Set<String> visitors = new HashSet<>(), newVisitors = new HashSet<>(), gVisitors = new HashSet<>(), carUsers = new HashSet<>(), colUsers = new HashSet<>();
            long views = 0, gViews = 0, secs = 0, gSecs = 0, car = 0, col = 0;
            for (JsonElement e : r.list("visits")) {
                JsonObject v = e.getAsJsonObject();
                if (!in(v, from, to)) continue;
                String g = str(v, "sellerGoodsId"), act = v.has("action") ? str(v, "action") : "view", u = str(v, "userId");
                if (gid != null && !gid.equals(g)) continue;
                if (act.equals("car")) {
                    car += Math.max(1, lng(v, "qty"));
                    carUsers.add(u);
                } else if (act.equals("collect")) {
                    col++;
                    colUsers.add(u);
                } else {
                    views++;
                    secs += lng(v, "seconds");
                    visitors.add(u);
                    if (v.has("newUser") && v.get("newUser").getAsBoolean()) newVisitors.add(u);
                    if (!g.isEmpty()) {
                        gViews++;
                        gSecs += lng(v, "seconds");
                        gVisitors.add(u);
                    }
                }
            }
            BigDecimal vc = bd(visitors.size());
            m.put("visitorCount", vc);
            m.put("browseCount", bd(views));
            m.put("siteFkCount", vc);
            m.put("siteLlCount", bd(views));
            m.put("siteAvgLlCount", views == 0 ? BigDecimal.ZERO : bd(secs).divide(bd(views), 2, RoundingMode.HALF_UP));
            m.put("siteNewFkCount", bd(newVisitors.size()));
            m.put("siteOldFkCount", bd(visitors.size() - newVisitors.size()));
            m.put("siteNewFkRatio", pct(bd(newVisitors.size()), vc));
            m.put("goodsFkCount", bd(gVisitors.size()));
            m.put("goodsLlCount", bd(gViews));
            m.put("goodsAvgLlCount", gViews == 0 ? BigDecimal.ZERO : bd(gSecs).divide(bd(gViews), 2, RoundingMode.HALF_UP));
            m.put("goodsCarCount", bd(car));
            m.put("carCount", bd(car));
            m.put("goodsCarUserCount", bd(carUsers.size()));
            m.put("goodsCarRatio", pct(bd(carUsers.size()), bd(gVisitors.size())));
            m.put("goodsCollectionCount", bd(col));
            m.put("collectCount", bd(col));
            m.put("goodsCollectionUserCount", bd(colUsers.size()));
            m.put("goodsCollectionRatio", pct(bd(colUsers.size()), bd(gVisitors.size())));

            BigDecimal orderAmt = BigDecimal.ZERO, payAmt = BigDecimal.ZERO, applyAmt = BigDecimal.ZERO, refAmt = BigDecimal.ZERO;
            long orders = 0, pays = 0, addPieces = 0, payPieces = 0, applyOrders = 0, refOrders = 0;
            Set<String> buyers = new HashSet<>(), payers = new HashSet<>(), newPayers = new HashSet<>(), applyBuyers = new HashSet<>(), refBuyers = new HashSet<>();
            for (JsonElement e : r.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!in(o, from, to) || !audience(o, sys) || !hasGoods(o, gid)) continue;
                String b = str(o, "buyerId");
                orders++;
                orderAmt = orderAmt.add(amount(o, gid, "amount"));
                addPieces += pieces(o, gid);
                buyers.add(b);
                if (paid(o)) {
                    pays++;
                    payAmt = payAmt.add(amount(o, gid, "payAmount"));
                    payPieces += pieces(o, gid);
                    payers.add(b);
                    if (o.has("newBuyer") && o.get("newBuyer").getAsBoolean()) newPayers.add(b);
                }
                if (o.has("refund")) {
                    JsonObject rf = o.getAsJsonObject("refund");
                    applyOrders++;
                    applyAmt = applyAmt.add(dec(rf, "applyAmount"));
                    applyBuyers.add(b);
                    if (rf.has("done") && rf.get("done").getAsBoolean()) {
                        refOrders++;
                        refAmt = refAmt.add(dec(rf, "amount"));
                        refBuyers.add(b);
                    }
                }
            }
            m.put("orderAmount", orderAmt);
            m.put("orderCount", bd(orders));
            m.put("orderBuyerCount", bd(buyers.size()));
            m.put("orderConvRate", pct(bd(buyers.size()), vc));
            m.put("payAmount", payAmt);
            m.put("payCount", bd(pays));
            m.put("payBuyerCount", bd(payers.size()));
            m.put("payUserOnlyPrice", payers.isEmpty() ? BigDecimal.ZERO : payAmt.divide(bd(payers.size()), 2, RoundingMode.HALF_UP));
            m.put("payConvRate", pct(bd(payers.size()), vc));
            m.put("payOldBuyerCount", bd(payers.size() - newPayers.size()));
            m.put("payNewBuyerCount", bd(newPayers.size()));
            m.put("orderPayConvRate", pct(bd(payers.size()), bd(buyers.size())));
            m.put("payNewPayRatio", pct(bd(newPayers.size()), bd(payers.size())));
            m.put("addPayRatio", pct(bd(newPayers.size()), bd(payers.size())));
            m.put("addPieceCount", bd(addPieces));
            m.put("orderGoodsCount", bd(addPieces));
            m.put("payPieceCount", bd(payPieces));
            m.put("payGoodsCount", bd(payPieces));
            m.put("addRatio", pct(bd(newVisitors.size()), vc));
            m.put("payRatio", pct(bd(payers.size()), bd(buyers.size())));
            m.put("applyRefundAmount", applyAmt);
            m.put("applyRefundBuyerCount", bd(applyBuyers.size()));
            m.put("applyRefundOrderCount", bd(applyOrders));
            m.put("refundAmount", refAmt);
            m.put("refundBuyerCount", bd(refBuyers.size()));
            m.put("refundOrderCount", bd(refOrders));
            m.put("refundRatio", pct(bd(refOrders), bd(pays)));
            m.put("goodsBfwCount", gVisitors.isEmpty() ? BigDecimal.ZERO : bd(payers.size() * 1000L).divide(bd(gVisitors.size()), 2, RoundingMode.HALF_UP));
            long auth = 0, bind = 0;
            for (JsonElement e : r.list("wxUsers")) {
                JsonObject u = e.getAsJsonObject();
                if (in(u, from, to)) auth++;
                if (u.has("bindTel") && u.get("bindTel").getAsBoolean() && in(u, from, to)) bind++;
            }
            m.put("authUserCount", bd(auth));
            m.put("bindTelUserCount", bd(bind));
            return m;
        }

        static BigDecimal metric(StubServer.Request r, long from, long to, String sys, String gid, String key) {
            BigDecimal v = metrics(r, from, to, sys, gid).get(key);
            return v == null ? BigDecimal.ZERO : v;
        }

        /** OverviewValueEntity: current, before and the change in percent. */
        static JsonObject ov(String key, BigDecimal cur, BigDecimal before) {
            BigDecimal rate = before.signum() == 0 ? BigDecimal.ZERO
                    : cur.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before.abs(), 2, RoundingMode.HALF_UP);
            JsonObject o = new JsonObject();
            o.addProperty("current", cur.stripTrailingZeros().toPlainString());
            o.addProperty("before", before.stripTrailingZeros().toPlainString());
            o.addProperty("rate", rate);
            o.addProperty("formatRate", rate.toPlainString() + "%");
            o.addProperty("name", NAMES.getOrDefault(key, key));
            o.addProperty("code", key);
            o.addProperty("beforeTxt", "较前一时段");
            o.addProperty("roteTxt", (rate.signum() > 0 ? "+" : "") + rate.toPlainString() + "%");
            return o;
        }

        static JsonObject overview(StubServer.Request r, Period p, String sys, String gid, String[] keys) {
            Period q = p.prev();
            Map<String, BigDecimal> c = metrics(r, p.from, p.to, sys, gid), b = metrics(r, q.from, q.to, sys, gid);
            JsonObject o = new JsonObject();
            for (String k : keys) o.add(k, ov(k, c.get(k), b.get(k)));
            return o;
        }

        static JsonArray series(StubServer.Request r, Period p, String sys, String gid, String key, boolean cumulative, long cap) {
            JsonArray a = new JsonArray();
            BigDecimal acc = BigDecimal.ZERO;
            for (long[] b : p.buckets()) {
                if (b[0] >= cap) break;
                BigDecimal v = metric(r, b[0], b[1], sys, gid, key);
                acc = cumulative ? acc.add(v) : v;
                a.add(acc);
            }
            return a;
        }

        /** LineChartEntity of one metric: the period against the one before, bucket by bucket. */
        static JsonObject lineChart(StubServer.Request r, Period p, String sys, String gid, String key) {
            JsonArray cur = series(r, p, sys, gid, key, false, Long.MAX_VALUE), bef = series(r, p.prev(), sys, gid, key, false, Long.MAX_VALUE);
            List<String> labels = p.labels();
            JsonObject o = new JsonObject();
            o.add("before", bef);
            o.add("curr", cur);
            JsonArray tl = new JsonArray();
            for (String l : labels) tl.add(l);
            o.add("timeLine", tl);
            int mi = -1;
            BigDecimal max = BigDecimal.ZERO, bmax = BigDecimal.ZERO;
            for (int i = 0; i < cur.size(); i++) if (cur.get(i).getAsBigDecimal().compareTo(max) > 0) {
                max = cur.get(i).getAsBigDecimal();
                mi = i;
            }
            for (JsonElement e : bef) if (e.getAsBigDecimal().compareTo(bmax) > 0) bmax = e.getAsBigDecimal();
            o.addProperty("curr_max", max.intValue());
            o.addProperty("before_max", bmax.intValue());
            o.addProperty("curr_max_time", mi < 0 ? "-" : labels.get(mi));
            o.addProperty("curr_max_format", max.stripTrailingZeros().toPlainString());
            return o;
        }

        /** StaffGoodsEntity of a catalogue record over [from, to); dataKey is the value of statisticsType. */
        static JsonObject staffGoods(StubServer.Request r, JsonObject g, long from, long to, String type) {
            String gid = str(g, "sellerGoodsId");
            Map<String, BigDecimal> m = metrics(r, from, to, "", gid);
            JsonObject info = goodsInfo(r, g);
            JsonObject o = new JsonObject();
            o.addProperty("createTime", lng(g, "createTime"));
            o.addProperty("sellerGoodsId", gid);
            o.addProperty("goodsName", str(g, "goodsName"));
            o.addProperty("goodsStatus", str(g, "goodsStatus"));
            o.addProperty("qrCode", str(g, "qrCode"));
            o.addProperty("showImg", str(g, "showImage"));
            o.addProperty("price", str(g, "price"));
            o.addProperty("storeNum", info.get("storeNum").getAsInt());
            o.addProperty("visitorCount", m.get("visitorCount").intValue());
            o.addProperty("carCount", m.get("goodsCarCount").intValue());
            o.addProperty("collectCount", m.get("goodsCollectionCount").intValue());
            o.addProperty("payCount", m.get("payCount").intValue());
            o.addProperty("sellCount", m.get("payPieceCount").intValue());
            String t = type == null || type.isEmpty() ? "visitorCount" : type;
            BigDecimal v = m.getOrDefault(t, BigDecimal.ZERO);
            o.addProperty("statisticsType", v.stripTrailingZeros().toPlainString());
            o.addProperty("dataKey", v.stripTrailingZeros().toPlainString());
            o.addProperty("orderBy", t);
            o.addProperty("isShowStatus", true);
            o.addProperty("sortValue", v);
            return o;
        }

        static List<JsonElement> goodsRanking(StubServer.Request r, Predicate<JsonObject> which, long from, long to, String type) {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject g : filter(r.list("goods"), which)) rows.add(staffGoods(r, g, from, to, type));
            sort(rows, "sortValue", true);
            return rows;
        }

        static JsonObject analysisList(Map<String, JsonObject> groups, String key, int showNum) {
            List<JsonObject> rows = new ArrayList<>(groups.values());
            rows.sort((a, b) -> Integer.compare(b.get(key).getAsInt(), a.get(key).getAsInt()));
            JsonArray dl = new JsonArray(), names = new JsonArray(), vals = new JsonArray();
            for (JsonObject a : rows.subList(0, showNum > 0 ? Math.min(showNum, rows.size()) : rows.size())) {
                dl.add(a);
                names.add(str(a, "groups"));
                vals.add(a.get(key).getAsFloat());
            }
            return obj("dataList", dl, "name", names, "value", vals);
        }

        /** The region with the most of key, as "湖北(2人)"; "--(0人)" when none has any. */
        static String topArea(Map<String, JsonObject> areas, String key) {
            JsonObject top = null;
            for (JsonObject a : areas.values()) if (a.get(key).getAsInt() > (top == null ? 0 : top.get(key).getAsInt())) top = a;
            return top == null ? "--(0人)" : str(top, "groups") + "(" + top.get(key).getAsInt() + "人)";
        }

        static JsonObject group(Map<String, JsonObject> m, String name) {
            return m.computeIfAbsent(name.isEmpty() ? "其他" : name, k -> obj("groups", k, "visitorNum", 0, "addNum", 0, "addUserNum", 0, "payNum", 0, "payUserNum", 0));
        }

        static void inc(JsonObject a, String k, int n) {
            a.addProperty(k, a.get(k).getAsInt() + n);
        }

        /** Visitors, new users and paying users by area (province) over [from, to), optionally for one goods. */
        static Map<String, JsonObject> byArea(StubServer.Request r, long from, long to, String gid) {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            Map<String, Set<String>> seen = new LinkedHashMap<>();
            for (JsonElement e : r.list("visits")) {
                JsonObject v = e.getAsJsonObject();
                if (!in(v, from, to) || gid != null && !gid.equals(str(v, "sellerGoodsId")) || "car".equals(str(v, "action")) || "collect".equals(str(v, "action"))) continue;
                JsonObject a = group(m, str(v, "area"));
                if (seen.computeIfAbsent("v" + str(a, "groups"), k -> new HashSet<>()).add(str(v, "userId"))) inc(a, "visitorNum", 1);
                if (v.has("newUser") && v.get("newUser").getAsBoolean() && seen.computeIfAbsent("n" + str(a, "groups"), k -> new HashSet<>()).add(str(v, "userId"))) {
                    inc(a, "addNum", 1);
                    inc(a, "addUserNum", 1);
                }
            }
            for (JsonElement e : r.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!in(o, from, to) || !paid(o) || !hasGoods(o, gid)) continue;
                JsonObject a = group(m, str(o, "area"));
                inc(a, "payNum", 1);
                if (seen.computeIfAbsent("p" + str(a, "groups"), k -> new HashSet<>()).add(str(o, "buyerId"))) inc(a, "payUserNum", 1);
            }
            return m;
        }

        static JsonObject slot(Map<String, BigDecimal> m, String prefix) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"payCount", "payBuyerCount", "payConvRate", "payAmount", "payUserOnlyPrice", "refundAmount"}) {
                o.addProperty(prefix.isEmpty() ? k : prefix + Character.toUpperCase(k.charAt(0)) + k.substring(1), m.get(k).stripTrailingZeros().toPlainString());
            }
            return o;
        }

        static JsonObject realSlot(StubServer.Request r, long from, long to) {
            JsonObject o = slot(metrics(r, from, to, "", null), "");
            Map<String, BigDecimal> all = metrics(r, from, to, "", null);
            o.addProperty("siteFkCount", all.get("siteFkCount").toPlainString());
            o.addProperty("siteLlCount", all.get("siteLlCount").toPlainString());
            for (String[] a : new String[][]{{"member", "1"}, {"store", "2"}, {"distributor", "3"}}) {
                JsonObject s = slot(metrics(r, from, to, a[1], null), a[0]);
                for (String k : s.keySet()) o.add(k, s.get(k));
            }
            return o;
        }

        static JsonObject pageTotal(List<JsonElement> rows, StubServer.Request r, JsonObject total) {
            return obj("page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10), "totalData", total);
        }

        static String money(BigDecimal b) {
            return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
        }

        /** Orders of one kind (goods/serve/ewm/zxbm/hb) in the period. */
        static List<JsonObject> ordersOf(StubServer.Request r, Period p, String kind) {
            return filter(r.list("orders"), o -> in(o, p.from, p.to) && kind.equals(o.has("kind") ? str(o, "kind") : "goods"));
        }

        /** Campaign dates: beginDaysAgo / endInDays around now. */
        static long begin(JsonObject a) {
            return startOf(LocalDate.now(Endpoints.ZONE).minusDays(lng(a, "beginDaysAgo")));
        }

        static long end(JsonObject a) {
            return startOf(LocalDate.now(Endpoints.ZONE).plusDays(lng(a, "endInDays") + 1)) - 1000;
        }

        static boolean running(JsonObject a) {
            long now = System.currentTimeMillis();
            return begin(a) <= now && now <= end(a);
        }

        static JsonObject staffPage(List<JsonElement> rows, StubServer.Request r) {
            return obj("statisticsTime", fmtTime(System.currentTimeMillis()), "page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10));
        }

        /** Per-goods figures of the orders a campaign touched (campaign field = id). */
        static List<JsonElement> campaignGoods(StubServer.Request r, String field, String id) {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            Map<String, Set<String>> buyers = new LinkedHashMap<>();
            for (JsonObject o : filter(r.list("orders"), o -> id.equals(str(o, field)))) {
                if (!o.has("lines")) continue;
                for (JsonElement le : o.getAsJsonArray("lines")) {
                    JsonObject l = le.getAsJsonObject();
                    String gid = str(l, "sellerGoodsId");
                    JsonObject g = find(r.list("goods"), "sellerGoodsId", gid);
                    JsonObject x = m.computeIfAbsent(gid, k -> obj("goodsId", gid, "goodsName", str(l, "goodsName"), "goodsStatus", g == null ? "down" : str(g, "goodsStatus"),
                            "showImg", g == null ? "" : str(g, "showImage"), "orderAmount", BigDecimal.ZERO, "payAmount", BigDecimal.ZERO, "orderNum", 0, "payNum", 0, "buyers", 0, "callers", 0));
                    x.addProperty("orderAmount", dec(x, "orderAmount").add(dec(l, "amount")));
                    x.addProperty("orderNum", x.get("orderNum").getAsInt() + 1);
                    if (paid(o)) {
                        x.addProperty("payAmount", dec(x, "payAmount").add(dec(l, "amount")));
                        x.addProperty("payNum", x.get("payNum").getAsInt() + 1);
                        if (buyers.computeIfAbsent(gid, k -> new HashSet<>()).add(str(o, "buyerId"))) x.addProperty("buyers", x.get("buyers").getAsInt() + 1);
                    }
                }
            }
            for (JsonObject x : m.values()) {
                Set<String> u = new HashSet<>();
                for (JsonObject v : filter(r.list("visits"), v -> id.equals(str(v, field)) && str(x, "goodsId").equals(str(v, "sellerGoodsId")))) u.add(str(v, "userId"));
                x.addProperty("callers", u.size());
            }
            return new ArrayList<>(m.values());
        }

        static void register(StubServer s) {
            // ----- real time (today so far against yesterday) -----
            s.on("app/statistics/realTime/overallNew", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE)), now = t0 + DAY - 1;
                Period today = new Period(t0, now + 1, true, ""), yday = new Period(t0 - DAY, t0, true, "day");
                JsonObject axis = new JsonObject();
                JsonArray ax = new JsonArray();
                for (String l : today.labels()) ax.add(l);
                axis.add("axisX", ax);
                JsonArray cur = series(r, today, "", null, "payAmount", true, now);
                axis.add("series", obj("current", cur, "payAmount", cur, "yesterdayPayAmount", series(r, yday, "", null, "payAmount", true, Long.MAX_VALUE)));
                return obj("lastDate", fmtTime(System.currentTimeMillis()), "axisVo", axis, "todaySlot", realSlot(r, t0, now + 1),
                        "yesterdaySlot", realSlot(r, t0 - DAY, now + 1 - DAY), "yesterdayAllSlot", realSlot(r, t0 - DAY, t0));
            });
            s.on("app/statistics/realTime/user", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE)), now = t0 + DAY;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"authUserCount", "bindTelUserCount"}) {
                    o.add(k, obj("todaySlot", metric(r, t0, now, "", null, k).floatValue(), "yesterdaySlot", metric(r, t0 - DAY, now - DAY, "", null, k).floatValue(),
                            "yesterdayAllSlot", metric(r, t0 - DAY, t0, "", null, k).floatValue()));
                }
                return o;
            });
            s.on("app/statistics/realTime/userList", r -> {
                r.user();
                boolean auth = !"NO".equals(r.p("isAuth"));
                LocalDate today = LocalDate.now(Endpoints.ZONE);
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject u : filter(r.list("wxUsers"), u -> Endpoints.day(lng(u, "createTime")).equals(today)
                        && (auth || u.has("bindTel") && u.get("bindTel").getAsBoolean()))) {
                    rows.add(obj("nickName", str(u, "nickName"), "headerPic", str(u, "headerPic"), "loginTime", lng(u, "createTime"),
                            "bindTime", u.has("bindTel") && u.get("bindTel").getAsBoolean() ? lng(u, "createTime") : 0));
                }
                sort(rows, "loginTime", true);
                JsonArray a = new JsonArray();
                rows.forEach(a::add);
                return a;
            });
            s.on("app/statistics/realTime/goods", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE)), now = t0 + DAY - 1;
                Map<String, BigDecimal> m = metrics(r, t0, now + 1, "", null);
                JsonObject slot = new JsonObject();
                for (String k : new String[]{"payCount", "payConvRate", "payNewBuyerCount", "goodsCarCount", "goodsCarUserCount", "goodsCarRatio",
                        "goodsCollectionCount", "goodsCollectionUserCount", "goodsCollectionRatio"}) slot.addProperty(k, m.get(k));
                return obj("lastDate", fmtTime(System.currentTimeMillis()), "todaySlot", slot);
            });
            s.on("app/statistics/realTime/refund", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE)), now = t0 + DAY - 1;
                Period today = new Period(t0, now + 1, true, ""), yday = new Period(t0 - DAY, t0, true, "day");
                Map<String, BigDecimal> m = metrics(r, t0, now + 1, "", null);
                JsonObject slot = new JsonObject();
                for (String k : new String[]{"refundOrderCount", "applyRefundOrderCount", "applyRefundAmount", "refundBuyerCount",
                        "applyRefundBuyerCount", "refundAmount", "refundRatio"}) slot.addProperty(k, m.get(k));
                Map<String, BigDecimal> reasons = new LinkedHashMap<>();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject o : filter(r.list("orders"), o -> in(o, t0, now + 1) && o.has("refund"))) {
                    JsonObject rf = o.getAsJsonObject("refund");
                    reasons.merge(str(rf, "reason").isEmpty() ? "其他" : str(rf, "reason"), dec(rf, "applyAmount"), BigDecimal::add);
                    total = total.add(dec(rf, "applyAmount"));
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, BigDecimal> e : reasons.entrySet()) {
                    list.add(obj("refundReason", e.getKey(), "amount", e.getValue().floatValue(), "amountRadio", pct(e.getValue(), total).floatValue()));
                }
                JsonObject axis = new JsonObject();
                JsonArray ax = new JsonArray();
                for (String l : today.labels()) ax.add(l);
                axis.add("axisX", ax);
                JsonArray cur = series(r, today, "", null, "refundAmount", false, now);
                axis.add("series", obj("current", cur, "payAmount", cur, "yesterdayPayAmount", series(r, yday, "", null, "refundAmount", false, Long.MAX_VALUE)));
                return obj("axisVo", axis, "lastDate", fmtTime(System.currentTimeMillis()), "refundList", list, "todaySlot", slot);
            });
            s.on("app/statistics/realTime/goodsList", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE));
                List<JsonElement> rows = goodsRanking(r, g -> true, t0, t0 + DAY, r.p("orderBy"));
                JsonArray a = new JsonArray();
                rows.subList(0, Math.min(10, rows.size())).forEach(a::add);
                return obj("urlLink", "", "goodsList", a);
            });
            s.on("app/statistics/realTime/words", r -> {
                r.user();
                LocalDate today = LocalDate.now(Endpoints.ZONE);
                Map<String, Integer> words = new LinkedHashMap<>();
                for (JsonObject v : filter(r.list("visits"), v -> !str(v, "keyword").isEmpty() && Endpoints.day(lng(v, "createTime")).equals(today))) {
                    words.merge(str(v, "keyword"), 1, Integer::sum);
                }
                List<JsonElement> rows = new ArrayList<>();
                words.forEach((k, n) -> rows.add(obj("keyWords", k, "searchCount", n)));
                sort(rows, "searchCount", true);
                JsonArray a = new JsonArray();
                rows.forEach(a::add);
                return a;
            });

            // ----- boards over the chosen period -----
            s.on("app/statistics/flow/overview", r -> {
                r.user();
                return overview(r, period(r), r.p("sysCommon"), null, OVERVIEW_KEYS);
            });
            s.on("app/statistics/flow/overviewDetail", r -> {
                r.user();
                Period p = period(r);
                String key = r.p("statisticsType") == null || r.p("statisticsType").isEmpty() ? "payAmount" : r.p("statisticsType");
                String sys = r.p("sysCommon");
                JsonObject o = new JsonObject();
                o.add("basics", overview(r, p, sys, null, new String[]{key}));
                if (p.type.isEmpty()) {
                    long t0 = startOf(LocalDate.now(Endpoints.ZONE));
                    o.add("yesterdayCount", obj(key, ov(key, metric(r, t0 - DAY, t0, sys, null, key), metric(r, t0 - 2 * DAY, t0 - DAY, sys, null, key))));
                }
                if ("true".equals(r.p("isAppDetail")) || sys == null || sys.isEmpty()) {
                    o.addProperty("memberValue", metric(r, p.from, p.to, "1", null, key).stripTrailingZeros().toPlainString());
                    o.addProperty("storeValue", metric(r, p.from, p.to, "2", null, key).stripTrailingZeros().toPlainString());
                    o.addProperty("channelValue", metric(r, p.from, p.to, "3", null, key).stripTrailingZeros().toPlainString());
                }
                o.add("chart", lineChart(r, p, sys, null, key));
                return o;
            });
            StubServer.Handler chart = r -> {
                r.user();
                String key = r.p("statisticsType") == null || r.p("statisticsType").isEmpty() ? "siteFkCount" : r.p("statisticsType");
                return lineChart(r, period(r), "", null, key);
            };
            s.on("app/statistics/flow/overviewPic", chart);
            s.on("app/statistics/flow/timeDistribution", chart);

            // ----- goods statistics -----
            s.on("app/statistics/goods/overall", r -> {
                r.user();
                return overview(r, period(r), "", null, GOODS_KEYS);
            });
            s.on("app/statistics/goods/category", r -> {
                r.user();
                Period p = period(r);
                boolean sys = !"NO".equals(r.p("isSys"));
                Map<String, JsonObject> cats = new LinkedHashMap<>();
                Map<String, Set<String>> vis = new LinkedHashMap<>();
                for (JsonElement e : r.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    String id = str(g, sys ? "categoryId" : "customCategoryId"), name = str(g, sys ? "categoryName" : "customCategoryName");
                    if (id.isEmpty()) continue;
                    JsonObject c = cats.computeIfAbsent(id, k -> obj("categoryLastId", k, "categoryLastName", name, "goodsCount", 0, "visitorCount", 0));
                    c.addProperty("goodsCount", c.get("goodsCount").getAsInt() + 1);
                    for (JsonObject v : filter(r.list("visits"), v -> in(v, p.from, p.to) && str(g, "sellerGoodsId").equals(str(v, "sellerGoodsId")) && !v.has("action"))) {
                        if (vis.computeIfAbsent(id, k -> new HashSet<>()).add(str(v, "userId"))) c.addProperty("visitorCount", c.get("visitorCount").getAsInt() + 1);
                    }
                }
                List<JsonElement> rows = new ArrayList<>(cats.values());
                sort(rows, "visitorCount", true);
                return obj("page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10), "urlLink", "");
            });
            s.on("app/statistics/goods/sellerList", r -> {
                r.user();
                Period p = period(r);
                String cat = r.p("categoryLastId");
                List<JsonElement> rows = goodsRanking(r, g -> cat == null || cat.isEmpty() || cat.equals(str(g, "categoryId")) || cat.equals(str(g, "customCategoryId")),
                        p.from, p.to, r.p("statisticsType"));
                return obj("page", Endpoints.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 10)), "urlLink", "");
            });
            s.on("app/statistics/goods/recommend", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE));
                List<JsonElement> rows = goodsRanking(r, g -> !"down".equals(str(g, "goodsStatus")), t0 - 7 * DAY, t0, "payAmount");
                JsonArray a = new JsonArray();
                rows.subList(0, Math.min(5, rows.size())).forEach(a::add);
                return obj("urlLink", "", "goodsList", a);
            });
            s.on("app/statistics/goods/list", r -> {
                r.user();
                long t0 = startOf(LocalDate.now(Endpoints.ZONE));
                String name = r.p("goodsName");
                List<JsonElement> rows = goodsRanking(r, g -> name == null || str(g, "goodsName").contains(name), t0 - 30 * DAY, t0 + DAY, "visitorCount");
                return obj("page", Endpoints.page(rows, r.intParam("pageNumber", 1), 10), "urlLink", "");
            });
            s.on("app/statistics/goods/info", r -> {
                r.user();
                JsonObject g = Endpoints.byField(r.list("goods"), "sellerGoodsId", r.need("sellerGoodsId"));
                long t0 = startOf(LocalDate.now(Endpoints.ZONE));
                return obj("goodsVo", staffGoods(r, g, t0, t0 + DAY, "visitorCount"), "urlLink", "");
            });
            s.on("app/statistics/goods/infoVisitor", r -> {
                r.user();
                String gid = r.need("sellerGoodsId");
                Period p = period(r);
                JsonArray ax = new JsonArray();
                for (String l : p.labels()) ax.add(l);
                JsonObject axis = obj("axisX", ax, "series", obj("visitorCount", series(r, p, "", gid, "visitorCount", false, Long.MAX_VALUE),
                        "lastVisitorCount", series(r, p.prev(), "", gid, "visitorCount", false, Long.MAX_VALUE)));
                Map<String, JsonObject> areas = byArea(r, p.from, p.to, gid);
                Map<String, BigDecimal> m = metrics(r, p.from, p.to, "", gid);
                JsonObject nv = obj("groups", "新访客", "visitorNum", m.get("siteNewFkCount").intValue(), "addNum", 0, "addUserNum", 0, "payNum", 0, "payUserNum", 0);
                JsonObject ol = obj("groups", "老访客", "visitorNum", m.get("siteOldFkCount").intValue(), "addNum", 0, "addUserNum", 0, "payNum", 0, "payUserNum", 0);
                Map<String, JsonObject> no = new LinkedHashMap<>();
                no.put("新访客", nv);
                no.put("老访客", ol);
                String t = fmtTime(System.currentTimeMillis());
                // the peak period of the visitor series and each panel's leading region, as the shop-wide pages print them
                JsonArray cur = axis.getAsJsonObject("series").getAsJsonArray("visitorCount");
                int mi = -1, max = 0;
                for (int i = 0; i < cur.size(); i++) if (cur.get(i).getAsInt() > max) max = cur.get(mi = i).getAsInt();
                String peak = mi < 0 ? "-" : ax.get(mi).getAsString() + (p.hourly ? ":00" : "") + " (" + max + "人)";
                return obj("areaDataTime", t, "dataTime", t, "dataUser", peak,
                        "areaDataVisitor", topArea(areas, "visitorNum"), "areaDataPay", topArea(areas, "payUserNum"),
                        "areaDataAdd", topArea(areas, "addUserNum"), "nowAxisVo", axis,
                        "visitorList", analysisList(areas, "visitorNum", 0).get("dataList"), "addList", analysisList(areas, "addUserNum", 0).get("dataList"),
                        "payList", analysisList(areas, "payUserNum", 0).get("dataList"), "newAndOldUser", analysisList(no, "visitorNum", 0));
            });
            s.on("app/statistics/goods/infoSeller", r -> {
                r.user();
                String gid = r.need("sellerGoodsId");
                String key = r.p("statisticsType") == null || r.p("statisticsType").isEmpty() ? "payAmount" : r.p("statisticsType");
                Period p = period(r), q = p.prev();
                List<long[]> cb = p.buckets(), bb = q.buckets();
                JsonArray list = new JsonArray(), cur = new JsonArray(), bef = new JsonArray(), ax = new JsonArray();
                List<String> labels = p.labels();
                for (int i = 0; i < cb.size(); i++) {
                    BigDecimal c = metric(r, cb.get(i)[0], cb.get(i)[1], "", gid, key), b = i < bb.size() ? metric(r, bb.get(i)[0], bb.get(i)[1], "", gid, key) : BigDecimal.ZERO;
                    JsonObject v = ov(key, c, b);
                    v.addProperty("name", labels.get(i));
                    list.add(v);
                    cur.add(c);
                    bef.add(b);
                    ax.add(labels.get(i));
                }
                return obj("current", metric(r, p.from, p.to, "", gid, key).floatValue(), "before", metric(r, q.from, q.to, "", gid, key).floatValue(),
                        "updateTime", fmtTime(System.currentTimeMillis()), "axisVo", obj("axisX", ax, "series", obj("current", cur, "payAmount", cur, "yesterdayPayAmount", bef)),
                        "axisList", list, "urlLink", "");
            });

            // ----- visitors -----
            s.on("app/statistics/trading/getFkAnalysis", r -> {
                r.user();
                Period p = period(r);
                int n = r.intParam("showNum", 5);
                String cats = r.p("category") == null ? "" : r.p("category");
                Map<String, JsonObject> words = new LinkedHashMap<>(), kinds = new LinkedHashMap<>(), sources = new LinkedHashMap<>();
                Map<String, Set<String>> seen = new LinkedHashMap<>();
                group(kinds, "新客户");
                group(kinds, "老客户");
                for (JsonObject v : filter(r.list("visits"), v -> in(v, p.from, p.to) && !v.has("action"))) {
                    String u = str(v, "userId");
                    if (!str(v, "keyword").isEmpty()) inc(group(words, str(v, "keyword")), "visitorNum", 1);
                    inc(group(sources, str(v, "source")), "visitorNum", 1);
                    String k = v.has("newUser") && v.get("newUser").getAsBoolean() ? "新客户" : "老客户";
                    if (seen.computeIfAbsent(k, x -> new HashSet<>()).add(u)) inc(kinds.get(k), "visitorNum", 1);
                }
                JsonObject o = new JsonObject();
                if (cats.isEmpty() || cats.contains("关键字分布")) o.add("关键字分布", analysisList(words, "visitorNum", n));
                if (cats.isEmpty() || cats.contains("新老客户")) o.add("新老客户", analysisList(kinds, "visitorNum", n));
                if (cats.isEmpty() || cats.contains("浏览量分布")) o.add("浏览量分布", analysisList(sources, "visitorNum", n));
                return o;
            });
            s.on("app/statistics/trading/getFkAnalysisMap", r -> {
                r.user();
                Period p = period(r);
                int n = r.intParam("showNum", 5);
                Map<String, JsonObject> areas = byArea(r, p.from, p.to, null);
                JsonObject o = new JsonObject();
                String[][] keys = {{"visitorNum", "visitorNum", "areaMaxVisitorFormat"}, {"addUserNum", "addUserNum", "areaMaxAddFormat"}, {"payUserNum", "payUserNum", "areaMaxPayFormat"}};
                JsonObject max = new JsonObject();
                for (String[] k : keys) {
                    JsonObject l = analysisList(areas, k[1], n);
                    o.add(k[0], l);
                    JsonArray dl = l.getAsJsonArray("dataList");
                    JsonObject top = dl.size() > 0 ? dl.get(0).getAsJsonObject() : null;
                    max.add(k[0], top);
                    o.addProperty(k[2], top == null ? "-" : str(top, "groups") + " " + top.get(k[1]).getAsInt());
                }
                o.add("mapMax", max);
                return o;
            });

            // ----- verification records -----
            s.on("app/statistics/trading/getVerification", r -> {
                r.user();
                Period p = period(r);
                String st = r.p("hxStatus");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject v : filter(r.list("verifications"), v -> in(v, p.from, p.to) && (st == null || st.isEmpty() || st.equals(str(v, "hxStatus"))))) {
                    rows.add(obj("code", str(v, "code"), "hxTypeName", str(v, "hxTypeName"), "hxStatus", str(v, "hxStatus"), "loginName", str(v, "loginName"),
                            "amount", money(dec(v, "amount")), "createTime", lng(v, "createTime")));
                }
                sort(rows, "createTime", true);
                return Endpoints.page(rows, r.intParam("pageNumber", 1), 10);
            });
            s.on("app/statistics/trading/getVerificationStatistics", r -> {
                r.user();
                Period p = period(r);
                int n = 0, ok = 0;
                BigDecimal amt = BigDecimal.ZERO, okAmt = BigDecimal.ZERO;
                for (JsonObject v : filter(r.list("verifications"), v -> in(v, p.from, p.to))) {
                    n++;
                    amt = amt.add(dec(v, "amount"));
                    if ("YES".equals(str(v, "hxStatus"))) {
                        ok++;
                        okAmt = okAmt.add(dec(v, "amount"));
                    }
                }
                return obj("count", n, "amount", money(amt), "sucessCount", ok, "sucessAmount", money(okAmt), "sucessRate", pct(bd(ok), bd(n)).toPlainString());
            });

            // ----- transaction composition -----
            s.on("app/statistics/trading/getOrder", r -> {
                r.user();
                Period p = period(r);
                Map<String, JsonObject> byGoods = new LinkedHashMap<>();
                BigDecimal oa = BigDecimal.ZERO, pa = BigDecimal.ZERO, fr = BigDecimal.ZERO;
                int oc = 0, pc = 0, fc = 0;
                for (JsonObject o : ordersOf(r, p, "goods")) {
                    oc++;
                    oa = oa.add(dec(o, "amount"));
                    if (dec(o, "freight").signum() > 0) {
                        fc++;
                        fr = fr.add(dec(o, "freight"));
                    }
                    if (paid(o)) {
                        pc++;
                        pa = pa.add(o.has("payAmount") ? dec(o, "payAmount") : dec(o, "amount"));
                    }
                    for (JsonElement le : o.getAsJsonArray("lines")) {
                        JsonObject l = le.getAsJsonObject();
                        JsonObject g = byGoods.computeIfAbsent(str(l, "sellerGoodsId"), k -> obj("goodsName", str(l, "goodsName"), "orderAmount", BigDecimal.ZERO, "payAmount", BigDecimal.ZERO));
                        g.addProperty("orderAmount", dec(g, "orderAmount").add(dec(l, "amount")));
                        if (paid(o)) g.addProperty("payAmount", dec(g, "payAmount").add(dec(l, "amount")));
                    }
                }
                List<JsonElement> rows = new ArrayList<>(byGoods.values());
                sort(rows, "payAmount", true);
                for (JsonElement e : rows) for (String k : new String[]{"orderAmount", "payAmount"}) e.getAsJsonObject().addProperty(k, money(dec(e.getAsJsonObject(), k)));
                return pageTotal(rows, r, obj("orderAmount", money(oa), "payAmount", money(pa), "orderCount", oc, "payCount", pc,
                        "freightAmount", fr, "freightOrderAmount", String.valueOf(fc)));
            });
            s.on("app/statistics/trading/getServeOrder", r -> {
                r.user();
                Period p = period(r);
                Map<String, JsonObject> by = new LinkedHashMap<>();
                BigDecimal oa = BigDecimal.ZERO, pa = BigDecimal.ZERO;
                int dc = 0;
                for (JsonObject o : ordersOf(r, p, "serve")) {
                    JsonObject g = by.computeIfAbsent(str(o, "name"), k -> obj("serveName", k, "totalAmount", BigDecimal.ZERO, "payDeposit", BigDecimal.ZERO, "orderDeposit", BigDecimal.ZERO));
                    g.addProperty("totalAmount", dec(g, "totalAmount").add(dec(o, "amount")));
                    g.addProperty("orderDeposit", dec(g, "orderDeposit").add(dec(o, "deposit")));
                    oa = oa.add(dec(o, "deposit"));
                    dc++;
                    if (paid(o)) {
                        g.addProperty("payDeposit", dec(g, "payDeposit").add(dec(o, "deposit")));
                        pa = pa.add(dec(o, "deposit"));
                    }
                }
                List<JsonElement> rows = new ArrayList<>(by.values());
                sort(rows, "payDeposit", true);
                for (JsonElement e : rows) for (String k : new String[]{"totalAmount", "payDeposit", "orderDeposit"}) e.getAsJsonObject().addProperty(k, money(dec(e.getAsJsonObject(), k)));
                return pageTotal(rows, r, obj("orderAmount", money(oa), "payAmount", money(pa), "depositCount", dc, "realDeposit", money(pa), "orderCount", dc));
            });
            StubServer.Handler signUp = r -> {
                r.user();
                Period p = period(r);
                String kind = r.path.endsWith("Hb") ? "hb" : "zxbm";
                Map<String, JsonObject> by = new LinkedHashMap<>();
                Map<String, Set<String>> ob = new LinkedHashMap<>(), pb = new LinkedHashMap<>();
                BigDecimal oa = BigDecimal.ZERO, pa = BigDecimal.ZERO;
                Set<String> users = new HashSet<>();
                for (JsonObject o : ordersOf(r, p, kind)) {
                    String name = str(o, "name");
                    JsonObject g = by.computeIfAbsent(name, k -> obj("customizeName", k, "orderAmount", BigDecimal.ZERO, "payAmount", BigDecimal.ZERO,
                            "orderBuyerCount", 0, "payBuyerCount", 0, "createTime", lng(o, "createTime"), "validity", end(o), "isSticky", false));
                    g.addProperty("orderAmount", dec(g, "orderAmount").add(dec(o, "amount")));
                    oa = oa.add(dec(o, "amount"));
                    users.add(str(o, "buyerId"));
                    if (ob.computeIfAbsent(name, k -> new HashSet<>()).add(str(o, "buyerId"))) inc(g, "orderBuyerCount", 1);
                    if (paid(o)) {
                        g.addProperty("payAmount", dec(g, "payAmount").add(dec(o, "amount")));
                        pa = pa.add(dec(o, "amount"));
                        if (pb.computeIfAbsent(name, k -> new HashSet<>()).add(str(o, "buyerId"))) inc(g, "payBuyerCount", 1);
                    }
                }
                List<JsonElement> rows = new ArrayList<>(by.values());
                sort(rows, "payAmount", true);
                for (JsonElement e : rows) for (String k : new String[]{"orderAmount", "payAmount", "orderBuyerCount", "payBuyerCount"}) {
                    JsonObject x = e.getAsJsonObject();
                    x.addProperty(k, k.endsWith("Count") ? str(x, k) : money(dec(x, k)));
                }
                return pageTotal(rows, r, obj("orderAmount", money(oa), "payAmount", money(pa), "userCount", users.size()));
            };
            s.on("app/statistics/trading/getOrderZxbm", signUp);
            s.on("app/statistics/trading/getOrderHb", signUp);
            s.on("app/statistics/trading/getOrderEwm", r -> {
                r.user();
                Period p = period(r);
                Map<String, JsonObject> by = new LinkedHashMap<>();
                Map<String, Set<String>> us = new LinkedHashMap<>();
                Set<String> all = new HashSet<>();
                float pm = 0, am = 0, ym = 0;
                for (JsonObject o : ordersOf(r, p, "ewm")) {
                    if (!paid(o)) continue;
                    String d = fmtDay(Endpoints.day(lng(o, "createTime")));
                    JsonObject g = by.computeIfAbsent(d, k -> obj("statisticsTime", k, "payMoney", 0f, "actualPayMoney", 0f, "yhMoney", 0f, "userCount", 0, "isSticky", false));
                    float a = dec(o, "amount").floatValue(), y = dec(o, "discount").floatValue();
                    g.addProperty("payMoney", g.get("payMoney").getAsFloat() + a);
                    g.addProperty("yhMoney", g.get("yhMoney").getAsFloat() + y);
                    g.addProperty("actualPayMoney", g.get("actualPayMoney").getAsFloat() + a - y);
                    if (us.computeIfAbsent(d, k -> new HashSet<>()).add(str(o, "buyerId"))) inc(g, "userCount", 1);
                    all.add(str(o, "buyerId"));
                    pm += a;
                    ym += y;
                    am += a - y;
                }
                List<JsonElement> rows = new ArrayList<>(by.values());
                rows.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "statisticsTime")).reversed());
                return pageTotal(rows, r, obj("payMoney", pm, "actualPayMoney", am, "yhMoney", ym, "userCount", all.size(),
                        "statisticsTime", fmtDay(Endpoints.day(p.from)) + " ~ " + fmtDay(Endpoints.day(p.to - 1))));
            });
            s.on("app/statistics/trading/getOrderHx", r -> {
                r.user();
                Period p = period(r);
                List<JsonElement> rows = new ArrayList<>();
                float ok = 0, okAmt = 0;
                for (JsonObject v : filter(r.list("verifications"), v -> in(v, p.from, p.to))) {
                    rows.add(obj("orderNumber", str(v, "orderNumber"), "amount", money(dec(v, "amount")), "code", str(v, "code"), "hxStatus", str(v, "hxStatus"),
                            "hxType", str(v, "hxType"), "hxTypeName", str(v, "hxTypeName"), "loginName", str(v, "loginName"),
                            "createTime", fmtTime(lng(v, "createTime")), "t", lng(v, "createTime")));
                    if ("YES".equals(str(v, "hxStatus"))) {
                        ok++;
                        okAmt += dec(v, "amount").floatValue();
                    }
                }
                sort(rows, "t", true);
                return pageTotal(rows, r, obj("sucessCount", ok, "sucessAmount", okAmt, "payAmount", money(BigDecimal.valueOf(okAmt)), "orderCount", (int) ok));
            });
            StubServer.Handler orderIn = r -> {
                r.user();
                Period p = period(r);
                boolean store = r.path.endsWith("getStoreOrderIn");
                Map<String, JsonObject> by = new LinkedHashMap<>();
                BigDecimal oa = BigDecimal.ZERO, pa = BigDecimal.ZERO, fr = BigDecimal.ZERO;
                int oc = 0, pc = 0;
                for (JsonObject o : filter(r.list("purchaseOrders"), o -> in(o, p.from, p.to) && !"YQX".equals(str(o, "orderStatus"))
                        && (store ? !(o.has("channel") && o.get("channel").getAsBoolean()) : true))) {
                    boolean pd = !"DFK".equals(str(o, "orderStatus"));
                    oc++;
                    oa = oa.add(dec(o, "realAmount"));
                    fr = fr.add(dec(o, "realFreight"));
                    if (pd) {
                        pc++;
                        pa = pa.add(dec(o, "realAmount"));
                    }
                    for (JsonElement le : o.getAsJsonArray("lines")) {
                        JsonObject l = le.getAsJsonObject();
                        BigDecimal a = dec(l, "price").multiply(bd(lng(l, "qty")));
                        JsonObject g = by.computeIfAbsent(str(l, "sellerGoodsId"), k -> obj("goodsName", str(l, "goodsName"), "orderAmount", BigDecimal.ZERO, "payAmount", BigDecimal.ZERO));
                        g.addProperty("orderAmount", dec(g, "orderAmount").add(a));
                        if (pd) g.addProperty("payAmount", dec(g, "payAmount").add(a));
                    }
                }
                List<JsonElement> rows = new ArrayList<>(by.values());
                sort(rows, "orderAmount", true);
                for (JsonElement e : rows) for (String k : new String[]{"orderAmount", "payAmount"}) e.getAsJsonObject().addProperty(k, money(dec(e.getAsJsonObject(), k)));
                return pageTotal(rows, r, obj("orderAmount", money(oa), "payAmount", money(pa), "orderCount", oc, "payCount", pc, "freightAmount", fr));
            };
            s.on("app/statistics/trading/getOrderIn", orderIn);
            s.on("app/statistics/trading/getStoreOrderIn", orderIn);

            // ----- marketing campaigns -----
            s.on("app/statistics/market/getActiveCountList", r -> {
                r.user();
                String st = r.p("publishedStatus"), type = r.p("type");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement e : Endpoints.search(r.list("actives"), r.p("activeName"), "activeName")) {
                    JsonObject a = e.getAsJsonObject();
                    if (type != null && !type.isEmpty() && !type.equals(str(a, "type"))) continue;
                    if (st != null && !st.isEmpty() && running(a) != "YES".equals(st)) continue;
                    int join = a.has("joins") ? a.getAsJsonArray("joins").size() : 0, win = 0;
                    if (a.has("joins")) for (JsonElement j : a.getAsJsonArray("joins")) if (!str(j.getAsJsonObject(), "prize").isEmpty()) win++;
                    rows.add(obj("id", str(a, "id"), "activeName", str(a, "activeName"), "startTime", begin(a), "endTime", end(a), "joinNum", join, "winPrizeNum", win));
                }
                sort(rows, "startTime", true);
                return staffPage(rows, r);
            });
            s.on("app/statistics/market/getActivePrizeGroupCount", r -> {
                r.user();
                JsonObject a = Endpoints.byField(r.list("actives"), "id", r.need("activeId"));
                Map<String, Integer> m = new LinkedHashMap<>();
                if (a.has("joins")) for (JsonElement j : a.getAsJsonArray("joins")) {
                    String p = str(j.getAsJsonObject(), "prize");
                    if (!p.isEmpty()) m.merge(p, 1, Integer::sum);
                }
                List<JsonElement> rows = new ArrayList<>();
                m.forEach((k, n) -> rows.add(obj("prizeName", k, "winPrizeNum", n)));
                sort(rows, "winPrizeNum", true);
                return Endpoints.page(rows, r.intParam("pageNumber", 1), 10);
            });
            s.on("app/statistics/market/getCouponDisCountList", r -> {
                r.user();
                String put = r.p("isPutaway"), type = r.p("type");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement e : Endpoints.search(r.list("coupons"), r.p("subject"), "subject")) {
                    JsonObject c = e.getAsJsonObject();
                    String on = running(c) ? "YES" : "NO";
                    if (type != null && !type.isEmpty() && !type.equals(str(c, "type")) || put != null && !put.isEmpty() && !put.equals(on)) continue;
                    Set<String> buyers = new HashSet<>();
                    int use = 0;
                    float oa = 0, pa = 0;
                    for (JsonObject o : filter(r.list("orders"), o -> str(c, "couDisId").equals(str(o, "couponId")))) {
                        use++;
                        oa += dec(o, "amount").floatValue();
                        if (paid(o)) {
                            pa += dec(o, "amount").floatValue();
                            buyers.add(str(o, "buyerId"));
                        }
                    }
                    rows.add(obj("couDisId", str(c, "couDisId"), "subject", str(c, "subject"), "isPutaway", on, "activityBeginTime", begin(c), "activityEndTime", end(c),
                            "sendNum", lng(c, "sendNum"), "useType", str(c, "useType"), "guestFolioPrice", buyers.isEmpty() ? 0f : pa / buyers.size(),
                            "useNum", use, "buyerNum", buyers.size(), "totalOrderAmount", oa, "totalPayAmount", pa));
                }
                sort(rows, "activityBeginTime", true);
                return staffPage(rows, r);
            });
            s.on("app/statistics/market/getCouponDisCountDetails", r -> {
                r.user();
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement e : campaignGoods(r, "couponId", r.need("couDisId"))) {
                    JsonObject x = e.getAsJsonObject();
                    rows.add(obj("goodsName", str(x, "goodsName"), "goodsStatus", str(x, "goodsStatus"), "showImg", str(x, "showImg"), "goodsBuyerNum", x.get("buyers").getAsInt(),
                            "goodsTotalOrderAmount", dec(x, "orderAmount").floatValue(), "goodsTotalPayAmount", dec(x, "payAmount").floatValue()));
                }
                String ob = r.p("orderBy");
                sort(rows, "goods_total_order_amount".equals(ob) ? "goodsTotalOrderAmount" : "goods_total_pay_amount".equals(ob) ? "goodsTotalPayAmount" : "goodsBuyerNum", true);
                return Endpoints.page(rows, r.intParam("pageNumber", 1), 10);
            });
            s.on("app/statistics/market/getScareBuyingList", r -> {
                r.user();
                String st = r.p("status");
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement e : Endpoints.search(r.list("flashSales"), r.p("subject"), "subject")) {
                    JsonObject f = e.getAsJsonObject();
                    long now = System.currentTimeMillis();
                    int status = now < begin(f) ? 1 : now <= end(f) ? 2 : 3;
                    if (st != null && !st.isEmpty() && !st.equals(String.valueOf(status))) continue;
                    String id = str(f, "id");
                    Set<String> callers = new HashSet<>(), payers = new HashSet<>();
                    for (JsonObject v : filter(r.list("visits"), v -> id.equals(str(v, "flashSaleId")))) callers.add(str(v, "userId"));
                    BigDecimal oa = BigDecimal.ZERO, pa = BigDecimal.ZERO;
                    for (JsonObject o : filter(r.list("orders"), o -> id.equals(str(o, "flashSaleId")))) {
                        oa = oa.add(dec(o, "amount"));
                        if (paid(o)) {
                            pa = pa.add(dec(o, "amount"));
                            payers.add(str(o, "buyerId"));
                        }
                    }
                    rows.add(obj("id", id, "flashSaleId", id, "subject", str(f, "subject"), "status", status, "regulation", str(f, "regulation"),
                            "validityStartTime", begin(f), "validityEndTime", end(f), "activityCallerNum", callers.size(), "activityOrderPrice", money(oa),
                            "activityPayNum", payers.size(), "activityPayPrice", money(pa), "guestFolioPrice", payers.isEmpty() ? 0f : pa.floatValue() / payers.size()));
                }
                sort(rows, "validityStartTime", true);
                return staffPage(rows, r);
            });
            s.on("app/statistics/market/getScareBuyingDetails", r -> {
                r.user();
                String id = r.need("flashSaleId");
                List<JsonElement> rows = new ArrayList<>();
                BigDecimal total = BigDecimal.ZERO;
                List<JsonElement> gs = campaignGoods(r, "flashSaleId", id);
                for (JsonElement e : gs) total = total.add(dec(e.getAsJsonObject(), "payAmount"));
                for (JsonElement e : gs) {
                    JsonObject x = e.getAsJsonObject();
                    int callers = x.get("callers").getAsInt();
                    rows.add(obj("flashSaleId", lng(obj("v", id.replaceAll("\\D", "")), "v"), "goodsId", str(x, "goodsId"), "goodsName", str(x, "goodsName"), "goodsStatus", str(x, "goodsStatus"),
                            "showImg", str(x, "showImg"), "goodsCallerNum", callers, "goodsOrderNum", x.get("orderNum").getAsInt(), "goodsOrderPrice", dec(x, "orderAmount").intValue(),
                            "goodsPayNum", x.get("payNum").getAsInt(), "goodsPayPrice", dec(x, "payAmount").floatValue(),
                            "orderConversionRate", pct(bd(x.get("orderNum").getAsInt()), bd(callers)).floatValue(),
                            "payConversionRate", pct(bd(x.get("payNum").getAsInt()), bd(callers)).floatValue(), "proportion", pct(dec(x, "payAmount"), total).floatValue()));
                }
                String ob = r.p("orderBy");
                sort(rows, ob == null || ob.isEmpty() ? "goodsCallerNum" : ob, true);
                return Endpoints.page(rows, r.intParam("pageNumber", 1), 10);
            });
        }
    }
}
