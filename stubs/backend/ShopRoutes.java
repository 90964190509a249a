// Stand-in for the backend's shop (buyer side: shops, goods, cart, orders, payment) routes (see Backend); each route is written from the app's request class and
// response bean.
//
// Field contract of the tables this area owns (the seller's order screens read and update the same rows):
// "orders": id (= the app's orderid), orderNo (text), conid (buyer), shopid, addressid (0 for self pick-up),
//   receiveAddress, conName, phone (of the address), way (0 shop delivers, 1 self pick-up), isfight (0/1),
//   orderRemark, prodList [{prodid, num (int), specsPrice (text yuan), prodName, prodImg, specsname}],
//   prodMoney (text yuan, goods only), deliveryMoney (text yuan), orderMoney (text yuan, what the buyer pays),
//   payType (0 WeChat, 1 Alipay, 2 wallet; null while unpaid), paid (0/1),
//   orderStatus: 0 unpaid, 6 paid / waiting for the shop to accept, 1 accepted / to ship, 2 shipped / on the way,
//   5 delivered, 3 completed (buyer confirmed receipt), 4 cancelled, 7 refused by the shop, 8 timed out;
//   isAppraise (0/1), delByBuyer (0/1, hidden from the buyer's list), remindTime (ms of the last reminder),
//   creatime (ms).
// "carts": conid, shopid, prodid, num (int) — the buyer's chosen quantities per shop (saveChooseProdNum).
// "addresses": conid, name, phone (the receiver), address (the place picked on the map), detailAddress (what the
//   user typed), lat, lng (double), isDefault (0/1).
// "shopCollections": conid, shopid — shops a buyer collected.
// "orderMessages": conid (buyer), shopid, orderid, content, creatime — what the shop did with the buyer's order
//   (SellerRoutes adds one at each of its steps).
// "appraises": conid, shopid, orderid, content, attitude, mark (stars 0–5), imgs [{url}], creatime — reviews of a shop.
// "payments" (kind null: a shop order): orderNo, orderid, conid, payType, amount (double), paid (0/1), unpaid until
//   ShopRoutes.paid(b, orderNo) (the test's own call standing in for the payment service).
// thirdpay/thirdPayMent.htm is shared: dealType 4 (shop order) is answered by ShopRoutes.payOrder(b, call); an
// area that registers the path after this one hands dealType 4 to it.
package backend;

