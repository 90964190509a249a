// Stand-in for the backend's shop (seller side: certification, goods, incoming orders, income) routes (see Backend); each route is written from the app's request class and
// response bean.
//
// Tables this area owns (other areas read them under these names and fields):
// "shops": one row per certification form (saveShopCertificate), id = shopid. conid (owner), shopName, shortName,
//   authname, shopPhone, urgentPhone, promoter, summary, businestime, area, address, lat, lng (doubles, from the
//   form's "longitude,latitude"), industryid (the shop type number, as shopType), typeName, userdis, promdis
//   (discount texts such as "9.5"), delivery (fee text), deliveryRadius (km text), full, reduce (full-reduction
//   texts), shopImg (first shop photo url), shopImgs [{id, url}], busineimg, plaqueimg, cardImgIds (picture ids),
//   status (0 = under review, 1 = certified, 2 = refused; no row = -1), shopstatus (same value, read by HomeRoutes),
//   isEntry (0 = open to buyers), sendArea, sendAddress, sendLat, sendLng (pick-up place), shopmark (0 shop, 1 enterprise),
//   isvoice (0/1: new orders read aloud), creatime (ms).
// "goods": one row per product, id = prodid. shopid, conid (owner), prodName, introduce, discount (user discount
//   text), categoryid (a "shopCategories" id), mark (1 普惠 goods, 2 promotional), isFreeShipping (0/1),
//   specs [{specsId, specsName, specsNumber, specsPrice, specsStock, specsUnit, specsSupply}] (specsId: a number as text, unique),
//   specsPrice (lowest spec price text), specsname (its spec name), imgs [{id, url}], prodImg (first image url),
//   marketPrice, prodPrice, stock, stopTime, prodPower, chargeCount, helpOnice, buyToDay, parmData [{specsName,
//   specsDes}] (promotional goods), saleCount (int), shopmark (the shop's), creatime (ms).
// "shopCategories": id, shopid, category (the seller's own goods categories).
// "pictures": id, url, conid, uptype (what pictureUpload/pitureUploading.htm stored).
// "claims": conid (promoter), shopid, contentOne, contentTwo, creatime (plan/saveClaimShopInfo).
// "prodViews": conid, prodid (a buyer opened the product's page).
// "shopTypes": type, typeName (the backend's own list of shop types, filled at start).
// "orders" (the buyer area's, see ShopRoutes) are read and advanced here by shopid: 6 → 1 (accepted) or 7 (refused,
//   orderMoney back to the buyer's balance), 1 → 2 (shipped; isselfsend 1 by the shop, 0 by a rider with orderSta 1,
//   orderMsg), 2 → 5 (the shop confirms arrival; orderMoney to the owner's balance as "商家收款"); each step leaves
//   the buyer a row in "orderMessages" (see ShopRoutes).
package backend;

