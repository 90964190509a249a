// Stand-in for the backend's start and home-page routes (see Backend). The module list is the backend's own data:
// one row per module host that the app holds. Everything else is read from the tables that other jobs fill:
// "jobWanted" and "recruit" (published job seeking / recruitment, each row with the publisher's "conid"),
// "goods" (shop products; "shopmark" 1 marks industrial goods), "collections" (a user's collected products:
// conid, prodid, shopid, collectType), "banners" (home banner images), "zones" (origin-speciality areas: cgName,
// cgImg, cgLink, cgQuery; a branch row has "masterid", its area's id; goods of a branch carry its cgQuery as
// "zone"), "shops" (a user's shop; a shop saved before an app upgrade has isPerfect / upShopLocaOpen / perfectOpen
// 1 until its owner redoes those details), "messages" and "shopMessages" (a user's system and order messages,
// "isread" 1 once read), "redPackets" and "rpkGrabs" (packets sent and grabbed), "versions" (published app
// versions: appVersion, appUrl, isforce, appUpMessage), "browseRecords" (OldRoutes saves them; searches are read
// by browType = mark, 23 from home; "ishow" 0 once deleted), "signIns" (conid, day yyyy-MM-dd, price) and the
// backend's own "signInRewards" (day of a streak 1..7, price). Accounts: rpkOpen (1 = chat and red packets open),
// isReceiveActivity (0 = the activity gift is waiting), isReceiveMoney (its amount), balance; money moved here
// also leaves walletRecords. Empty tables give empty lists.
package backend;

