// Stand-in for the backend's routes of App A's older modules (see Backend): the keyword search lists, the browse
// record, my vehicles, the goods "dynamic share", shipper/driver posts, the shop list, scan-to-pay (after the distance
// check) and the shop's payment code, the shop's show switch, news, and the module list of "more modules".
// Tables: wares (conid, namess, content, price, material, norm, normType, unit, imgeId, productImg, state "0" on sale /
// "1" off), vehicles (conid, voiturename, loadweight, gabaritsize, carrytype 1 散运 / 2 专线, startplace, endplace,
// ownaddress, carryscope, licenseplate, imgeId), vehicleTypes (the catalogue), shipments (see installShipments),
// news (title, content, cover, creatime, readCount), browseRecords (browContent, fromid, toid, objectId, browType,
// browTime ms);
// HomeRoutes' modules (moid, moName, moLink, number: visits); money on the accounts row (balance, payPassword) and
// walletRecords, as the wallet routes keep them.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OldRoutes {

    private OldRoutes() {
    }

    static void install(Backend b) {
        installVehiclesAndWares(b);
        installShopCodeAndModules(b);
        installShipments(b);
        // SpeechSearchRequest{content, desc, carstr, failCount}: OtherActivity's "other" post, kept in otherPosts
        // (conid, content, desc, createTime); SearchVoiceBean echoes it
        b.route("voice/speechSearchResult.htm", c -> {
            Map<String, Object> p = b.insert("otherPosts", Backend.row("conid", c.conid(),
                    "content", c.need("content", "标题不能为空"), "desc", c.str("desc"), "createTime", System.currentTimeMillis()));
            return Backend.row("content", p.get("content"), "describe", p.get("desc"), "carstr", c.str("carstr"),
                    "failCount", c.num("failCount", 0), "jumpType", 0);
        });
        // JobPublishInfoRequest{publishid}: OtherPublishInfoBean of one of the caller's "other" posts
        b.route("voice/otherPublishInfo.htm", c -> {
            Map<String, Object> p = published(b, c, 5);
            return Backend.row("content", p.get("content"), "desc", p.get("desc"));
        });
        b.route("voice/speechSearchGoods.htm", c -> Backend.row("productsList",
                search(b, "wares", c.str("content"), "namess", "content", r -> Backend.row("conid", r.get("conid"),
                        "content", r.get("content"), "distance", "0", "namess", r.get("namess"),
                        "price", r.get("price"), "productImg", r.get("productImg"), "productid", r.get("id")))));
        b.route("voice/speechSearchVehicle.htm", c -> Backend.row("voitureList",
                search(b, "vehicles", c.str("carname"), "voiturename", "startplace", r -> Backend.row("id", r.get("id"),
                        "voitureid", r.get("id"), "conid", r.get("conid"), "voiturename", r.get("voiturename"),
                        "startplace", r.get("startplace"), "endplace", r.get("endplace"), "distance", 0))));
        b.route("user/saveConsumerBrowRecord.htm", c -> {
            b.insert("browseRecords", Backend.row("browContent", c.str("browContent"), "fromid", c.num("fromid", 0),
                    "toid", c.num("toid", 0), "objectId", c.num("objectId", 0), "browType", c.num("browType", 0),
                    "browTime", System.currentTimeMillis()));
            return null;
        });
        b.route("shop/showShopInfo.htm", c -> {
            Map<String, Object> shop = shop(b, c.num("shopid", 0));
            return Backend.row("shopName", shop.get("shopName"), "littleHead", shop.get("littleHead"));
        });
        b.route("wallet/consumerScanPayment.htm", c -> {
            Map<String, Object> payer = b.first("accounts", "id", c.conid());
            Map<String, Object> payee = b.first("accounts", "id", shop(b, c.num("receiveUserid", 0)).get("conid"));
            if (payer == null || payee == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            double amount;
            try {
                amount = Double.parseDouble(c.need("payMoney", "请输入金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(500, "金额有误");
            }
            synchronized (b) {
                if (payer.get("payPassword") == null || !payer.get("payPassword").equals(c.str("paypwd"))) {
                    throw new Backend.Fail(500, "支付密码错误");
                }
                if (money(payer) < amount) {
                    throw new Backend.Fail(500, "余额不足");
                }
                WalletRoutes.move(b, payer.get("id"), -amount, "扫码付款", "付款给" + payee.get("id"));
                WalletRoutes.move(b, payee.get("id"), amount, "扫码收款", "收款自" + payer.get("id"));
            }
            return null;
        });
    }

    // Vehicle types of vehicle/getDispatchSetData.htm (the backend's catalogue): name, load, size
    private static final String[][] VEHICLE_TYPES = {{"厢式货车", "5", "4.2*2*2"}, {"链板车", "20", "12.5*2*3"}};
    // The units AddGoodsActivity offers (wheel position + 1)
    private static final String[] UNITS = {"箱", "500g", "个", "米", "只", "台", "件", "辆", "双", "套"};

    private static void installVehiclesAndWares(Backend b) {
        for (String[] t : VEHICLE_TYPES) {
            b.insert("vehicleTypes", Backend.row("voiture_name", t[0], "loadweight", t[1], "gabaritsize", t[2],
                    "voiture_type", t[0], "base_price", "0", "voiture_img_url", ""));
        }
        // GetDispatchSetDataBean: vehicleList
        b.route("vehicle/getDispatchSetData.htm", c -> Backend.row("vehicleList", new ArrayList<>(b.table("vehicleTypes"))));
        // SaveAddVehicleRequest: brandtype = the vehicle type id, carrytype 1 散运 / 2 专线, places, licenseplate, imgeId
        b.route("vehicle/saveAddVehicle.htm", c -> {
            Map<String, Object> t = b.first("vehicleTypes", "id", c.num("brandtype", 0));
            if (t == null) {
                throw new Backend.Fail(500, "请选择车辆类型");
            }
            return b.insert("vehicles", Backend.row("conid", c.conid(), "voiturename", t.get("voiture_name"),
                    "loadweight", t.get("loadweight"), "gabaritsize", t.get("gabaritsize"),
                    "carrytype", c.num("carrytype", 2), "startplace", c.str("startplacename"),
                    "endplace", c.str("endplacename"), "ownaddress", c.str("ownaddress"),
                    "carryscope", c.str("carryscope"), "licenseplate", c.need("licenseplate", "请填写车牌号"),
                    "imgeId", c.str("imgeId"), "createTime", System.currentTimeMillis()));
        });
        // GetVoitureDataLisBean: the caller's vehicles, a page of VoitureDataBean
        b.route("vehicle/getVoitureData.htm", c -> page(c, b.where("vehicles", "conid", c.conid()), r -> Backend.row(
                "id", r.get("id"), "carrytype", r.get("carrytype"), "loadweight", r.get("loadweight"),
                "voitureName", r.get("voiturename"), "gabaritsize", r.get("gabaritsize"),
                "startplacename", r.get("startplace"), "endplacename", r.get("endplace"),
                "ownaddress", r.get("ownaddress"))));
        b.route("vehicle/deleteDataById.htm", c -> {
            Map<String, Object> v = owned(b, "vehicles", c);
            synchronized (b) {
                b.table("vehicles").remove(v);
            }
            return null;
        });
        // CarRequest{voitureid, workerid, id}: CarDetailBean; the phone shows to the owner and to whom he accepted
        b.route("voice/showVoitureInfo.htm", c -> {
            Map<String, Object> v = b.first("vehicles", "id", c.num("voitureid", 0));
            if (v == null) {
                throw new Backend.Fail(500, "车辆不存在");
            }
            Map<String, Object> o = owner(b, v, c);
            boolean two = Integer.valueOf(2).equals(v.get("carrytype")) || v.get("carrytype") == null;
            return Backend.row("namess", o.get("namess"), "littleHead", o.get("littleHead"), "sex", o.get("sex"),
                    "age", o.get("age"), "qq", o.get("qq"), "email", o.get("email"), "phone", o.get("phone"),
                    "address", v.get("ownaddress"), "carname", v.get("voiturename"), "size", v.get("gabaritsize"),
                    "loadweight", v.get("loadweight"), "carnumber", v.get("licenseplate"),
                    "carrytype", two ? "专线" : "散运", "startPlce", two ? v.get("startplace") : v.get("ownaddress"),
                    "endPlce", v.get("endplace"), "summary", v.get("carryscope"),
                    "time", String.valueOf(v.getOrDefault("createTime", System.currentTimeMillis())),
                    "imgList", pictures(b, v.get("imgeId")));
        });
        // SaveGoodsRequest: a goods post ("dynamic share"), state "0" on sale
        b.route("wares/saveAddData.htm", c -> {
            int unit = c.num("unit", 1);
            return b.insert("wares", Backend.row("conid", c.conid(),
                    "namess", c.need("productName", "商品名称不能为空"), "content", c.str("productIntroduce"),
                    "price", c.str("productPrice"), "material", c.str("productMaterial"), "norm", c.str("productNorm"),
                    "normType", c.str("productNormType"), "unit", unit >= 1 && unit <= UNITS.length ? UNITS[unit - 1] : "",
                    "imgeId", c.str("imgeId"), "productImg", first(pictures(b, c.str("imgeId"))), "state", "0",
                    "createTime", System.currentTimeMillis()));
        });
        // GetDynamicShareLisBean: the caller's goods posts
        b.route("wares/getDynamicShareList.htm", c -> page(c, b.where("wares", "conid", c.conid()), r -> Backend.row(
                "id", r.get("id"), "productName", r.get("namess"), "productIntroduce", r.get("content"),
                "productPrice", r.get("price"), "state", r.getOrDefault("state", "0"), "url", r.get("productImg"))));
        // UpdateStateByIdRequest{id, state}: "1" off sale, "0" on sale
        b.route("wares/updateStateById.htm", c -> {
            owned(b, "wares", c).put("state", c.need("state", "状态有误"));
            return null;
        });
        // GoodsRequest{goodsid}: GoodsDetailBean
        b.route("voice/showGoodsInfo.htm", c -> {
            Map<String, Object> w = b.first("wares", "id", c.num("goodsid", 0));
            if (w == null) {
                throw new Backend.Fail(500, "商品不存在");
            }
            Map<String, Object> o = owner(b, w, c);
            List<Object> imgs = new ArrayList<>();
            for (Object url : pictures(b, w.get("imgeId"))) {
                imgs.add(Backend.row("productimg", url));
            }
            return Backend.row("namess", o.get("namess"), "littleHead", o.get("littleHead"), "sex", o.get("sex"),
                    "age", o.get("age"), "qq", o.get("qq"), "email", o.get("email"), "phone", o.get("phone"),
                    "productname", w.get("namess"), "price", w.get("price"), "unit", w.get("unit"),
                    "norm", w.get("norm"), "material", w.get("material"), "normType", w.get("normType"),
                    "introduce", w.get("content"),
                    "time", String.valueOf(w.getOrDefault("createTime", System.currentTimeMillis())), "imgList", imgs);
        });
    }

    // Shipper (identity 0) and driver (identity 1) posts: "shipments" (conid, identity, carname, voitureid, weight,
    // carrytype 0 散运 / 1 专线, startplace, startcoordinate, endplace, endcoordinate, carryscope, summary, createTime)
    private static void installShipments(Backend b) {
        // PublishDriverCarRequest: a new post
        b.route("voice/saveShipperAndDriver.htm", c -> b.insert("shipments", Backend.row("conid", c.conid(),
                "identity", c.num("identity", 0), "carname", c.need("drivertype", "车辆类型必须填写"),
                "voitureid", c.num("voitureid", 0), "weight", c.str("overweight"), "carrytype", c.num("carrytype", 0),
                "startplace", c.need("startplace", "始发地必须填写"), "startcoordinate", c.str("startcoordinate"),
                "endplace", c.str("endplace"), "endcoordinate", c.str("endcoordinate"),
                "carryscope", c.str("carryscope"), "summary", c.str("explains"), "createTime", System.currentTimeMillis())));
        // SpeechSearchAddressRequest{startPlace, endPlace, longitude, latitude}: SpeechSearchPersonBean list, the posts
        // whose places hold the phrases given (jobname: "from-to"), nearest start first, with their publishers
        // (isInvite 1 once the caller invited the publisher)
        b.route("voice/speechSearchAddress.htm", c -> {
            String from = c.str("startPlace") == null ? "" : c.str("startPlace");
            String to = c.str("endPlace") == null ? "" : c.str("endPlace");
            double lat = WorkRoutes.dbl(c.str("latitude"));
            double lng = WorkRoutes.dbl(c.str("longitude"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : new ArrayList<>(b.table("shipments"))) {
                if (String.valueOf(p.get("startplace")).contains(from) && String.valueOf(p.get("endplace")).contains(to)) {
                    found.add(p);
                }
            }
            found.sort(java.util.Comparator.comparingDouble(p -> WorkRoutes.km(p.get("startcoordinate"), lat, lng)));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : found) {
                Map<String, Object> o = owner(b, p, c);
                list.add(Backend.row("conid", p.get("conid"), "namess", o.get("namess"), "littleHead", o.get("littleHead"),
                        "jobname", p.get("startplace") + "-" + (p.get("endplace") == null ? "" : p.get("endplace")),
                        "distance", String.format("%.1f", WorkRoutes.km(p.get("startcoordinate"), lat, lng)),
                        "time", JobRoutes.time(p.get("createTime")),
                        "type", 1, "isInvite", JobRoutes.invited(b, c.conid(), p.get("conid")) ? 1 : 0));
            }
            return Backend.row("list", list);
        });
        // SendDriverInfoRequest{publishid}: SendOrDriverBean, one of the caller's posts to publish again
        b.route("voice/sendGoodsPublishInfo.htm", c -> {
            Map<String, Object> p = b.first("shipments", "id", c.num("publishid", 0));
            if (p == null || !String.valueOf(p.get("conid")).equals(String.valueOf(c.conid()))) {
                throw new Backend.Fail(500, "记录不存在");
            }
            return Backend.row("carname", p.get("carname"), "voitureid", p.get("voitureid"),
                    "startplace", p.get("startplace"), "startcoordinate", p.get("startcoordinate"),
                    "endplace", p.get("endplace"), "endcoordinate", p.get("endcoordinate"), "summary", p.get("summary"),
                    "carrytype", p.get("carrytype"), "carryscope", p.get("carryscope"), "weight", p.get("weight"));
        });
        // FahuoDetailRequest{id, workerid}: FaHuoDetailBean, a post with its publisher; id 0 (an address search row
        // holds no post id): that publisher's newest post
        b.route("voice/showSendGoodsInfo.htm", c -> {
            List<Map<String, Object>> found = c.num("id", 0) != 0 ? b.where("shipments", "id", c.num("id", 0))
                    : b.where("shipments", "conid", c.num("workerid", 0));
            Map<String, Object> p = found.isEmpty() ? null : found.get(found.size() - 1);
            if (p == null) {
                throw new Backend.Fail(500, "信息不存在");
            }
            Map<String, Object> r = owner(b, p, c);
            boolean line = Integer.valueOf(1).equals(p.get("carrytype"));
            r.putAll(Backend.row("conid", p.get("conid"), "carname", p.get("carname"), "weight", p.get("weight"),
                    "carrytype", line ? "专线" : "散运", "startplace", p.get("startplace"),
                    "endplace", line ? p.get("endplace") : p.get("carryscope"), "summary", p.get("summary"),
                    "address", p.get("startplace"), "location", p.get("startcoordinate"),
                    "time", String.valueOf(p.get("createTime"))));
            return r;
        });
    }

    /** My publish list's rows of publish type 3 (shipper posts), 4 (driver posts) or 5 (other posts), newest first. */
    static List<Map<String, Object>> published(Backend b, Object conid, int type) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : b.where(type == 5 ? "otherPosts" : "shipments", "conid", conid)) {
            if (type == 5 || String.valueOf(type - 3).equals(String.valueOf(r.get("identity")))) {
                mine.add(0, r);
            }
        }
        return mine;
    }

    /** A PublishListBean of such a row (carrtypes "0" 散运 / "1" 专线). */
    static Object listed(Map<String, Object> r) {
        return Backend.row("id", r.get("id"), "carname", r.get("carname"), "carrtype", r.get("carname"),
                "carrtypes", String.valueOf(r.getOrDefault("carrytype", 0)), "carryscope", r.get("carryscope"),
                "startplace", r.get("startplace"), "endplace", r.get("endplace"),
                "content", r.containsKey("content") ? r.get("content") : r.get("carname"),
                "time", String.valueOf(r.get("createTime")));
    }

    /** The caller's post {publishid} of publish type 3, 4 or 5. */
    static Map<String, Object> published(Backend b, Backend.Call c, int type) throws Backend.Fail {
        for (Map<String, Object> r : published(b, c.conid(), type)) {
            if (String.valueOf(r.get("id")).equals(String.valueOf(c.num("publishid", 0)))) {
                return r;
            }
        }
        throw new Backend.Fail(500, "发布信息不存在");
    }

    /** DelPublishRequest{publishid, publishType 3/4/5}. */
    static void delete(Backend b, Backend.Call c) throws Backend.Fail {
        int type = c.num("publishType", 0);
        Map<String, Object> p = published(b, c, type);
        synchronized (b) {
            b.table(type == 5 ? "otherPosts" : "shipments").remove(p);
        }
    }

    private static void installShopCodeAndModules(Backend b) {
        // PaymentCodeRequest{shopid}: ShowShopCodeBean of that shop (0: the caller's own shop)
        b.route("shop/showQRcodeByConid.htm", c -> {
            Map<String, Object> shop = c.num("shopid", 0) == 0 ? b.first("shops", "conid", c.conid())
                    : b.first("shops", "id", c.num("shopid", 0));
            if (shop == null) {
                throw new Backend.Fail(500, "店铺不存在");
            }
            Map<String, Object> owner = b.first("accounts", "id", shop.get("conid"));
            return Backend.row("shopName", shop.get("shopName"), "littleHead", shop.get("littleHead"),
                    "conName", owner == null ? "" : owner.get("conName"),
                    "receiveCode", b.url + "qrcode/pay?shopid=" + shop.get("id"));
        });
        // ShopsListRequest{longitude, latitude, shoptype, pageCount, pageNumber}: ShopListBean, the certified shops that
        // show to others (of that shop type; a number that names none: all), nearest first, distance in km
        b.route("shop/showShopsList.htm", c -> {
            double lat = WorkRoutes.dbl(c.str("latitude"));
            double lng = WorkRoutes.dbl(c.str("longitude"));
            int type = c.num("shoptype", 0);
            boolean all = b.first("shopTypes", "type", type) == null;
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> s : listed(b)) {
                if (all || String.valueOf(type).equals(String.valueOf(s.get("industryid")))) {
                    shops.add(s);
                }
            }
            shops.sort(java.util.Comparator.comparingDouble(s -> km(s, lat, lng)));
            int size = Math.max(1, c.num("pageCount", 20));
            int number = Math.max(1, c.num("pageNumber", 1));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : shops.subList(Math.min(shops.size(), (number - 1) * size), Math.min(shops.size(), number * size))) {
                list.add(Backend.row("shopid", s.get("id"), "shopname", s.get("shopName"), "area", s.get("address"),
                        "businestime", s.get("businestime"), "distance", String.format("%.2f", km(s, lat, lng)),
                        "percent", s.get("userdis"), "shoptype", s.get("typeName"), "url", s.get("shopImg"),
                        "shopOrderCount", String.valueOf(b.where("orders", "shopid", s.get("id")).size())));
            }
            return Backend.row("pageNumber", number, "totalPage", (shops.size() + size - 1) / size, "shopsList", list);
        });
        // ShopSearchRequest{searchStr}: ShopSearchBean shopList [{shopid, shopname}], the listed shops whose name holds it
        b.route("shop/searchShopList.htm", c -> {
            String phrase = c.str("searchStr") == null ? "" : c.str("searchStr").trim();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : listed(b)) {
                if (!phrase.isEmpty() && String.valueOf(s.get("shopName")).contains(phrase)) {
                    list.add(Backend.row("shopid", s.get("id"), "shopname", s.get("shopName")));
                }
            }
            return Backend.row("shopList", list);
        });
        // CheckDistanceRequest{shopid, longitude, latitude}: the caller pays at the shop only within its range (the
        // shop's delivery radius in km; none set: anywhere)
        b.route("shopsorder/checkDistance.htm", c -> {
            Map<String, Object> shop = shop(b, c.num("shopid", 0));
            if (shop.get("deliveryRadius") != null && km(shop, WorkRoutes.dbl(c.str("latitude")),
                    WorkRoutes.dbl(c.str("longitude"))) > WorkRoutes.dbl(shop.get("deliveryRadius"))) {
                throw new Backend.Fail(500, "您当前位置超出了店铺的范围");
            }
            return null;
        });
        // MationListBean: the news, newest first; MationListRequest{infoid}: one item, counted as read
        b.route("wares/getInfoMationList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : new ArrayList<>(b.table("news"))) {
                list.add(0, news(n));
            }
            return Backend.row("list", list);
        });
        b.route("wares/getInfoMation.htm", c -> {
            Map<String, Object> n = b.first("news", "id", c.num("infoid", 0));
            if (n == null) {
                throw new Backend.Fail(500, "资讯不存在");
            }
            synchronized (b) {
                n.put("readCount", (Integer) n.get("readCount") + 1);
            }
            return news(n);
        });
        // SetShopShowRequest{shopid, ishow}: whether the caller's shop shows to others
        b.route("shop/setShopInfoIsShow.htm", c -> {
            Map<String, Object> shop = shop(b, c.num("shopid", 0));
            if (!String.valueOf(shop.get("conid")).equals(String.valueOf(c.conid()))) {
                throw new Backend.Fail(500, "店铺不存在");
            }
            shop.put("ishow", c.num("ishow", 1));
            return null;
        });
        // NewHomeData: all modules of the home page ("modules", HomeRoutes' table); MoreModuleActivity shows those past 6
        b.route("homePage/getHomePageInfo.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : new ArrayList<>(b.table("modules"))) {
                list.add(Backend.row("id", m.get("moid"), "moName", m.get("moName"), "moLink", m.get("moLink"),
                        "moImg", m.get("moImg"), "moImgLittle", m.get("moImgLittle"), "str1", m.get("str1"),
                        "islogin", m.get("islogin"), "isshow", m.getOrDefault("isshow", 1),
                        "number", String.valueOf(m.getOrDefault("number", 0))));
            }
            return Backend.row("onLineNumber", String.valueOf(b.table("accounts").size()), "list", list);
        });
        // UpdateModuleCountRequest{moId, isshow}: counts a visit of the module
        b.route("homePage/updataModuleCount.htm", c -> {
            Map<String, Object> m = b.first("modules", "moid", c.num("moId", 0));
            if (m == null) {
                throw new Backend.Fail(500, "模块不存在");
            }
            synchronized (b) {
                m.put("number", Integer.parseInt(String.valueOf(m.getOrDefault("number", 0))) + 1);
            }
            return null;
        });
    }

    /** Kilometres from (lat, lng) to the shop. */
    private static double km(Map<String, Object> shop, double lat, double lng) {
        return ShopRoutes.km(lat, lng, WorkRoutes.dbl(shop.get("lat")), WorkRoutes.dbl(shop.get("lng")));
    }

    /** Certified shops that show to others, in the order they were certified. */
    private static List<Map<String, Object>> listed(Backend b) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : new ArrayList<>(b.table("shops"))) {
            if ("1".equals(String.valueOf(s.get("status"))) && !"0".equals(String.valueOf(s.get("ishow")))) {
                out.add(s);
            }
        }
        return out;
    }

    private static Object page(Backend.Call c, List<Map<String, Object>> rows,
                               java.util.function.Function<Map<String, Object>, Object> out) {
        int size = Math.max(1, c.num("pageCount", 10));
        int number = Math.max(1, c.num("pageNumber", 1));
        List<Object> list = new ArrayList<>();
        for (int i = rows.size() - 1 - (number - 1) * size; i >= 0 && list.size() < size; i--) {
            list.add(out.apply(rows.get(i)));
        }
        return Backend.row("pageNumber", number, "totalPage", (rows.size() + size - 1) / size, "shareList", list);
    }

    private static Map<String, Object> owned(Backend b, String table, Backend.Call c) throws Backend.Fail {
        Map<String, Object> r = b.first(table, "id", c.num("id", 0));
        if (r == null || !String.valueOf(r.get("conid")).equals(String.valueOf(c.conid()))) {
            throw new Backend.Fail(500, "记录不存在");
        }
        return r;
    }

    /** The publisher's profile; the phone masked unless the caller is the publisher or was accepted by him. */
    private static Map<String, Object> owner(Backend b, Map<String, Object> post, Backend.Call c) {
        Map<String, Object> a = b.first("accounts", "id", post.get("conid"));
        String phone = a == null ? "" : String.valueOf(a.getOrDefault("conPhone", ""));
        boolean open = String.valueOf(post.get("conid")).equals(String.valueOf(c.conid()));
        for (Map<String, Object> i : b.where("invites", "fromid", c.conid())) {
            open |= String.valueOf(i.get("toid")).equals(String.valueOf(post.get("conid")))
                    && "1".equals(String.valueOf(i.get("status")));
        }
        if (!open && phone.length() > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return Backend.row("namess", a == null ? "" : a.get("conName"),
                "littleHead", a == null ? "" : a.get("conImg"), "sex", a == null ? "" : a.get("sex"),
                "age", a == null ? "" : a.get("age"), "qq", a == null ? "" : a.get("qq"),
                "email", a == null ? "" : a.get("email"), "phone", phone);
    }

    /** The urls of the stored pictures named by a comma-separated id list. */
    private static List<Object> pictures(Backend b, Object ids) {
        List<Object> urls = new ArrayList<>();
        for (String id : String.valueOf(ids == null ? "" : ids).split(",")) {
            Map<String, Object> pic = id.trim().isEmpty() ? null : b.first("pictures", "id", Integer.valueOf(id.trim()));
            if (pic != null) {
                urls.add(pic.get("url"));
            }
        }
        return urls;
    }

    private static Object first(List<Object> l) {
        return l.isEmpty() ? "" : l.get(0);
    }

    /** Puts a goods post ("dynamic share") in the store, as wares/saveAddData.htm would. */
    public static Map<String, Object> ware(Backend b, int conid, String name, String price) {
        return b.insert("wares", Backend.row("conid", conid, "namess", name, "content", name, "price", price,
                "productImg", ""));
    }

    /** Puts a news item in the store, as the backend's editors publish it. */
    public static Map<String, Object> news(Backend b, String title, String content) {
        return b.insert("news", Backend.row("title", title, "content", content, "cover", "", "readCount", 0,
                "creatime", java.time.LocalDate.now().toString()));
    }

    private static Object news(Map<String, Object> n) {
        return Backend.row("id", n.get("id"), "title", n.get("title"), "content", n.get("content"),
                "cover", n.get("cover"), "creatime", n.get("creatime"), "readCount", String.valueOf(n.get("readCount")));
    }

    /** Puts a module in the store, as the backend's module settings would (moLink: a ui.activity class name). */
    public static Map<String, Object> module(Backend b, int moid, String name, String link) {
        return b.insert("modules", Backend.row("moid", moid, "moName", name, "android", "", "ios", "", "moLink", link,
                "flag", 0, "islogin", 0));
    }

    /** Puts a vehicle in the store, as vehicle/saveAddVehicle.htm would. */
    public static Map<String, Object> vehicle(Backend b, int conid, String name, String from, String to) {
        return b.insert("vehicles", Backend.row("conid", conid, "voiturename", name, "startplace", from,
                "endplace", to));
    }

    private static List<Object> search(Backend b, String table, String phrase, String f1, String f2,
                                       java.util.function.Function<Map<String, Object>, Object> out) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> r : new ArrayList<>(b.table(table))) {
            if (phrase == null || String.valueOf(r.get(f1)).contains(phrase) || String.valueOf(r.get(f2)).contains(phrase)) {
                rows.add(out.apply(r));
            }
        }
        return rows;
    }

    private static Map<String, Object> shop(Backend b, int shopid) throws Backend.Fail {
        Map<String, Object> shop = b.first("shops", "id", shopid);
        if (shop == null) {
            throw new Backend.Fail(500, "店铺不存在");
        }
        return shop;
    }

    private static double money(Map<String, Object> account) {
        Object v = account.get("balance");
        return v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }
}