import static backend.Backend.pick;
import static backend.Backend.same;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SellerRoutes {

    /** The backend's own lists: shop types, the discounts a shop may offer users and promoters, goods units. */
    private static final String[] TYPES = {"餐饮美食", "生鲜果蔬", "超市便利", "服装鞋帽", "家居建材", "五金机电"};
    private static final String[] USER_DISCOUNTS = {"9.8", "9.5", "9", "8.5", "8", "7.5", "7"};
    private static final String[] PROMOTER_DISCOUNTS = {"9.5", "9", "8.5", "8", "7.5", "7", "6.5"};
    private static final String[] UNITS = {"g", "kg", "斤", "个", "件", "箱", "瓶", "袋"};
    /** The platform's customer service line shown on the dashboard. */
    private static final String SERVICE_PHONE = "4008009898";
    /** The days a promoter's weekly plan for a claimed shop runs. */
    private static final int PLAN_DAYS = 7;
    private static final java.util.concurrent.atomic.AtomicInteger SPEC_IDS = new java.util.concurrent.atomic.AtomicInteger(1000);

    private SellerRoutes() {
    }

    static void install(Backend b) {
        for (int i = 0; i < TYPES.length; i++) {
            b.insert("shopTypes", Backend.row("type", i + 1, "typeName", TYPES[i]));
        }
        // UploadFileBean: idList [{id, url}] of the stored pictures (multipart "file" parts; conid, uptype optional)
        b.route("pictureUpload/pitureUploading.htm", c -> {
            List<Object> ids = new ArrayList<>();
            for (String name : c.files.keySet()) {
                Map<String, Object> pic = b.insert("pictures", Backend.row("conid", c.conid(), "uptype", c.num("uptype", 0)));
                pic.put("url", b.url + "pictures/" + pic.get("id") + "/" + name);
                ids.add(Backend.row("id", pic.get("id"), "url", pic.get("url")));
            }
            return Backend.row("idList", ids);
        });
        // MyShopBean: the caller's shop (shopStatus -1 while there is none)
        b.route("shop/getShopInfoByConid.htm", c -> {
            Map<String, Object> shop = b.first("shops", "conid", c.conid());
            return Backend.row("shopid", shop == null ? null : String.valueOf(shop.get("id")),
                    "shopStatus", shop == null ? -1 : shop.get("status"), "shopName", pick(shop, "", "shopName"),
                    "shopImg", pick(shop, "", "shopImg"), "custServerPhone", SERVICE_PHONE);
        });
        // IsLeagleBean: the service-fee flag of the account and the settings of its shop
        b.route("indexController/isLeagureByConid.htm", c -> {
            Map<String, Object> acc = b.first("accounts", "id", c.conid());
            Map<String, Object> shop = b.first("shops", "conid", c.conid());
            return Backend.row("isLeagure", String.valueOf(pick(acc, 0, "isLeagure")),
                    "delivery", pick(shop, "", "delivery"), "full", pick(shop, "", "full"), "reduce", pick(shop, "", "reduce"),
                    "userdis", pick(shop, "", "userdis"), "promdis", pick(shop, "", "promdis"),
                    "scope", pick(shop, "", "deliveryRadius"), "promoterPhone", pick(shop, "", "promoter"),
                    "shopPhone", pick(shop, "", "shopPhone"),
                    "shopPrompt", "认证通过后才能上传商品，用户折扣不能小于推广员折扣");
        });
        // ShopTypeModel / ShowShopSetBean: typeList [{type, typeName}], userList [{userdis}], promList [{promdis}]
        b.route("shop/showAllShopType.htm", c -> {
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : rows(b, "shopTypes")) {
                types.add(Backend.row("type", t.get("type"), "typeName", t.get("typeName")));
            }
            List<Object> user = new ArrayList<>();
            List<Object> prom = new ArrayList<>();
            for (String d : USER_DISCOUNTS) {
                user.add(Backend.row("userdis", d));
            }
            for (String d : PROMOTER_DISCOUNTS) {
                prom.add(Backend.row("promdis", d));
            }
            return Backend.row("typeList", types, "userList", user, "promList", prom);
        });
        // SaveShopCertificateRequest: the certification form; a new or refused shop goes (back) under review
        b.route("shop/saveShopCertificate.htm", c -> {
            int me = c.conid();
            Map<String, Object> acc = b.first("accounts", "id", me);
            if (acc == null || !"1".equals(String.valueOf(acc.get("isLeagure")))) {
                throw new Backend.Fail(500, "您还未交服务费不能设置");
            }
            String name = c.need("shopname", "店铺名称不能为空");
            String[] loc = c.need("location", "请选择地址").split(",");
            Map<String, Object> shop = b.first("shops", "conid", me);
            if (shop != null && same(shop.get("status"), 0)) {
                throw new Backend.Fail(500, "正在认证，请稍后。。。");
            }
            boolean fresh = shop == null;
            if (fresh) {
                shop = Backend.row("conid", me, "creatime", System.currentTimeMillis(), "isEntry", 0,
                        "shopmark", c.num("shopmark", 0));
            }
            int type = c.num("shoptype", 0);
            Map<String, Object> t = b.first("shopTypes", "type", type);
            List<Object> imgs = pictures(b, c.str("shopImgs"));
            shop.putAll(Backend.row("shopName", name, "shortName", c.str("shortName"), "authname", c.str("authname"),
                    "shopPhone", c.str("shophone"), "urgentPhone", c.str("urgentphone"), "promoter", c.str("promoter"),
                    "summary", c.str("summary"), "businestime", c.str("businestime"), "area", c.str("area"),
                    "address", c.str("address"), "lng", Double.parseDouble(loc[0]), "lat", Double.parseDouble(loc[1]),
                    "industryid", type, "typeName", pick(t, "", "typeName"), "userdis", c.str("userdis"),
                    "promdis", c.str("pomtedis"), "delivery", c.str("delivery"), "deliveryRadius", c.str("deliveryradius"),
                    "full", c.str("fullReduce"), "reduce", "", "shopImgs", imgs,
                    "shopImg", imgs.isEmpty() ? "" : ((Map<?, ?>) imgs.get(0)).get("url"),
                    "busineimg", c.str("busineimg"), "plaqueimg", c.str("plaqueimg"), "cardImgIds", c.str("cardImgIds"),
                    "status", 0, "shopstatus", 0));
            if (fresh) {
                b.insert("shops", shop); // once filled, so no one reads a half-made shop
            }
            return null;
        });
        // ShopRenZhengBean: the form as saved, for the edit form
        b.route("shop/showShopCertificateInfo.htm", c -> {
            Map<String, Object> shop = myShop(b, c);
            List<Object> imgs = new ArrayList<>();
            for (Object o : (List<?>) pick(shop, new ArrayList<>(), "shopImgs")) {
                Map<?, ?> img = (Map<?, ?>) o;
                imgs.add(Backend.row("id", img.get("id"), "url", img.get("url"), "forid", shop.get("id")));
            }
            return Backend.row("shopid", shop.get("id"), "shopname", shop.get("shopName"), "address", shop.get("address"),
                    "businestime", shop.get("businestime"), "summary", shop.get("summary"),
                    "longitude", String.valueOf(shop.get("lng")), "latitude", String.valueOf(shop.get("lat")),
                    "shoptype", shop.get("typeName"), "shopphone", shop.get("shopPhone"),
                    "urgentphone", shop.get("urgentPhone"), "promoter", shop.get("promoter"),
                    "userpercent", shop.get("userdis"), "prompercent", shop.get("promdis"), "shopImgList", imgs);
        });
        // SetShopRequest{shopid (0: the caller's shop), userdis, promoterdis, fullreduce, delivery, scope, shopPhone,
        // isvoice}: the certified shop's settings; a field sent blank is left as it is
        b.route("shop/shopSet.htm", c -> {
            Map<String, Object> shop = c.num("shopid", 0) == 0 ? myShop(b, c) : ownShop(b, c);
            if (!same(shop.get("status"), 1)) {
                throw new Backend.Fail(500, "店铺未认证/未通过,无法设置");
            }
            String[][] fields = {{"userdis", "userdis"}, {"promoterdis", "promdis"}, {"fullreduce", "full"},
                    {"delivery", "delivery"}, {"scope", "deliveryRadius"}, {"shopPhone", "shopPhone"}};
            for (String[] f : fields) {
                if (c.str(f[0]) != null && !c.str(f[0]).trim().isEmpty()) {
                    shop.put(f[1], c.str(f[0]));
                }
            }
            shop.put("isvoice", c.num("isvoice", 0));
            return null;
        });
        // ShopWithIdRequest{shopid} → ShopQRCodeBean{appletscode}: the shop's mini-program code picture
        b.route("shop/getShopAppletsCode.htm", c -> Backend.row("appletscode",
                b.url + "appletscode/" + ownShop(b, c).get("id") + ".png"));
        // SetSendLocationRequest{shopid, sendarea, sendaddress, sendlocation "lng,lat"}: the pick-up place
        b.route("shop/setSendLocation.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            String[] loc = c.need("sendlocation", "请选择地址").split(",");
            shop.put("sendArea", c.str("sendarea"));
            shop.put("sendAddress", c.need("sendaddress", "详细地址未填写"));
            shop.put("sendLng", Double.parseDouble(loc[0]));
            shop.put("sendLat", Double.parseDouble(loc[1]));
            return null;
        });
        goods(b);
        orders(b);
        older(b);
    }

    /** The unreached promoter and older shop pages. */
    private static void older(Backend b) {
        // ShopRequest{shopid} → ShopBean: a shop's certified details
        b.route("shop/showShopInfoByShopId.htm", c -> {
            Map<String, Object> s = b.first("shops", "id", c.num("shopid", -1));
            if (s == null) {
                throw new Backend.Fail(500, "店铺不存在");
            }
            List<Object> imgs = new ArrayList<>();
            for (Object o : (List<?>) pick(s, new ArrayList<>(), "shopImgs")) {
                imgs.add(Backend.row("url", ((Map<?, ?>) o).get("url")));
            }
            return Backend.row("shopname", s.get("shopName"), "address", s.get("address"), "businestime", s.get("businestime"),
                    "latitude", String.valueOf(s.get("lat")), "longitude", String.valueOf(s.get("lng")),
                    "userpercent", s.get("userdis"), "prompercent", s.get("promdis"), "shopphone", s.get("shopPhone"),
                    "shoptype", s.get("typeName"), "summary", s.get("summary"), "imgList", imgs,
                    "shopOrderCount", String.valueOf(b.where("orders", "shopid", s.get("id")).size()));
        });
        // GetClaimShopListRequest{mark, pageNumber, pageCount} → ClaimShopList: certified shops no promoter claimed yet
        b.route("plan/getClaimShopList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : rows(b, "shops")) {
                if (same(s.get("status"), 1) && b.first("claims", "shopid", s.get("id")) == null) {
                    Map<String, Object> owner = b.first("accounts", "id", s.get("conid"));
                    list.add(0, Backend.row("shopid", s.get("id"), "shopname", s.get("shopName"), "address", s.get("address"),
                            "conName", pick(owner, "", "conName"), "shopImg", pick(s, "", "shopImg"),
                            "shopType", String.valueOf(pick(s, 0, "shopmark"))));
                }
            }
            int size = Math.max(1, c.num("pageCount", 10));
            int from = Math.min(list.size(), (Math.max(1, c.num("pageNumber", 1)) - 1) * size);
            return Backend.row("totalPage", (list.size() + size - 1) / size,
                    "claimShopList", list.subList(from, Math.min(list.size(), from + size)));
        });
        // SaveClaimShopRequest{objid (shopid), contentOne, contentTwo}: the caller claims the shop with a plan
        b.route("plan/saveClaimShopInfo.htm", c -> {
            Map<String, Object> s = b.first("shops", "id", c.num("objid", -1));
            if (s == null || b.first("claims", "shopid", s.get("id")) != null) {
                throw new Backend.Fail(500, "该店铺已被领取");
            }
            b.insert("claims", Backend.row("conid", c.conid(), "shopid", s.get("id"), "contentOne", c.str("contentOne"),
                    "contentTwo", c.str("contentTwo"), "creatime", System.currentTimeMillis()));
            return null;
        });
        // WeekPlanByConidBean: the caller's latest claim: the days of its week left, what the shop has since, and what
        // is still missing of the plan's goods and orders (the first number in contentOne and contentTwo)
        b.route("plan/getWeekPlanByConid.htm", c -> {
            List<Map<String, Object>> mine = b.where("claims", "conid", c.conid());
            if (mine.isEmpty()) {
                throw new Backend.Fail(500, "暂无计划");
            }
            Map<String, Object> cl = mine.get(mine.size() - 1);
            Map<String, Object> s = b.first("shops", "id", cl.get("shopid"));
            long since = (Long) cl.get("creatime");
            int orders = 0;
            for (Map<String, Object> o : b.where("orders", "shopid", s.get("id"))) {
                orders += (Long) o.get("creatime") >= since && same(o.get("paid"), 1) ? 1 : 0;
            }
            int prods = b.where("goods", "shopid", s.get("id")).size();
            return Backend.row("shopid", s.get("id"), "shopname", s.get("shopName"), "address", s.get("address"),
                    "shopImg", pick(s, "", "shopImg"), "contentOne", cl.get("contentOne"), "contentTwo", cl.get("contentTwo"),
                    "day", Math.max(0, PLAN_DAYS - (int) ((System.currentTimeMillis() - since) / 86400000L)),
                    "existOrder", String.valueOf(orders), "existProd", String.valueOf(prods),
                    "orderYu", String.valueOf(Math.max(0, target(cl.get("contentTwo")) - orders)),
                    "prodYu", String.valueOf(Math.max(0, target(cl.get("contentOne")) - prods)));
        });
    }

    /** The first whole number of a plan's text ("上传10个商品" → 10), 0 for none. */
    private static int target(Object text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(String.valueOf(text));
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** The shop's incoming orders, income, messages and records. */
    private static void orders(Backend b) {
        // ShopOrderListRequest{shopid, choose (status; absent = all), pageNumber, pageCount} → {totalPage, list}
        b.route("shopsorder/getShopsOrderListByStatus.htm", c -> {
            Object shopid = ownShop(b, c).get("id");
            String choose = c.str("choose");
            List<Object> hits = new ArrayList<>();
            for (Map<String, Object> o : b.where("orders", "shopid", shopid)) {
                int st = num(o.get("orderStatus"));
                if (st != 0 && st != 4 && (choose == null || choose.isEmpty() || same(st, choose))) {
                    hits.add(0, orderRow(o, st));
                }
            }
            int size = Math.max(1, c.num("pageCount", 10));
            int from = Math.min(hits.size(), (Math.max(1, c.num("pageNumber", 1)) - 1) * size);
            return Backend.row("totalPage", (hits.size() + size - 1) / size,
                    "list", hits.subList(from, Math.min(hits.size(), from + size)));
        });
        // ShopOrderDetailRequest{orderid} → ShopOrderDetailResponse
        b.route("shopsorder/getShopsOrderInfo.htm", c -> {
            Map<String, Object> o = shopOrder(b, c, c.str("orderid")).get(0);
            List<Object> prods = new ArrayList<>();
            int count = 0;
            for (Object p : (List<?>) o.get("prodList")) {
                Map<?, ?> l = (Map<?, ?>) p;
                count += num(l.get("num"));
                prods.add(Backend.row("productName", l.get("prodName"), "prodImg", l.get("prodImg"),
                        "specsName", l.get("specsname"), "num", String.valueOf(l.get("num")), "specsPrice", l.get("specsPrice"),
                        "totalSpecsPrice", String.format("%.2f", Double.parseDouble(String.valueOf(l.get("specsPrice"))) * num(l.get("num")))));
            }
            return Backend.row("orderId", o.get("id"), "orderNo", o.get("orderNo"), "creatime", o.get("creatime"),
                    "shopid", o.get("shopid"), "orderStauts", num(o.get("orderStatus")), "orderSta", pick(o, 0, "orderSta"),
                    "isselfsend", pick(o, 0, "isselfsend"), "isfreeshipping", pick(o, 0, "isfreeshipping"),
                    "deliveryWay", pick(o, 0, "way"), "address", pick(o, "", "receiveAddress"),
                    "conName", pick(o, "", "conName"), "conPhone", pick(o, "", "phone"),
                    "orderRemark", pick(o, "", "orderRemark"), "orderMoney", o.get("orderMoney"), "reduceMoney", "0",
                    "spareMoney", "0", "deliveryMoney", o.get("deliveryMoney"), "prodCount", count,
                    "rider", pick(o, "", "rider"), "riderPhone", pick(o, "", "riderPhone"), "sendTime", "尽快送达",
                    "prodList", prods);
        });
        // OrderidListRequest{orderids}: the shop accepts orders waiting for it (6 → 1)
        b.route("shopsorder/recruitRider.htm", c -> {
            for (Map<String, Object> o : shopOrder(b, c, c.str("orderids"))) {
                step(b, o, 6, 1);
            }
            return null;
        });
        // RefusedOrderRequest{orderids}: the shop refuses orders waiting for it (6 → 7); the buyer's money goes back
        // to the buyer's balance
        b.route("shopsorder/refuseOrder.htm", c -> {
            for (Map<String, Object> o : shopOrder(b, c, c.str("orderids"))) {
                step(b, o, 6, 7);
                move(b, o.get("conid"), Double.parseDouble(String.valueOf(o.get("orderMoney"))), "退款",
                        "商家拒绝接单 " + o.get("orderNo"));
            }
            return null;
        });
        // ConfirmSendProductRequest{orderid "1,2", isSypt, isMassSend}: accepted orders go out (1 → 2), by the shop
        // itself (isSypt 0) or by a rider of the platform (isSypt 1)
        b.route("shopsorder/confirmDeliverProd.htm", c -> {
            int rider = c.num("isSypt", 0);
            for (Map<String, Object> o : shopOrder(b, c, c.str("orderid"))) {
                step(b, o, 1, 2);
                o.put("isselfsend", rider == 1 ? 0 : 1);
                o.put("orderSta", rider);
                o.put("orderMsg", rider == 1 ? "骑手配送中" : "商家配送中");
            }
            return null;
        });
        // ShoperBySelfConfirmOrderRequest{orderid}: the shop delivered it itself (2 → 5); the order's money is the
        // shop owner's
        b.route("shopsorder/confirmArrive.htm", c -> {
            for (Map<String, Object> o : shopOrder(b, c, c.str("orderid"))) {
                if (!same(o.get("isselfsend"), 1)) {
                    throw new Backend.Fail(500, "该订单由骑手配送");
                }
                step(b, o, 2, 5);
                Map<String, Object> shop = b.first("shops", "id", o.get("shopid"));
                move(b, shop.get("conid"), Double.parseDouble(String.valueOf(o.get("orderMoney"))), "商家收款",
                        "98易购订单 " + o.get("orderNo"));
            }
            return null;
        });
        // ShopIdOnlyRequest{shopid} → ShopRetailIncomResponse: totalIncome (all receipts), orderMoney (today's),
        // dayIncome (today's order count)
        b.route("shop/getShopInCome.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
            double total = 0;
            double day = 0;
            for (Map<String, Object> r : b.where("walletRecords", "conid", shop.get("conid"))) {
                if ("商家收款".equals(r.get("type"))) {
                    double a = ((Number) r.get("amount")).doubleValue();
                    total += a;
                    day += today.equals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date((Long) r.get("createTime")))) ? a : 0;
                }
            }
            int count = 0;
            for (Map<String, Object> o : b.where("orders", "shopid", shop.get("id"))) {
                int st = num(o.get("orderStatus"));
                count += st != 0 && st != 4 && today.equals(new java.text.SimpleDateFormat("yyyyMMdd")
                        .format(new java.util.Date((Long) o.get("creatime")))) ? 1 : 0;
            }
            return Backend.row("totalIncome", String.format("%.2f", total), "orderMoney", String.format("%.2f", day),
                    "dayIncome", String.valueOf(count));
        });
        // EasyBuyShopRetailDetailRequest{userid, shopid, pageNumber, pageCount} → {code, data {list, pageNumber,
        // totalPage}} (H98 envelope): the shop owner's receipts, newest first
        b.route("shopsorder/getShopsDealList.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            List<Object> deals = new ArrayList<>();
            for (Map<String, Object> r : b.where("walletRecords", "conid", shop.get("conid"))) {
                if ("商家收款".equals(r.get("type"))) {
                    deals.add(0, Backend.row("dealInfoId", r.get("id"), "conId", r.get("conid"), "dealCode", "D" + r.get("id"),
                            "dealPrice", r.get("amount"), "dealCreateTime", r.get("createTime"), "dealType", 21,
                            "dealWay", 2, "dealIsSuccess", 0, "dealMark", r.get("remark"), "conName", shop.get("shopName"),
                            "conImg", shop.get("shopImg")));
                }
            }
            int size = Math.max(1, c.num("pageCount", 20));
            int page = Math.max(1, c.num("pageNumber", 1));
            int from = Math.min(deals.size(), (page - 1) * size);
            return Backend.row("list", deals.subList(from, Math.min(deals.size(), from + size)), "pageNumber", page,
                    "totalPage", (deals.size() + size - 1) / size);
        });
        // ShopIdOnlyRequest{shopid} → ShopMessageListResponse: shopMessage [{title, content, time, conImg}], the
        // owner's order messages, newest first
        b.route("message/getShopMessage.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : b.where("shopMessages", "conid", shop.get("conid"))) {
                Map<String, Object> o = b.first("orders", "id", m.get("orderid"));
                Map<String, Object> buyer = o == null ? null : b.first("accounts", "id", o.get("conid"));
                list.add(0, Backend.row("title", "订单消息", "content", pick(m, "", "content"),
                        "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((Long) pick(m, 0L, "creatime"))),
                        "conImg", pick(buyer, "", "conImg")));
            }
            return Backend.row("shopMessage", list);
        });
        // ShopHistoryRecordRequest{shopid} → ShopBrowHistoryResponse: browerList, the shop's goods that buyers viewed,
        // most viewed first (the "prodViews" rows {conid, prodid} that opening a product page leaves)
        b.route("wares/shopBrowerHistory.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : b.where("goods", "shopid", shop.get("id"))) {
                int views = b.where("prodViews", "prodid", g.get("id")).size();
                if (views > 0) {
                    list.add(Backend.row("prodid", g.get("id"), "prodImg", g.get("prodImg"), "imgeId", g.get("prodImg"),
                            "specsName", g.get("prodName"), "specsPrice", Double.parseDouble(String.valueOf(pick(g, "0", "specsPrice"))),
                            "browerCount", views, "shopname", shop.get("shopName"), "shopLevel", 0));
                }
            }
            list.sort((x, y) -> num(y.get("browerCount")) - num(x.get("browerCount")));
            return Backend.row("browerList", list);
        });
        // ShopHistoryRecordRequest{shopid} → ShopBuyHistoryResponse: buyList, one row per line of the shop's paid orders
        b.route("shopsorder/shopBuyProdRecord.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : b.where("orders", "shopid", shop.get("id"))) {
                if (same(o.get("paid"), 1)) {
                    for (Object p : (List<?>) o.get("prodList")) {
                        Map<?, ?> l = (Map<?, ?>) p;
                        list.add(0, Backend.row("orderid", o.get("id"), "shopid", shop.get("id"), "shopname", shop.get("shopName"),
                                "prodid", l.get("prodid"), "prodName", l.get("prodName"), "specsid", num(pick(castRow(l), 0, "specsId")),
                                "specsname", l.get("specsname"), "specsCount", num(l.get("num")), "prodprice", l.get("specsPrice"),
                                "url", l.get("prodImg")));
                    }
                }
            }
            return Backend.row("buyList", list);
        });
    }

    /** ShopOrderListResponse.ListBean of an order row. */
    private static Map<String, Object> orderRow(Map<String, Object> o, int st) {
        List<Object> specs = new ArrayList<>();
        int n = 0;
        for (Object p : (List<?>) o.get("prodList")) {
            Map<?, ?> l = (Map<?, ?>) p;
            n += num(l.get("num"));
            specs.add(Backend.row("productName", l.get("prodName"), "prodImg", l.get("prodImg"),
                    "specs", l.get("specsname"), "num", String.valueOf(l.get("num"))));
        }
        return Backend.row("orderid", o.get("id"), "orderStatus", st, "orderSta", pick(o, 0, "orderSta"),
                "orderMsg", pick(o, "", "orderMsg"), "isselfsend", pick(o, 0, "isselfsend"),
                "isfreeshipping", pick(o, 0, "isfreeshipping"), "sendWay", pick(o, 0, "way"),
                "conName", pick(o, "", "conName"), "phone", pick(o, "", "phone"), "address", pick(o, "", "receiveAddress"),
                "creatime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((Long) o.get("creatime"))),
                "desc", "共" + n + "件商品 实付¥" + o.get("orderMoney"), "specsList", specs);
    }

    /** The orders of a comma-joined id list, each of the caller's shop. */
    private static List<Map<String, Object>> shopOrder(Backend b, Backend.Call c, String ids) throws Backend.Fail {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            Map<String, Object> o = b.first("orders", "id", id.trim());
            Map<String, Object> shop = o == null ? null : b.first("shops", "id", o.get("shopid"));
            if (shop == null || !same(shop.get("conid"), c.conid())) {
                throw new Backend.Fail(500, "订单不存在");
            }
            out.add(o);
        }
        return out;
    }

    /** Moves an order from one status to the next, else refuses; the buyer gets an order message of it. */
    private static void step(Backend b, Map<String, Object> o, int from, int to) throws Backend.Fail {
        synchronized (o) {
            if (num(o.get("orderStatus")) != from) {
                throw new Backend.Fail(500, "订单状态已改变，请刷新");
            }
            o.put("orderStatus", to);
        }
        String news = to == 1 ? "商家已接单" : to == 7 ? "商家已拒绝接单，货款已退回您的余额" : to == 2 ? "商家已发货" : "订单已送达";
        b.insert("orderMessages", Backend.row("conid", o.get("conid"), "shopid", o.get("shopid"), "orderid", o.get("id"),
                "content", "您的订单" + o.get("orderNo") + news, "creatime", System.currentTimeMillis()));
    }

    /** Money onto an account's balance with its wallet record (as WalletRoutes.move). */
    private static void move(Backend b, Object conid, double amount, String type, String remark) {
        synchronized (b) {
            Map<String, Object> acc = b.first("accounts", "id", conid);
            acc.put("balance", Double.parseDouble(String.valueOf(pick(acc, 0, "balance"))) + amount);
            b.insert("walletRecords", Backend.row("conid", acc.get("id"), "amount", amount, "type", type,
                    "remark", remark, "createTime", System.currentTimeMillis(), "way", 2));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castRow(Map<?, ?> m) {
        return (Map<String, Object>) m;
    }

    private static int num(Object o) {
        return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
    }

    /** The seller's categories and goods. */
    private static void goods(Backend b) {
        // GetMyShopCateGoodsRequest{shopid} → MyCateGoodsResponse: categoryList [{id, shopid, category}]
        b.route("wares/showShopCategoryList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : b.where("shopCategories", "shopid", c.num("shopid", -1))) {
                list.add(Backend.row("id", r.get("id"), "shopid", r.get("shopid"), "category", r.get("category")));
            }
            return Backend.row("categoryList", list);
        });
        // GetMyShopCateGoodsRequest{shopid, category}: a new category of the caller's shop
        b.route("wares/saveShopCategory.htm", c -> {
            Object shopid = ownShop(b, c).get("id");
            String name = c.need("category", "请输入分类名称");
            for (Map<String, Object> r : b.where("shopCategories", "shopid", shopid)) {
                if (name.equals(r.get("category"))) {
                    throw new Backend.Fail(500, "该分类已存在");
                }
            }
            b.insert("shopCategories", Backend.row("shopid", shopid, "category", name));
            return null;
        });
        // DelPrdCateRequest{shopid, categoryid}: the category and the goods filed under it
        b.route("wares/delShhopCategory.htm", c -> {
            Object shopid = ownShop(b, c).get("id");
            Map<String, Object> cate = b.first("shopCategories", "id", c.num("categoryid", -1));
            if (cate == null || !same(cate.get("shopid"), shopid)) {
                throw new Backend.Fail(500, "分类不存在");
            }
            synchronized (b) {
                b.table("shopCategories").remove(cate);
                b.table("goods").removeIf(g -> same(g.get("categoryid"), cate.get("id")));
            }
            return null;
        });
        // ProductUnitBean: unitList
        b.route("wares/getProdUnitList.htm", c -> Backend.row("unitList", java.util.Arrays.asList(UNITS)));
        // UploadGoodsRequest: a new product of the caller's shop (mark 1 普惠 goods with specs, 2 promotional)
        b.route("wares/saveShopProduct.htm", c -> {
            Map<String, Object> shop = ownShop(b, c);
            if (!same(shop.get("status"), 1)) {
                throw new Backend.Fail(500, "请先认证商铺");
            }
            Map<String, Object> g = Backend.row("shopid", shop.get("id"), "conid", c.conid(),
                    "shopmark", pick(shop, 0, "shopmark"), "saleCount", 0, "creatime", System.currentTimeMillis());
            fillGoods(b, c, g);
            b.insert("goods", g);
            specs(g, c.str("specs"), null);
            return null;
        });
        // UploadGoodsRequest with prodid: changes the caller's product (moveSpecs: ids of specs removed)
        b.route("wares/changeShopProdInfo.htm", c -> {
            Map<String, Object> g = ownGoods(b, c, c.num("prodid", -1));
            fillGoods(b, c, g);
            specs(g, c.str("specs"), c.str("moveSpecs"));
            return null;
        });
        // DeleteGoodsManagerRequest{prodid | prodids}: removes the caller's goods
        b.route("wares/delShopProduct.htm", c -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            String ids = c.str("prodids") == null || c.str("prodids").isEmpty() ? c.str("prodid") : c.str("prodids");
            for (String id : String.valueOf(ids).split(",")) {
                gone.add(ownGoods(b, c, (int) Double.parseDouble(id.trim())));
            }
            synchronized (b) {
                b.table("goods").removeAll(gone);
            }
            return null;
        });
        // GoodsInfoByIdRequest{prodid} → GoodsDetailByIdResponse (also the buyer's product page)
        b.route("wares/getShopProdInfoById.htm", c -> {
            Map<String, Object> g = goodsRow(b, c.num("prodid", -1));
            Map<String, Object> shop = b.first("shops", "id", g.get("shopid"));
            Map<String, Object> cate = b.first("shopCategories", "id", g.get("categoryid"));
            if (!same(g.get("conid"), c.conid())) {
                b.insert("prodViews", Backend.row("conid", c.conid(), "prodid", g.get("id")));
            }
            Map<String, Object> mine = null;
            for (Map<String, Object> col : b.where("collections", "prodid", g.get("id"))) {
                mine = same(col.get("conid"), c.conid()) ? col : mine;
            }
            return Backend.row("prodName", g.get("prodName"), "discount", g.get("discount"),
                    "oldiscount", g.get("discount"), "categoryName", pick(cate, "", "category"),
                    "prodImg", g.get("imgs"), "specsList", g.get("specs"), "iscollect", mine == null ? 0 : 1,
                    "collectid", mine == null ? null : String.valueOf(mine.get("id")),
                    "saleCount", String.valueOf(pick(g, 0, "saleCount")), "shopid", g.get("shopid"),
                    "categoryid", g.get("categoryid"), "introduce", g.get("introduce"),
                    "shopname", pick(shop, "", "shopName"), "isFreeShipping", pick(g, 0, "isFreeShipping"));
        });
        // GoodsInfoByIdRequest{prodid} → GoodsDetailByIdAcitivityResponse: a promotional product
        b.route("wares/getActProdInfoById.htm", c -> {
            Map<String, Object> g = goodsRow(b, c.num("prodid", -1));
            return Backend.row("prodName", g.get("prodName"), "marketPrice", g.get("marketPrice"),
                    "prodPrice", g.get("prodPrice"), "chargeCount", g.get("chargeCount"), "buyToDay", g.get("buyToDay"),
                    "prodPower", g.get("prodPower"), "helpOnice", g.get("helpOnice"), "stoptime", g.get("stopTime"),
                    "stock", (int) Double.parseDouble(String.valueOf(pick(g, "0", "stock"))),
                    "prodImg", g.get("imgs"), "parmData", g.get("parmData"));
        });
    }

    /** The request's product fields onto a goods row (pictures by id, promotional parameters "name:text,…"). */
    private static void fillGoods(Backend b, Backend.Call c, Map<String, Object> g) throws Backend.Fail {
        g.put("prodName", c.need("prodName", "请输入产品名称"));
        List<Object> imgs = pictures(b, c.str("imgId"));
        if (imgs.isEmpty()) {
            throw new Backend.Fail(500, "请至少添加一张图片");
        }
        g.put("imgs", imgs);
        g.put("prodImg", ((Map<?, ?>) imgs.get(0)).get("url"));
        g.put("mark", c.num("mark", 1));
        g.put("introduce", c.str("introduce"));
        g.put("discount", c.str("discount"));
        g.put("categoryid", c.num("categoryid", 0));
        g.put("isFreeShipping", c.num("isFreeShipping", 0));
        for (String f : new String[]{"marketPrice", "prodPrice", "stock", "stopTime", "prodPower", "chargeCount",
                "helpOnice", "buyToDay"}) {
            g.put(f, c.str(f));
        }
        List<Object> parm = new ArrayList<>();
        if (c.str("parmData") != null && !c.str("parmData").isEmpty()) {
            for (String p : c.str("parmData").split(",")) {
                String[] kv = p.split(":", 2);
                parm.add(Backend.row("specsName", kv[0], "specsDes", kv.length > 1 ? kv[1] : ""));
            }
        }
        g.put("parmData", parm);
        if (same(g.get("mark"), 2)) {
            g.put("specsPrice", c.str("prodPrice"));
            g.put("specsname", "");
        }
    }

    /**
     * Specs sent as "name:price:stock:[specsId:]number:unit:supply,…" (a blank field is " "): kept ones keep
     * their specsId, new ones get a fresh number; moveSpecs ids are dropped. Sets specsPrice/specsname to the lowest.
     */
    private static void specs(Map<String, Object> g, String specs, String moveSpecs) {
        if (specs == null || specs.isEmpty()) {
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String s : specs.split(",")) {
            String[] f = s.split(":", -1);
            boolean hasId = f.length >= 7;
            String id = hasId ? f[3].trim() : String.valueOf(SPEC_IDS.incrementAndGet());
            int k = hasId ? 4 : 3;
            list.add(Backend.row("specsId", id, "specsName", f[0], "specsPrice", f[1], "specsStock", f[2],
                    "specsNumber", at(f, k), "specsUnit", at(f, k + 1), "specsSupply", at(f, k + 2)));
        }
        if (moveSpecs != null) {
            List<String> gone = java.util.Arrays.asList(moveSpecs.split(","));
            list.removeIf(r -> gone.contains(String.valueOf(r.get("specsId"))));
        }
        Map<String, Object> low = Collections.min(list,
                java.util.Comparator.comparingDouble(r -> Double.parseDouble(String.valueOf(r.get("specsPrice")))));
        g.put("specs", list);
        g.put("specsPrice", low.get("specsPrice"));
        g.put("specsname", low.get("specsName"));
    }

    private static String at(String[] f, int i) {
        return i < f.length ? f[i].trim() : "";
    }

    private static Map<String, Object> goodsRow(Backend b, int prodid) throws Backend.Fail {
        Map<String, Object> g = b.first("goods", "id", prodid);
        if (g == null) {
            throw new Backend.Fail(500, "商品不存在");
        }
        return g;
    }

    /** A product of the caller's own shop. */
    private static Map<String, Object> ownGoods(Backend b, Backend.Call c, int prodid) throws Backend.Fail {
        Map<String, Object> g = goodsRow(b, prodid);
        if (!same(g.get("conid"), c.conid())) {
            throw new Backend.Fail(500, "商品不存在");
        }
        return g;
    }

    // ---- helpers ----

    /** Seeds a certified shop for the account (what certification and the review give). */
    public static Map<String, Object> certifiedShop(Backend b, int conid, String name, double lat, double lng) {
        Map<String, Object> acc = b.first("accounts", "id", conid);
        acc.put("isLeagure", 1);
        Map<String, Object> shop = b.insert("shops", Backend.row("conid", conid, "creatime", System.currentTimeMillis(),
                "isEntry", 0, "shopmark", 0, "shopName", name, "shopPhone", acc.get("conPhone"), "lat", lat, "lng", lng,
                "address", name, "industryid", 1, "typeName", TYPES[0], "userdis", "9", "promdis", "8.5", "delivery", "5",
                "deliveryRadius", "10", "full", "", "reduce", "", "shopImg", "", "shopImgs", new ArrayList<>(),
                "businestime", "08:00 至 22:00", "summary", ""));
        review(b, shop.get("id"), true);
        return shop;
    }

    /** Seeds a paid order of the buyer for n of the product (as the buyer's checkout leaves it, see ShopRoutes). */
    public static Map<String, Object> paidOrder(Backend b, Object buyer, Map<String, Object> goods, int n, int way) {
        Map<String, Object> acc = b.first("accounts", "id", buyer);
        double price = Double.parseDouble(String.valueOf(goods.get("specsPrice")));
        Map<String, Object> spec = castRow((Map<?, ?>) ((List<?>) goods.get("specs")).get(0));
        Map<String, Object> line = Backend.row("prodid", goods.get("id"), "specsId", spec.get("specsId"), "num", n,
                "specsPrice", goods.get("specsPrice"), "prodName", goods.get("prodName"), "prodImg", goods.get("prodImg"),
                "specsname", goods.get("specsname"));
        String money = String.format("%.2f", price * n);
        return b.insert("orders", Backend.row("orderNo", "98" + System.nanoTime() % 100000000L, "conid", buyer,
                "shopid", goods.get("shopid"), "addressid", 0, "receiveAddress", way == 0 ? "朝阳区望京街1号" : "",
                "conName", acc.get("conName"), "phone", acc.get("conPhone"), "way", way, "isfight", 0, "orderRemark", "",
                "prodList", new ArrayList<>(Collections.singletonList(line)), "prodMoney", money, "deliveryMoney", "0.00",
                "orderMoney", money, "isfreeshipping", 1, "payType", 2, "paid", 1, "orderStatus", 6, "isAppraise", 0,
                "delByBuyer", 0, "remindTime", null, "creatime", System.currentTimeMillis()));
    }

    /** Seeds a product with one spec in the shop (what the upload screens save). */
    public static Map<String, Object> product(Backend b, Map<String, Object> shop, String name, String price) {
        Map<String, Object> g = b.insert("goods", Backend.row("shopid", shop.get("id"), "conid", shop.get("conid"),
                "prodName", name, "introduce", "", "discount", "9", "categoryid", 0, "mark", 1, "isFreeShipping", 0,
                "imgs", new ArrayList<>(), "prodImg", "", "saleCount", 0, "shopmark", 0, "creatime", System.currentTimeMillis()));
        specs(g, "1份:" + price + ":100: 1:份: ", null);
        return g;
    }

    /** The platform's review of a shop under review: certified (1) or refused (2). */
    public static void review(Backend b, Object shopid, boolean pass) {
        Map<String, Object> shop = b.first("shops", "id", shopid);
        shop.put("status", pass ? 1 : 2);
        shop.put("shopstatus", pass ? 1 : 2);
    }

    /** The caller's shop, else a refusal. */
    static Map<String, Object> myShop(Backend b, Backend.Call c) throws Backend.Fail {
        Map<String, Object> shop = b.first("shops", "conid", c.conid());
        if (shop == null) {
            throw new Backend.Fail(500, "请先认证商铺");
        }
        return shop;
    }

    /** The shop the request names ("shopid"), which must be the caller's. */
    static Map<String, Object> ownShop(Backend b, Backend.Call c) throws Backend.Fail {
        Map<String, Object> shop = b.first("shops", "id", c.num("shopid", -1));
        if (shop == null || !same(shop.get("conid"), c.conid())) {
            throw new Backend.Fail(500, "店铺不存在");
        }
        return shop;
    }

    /** The stored pictures of a comma-joined id list, as [{id, url}]. */
    static List<Object> pictures(Backend b, String ids) {
        List<Object> out = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            Map<String, Object> pic = b.first("pictures", "id", id.trim());
            if (pic != null) {
                out.add(Backend.row("id", pic.get("id"), "url", pic.get("url")));
            }
        }
        return out;
    }

    static List<Map<String, Object>> rows(Backend b, String table) {
        synchronized (b) {
            return new ArrayList<>(b.table(table));
        }
    }
}