import static backend.Backend.pick;
import static backend.Backend.same;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class HomeRoutes {

    /** How many rows a home-page list shows. */
    private static final int HOME_ROWS = 10;
    /** The sign-in reward of each day of a streak (day 8 starts again at day 1). */
    private static final double[] SIGN_IN_REWARDS = {0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 1.0};

    /** The IM signing key of this backend run. */
    private static final String SIG_SECRET = Long.toHexString(new SecureRandom().nextLong());

    private HomeRoutes() {
    }

    static void install(Backend b) {
        String[][] modules = {
                {"1", "求职", "com.talvitro.yg.newui.activity.JobWantedActivity", "0"},
                {"2", "招聘", "com.talvitro.yg.newui.activity.RecurimentWantedActivity", "0"},
                {"3", "98易购", "com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity", "0"},
                {"4", "工业品", "com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity", "3"},
                {"5", "视频", "com.talvitro.yg.newui.activity.TheVideoActivity", "0", "0"},
                {"6", "限时活动", "com.talvitro.yg.ui.activity.MyAgentWebActivity", "1", "0"},
                {"7", "红包", "com.talvitro.yg.redpackage.activity.RedPackageActivityActivity", "0", "1"},
                {"8", "我的店铺", "com.talvitro.yg.easybuy98.acitivty.MyShopNewActivity", "5", "1"},
                {"9", "小程序", "", "4", "0"},
        };
        for (String[] m : modules) {
            b.insert("modules", Backend.row("moid", Integer.parseInt(m[0]), "moName", m[1], "android", m[2],
                    "ios", "", "moLink", "", "flag", Integer.parseInt(m[3]), "islogin", m.length > 4 ? Integer.parseInt(m[4]) : 0));
        }
        for (int i = 0; i < SIGN_IN_REWARDS.length; i++) {
            b.insert("signInRewards", Backend.row("day", i + 1, "price", SIGN_IN_REWARDS[i]));
        }
        b.route("cache/getStartImg.htm", c -> {
            List<Object> urls = new ArrayList<>();
            for (Map<String, Object> row : b.table("startImages")) {
                urls.add(row.get("url"));
            }
            return Backend.row("list", urls);
        });
        b.route("homePage/getHomePageIndex.htm", c -> Backend.row("onLineNumber", String.valueOf(b.table("accounts").size()),
                "signInNumber", String.valueOf(b.where("signIns", "day", LocalDate.now().toString()).size()), "list", b.table("modules")));
        // HomeIndexRotChartListBean: rotChartList [{imgUrl}]
        b.route("cache/getIndexRotChartList.htm", c -> Backend.row("rotChartList",
                project(newest(b, "banners", r -> true, Integer.MAX_VALUE), r -> Backend.row("imgUrl", pick(r, "", "imgUrl")))));
        // GetZoneMasterListBean: zoneMasterList [{masterid, cgName, cgImg, cgLink, cgQuery}]
        b.route("wares/getZoneMasterList.htm", c -> Backend.row("zoneMasterList", project(b.where("zones", "masterid", null),
                r -> Backend.row("masterid", r.get("id"), "cgName", pick(r, "", "cgName"), "cgImg", pick(r, "", "cgImg"),
                        "cgLink", pick(r, "", "cgLink"), "cgQuery", pick(r, "", "cgQuery")))));
        // MainRecAndWantedListBean: jobList/recList [{publishid, jobid, creatime, conName, content}], newest first
        b.route("voice/getHomeRecAndWantList.htm", c -> Backend.row("jobList", ticker(b, "jobWanted"),
                "recList", ticker(b, "recruit")));
        // MainProdListBean: ygProdList (newest shop goods), gyProdList (newest industrial goods), hotProdList (most collected)
        b.route("wares/getHomeProdList.htm", c -> {
            int me = c.conid();
            List<Map<String, Object>> hot = newest(b, "goods", g -> collectors(b, g) > 0, Integer.MAX_VALUE);
            hot.sort(Comparator.comparingInt((Map<String, Object> g) -> collectors(b, g)).reversed());
            return Backend.row(
                    "ygProdList", project(newest(b, "goods", g -> !industrial(g), HOME_ROWS), g -> prod(b, g, me)),
                    "gyProdList", project(newest(b, "goods", HomeRoutes::industrial, HOME_ROWS), g -> prod(b, g, me)),
                    "hotProdList", project(hot.subList(0, Math.min(HOME_ROWS, hot.size())), g -> prod(b, g, me)));
        });
        // MsgBean: the caller's flags, from the account, its shop and its unread messages
        b.route("user/getMyMessageCount.htm", c -> {
            Map<String, Object> acc = account(b, c.conid());
            Map<String, Object> shop = b.first("shops", "conid", c.conid());
            Object payPwd = acc.get("payPassword");
            // isPerfect, upShopLocaOpen and perfectOpen ask a shop saved before an app upgrade to redo its details
            return Backend.row("messageCount", unread(b, "messages", c.conid()).size(),
                    "isShopper", shop == null ? 0 : 1, "shopid", shop == null ? 0 : shop.get("id"),
                    "shopstatus", pick(shop, -1, "shopstatus"), "isStop", pick(shop, null, "isStop"),
                    "stopTime", pick(shop, null, "stopTime"), "stopImgUrl", pick(shop, null, "stopImgUrl"),
                    "isPerfect", pick(shop, 0, "isPerfect"), "upShopLocaOpen", pick(shop, 0, "upShopLocaOpen"),
                    "upshopid", shop == null ? null : String.valueOf(shop.get("id")), "upshopname", pick(shop, "", "shopName"),
                    "perfectOpen", pick(shop, 0, "perfectOpen"), "perfectShopName", pick(shop, "", "shopName"),
                    "perfectShopid", shop == null ? 0 : shop.get("id"),
                    "isPaypwd", payPwd == null || String.valueOf(payPwd).isEmpty() ? 0 : 1,
                    "ishow", pick(shop, 1, "ishow"), "isReceive", pick(acc, 0, "isreceive"),
                    "isReceiveActivity", pick(acc, 1, "isReceiveActivity"), "isReceiveMoney", pick(acc, "0", "isReceiveMoney"),
                    "level", pick(acc, 0, "level"), "isLeagure", pick(acc, 0, "isLeagure"),
                    "rpkOpen", pick(acc, 0, "rpkOpen"), "rpkPayDesc", pick(acc, "", "rpkPayDesc"),
                    "userdis", pick(shop, "", "userdis"), "promdis", pick(shop, "", "promdis"),
                    // 1 once the profile holds each field that EditMyActivity refuses to save empty
                    "ispersonal", Arrays.asList("conName", "conEmail", "conQq", "realname").stream()
                            .allMatch(k -> !String.valueOf(pick(acc, "", k)).isEmpty()) ? 1 : 0);
        });
        // MessageOrderBean: the caller's unread order messages, their count and ids
        b.route("shop/getShopMessageByConid.htm", c -> {
            List<Map<String, Object>> rows = unread(b, "shopMessages", c.conid());
            return Backend.row("messageCount", rows.size(), "shopMessage", project(rows, r -> r.get("id")));
        });
        // SysMsgResponse.data: the caller's unread system messages [{id, messageContent}]
        b.route("message/getSystemMessageList2.htm", c -> project(unread(b, "messages", c.conid()),
                r -> Backend.row("id", r.get("id"), "messageContent", pick(r, "", "messageContent"))));
        // SetMessageReadRequest{messageId: "3,5,"}: marks those of the caller's messages read
        b.route("message/setMessageRead.htm", c -> {
            List<String> ids = Arrays.asList(String.valueOf(c.str("messageId")).split(","));
            for (String t : new String[]{"messages", "shopMessages"}) {
                for (Map<String, Object> r : b.where(t, "conid", c.conid())) {
                    if (ids.contains(String.valueOf(r.get("id")))) {
                        r.put("isread", 1);
                    }
                }
            }
            return null;
        });
        // CheckCanGrapRpkBean: 1 while a started packet that someone else sent has shares left the caller has not grabbed
        b.route("rpk/checkCanGrapRpk.htm", c -> {
            int me = c.conid();
            Predicate<Map<String, Object>> open = r -> !same(r.get("fromid"), me) && RedPacketRoutes.open(r)
                    && b.where("rpkGrabs", "rpkid", r.get("id")).stream().noneMatch(g -> same(g.get("conid"), me));
            return Backend.row("canGrapRpk", newest(b, "redPackets", open, 1).isEmpty() ? 0 : 1);
        });
        // VersionBean.data: the latest published version (appVersion 0 while none is)
        b.route("system/getAppVersionAndUrl.htm", c -> {
            List<Map<String, Object>> v = newest(b, "versions", r -> true, 1);
            Map<String, Object> r = v.isEmpty() ? null : v.get(0);
            return Backend.row("appVersion", pick(r, 0, "appVersion"), "appUrl", pick(r, "", "appUrl"),
                    "isforce", pick(r, 0, "isforce"), "appUpMessage", pick(r, "", "appUpMessage"));
        });
        // GetJpushIdRequest{consumerPhone, jpushId, clientType}: kept on the account
        b.route("login/getJpushId.htm", c -> {
            Map<String, Object> acc = b.first("accounts", "conPhone", c.need("consumerPhone", "请输入手机号"));
            if (acc == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            acc.put("jpushId", c.str("jpushId"));
            acc.put("clientType", c.num("clientType", 0));
            return null;
        });
        // UploadLocationRequest{longitude, latitude}: the caller's last position (a guest's is not kept)
        b.route("homePage/updateLocation.htm", c -> {
            Map<String, Object> acc = b.first("accounts", "consumerId", c.conid());
            if (acc != null) {
                acc.put("longitude", c.str("longitude"));
                acc.put("latitude", c.str("latitude"));
            }
            return null;
        });
        installActions(b);
    }

    /** The routes of the home page's actions (specialties, collect, search, sign-in, IM, gift, shop upgrade). */
    private static void installActions(Backend b) {
        // GetZoneBranchListRequest{masterid}: GetZoneBranchListBean zoneBranchList [{cgLink, cgName, cgQuery}]
        b.route("wares/getZoneBranchList.htm", c -> Backend.row("zoneBranchList", project(b.where("zones", "masterid",
                c.num("masterid", 0)), r -> Backend.row("cgLink", pick(r, "", "cgLink"), "cgName", pick(r, "", "cgName"),
                "cgQuery", pick(r, "", "cgQuery")))));
        // GetZoneProdListRequest{query}: GetZoneProdListBean freshProdList, the goods of that branch
        b.route("wares/getFreshProdList.htm", c -> Backend.row("freshProdList", project(newest(b, "goods",
                g -> same(g.get("zone"), c.str("query")), Integer.MAX_VALUE), g -> Backend.row("prodid", g.get("id"),
                "product_name", pick(g, "", "prodName"), "prodImg", pick(g, "", "prodImg"),
                "prodDesc", pick(g, "", "introduce"), "category", pick(g, "", "category"),
                "discount", pick(g, "", "discount"), "marketPrice", pick(g, "", "marketPrice"),
                "specsPrice", pick(g, "", "specsPrice", "prodPrice")))));
        // ZoneShareBean: the newest speciality area (zoneid) with its share texts
        b.route("wares/zoneSharing.htm", c -> {
            List<Map<String, Object>> z = newest(b, "zones", r -> r.get("masterid") == null, 1);
            if (z.isEmpty()) {
                throw new Backend.Fail(500, "暂无产地特产");
            }
            return Backend.row("zoneid", z.get(0).get("id"), "title", pick(z.get(0), "", "cgName"),
                    "content", pick(z.get(0), "", "cgQuery"), "url", pick(z.get(0), "", "cgLink"));
        });
        // MainColletShopProdRequest{collectType, shopid, prodid}: CollectShopGoodsBean{collectid}
        b.route("wares/collectShopsProd.htm", c -> {
            Map<String, Object> g = b.first("goods", "id", c.num("prodid", 0));
            if (g == null) {
                throw new Backend.Fail(500, "商品不存在");
            }
            Map<String, Object> col = null;
            for (Map<String, Object> r : b.where("collections", "prodid", g.get("id"))) {
                col = same(r.get("conid"), c.conid()) ? r : col;
            }
            if (col == null) {
                col = b.insert("collections", Backend.row("conid", c.conid(), "prodid", g.get("id"),
                        "shopid", pick(g, c.num("shopid", 0), "shopid"), "collectType", c.num("collectType", 1)));
            }
            return Backend.row("collectid", String.valueOf(col.get("id")));
        });
        // MainCancelColletShopProdRequest{collectid}: removes the caller's collection
        b.route("wares/cancelShopProdCollect.htm", c -> {
            Map<String, Object> col = b.first("collections", "id", c.need("collectid", "收藏不存在"));
            if (col == null || !same(col.get("conid"), c.conid())) {
                throw new Backend.Fail(500, "收藏不存在");
            }
            b.table("collections").remove(col);
            return null;
        });
        // GetSearchRecordRequest{fromid, mark}: GetSearchRecordBean searchRecordList, newest first
        b.route("user/getSearchRecord.htm", c -> Backend.row("searchRecordList", project(newest(b, "browseRecords",
                r -> same(r.get("fromid"), c.num("fromid", c.conid())) && same(r.get("browType"), c.num("mark", 0))
                        && !same(r.get("ishow"), 0), HOME_ROWS),
                r -> Backend.row("searchid", r.get("id"), "id", r.get("id"), "browContent", pick(r, "", "browContent"),
                        "browType", r.get("browType"), "fromid", r.get("fromid"), "toid", pick(r, 0, "toid"),
                        "objectId", pick(r, 0, "objectId"), "ishow", 1, "browTime", pick(r, 0L, "browTime")))));
        // DelRecordByIdRequest{searchId | searchType}: one of the caller's searches, or all of that type
        b.route("user/delSeachHistory.htm", c -> {
            String one = c.str("searchId");
            for (Map<String, Object> r : b.where("browseRecords", "fromid", c.conid())) {
                if (one != null && !one.isEmpty() ? same(r.get("id"), one) : same(r.get("browType"), c.num("searchType", -1))) {
                    r.put("ishow", 0);
                }
            }
            return null;
        });
        // GetSignInInfoRequest{workerId}: GetSignInInfoResponse data (status, streak, the next 7 days' rewards)
        b.route("user/getSignInInfo.htm", c -> signInInfo(b, account(b, c.num("workerId", c.conid()))));
        // SignInRequest{workerId, signInPrice}: once a day; the reward of the streak's day goes to the balance
        b.route("user/signIn.htm", c -> {
            Map<String, Object> acc = account(b, c.num("workerId", c.conid()));
            synchronized (b) {
                String today = LocalDate.now().toString();
                if (b.where("signIns", "conid", acc.get("id")).stream().anyMatch(r -> today.equals(r.get("day")))) {
                    throw new Backend.Fail(500, "今日已签到");
                }
                double price = reward(b, streak(b, acc.get("id"), LocalDate.now().minusDays(1)) + 1);
                b.insert("signIns", Backend.row("conid", acc.get("id"), "day", today, "price", price));
                credit(b, acc, price, "签到奖励");
            }
            return signInInfo(b, acc);
        });
        // UserSignBean{userSig}: the IM signature of the caller, for accounts with chat open
        b.route("rpk/getUserSig.htm", c -> {
            Map<String, Object> acc = account(b, c.conid());
            if (!same(acc.get("rpkOpen"), 1)) {
                throw new Backend.Fail(500, "暂未开通");
            }
            return Backend.row("userSig", sign(acc.get("id") + ":" + acc.get("conPhone")));
        });
        // GetHongbaoRequest{money}: HongBaoResponse{status, message}; the gift amount is the account's
        b.route("indexController/receiverActivity.htm", c -> {
            Map<String, Object> acc = account(b, c.conid());
            synchronized (b) {
                if (!same(acc.get("isReceiveActivity"), 0)) {
                    return Backend.row("status", 0, "message", "您已领取过");
                }
                double money = Double.parseDouble(String.valueOf(pick(acc, "0", "isReceiveMoney")));
                acc.put("isReceiveActivity", 1);
                credit(b, acc, money, "活动红包");
            }
            return Backend.row("status", 1, "message", "已存入您的钱包");
        });
        // UpdateShopInfoRequest{shopid, authname, delivery, deliveryradius, fullreduce}
        b.route("user/changeOldShopInfo.htm", c -> {
            Map<String, Object> shop = myShop(b, c);
            shop.put("authname", c.need("authname", "商家姓名不能为空"));
            shop.put("delivery", c.str("delivery"));
            shop.put("deliveryRadius", c.need("deliveryradius", "配送范围不能为空"));
            shop.put("isPerfect", 0);
            return null;
        });
        // UpdateShopLocationRequest{shopid, longitude, latitude}
        b.route("shop/updateShopLoaction.htm", c -> {
            Map<String, Object> shop = myShop(b, c);
            try {
                shop.put("lng", Double.parseDouble(c.need("longitude", "获取经纬度失败")));
                shop.put("lat", Double.parseDouble(c.need("latitude", "获取经纬度失败")));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(500, "获取经纬度失败");
            }
            shop.put("upShopLocaOpen", 0);
            return null;
        });
        // PerfectShopShortNameRequest{shopid, shortName}
        b.route("shop/perfectShopInfo.htm", c -> {
            Map<String, Object> shop = myShop(b, c);
            shop.put("shortName", c.need("shortName", "商铺简称不能为空"));
            shop.put("perfectOpen", 0);
            return null;
        });
    }

    /** A shop of this owner saved before an app upgrade: it must redo its details, location and short name. */
    public static Map<String, Object> oldShop(Backend b, Object conid, String shopName) {
        return b.insert("shops", Backend.row("conid", conid, "shopName", shopName, "status", 1, "shopstatus", 1,
                "isPerfect", 1, "upShopLocaOpen", 1, "perfectOpen", 1));
    }

    /** The caller's sign-in of a past day (as it was saved that day). */
    public static void signedIn(Backend b, Object conid, int daysAgo) {
        b.insert("signIns", Backend.row("conid", conid, "day", LocalDate.now().minusDays(daysAgo).toString(), "price", 0.0));
    }

    private static Map<String, Object> myShop(Backend b, Backend.Call c) throws Backend.Fail {
        Map<String, Object> shop = b.first("shops", "id", c.num("shopid", 0));
        if (shop == null || !same(shop.get("conid"), c.conid())) {
            throw new Backend.Fail(500, "店铺不存在");
        }
        return shop;
    }

    /** Days signed in a row up to and including the given day. */
    private static int streak(Backend b, Object conid, LocalDate last) {
        List<Object> days = project(b.where("signIns", "conid", conid), r -> r.get("day"));
        int n = 0;
        while (days.contains(last.minusDays(n).toString())) {
            n++;
        }
        return n;
    }

    /** The most that a day's sign-in pays. */
    static double mostReward(Backend b) {
        return new ArrayList<>(b.table("signInRewards")).stream().mapToDouble(r -> ((Number) r.get("price")).doubleValue()).max().orElse(0);
    }

    private static double reward(Backend b, int streakDay) {
        Map<String, Object> r = b.first("signInRewards", "day", (streakDay - 1) % SIGN_IN_REWARDS.length + 1);
        return ((Number) r.get("price")).doubleValue();
    }

    private static Map<String, Object> signInInfo(Backend b, Map<String, Object> acc) {
        LocalDate today = LocalDate.now();
        boolean signed = streak(b, acc.get("id"), today) > 0;
        int run = streak(b, acc.get("id"), signed ? today : today.minusDays(1));
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(Backend.row("date", today.plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")),
                    "signInPrice", reward(b, (signed ? run : run + 1) + i)));
        }
        return Backend.row("signInStatus", signed ? 1 : 0, "continuousCheckInNum", run, "date", days,
                "workerApproveStatus", pick(acc, 0, "workerApproveStatus"), "isStart", 1, "signCould", 1,
                "img", "", "url", "", "spreadImage", "");
    }

    /** Adds money to the account's balance and a wallet record of it. */
    private static void credit(Backend b, Map<String, Object> acc, double amount, String type) {
        double balance = acc.get("balance") == null ? 0 : ((Number) acc.get("balance")).doubleValue();
        acc.put("balance", balance + amount);
        b.insert("walletRecords", Backend.row("conid", acc.get("id"), "amount", amount, "type", type, "remark", type,
                "createTime", System.currentTimeMillis()));
    }

    private static String sign(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest((SIG_SECRET + text).getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", x));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> account(Backend b, int conid) throws Backend.Fail {
        Map<String, Object> acc = b.first("accounts", "consumerId", conid);
        if (acc == null) {
            throw new Backend.Fail(500, "用户不存在");
        }
        return acc;
    }

    /** A copy of a table's rows. */
    private static List<Map<String, Object>> rows(Backend b, String table) {
        synchronized (b) {
            return new ArrayList<>(b.table(table));
        }
    }

    /** Up to n rows of a table that pass the filter, newest (highest id) first. */
    private static List<Map<String, Object>> newest(Backend b, String table, Predicate<Map<String, Object>> keep, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = rows(b, table);
        Collections.reverse(all);
        for (Map<String, Object> r : all) {
            if (out.size() < n && keep.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    private interface Projection {
        Object of(Map<String, Object> row);
    }

    private static List<Object> project(List<Map<String, Object>> rows, Projection p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(p.of(r));
        }
        return out;
    }

    /** The value of the first of the fields that the row holds, else dflt (also for no row). */

    private static List<Map<String, Object>> unread(Backend b, String table, int conid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : b.where(table, "conid", conid)) {
            if (!same(r.get("isread"), 1)) {
                out.add(r);
            }
        }
        return out;
    }

    /** A ticker line: who published (publishid, conName) what (jobid, content: the job's name) and when. */
    private static List<Object> ticker(Backend b, String table) {
        return project(newest(b, table, r -> true, HOME_ROWS), r -> {
            Map<String, Object> owner = b.first("accounts", "consumerId", r.get("conid"));
            return Backend.row("publishid", pick(r, 0, "conid"), "jobid", r.get("id"),
                    "creatime", pick(r, 0L, "creatime"), "conName", pick(owner, "", "conName"),
                    "content", pick(r, "", "content", "jobname"));
        });
    }

    private static boolean industrial(Map<String, Object> goods) {
        return same(goods.get("shopmark"), 1);
    }

    private static int collectors(Backend b, Map<String, Object> goods) {
        return b.where("collections", "prodid", goods.get("id")).size();
    }

    /** MainProdListItemBean of a goods row, with the caller's collection of it (iscollect, collectid). */
    private static Map<String, Object> prod(Backend b, Map<String, Object> g, int me) {
        Map<String, Object> mine = null;
        for (Map<String, Object> col : b.where("collections", "prodid", g.get("id"))) {
            mine = same(col.get("conid"), me) ? col : mine;
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("prodid", g.get("id"));
        p.put("shopid", pick(g, 0, "shopid"));
        p.put("prodName", pick(g, "", "prodName"));
        p.put("prodImg", pick(g, "", "prodImg"));
        p.put("specsPrice", pick(g, "", "specsPrice", "prodPrice"));
        p.put("marketPrice", pick(g, "", "marketPrice"));
        p.put("discount", pick(g, "", "discount"));
        p.put("specsname", pick(g, "", "specsname"));
        p.put("score", pick(g, null, "score"));
        p.put("creatime", pick(g, 0L, "creatime"));
        p.put("categoryId", pick(g, 0, "categoryId", "categoryid"));
        p.put("isfreeshipping", pick(g, 0, "isfreeshipping", "isFreeShipping"));
        p.put("iscollect", mine == null ? 0 : 1);
        p.put("collectid", mine == null ? null : String.valueOf(mine.get("id")));
        return p;
    }
}