import static backend.Backend.pick;
import static backend.Backend.same;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ShopRoutes {

    private ShopRoutes() {
    }

    static void install(Backend b) {
        browse(b);
        shop(b);
        addresses(b);
        orders(b);
        b.route("thirdpay/thirdPayMent.htm", c -> {
            if (c.num("dealType", 0) != 4) {
                throw new Backend.Fail(500, "不支持的支付类型");
            }
            return payOrder(b, c);
        });
    }

    /** Shop types, shops on the map and the goods lists of the 98 shop (shopmark 1: industrial goods). */
    private static void browse(Backend b) {
        // ShopApproveTypeModel: typeList [{type, typeName}] (the backend's shop types)
        b.route("shop/showApproveShopType.htm", c -> {
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : rows(b, "shopTypes")) {
                types.add(Backend.row("type", t.get("type"), "typeName", t.get("typeName")));
            }
            return Backend.row("typeList", types);
        });
        // Get98YiGouShopRequest{shoptype, longitude, latitude, zoomLevel, search} → list [{shopid, shopname,
        // shortname, location "lng,lat", isEntry}]: certified shops of the type and mode, by name
        b.route("wares/get98ShopList.htm", c -> {
            int type = c.num("shoptype", 0);
            String search = c.str("search");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : rows(b, "shops")) {
                if (!open(s, c) || type > 0 && !same(s.get("industryid"), type)
                        || search != null && !search.isEmpty() && !(text(s, "shopName") + text(s, "shortName")).contains(search)) {
                    continue;
                }
                boolean hasGoods = !b.where("goods", "shopid", s.get("id")).isEmpty();
                list.add(Backend.row("shopid", s.get("id"), "shopname", s.get("shopName"),
                        "shortname", pick(s, s.get("shopName"), "shortName"), "location", s.get("lng") + "," + s.get("lat"),
                        "isEntry", hasGoods ? pick(s, 0, "isEntry") : 1));
            }
            return Backend.row("list", list);
        });
        // EasyBuyHomeBottomGoodsListRequest → EasyBuyHomeBottomGoodsListBean: goods of certified shops of the mode
        // (prodRules "1": promotional goods, else the others), filtered by the drawer's values (distance km, price,
        // discount level: 1–9 below that, 10 from 9 up) and the search, by monthly sales (sort "d" high first, "a")
        b.route("wares/searchProdList.htm", c -> {
            double lat = dbl(c.str("latitude"), 0), lng = dbl(c.str("longitude"), 0);
            double near = dbl(c.str("nearDist"), -1), far = dbl(c.str("farDist"), -1);
            double low = dbl(c.str("lowPrice"), -1), high = dbl(c.str("highPrice"), -1);
            int discount = c.num("discount", 0);
            boolean act = "1".equals(c.str("prodRules"));
            String search = c.str("search");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : rows(b, "goods")) {
                Map<String, Object> s = b.first("shops", "id", g.get("shopid"));
                if (s == null || !open(s, c) || act != same(g.get("mark"), 2)
                        || search != null && !search.isEmpty() && !text(g, "prodName").contains(search)) {
                    continue;
                }
                double km = km(lat, lng, dbl(s.get("lat"), 0), dbl(s.get("lng"), 0));
                double price = dbl(g.get("specsPrice"), 0);
                double dis = dbl(g.get("discount"), -1);
                if (near >= 0 && km < near || far >= 0 && km > far || low >= 0 && price < low || high >= 0 && price > high
                        || discount > 0 && discount < 10 && !(dis >= 0 && dis < discount) || discount == 10 && dis < 9) {
                    continue;
                }
                Map<String, Object> cate = b.first("shopCategories", "id", g.get("categoryid"));
                hits.add(Backend.row("prodid", g.get("id"), "shopid", g.get("shopid"), "shopname", s.get("shopName"),
                        "prodName", g.get("prodName"), "prodImg", pick(g, "", "prodImg"), "specsPrice", g.get("specsPrice"),
                        "specName", pick(g, "", "specsname"), "marketPrice", pick(g, "", "marketPrice"),
                        "discount", pick(g, "", "discount"), "saleCount", String.valueOf(pick(g, 0, "saleCount")),
                        "distance", String.format("%.2f", km), "category", pick(cate, "", "category"),
                        "categoryid", pick(g, 0, "categoryid"), "isfreeshipping", pick(g, 0, "isFreeShipping"),
                        "desc", pick(g, "", "introduce")));
            }
            Comparator<Map<String, Object>> bySales = Comparator.comparingDouble(r -> dbl(r.get("saleCount"), 0));
            hits.sort("a".equals(c.str("sort")) ? bySales : bySales.reversed());
            int size = Math.max(1, c.num("pageCount", 10));
            return Backend.row("totalPage", (hits.size() + size - 1) / size, "prodList", page(hits, c.num("pageNumber", 1), size));
        });
    }

    /** A shop's page, its categories and goods, the cart and the settlement's figures. */
    private static void shop(Backend b) {
        // Get98ShopInfoRequest{shopid, choose} → EasyBuyShopDetailBean (iscollect 0 = collected, as the page reads it)
        b.route("wares/get98ShopInfo.htm", c -> {
            Map<String, Object> s = shopRow(b, c.num("shopid", -1));
            Map<String, Object> col = collected(b, c.conid(), s.get("id"));
            List<Object> imgs = new ArrayList<>();
            for (Object o : (List<?>) pick(s, new ArrayList<>(), "shopImgs")) {
                imgs.add(Backend.row("url", ((Map<?, ?>) o).get("url")));
            }
            List<Object> reviews = new ArrayList<>();
            double attitude = 0, goods = 0;
            List<Map<String, Object>> appraises = b.where("appraises", "shopid", s.get("id"));
            for (Map<String, Object> a : appraises) {
                attitude += dbl(a.get("attitude"), 0);
                goods += dbl(a.get("mark"), 0);
                Map<String, Object> who = b.first("accounts", "id", a.get("conid"));
                reviews.add(0, Backend.row("conName", pick(who, "", "conName"), "littelImg", pick(who, "", "conImg"),
                        "content", a.get("content"), "time", date(a.get("creatime")), "appraImglist", a.get("imgs")));
            }
            int n = Math.max(1, appraises.size());
            return Backend.row("shopName", s.get("shopName"), "address", pick(s, "", "address"),
                    "location", s.get("lng") + "," + s.get("lat"), "shopPhone", pick(s, "", "shopPhone"),
                    "shopTypeName", pick(s, "", "typeName"), "shopBusinesTime", pick(s, "", "businestime"),
                    "desc", pick(s, "", "summary"), "delivery", pick(s, "0", "delivery"), "full", pick(s, "", "full"),
                    "reduce", pick(s, "", "reduce"), "bei", "0", "isEntry", pick(s, 0, "isEntry"),
                    "isBuy", same(s.get("conid"), c.conid()) ? 1 : 0, "iscollect", col == null ? 1 : 0,
                    "collectid", col == null ? null : String.valueOf(col.get("id")), "shopImg", imgs, "imgList", imgs,
                    "list", reviews, "taidu", String.valueOf(attitude / n), "prod", String.valueOf(goods / n),
                    "total", String.valueOf((attitude + goods) / 2 / n));
        });
        // CollectShopRequest{shopid} / CancelCollectShopRequest{collectid}
        b.route("wares/collectShops.htm", c -> {
            Object shopid = shopRow(b, c.num("shopid", -1)).get("id");
            if (collected(b, c.conid(), shopid) == null) {
                b.insert("shopCollections", Backend.row("conid", c.conid(), "shopid", shopid));
            }
            return null;
        });
        b.route("wares/cancelShopCollect.htm", c -> {
            Map<String, Object> col = b.first("shopCollections", "id", c.num("collectid", -1));
            if (col == null || !same(col.get("conid"), c.conid())) {
                throw new Backend.Fail(500, "未收藏该店铺");
            }
            remove(b, "shopCollections", col);
            return null;
        });
        // NullRequest → CollectShopListResponse collectList [{collectid, shopname, shopImg, address, level (stars
        // from the shop's reviews)}]: the caller's collected shops, newest first
        b.route("wares/getCollectShopList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> col : b.where("shopCollections", "conid", c.conid())) {
                Map<String, Object> s = b.first("shops", "id", col.get("shopid"));
                if (s != null) {
                    double stars = 0;
                    List<Map<String, Object>> appraises = b.where("appraises", "shopid", s.get("id"));
                    for (Map<String, Object> a : appraises) {
                        stars += (dbl(a.get("attitude"), 0) + dbl(a.get("mark"), 0)) / 2;
                    }
                    list.add(0, Backend.row("collectid", col.get("id"), "shopname", s.get("shopName"),
                            "shopImg", pick(s, "", "shopImg"), "address", pick(s, "", "address"),
                            "level", appraises.isEmpty() ? 0 : stars / appraises.size()));
                }
            }
            return Backend.row("collectList", list);
        });
        // EasyBuyMessageRequest{messageType} → consumerOrderMessage [{messageid, title (the shop), content, time,
        // shopImg, shopid}]: what the shops did with the caller's orders ("orderMessages"), newest first
        b.route("message/getConsumerOrderMessage.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : b.where("orderMessages", "conid", c.conid())) {
                Map<String, Object> s = b.first("shops", "id", m.get("shopid"));
                list.add(0, Backend.row("messageid", String.valueOf(m.get("id")), "title", pick(s, "", "shopName"),
                        "content", m.get("content"), "time", date(m.get("creatime")), "shopImg", pick(s, "", "shopImg"),
                        "shopid", m.get("shopid")));
            }
            return Backend.row("consumerOrderMessage", list);
        });
        // ShopWithIdRequest{shopid} → EasyBuyShopCateBean: shopCategoryList [{categoryId, categoryName}]
        b.route("wares/listShopCategory.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : b.where("shopCategories", "shopid", c.num("shopid", -1))) {
                list.add(Backend.row("categoryId", r.get("id"), "categoryName", r.get("category")));
            }
            return Backend.row("shopCategoryList", list);
        });
        // Get98ShopInfoProdListRequest{shopid, categoryId, pageNumber, pageCount} → shopProdList (with the caller's cart)
        b.route("wares/get98ShopProdList.htm", c -> {
            int cate = c.num("categoryId", -1);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : b.where("goods", "shopid", c.num("shopid", -1))) {
                if (cate == -1 || same(g.get("categoryid"), cate)) {
                    hits.add(shopProd(b, g, c.conid()));
                }
            }
            return Backend.row("shopProdList", page(hits, c.num("pageNumber", 1), Math.max(1, c.num("pageCount", 10))));
        });
        // ShopDetailSearchListRequest{search, shopid} → shopProdList: the shop's goods by name
        b.route("wares/searchShopProdList.htm", c -> {
            List<Object> hits = new ArrayList<>();
            String search = c.str("search") == null ? "" : c.str("search");
            for (Map<String, Object> g : b.where("goods", "shopid", c.num("shopid", -1))) {
                if (text(g, "prodName").contains(search)) {
                    hits.add(shopProd(b, g, c.conid()));
                }
            }
            return Backend.row("shopProdList", hits);
        });
        // SaveChooseNumRequest{prodid, shopid, num, chooseid} → {chooseid}: the quantity in the caller's cart
        b.route("shopsorder/saveChooseProdNum.htm", c -> {
            Map<String, Object> g = goodsRow(b, c.num("prodid", -1));
            Map<String, Object> line = cartLine(b, c.conid(), g.get("id"));
            int num = c.num("num", 0);
            if (num <= 0) {
                remove(b, "carts", line);
                return Backend.row("chooseid", 0);
            }
            if (line == null) {
                line = b.insert("carts", Backend.row("conid", c.conid(), "shopid", g.get("shopid"), "prodid", g.get("id")));
            }
            line.put("num", num);
            return Backend.row("chooseid", line.get("id"));
        });
        // DelChooseNumRequest{shopid}: empties the caller's cart of that shop (-1: every shop)
        b.route("shopsorder/delChooseProdNum.htm", c -> {
            int shopid = c.num("shopid", -1);
            synchronized (b) {
                b.table("carts").removeIf(r -> same(r.get("conid"), c.conid()) && (shopid == -1 || same(r.get("shopid"), shopid)));
            }
            return null;
        });
        // ShopSettleRequest{shopid, totalPrice, prodInfo "specsId:num,…"} → ConfirmShopOrderBean, priced from the store
        b.route("shopsorder/confirmShopsOrder.htm", c -> {
            Map<String, Object> s = shopRow(b, c.num("shopid", -1));
            if (same(s.get("conid"), c.conid())) {
                throw new Backend.Fail(500, "自己的店铺不能购买");
            }
            List<Map<String, Object>> lines = lines(b, s, c.str("prodInfo"));
            List<Object> prods = new ArrayList<>();
            for (Map<String, Object> l : lines) {
                prods.add(Backend.row("prodId", String.valueOf(l.get("specsId")), "prodName", l.get("prodName"),
                        "num", String.valueOf(l.get("num")), "sumProdPrice", money(dbl(l.get("specsPrice"), 0) * (int) l.get("num"))));
            }
            String sum = money(sum(lines));
            Map<String, Object> addr = defaultAddress(b, c.conid());
            Map<String, Object> acc = b.first("accounts", "id", c.conid());
            // the store keeps no reserve funds (备用金) or promotion codes: nothing is deducted
            return Backend.row("shopid", s.get("id"), "shopName", s.get("shopName"), "shopPhone", pick(s, "", "shopPhone"),
                    "delivery", pick(s, "0", "delivery"), "address", addr == null ? "" : text(addr, "address") + text(addr, "detailAddress"),
                    "addressid", addr == null ? "" : String.valueOf(addr.get("id")),
                    "conName", addr == null ? pick(acc, "", "conName") : addr.get("name"),
                    "conPhone", addr == null ? pick(acc, "", "conPhone") : addr.get("phone"),
                    "selfProdPrice", sum, "sendProdPrice", sum, "deduct", "0", "jian", "0", "sendTime", "尽快送达",
                    "spreadScale", "0", "totalSpread", 0, "prodList", prods);
        });
        // CalculateDeliveryRequest{shopid, addressid} → {delivery, sendProdPrice, shopPhone}: the shop's delivery fee
        b.route("shopsorder/getShopDelivery.htm", c -> {
            Map<String, Object> s = shopRow(b, c.num("shopid", -1));
            myAddress(b, c);
            return Backend.row("delivery", money(dbl(s.get("delivery"), 0)), "sendProdPrice", "",
                    "shopPhone", pick(s, "", "shopPhone"));
        });
        // CheckShopRadiusRequest{shopid, addressid} → {isInScope}: the address within the shop's delivery radius (km)
        b.route("shopsorder/checkShopRadius.htm", c -> Backend.row("isInScope",
                inScope(shopRow(b, c.num("shopid", -1)), myAddress(b, c)) ? 1 : 0));
    }

    /** The buyer's addresses (AddressListWithNameActivity, AddAddressWithNameActivity). */
    private static void addresses(Backend b) {
        // AddressListBean: addressList111 [{addressid, title, address, coordinate "lng,lat", receivename, receivephone, iscommon}]
        b.route("user/showAddressList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : b.where("addresses", "conid", c.conid())) {
                list.add(Backend.row("addressid", a.get("id"), "title", a.get("address"), "address", pick(a, "", "detailAddress"),
                        "coordinate", a.get("lng") + "," + a.get("lat"), "receivename", a.get("name"),
                        "receivephone", a.get("phone"), "iscommon", pick(a, 0, "isDefault")));
            }
            return Backend.row("addressList111", list, "sendProdPrice", "");
        });
        // SaveAddressWithNameRequest{title, coordinate, receivename, receivephone, address}
        b.route("user/saveConsumerAddress.htm", c -> {
            Map<String, Object> a = Backend.row("conid", c.conid(),
                    "isDefault", b.where("addresses", "conid", c.conid()).isEmpty() ? 1 : 0);
            fillAddress(c, a);
            b.insert("addresses", a);
            return null;
        });
        // ChangeAddressRequest{addressid, address, title, coordinate, receivename, receivephone}
        b.route("user/changeAddress.htm", c -> {
            fillAddress(c, myAddress(b, c));
            return null;
        });
        // DelAddressByIdRequest{addressid}
        b.route("user/changeDefaultAddress.htm", c -> {
            Map<String, Object> a = myAddress(b, c);
            for (Map<String, Object> r : b.where("addresses", "conid", c.conid())) {
                r.put("isDefault", r == a ? 1 : 0);
            }
            return null;
        });
        b.route("user/delAddress.htm", c -> {
            remove(b, "addresses", myAddress(b, c));
            return null;
        });
    }

    private static void fillAddress(Backend.Call c, Map<String, Object> a) throws Backend.Fail {
        double[] ll = coordinate(c.need("coordinate", "地址不能为空"));
        a.put("address", c.str("title"));
        a.put("detailAddress", c.str("address"));
        a.put("lng", ll[0]);
        a.put("lat", ll[1]);
        a.put("name", c.need("receivename", "姓名不能为空"));
        a.put("phone", c.need("receivephone", "电话不能为空"));
    }

    /** The buyer's orders. */
    private static void orders(Backend b) {
        // PersonOrderListRequest{choose, pageNumber, pageCount} → {totalPage, list}: newest first; choose 1 also
        // holds 6 (not yet accepted), 2 also 5 (delivered), "" all
        b.route("shopsorder/getConsumerOrderListByStatus.htm", c -> {
            String choose = c.str("choose");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> o : b.where("orders", "conid", c.conid())) {
                int st = status(o);
                int tab = st == 6 ? 1 : st == 5 ? 2 : st;
                if (!same(o.get("delByBuyer"), 1) && (choose == null || choose.isEmpty() || same(tab, choose))) {
                    Map<String, Object> s = b.first("shops", "id", o.get("shopid"));
                    hits.add(0, Backend.row("orderid", o.get("id"), "orderStatus", st, "isAppraise", o.get("isAppraise"),
                            "orderMoney", o.get("orderMoney"), "creatime", date(o.get("creatime")), "desc", desc(o),
                            "shopid", o.get("shopid"), "shopName", pick(s, "", "shopName"), "shopImg", pick(s, "", "shopImg")));
                }
            }
            int size = Math.max(1, c.num("pageCount", 10));
            return Backend.row("totalPage", (hits.size() + size - 1) / size, "list", page(hits, c.num("pageNumber", 1), size));
        });
        // PersonOrderDetailRequest{orderid} → PersonOrderDetailResponse
        b.route("shopsorder/getConsumerOrderInfo.htm", c -> {
            Map<String, Object> o = myOrder(b, c);
            Map<String, Object> s = b.first("shops", "id", o.get("shopid"));
            List<Object> prods = new ArrayList<>();
            int count = 0;
            for (Object p : (List<?>) o.get("prodList")) {
                Map<?, ?> l = (Map<?, ?>) p;
                count += (int) l.get("num");
                prods.add(Backend.row("productName", l.get("prodName"), "prodImg", l.get("prodImg"), "specsName", l.get("specsname"),
                        "num", String.valueOf(l.get("num")), "specsPrice", l.get("specsPrice"),
                        "totalSpecsPrice", money(dbl(l.get("specsPrice"), 0) * (int) l.get("num"))));
            }
            int st = status(o);
            return Backend.row("orderId", o.get("id"), "orderNo", o.get("orderNo"), "creatime", o.get("creatime"),
                    "shopid", o.get("shopid"), "shopName", pick(s, "", "shopName"), "contactshop", pick(s, "", "shopPhone"),
                    "orderMoney", o.get("orderMoney"), "reduceMoney", "0", "spareMoney", "0",
                    "deliveryMoney", o.get("deliveryMoney"), "orderStauts", st, "descTitle", STATUS[st], "desc", desc(o),
                    "isAppraise", o.get("isAppraise"), "isselfsend", same(o.get("way"), 0) ? 1 : 0,
                    "isfreeshipping", o.get("isfreeshipping"), "orderRemark", o.get("orderRemark"),
                    "receiveAddress", o.get("receiveAddress"), "deliveryWay", o.get("way"), "prodCount", count,
                    "rider", pick(o, "", "rider"), "riderPhone", pick(o, "", "riderPhone"), "sendTime", "尽快送达",
                    "prodList", prods);
        });
        // CancelOrderRequest{orderid, mark}: mark 1 cancels an unpaid order, mark 2 confirms receipt
        b.route("shopsorder/cancelOrder.htm", c -> {
            Map<String, Object> o = myOrder(b, c);
            int st = status(o);
            if (c.num("mark", 0) == 1) {
                if (st != 0) {
                    throw new Backend.Fail(500, "订单已支付，无法取消");
                }
                o.put("orderStatus", 4);
            } else {
                if (st != 2 && st != 5) {
                    throw new Backend.Fail(500, "订单未发货");
                }
                o.put("orderStatus", 3);
            }
            return null;
        });
        // ShopOrderDetailRequest{orderid}: hides a finished order from the buyer's list
        b.route("shopsorder/delShopsOrder.htm", c -> {
            Map<String, Object> o = myOrder(b, c);
            int st = status(o);
            if (st != 3 && st != 4 && st != 7 && st != 8) {
                throw new Backend.Fail(500, "订单未完成，无法删除");
            }
            o.put("delByBuyer", 1);
            return null;
        });
        // RemaindSendOrderRequest{orderid, shopid} → {status}: 2 when already reminded today; else an order message
        // for the shop's owner
        b.route("shopsorder/remindDelivrProduct.htm", c -> {
            Map<String, Object> o = myOrder(b, c);
            int st = status(o);
            if (st != 1 && st != 6) {
                throw new Backend.Fail(500, "订单不在待发货状态");
            }
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            if (o.get("remindTime") != null && today.equals(new SimpleDateFormat("yyyyMMdd").format(new Date((long) o.get("remindTime"))))) {
                return Backend.row("status", 2);
            }
            o.put("remindTime", System.currentTimeMillis());
            Map<String, Object> s = b.first("shops", "id", o.get("shopid"));
            b.insert("shopMessages", Backend.row("conid", pick(s, 0, "conid"), "orderid", o.get("id"), "isread", 0,
                    "content", "买家提醒您尽快发货，订单号" + o.get("orderNo"), "creatime", System.currentTimeMillis()));
            return Backend.row("status", 1);
        });
        // AppraiseShopRequest{appraisedId, imgids, appraiseContent, appraiseWorkerAttitude, appraiseKeeperMark, orderId}
        b.route("appraise/saveShopAppraise.htm", c -> {
            Map<String, Object> o = myOrder(b, c.num("orderId", -1), c.conid());
            if (!same(o.get("orderStatus"), 3) || same(o.get("isAppraise"), 1)) {
                throw new Backend.Fail(500, "该订单不能评价");
            }
            List<Object> imgs = new ArrayList<>();
            for (String id : String.valueOf(c.str("imgids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                Map<String, Object> pic = b.first("pictures", "id", id);
                if (pic != null) {
                    imgs.add(Backend.row("url", pic.get("url")));
                }
            }
            b.insert("appraises", Backend.row("conid", c.conid(), "shopid", o.get("shopid"), "orderid", o.get("id"),
                    "content", c.need("appraiseContent", "请输入评价内容"), "attitude", c.num("appraiseWorkerAttitude", 0),
                    "mark", c.num("appraiseKeeperMark", 0), "imgs", imgs, "creatime", System.currentTimeMillis()));
            o.put("isAppraise", 1);
            return null;
        });
    }

    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消", "已送达", "待接单", "已拒绝", "已超时"};

    /**
     * thirdpay/thirdPayMent.htm with dealType 4 (ThirdPayMentForLeagleRequest: orderid "" for a new order from
     * shopid, addressid, prodInfo "specsId:num,…", way, remarks, isfight; payType 0 WeChat, 1 Alipay, 2 wallet with
     * password) → {orderid, payInfo}. A wallet payment needs the account's pay password and enough balance and
     * pays at once; WeChat and Alipay leave the order unpaid until {@link #paid} (the payment service's answer).
     */
    public static Object payOrder(Backend b, Backend.Call c) throws Backend.Fail {
        int me = c.conid();
        Map<String, Object> acc = b.first("accounts", "id", me);
        if (acc == null) {
            throw new Backend.Fail(500, "请先登录");
        }
        String orderid = c.str("orderid");
        Map<String, Object> o = orderid == null || orderid.isEmpty() ? null : myOrder(b, c.num("orderid", -1), me);
        if (o != null && !same(o.get("orderStatus"), 0)) {
            throw new Backend.Fail(500, "订单已支付或已关闭");
        }
        int payType = c.num("payType", -1);
        if (o == null) {
            o = newOrder(b, c, me);
        }
        double amount = dbl(o.get("orderMoney"), 0);
        if (payType == 2) {
            Object pwd = acc.get("payPassword");
            if (pwd == null || String.valueOf(pwd).isEmpty()) {
                throw new Backend.Fail(500, "请先设置支付密码");
            }
            if (!String.valueOf(pwd).equals(c.str("password"))) {
                throw new Backend.Fail(500, "支付密码错误");
            }
            synchronized (b) {
                if (dbl(acc.get("balance"), 0) < amount) {
                    throw new Backend.Fail(500, "余额不足");
                }
                store(b, o);
                Map<String, Object> s = b.first("shops", "id", o.get("shopid"));
                WalletRoutes.move(b, me, -amount, "支出", "98易购订单 " + pick(s, "", "shopName"));
            }
            settle(b, o, 2);
            return Backend.row("orderid", String.valueOf(o.get("id")), "payInfo", null);
        }
        if (payType != 0 && payType != 1) {
            throw new Backend.Fail(500, "请选择支付方式");
        }
        store(b, o);
        b.insert("payments", Backend.row("orderNo", o.get("orderNo"), "orderid", o.get("id"), "conid", me,
                "payType", payType, "amount", amount, "paid", 0, "kind", null));
        // A real WeChat or Alipay app payment needs a payload issued for the merchant and signed
        // with its key, which the payment app then checks. This stub builds one from fixed fields:
        // the Alipay string has no sign at all, and the WeChat sign never changes. Such a payload
        // cannot complete a payment, so a WeChat or Alipay order here turns paid only when paid(b,
        // orderNo) is called.
        Object payInfo = payType == 1 ? "app_id=stand-in&biz_content={\"out_trade_no\":\"" + o.get("orderNo")
                + "\",\"total_amount\":\"" + o.get("orderMoney") + "\"}&method=alipay.trade.app.pay"
                : Backend.row("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "wx" + o.get("orderNo"),
                "noncestr", String.valueOf(o.get("id")), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "stand-in");
        return Backend.row("orderid", String.valueOf(o.get("id")), "payInfo", payInfo);
    }

    /** The payment service's answer for a WeChat / Alipay payment (a test's own call): the order is paid. */
    public static void paid(Backend b, String orderNo) {
        Map<String, Object> p = b.first("payments", "orderNo", orderNo);
        Map<String, Object> o = b.first("orders", "orderNo", orderNo);
        if (p != null && o != null && same(p.get("paid"), 0)) {
            p.put("paid", 1);
            settle(b, o, (int) p.get("payType"));
        }
    }

    /** Builds (not yet stores) the order of the request's goods, priced from the store. */
    private static Map<String, Object> newOrder(Backend b, Backend.Call c, int me) throws Backend.Fail {
        Map<String, Object> s = shopRow(b, c.num("shopid", -1));
        if (same(s.get("conid"), me)) {
            throw new Backend.Fail(500, "自己的店铺不能购买");
        }
        List<Map<String, Object>> lines = lines(b, s, c.str("prodInfo"));
        int way = c.num("way", 1);
        Map<String, Object> addr = b.first("addresses", "id", c.num("addressid", -1));
        addr = addr != null && same(addr.get("conid"), me) ? addr : null;
        boolean free = true;
        for (Map<String, Object> l : lines) {
            free &= same(l.get("isfreeshipping"), 1);
        }
        double delivery = 0;
        if (way == 0) {
            if (addr == null) {
                throw new Backend.Fail(500, "地址未选择");
            }
            if (!inScope(s, addr)) {
                throw new Backend.Fail(500, "不在配送范围,无法下单");
            }
            delivery = free ? 0 : dbl(s.get("delivery"), 0);
        }
        double prodMoney = sum(lines);
        return Backend.row("orderNo", "98" + System.currentTimeMillis() % 100000000L + me, "conid", me,
                "shopid", s.get("id"), "addressid", addr == null ? 0 : addr.get("id"),
                "receiveAddress", addr == null ? "" : text(addr, "address") + text(addr, "detailAddress"),
                "conName", addr == null ? null : addr.get("name"), "phone", addr == null ? null : addr.get("phone"),
                "way", way, "isfight", c.num("isfight", 0), "orderRemark", c.str("remarks") == null ? "" : c.str("remarks"),
                "prodList", lines, "prodMoney", money(prodMoney), "deliveryMoney", money(delivery),
                "orderMoney", money(prodMoney + delivery), "isfreeshipping", free ? 1 : 0, "payType", null, "paid", 0,
                "orderStatus", 0, "isAppraise", 0, "delByBuyer", 0, "remindTime", null,
                "creatime", System.currentTimeMillis());
    }

    private static void store(Backend b, Map<String, Object> o) {
        if (o.get("id") == null) {
            b.insert("orders", o);
        }
    }

    /** A paid order: waits for the shop to accept (6); its goods sell and leave stock. */
    private static void settle(Backend b, Map<String, Object> o, int payType) {
        o.put("paid", 1);
        o.put("payType", payType);
        o.put("orderStatus", 6);
        b.insert("shopMessages", Backend.row("conid", pick(b.first("shops", "id", o.get("shopid")), 0, "conid"),
                "orderid", o.get("id"), "isread", 0, "content", "您有新的订单，订单号" + o.get("orderNo"),
                "creatime", System.currentTimeMillis()));
        for (Object p : (List<?>) o.get("prodList")) {
            Map<?, ?> l = (Map<?, ?>) p;
            Map<String, Object> g = b.first("goods", "id", l.get("prodid"));
            if (g != null) {
                g.put("saleCount", (int) dbl(g.get("saleCount"), 0) + (int) l.get("num"));
                for (Object sp : (List<?>) pick(g, new ArrayList<>(), "specs")) {
                    @SuppressWarnings("unchecked") Map<String, Object> spec = (Map<String, Object>) sp;
                    if (same(spec.get("specsId"), l.get("specsId"))) {
                        spec.put("specsStock", String.valueOf((int) dbl(spec.get("specsStock"), 0) - (int) l.get("num")));
                    }
                }
            }
        }
    }

    /** The order lines of "specsId:num,…" (a goods id also names its first spec), checked against stock. */
    private static List<Map<String, Object>> lines(Backend b, Map<String, Object> s, String info) throws Backend.Fail {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String part : String.valueOf(info).split(",")) {
            String[] kv = part.trim().split(":");
            int num = kv.length == 2 ? (int) dbl(kv[1], 0) : 0;
            if (num <= 0) {
                continue;
            }
            Map<String, Object> goods = null, spec = null;
            for (Map<String, Object> g : b.where("goods", "shopid", s.get("id"))) {
                for (Object sp : (List<?>) pick(g, new ArrayList<>(), "specs")) {
                    if (same(((Map<?, ?>) sp).get("specsId"), kv[0].trim()) && spec == null) {
                        goods = g;
                        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) sp;
                        spec = m;
                    }
                }
            }
            if (spec == null) {
                throw new Backend.Fail(500, "商品不存在或已下架");
            }
            if (dbl(spec.get("specsStock"), 0) < num) {
                throw new Backend.Fail(500, goods.get("prodName") + " 库存不足");
            }
            out.add(Backend.row("prodid", goods.get("id"), "specsId", spec.get("specsId"), "num", num,
                    "specsPrice", spec.get("specsPrice"), "specsname", spec.get("specsName"), "prodName", goods.get("prodName"),
                    "prodImg", pick(goods, "", "prodImg"), "isfreeshipping", pick(goods, 0, "isFreeShipping")));
        }
        if (out.isEmpty()) {
            throw new Backend.Fail(500, "请选择商品后结算");
        }
        return out;
    }

    private static double sum(List<Map<String, Object>> lines) {
        double sum = 0;
        for (Map<String, Object> l : lines) {
            sum += dbl(l.get("specsPrice"), 0) * (int) l.get("num");
        }
        return sum;
    }

    /** ShopProdNewListBean of a goods row, with the caller's cart quantity (prodnum, chooseid). */
    private static Map<String, Object> shopProd(Backend b, Map<String, Object> g, int me) {
        Map<String, Object> line = cartLine(b, me, g.get("id"));
        Map<String, Object> cate = b.first("shopCategories", "id", g.get("categoryid"));
        List<Object> imgs = new ArrayList<>();
        for (Object o : (List<?>) pick(g, new ArrayList<>(), "imgs")) {
            imgs.add(((Map<?, ?>) o).get("url"));
        }
        List<Object> specs = new ArrayList<>();
        for (Object o : (List<?>) pick(g, new ArrayList<>(), "specs")) {
            Map<?, ?> sp = (Map<?, ?>) o;
            specs.add(Backend.row("specsId", (int) dbl(sp.get("specsId"), 0), "specsName", sp.get("specsName"),
                    "specsPrice", sp.get("specsPrice"), "specsStock", (int) dbl(sp.get("specsStock"), 0)));
        }
        return Backend.row("prodid", g.get("id"), "prodName", g.get("prodName"), "prodImg", pick(g, "", "prodImg"),
                "prodImgs", imgs, "prodIntroduce", pick(g, "", "introduce"), "desc", pick(g, "", "introduce"),
                "actualPrice", g.get("specsPrice"), "discount", pick(g, "0", "discount"), "pettyCash", "",
                "isfreeshipping", pick(g, 0, "isFreeShipping"), "categoryId", pick(g, 0, "categoryid"),
                "categoryName", pick(cate, "", "category"), "specsList", specs,
                "prodnum", String.valueOf(line == null ? 0 : line.get("num")), "chooseid", line == null ? 0 : line.get("id"));
    }

    // ---- lookups ----

    /** A certified shop of the request's mode (shopmark, sent with every request). */
    private static boolean open(Map<String, Object> s, Backend.Call c) {
        return same(s.get("status"), 1) && same(pick(s, 0, "shopmark"), c.num("shopmark", 0));
    }

    private static Map<String, Object> shopRow(Backend b, int shopid) throws Backend.Fail {
        Map<String, Object> s = b.first("shops", "id", shopid);
        if (s == null || !same(s.get("status"), 1)) {
            throw new Backend.Fail(500, "店铺不存在");
        }
        return s;
    }

    private static Map<String, Object> goodsRow(Backend b, int prodid) throws Backend.Fail {
        Map<String, Object> g = b.first("goods", "id", prodid);
        if (g == null) {
            throw new Backend.Fail(500, "商品不存在或已下架");
        }
        return g;
    }

    private static Map<String, Object> collected(Backend b, int me, Object shopid) {
        for (Map<String, Object> r : b.where("shopCollections", "conid", me)) {
            if (same(r.get("shopid"), shopid)) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> cartLine(Backend b, int me, Object prodid) {
        for (Map<String, Object> r : b.where("carts", "conid", me)) {
            if (same(r.get("prodid"), prodid)) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> defaultAddress(Backend b, int me) {
        List<Map<String, Object>> mine = b.where("addresses", "conid", me);
        for (Map<String, Object> a : mine) {
            if (same(a.get("isDefault"), 1)) {
                return a;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static Map<String, Object> myAddress(Backend b, Backend.Call c) throws Backend.Fail {
        Map<String, Object> a = b.first("addresses", "id", c.num("addressid", -1));
        if (a == null || !same(a.get("conid"), c.conid())) {
            throw new Backend.Fail(500, "地址不存在");
        }
        return a;
    }

    private static Map<String, Object> myOrder(Backend b, Backend.Call c) throws Backend.Fail {
        return myOrder(b, c.num("orderid", -1), c.conid());
    }

    private static Map<String, Object> myOrder(Backend b, int orderid, int me) throws Backend.Fail {
        Map<String, Object> o = b.first("orders", "id", orderid);
        if (o == null || !same(o.get("conid"), me)) {
            throw new Backend.Fail(500, "订单不存在");
        }
        return o;
    }

    /** Whether the address lies within the shop's delivery radius (km; none set: everywhere). */
    private static boolean inScope(Map<String, Object> s, Map<String, Object> addr) {
        double radius = dbl(s.get("deliveryRadius"), -1);
        return radius < 0 || km(dbl(addr.get("lat"), 0), dbl(addr.get("lng"), 0), dbl(s.get("lat"), 0), dbl(s.get("lng"), 0)) <= radius;
    }

    /** "lng,lat" → {lng, lat}. */
    private static double[] coordinate(String s) throws Backend.Fail {
        String[] p = s.split(",");
        if (p.length != 2 || Double.isNaN(dbl(p[0], Double.NaN)) || Double.isNaN(dbl(p[1], Double.NaN))) {
            throw new Backend.Fail(500, "地址坐标有误");
        }
        return new double[]{dbl(p[0], 0), dbl(p[1], 0)};
    }

    // ---- helpers ----

    private static int status(Map<String, Object> o) {
        return (int) dbl(o.get("orderStatus"), 0);
    }

    private static String desc(Map<String, Object> o) {
        List<String> names = new ArrayList<>();
        int n = 0;
        for (Object p : (List<?>) o.get("prodList")) {
            names.add(String.valueOf(((Map<?, ?>) p).get("prodName")));
            n += (int) ((Map<?, ?>) p).get("num");
        }
        return String.join("、", names) + " 共" + n + "件";
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int number, int size) {
        int from = Math.max(0, (number - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String date(Object ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms instanceof Long ? (Long) ms : 0L));
    }

    private static double dbl(Object o, double dflt) {
        try {
            return o == null || String.valueOf(o).trim().isEmpty() ? dflt : Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String text(Map<String, Object> row, String field) {
        return row.get(field) == null ? "" : String.valueOf(row.get(field));
    }

    private static List<Map<String, Object>> rows(Backend b, String table) {
        synchronized (b) {
            return new ArrayList<>(b.table(table));
        }
    }

    private static void remove(Backend b, String table, Map<String, Object> row) {
        synchronized (b) {
            b.table(table).remove(row);
        }
    }
}
