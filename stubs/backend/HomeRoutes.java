// Stand-in for the backend's start and home-page routes (see Backend). The module list is the backend's own data:
// one row per module host that the app holds. Everything else is read from the tables that other jobs fill:
// "jobWanted" and "recruit" (published job seeking / recruitment, each row with the publisher's "conid"),
// "goods" (shop products; "shopmark" 1 marks industrial goods), "collections" (a user's collected products),
// "banners" (home banner images), "zones" (origin-speciality areas), "shops" (a user's shop), "messages" and
// "shopMessages" (a user's system and order messages, "isread" 1 once read), "redPackets" and "rpkGrabs"
// (packets sent and grabbed), "versions" (published app versions). Empty tables give empty lists.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class HomeRoutes {

    /** How many rows a home-page list shows. */
    private static final int HOME_ROWS = 10;

    private HomeRoutes() {
    }

    static void install(Backend b) {
        String[][] modules = {
                {"1", "求职", "com.talvitro.yg.newui.activity.JobWantedActivity", "0"},
                {"2", "招聘", "com.talvitro.yg.newui.activity.RecurimentWantedActivity", "0"},
                {"3", "98易购", "com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity", "0"},
                {"4", "工业品", "com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity", "3"},
                {"5", "视频", "com.talvitro.yg.newui.activity.TheVideoActivity", "0"},
        };
        for (String[] m : modules) {
            b.insert("modules", Backend.row("moid", Integer.parseInt(m[0]), "moName", m[1], "android", m[2],
                    "ios", "", "moLink", "", "flag", Integer.parseInt(m[3]), "islogin", 0));
        }
        b.route("cache/getStartImg.htm", c -> {
            List<Object> urls = new ArrayList<>();
            for (Map<String, Object> row : b.table("startImages")) {
                urls.add(row.get("url"));
            }
            return Backend.row("list", urls);
        });
        b.route("homePage/getHomePageIndex.htm", c -> Backend.row("onLineNumber", String.valueOf(b.table("accounts").size()),
                "signInNumber", String.valueOf(b.table("signIns").size()), "list", b.table("modules")));
        // HomeIndexRotChartListBean: rotChartList [{imgUrl}]
        b.route("cache/getIndexRotChartList.htm", c -> Backend.row("rotChartList",
                project(newest(b, "banners", r -> true, Integer.MAX_VALUE), r -> Backend.row("imgUrl", pick(r, "", "imgUrl")))));
        // GetZoneMasterListBean: zoneMasterList [{masterid, cgName, cgImg, cgLink, cgQuery}]
        b.route("wares/getZoneMasterList.htm", c -> Backend.row("zoneMasterList", project(rows(b, "zones"),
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
            Object payPwd = acc.get("payPwd");
            // isPerfect, upShopLocaOpen and perfectOpen ask shops saved before an app upgrade to redo their
            // details; this store holds no such shops.
            return Backend.row("messageCount", unread(b, "messages", c.conid()).size(),
                    "isShopper", shop == null ? 0 : 1, "shopid", shop == null ? 0 : shop.get("id"),
                    "shopstatus", pick(shop, 0, "shopstatus"), "isStop", pick(shop, null, "isStop"),
                    "stopTime", pick(shop, null, "stopTime"), "stopImgUrl", pick(shop, null, "stopImgUrl"),
                    "isPerfect", 0, "upShopLocaOpen", 0, "perfectOpen", 0,
                    "isPaypwd", payPwd == null || String.valueOf(payPwd).isEmpty() ? 0 : 1,
                    "ishow", pick(acc, 0, "isShow"), "isReceive", pick(acc, 0, "isreceive"),
                    "isReceiveActivity", pick(acc, 1, "isReceiveActivity"), "isReceiveMoney", pick(acc, "0", "isReceiveMoney"),
                    "level", pick(acc, 0, "level"), "isLeagure", pick(acc, 0, "isLeagure"),
                    "rpkOpen", pick(acc, 0, "rpkOpen"), "rpkPayDesc", pick(acc, "", "rpkPayDesc"));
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
        // CheckCanGrapRpkBean: 1 while a packet sent by someone else is left that the caller has not grabbed
        b.route("rpk/checkCanGrapRpk.htm", c -> {
            int me = c.conid();
            Predicate<Map<String, Object>> open = r -> !same(r.get("conid"), me)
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
    private static Object pick(Map<String, Object> row, Object dflt, String... fields) {
        for (String f : fields) {
            if (row != null && row.get(f) != null) {
                return row.get(f);
            }
        }
        return dflt;
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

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
