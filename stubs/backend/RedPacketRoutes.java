// Stand-in for the backend's red-packet and group routes (see Backend). A team leader (isShopper or isLeagure on
// the accounts row) pays a red packet from the balance, on the map (with a place and radius) or into a group; each
// user grabs a packet once, a random share of what is left, into rpkBalance. A leader's group has the leader's conid
// as its IM group id; as the real server does through the IM service, joining puts the member into the IM group
// (the Tencent IM stand-in in stubs/com/tencent/imsdk) with a welcome message.
// Tables: redPackets (fromid, shopid, groupId, ugName, rpkMoney, rpkCount, leftMoney, leftCount, rpkScope,
// location "lng,lat", rpkaddress, rpkRemark, rpkType, rpkMark 0 map / 1 group / 2 group booked, endTime hours,
// startTime (ms; a group packet is grabbed from then on), createTime),
// rpkGrabs (rpkid, conid, money), rpkGroups (id = owner conid, ugName, members: list of conids).
package backend;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RedPacketRoutes {

    private static final Random RANDOM = new Random();

    private RedPacketRoutes() {
    }

    static void install(Backend b) {
        b.route("rpk/getRpkSet.htm", c -> Backend.row("rpkPoints", "0.01", "rpkAvg", "0.01", "rpkMin", "1",
                "rpkMax", "2000", "rpkMaxCount", "100"));
        b.route("rpk/checkRpkRecStatus.htm", c -> {
            leader(b, c.conid());
            return null;
        });
        b.route("rpk/sendActRedPackage.htm", c -> {
            Map<String, Object> me = leader(b, c.conid());
            Map<String, Object> rpk = pay(b, me, c, 0);
            rpk.put("shopid", c.num("shopid", 0));
            rpk.put("ugName", c.str("ugName"));
            rpk.put("rpkScope", c.str("rpkScope"));
            rpk.put("location", c.need("rpklocation", "投放坐标未获取到请重新选择地址"));
            rpk.put("rpkaddress", c.str("rpkaddress"));
            group(b, me, c.str("ugName"));
            return null;
        });
        // SendGroupRedPackageRequest{rpkMoney, rpkCount, groupId, rpkType, startTime "yyyy-MM-dd HH:mm:ss", endTime,
        // rpkRemark, rpkMark (2: booked for startTime)}: paid at once, grabbed from its start time on
        b.route("rpk/sendGroupRedPackage.htm", c -> {
            long start;
            try {
                start = c.str("startTime") == null ? System.currentTimeMillis()
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.str("startTime")).getTime();
            } catch (ParseException e) {
                throw new Backend.Fail(500, "红包开始时间有误");
            }
            Map<String, Object> rpk = pay(b, leader(b, c.conid()), c, c.num("rpkMark", 1));
            rpk.put("groupId", c.str("groupId"));
            rpk.put("startTime", start);
            return Backend.row("rpkid", String.valueOf(rpk.get("id")));
        });
        b.route("rpk/mapRedPackageList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : b.where("redPackets", "rpkMark", 0)) {
                if (num(r.get("leftCount")) > 0) {
                    Map<String, Object> sender = b.first("accounts", "id", r.get("fromid"));
                    list.add(Backend.row("id", r.get("id"), "fromid", r.get("fromid"), "shopid", r.get("shopid"),
                            "type", r.get("rpkType"), "location", r.get("location"), "rpkScope", r.get("rpkScope"),
                            "rpkMoney", r.get("rpkMoney"), "ugName", r.get("ugName"), "rpkRemark", r.get("rpkRemark"),
                            "conImg", sender == null ? "" : sender.get("conImg"),
                            "isReceive", grabbed(b, r.get("id"), c.conid()) ? 1 : 0));
                }
            }
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> g : b.table("rpkGroups")) {
                if (((List<?>) g.get("members")).contains(c.conid())) {
                    groups.add(g.get("id"));
                }
            }
            return Backend.row("actRpkList", list, "ugManageList", groups);
        });
        b.route("rpk/grabRedPackage.htm", c -> {
            Map<String, Object> rpk = b.first("redPackets", "id", c.num("rpkid", 0));
            Map<String, Object> me = b.first("accounts", "id", c.conid());
            if (rpk == null || me == null) {
                throw new Backend.Fail(500, "红包不存在");
            }
            synchronized (b) {
                if (grabbed(b, rpk.get("id"), c.conid())) {
                    throw new Backend.Fail(500, "您已领取过该红包");
                }
                if (((Number) rpk.getOrDefault("startTime", 0L)).longValue() > System.currentTimeMillis()) {
                    throw new Backend.Fail(500, "红包还未开始发放");
                }
                int left = (int) num(rpk.get("leftCount"));
                BigDecimal leftMoney = new BigDecimal(String.valueOf(rpk.get("leftMoney")));
                BigDecimal share = BigDecimal.ZERO;
                if (left == 1) {
                    share = leftMoney;
                } else if (left > 1) {
                    // between one cent and twice the average of what is left, leaving a cent for each other share
                    BigDecimal max = leftMoney.multiply(new BigDecimal(2)).divide(new BigDecimal(left), 2, RoundingMode.DOWN)
                            .min(leftMoney.subtract(new BigDecimal("0.01").multiply(new BigDecimal(left - 1))));
                    share = new BigDecimal(1 + RANDOM.nextInt(Math.max(1, max.movePointRight(2).intValue())))
                            .movePointLeft(2);
                }
                if (left > 0) {
                    rpk.put("leftCount", left - 1);
                    rpk.put("leftMoney", leftMoney.subtract(share).toPlainString());
                    b.insert("rpkGrabs", Backend.row("rpkid", rpk.get("id"), "conid", c.conid(), "money", share.doubleValue()));
                    me.put("rpkBalance", num(me.get("rpkBalance")) + share.doubleValue());
                    b.insert("walletRecords", Backend.row("conid", c.conid(), "amount", share.doubleValue(), "type", "红包",
                            "remark", "领取红包", "createTime", System.currentTimeMillis()));
                }
                return Backend.row("rpkMoney", share.toPlainString());
            }
        });
        b.route("rpk/pullPeople.htm", c -> {
            if (b.first("rpkGroups", "id", c.num("fromid", 0)) == null) {
                throw new Backend.Fail(500, "群不存在");
            }
            join(b, c.num("fromid", 0), c.conid());
            return null;
        });
        b.route("rpk/destroyGroup.htm", c -> {
            if (!b.table("rpkGroups").removeIf(g -> String.valueOf(c.conid()).equals(String.valueOf(g.get("id"))))) {
                throw new Backend.Fail(500, "群不存在");
            }
            TIMGroupManager.removeGroup(String.valueOf(c.conid()));
            return null;
        });
        b.route("rpk/getSendRpkList.htm", c -> {
            List<Object> sent = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> r : b.where("redPackets", "fromid", c.conid())) {
                total = total.add(new BigDecimal(String.valueOf(r.get("rpkMoney"))));
                sent.add(Backend.row("id", r.get("id"), "rpk_mark", r.get("rpkMark"), "rpk_money", r.get("rpkMoney"),
                        "rpk_start", r.getOrDefault("startTime", r.get("createTime"))));
            }
            return Backend.row("totalMoney", total.toPlainString(), "totalCount", String.valueOf(sent.size()),
                    "senRpkList", sent);
        });
        b.route("shop/getShopId.htm", c -> {
            Map<String, Object> shop = b.first("shops", "conid", c.num("ugUserid", 0));
            return Backend.row("buyrenShopid", shop == null ? "" : String.valueOf(shop.get("id")), "workShopid", "");
        });
    }

    /** The caller, if a team leader (a shop or a member); else the refusal. */
    private static Map<String, Object> leader(Backend b, int conid) throws Backend.Fail {
        Map<String, Object> me = b.first("accounts", "id", conid);
        if (me == null || (num(me.get("isShopper")) != 1 && num(me.get("isLeagure")) != 1)) {
            throw new Backend.Fail(500, "当前红包发放由团长操作,请先开通会员");
        }
        return me;
    }

    /** Takes the packet's money from the sender's balance and stores the packet. */
    private static Map<String, Object> pay(Backend b, Map<String, Object> me, Backend.Call c, int mark) throws Backend.Fail {
        BigDecimal money;
        int count;
        try {
            money = new BigDecimal(c.need("rpkMoney", "红包金额未填写"));
            count = Integer.parseInt(c.need("rpkCount", "红包数目未填写"));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(500, "红包金额或数目有误");
        }
        synchronized (b) {
            if (num(me.get("balance")) < money.doubleValue()) {
                throw new Backend.Fail(500, "余额不足");
            }
            WalletRoutes.move(b, me.get("id"), -money.doubleValue(), "红包", "发红包");
            return b.insert("redPackets", Backend.row("fromid", me.get("id"), "rpkMoney", money.toPlainString(),
                    "rpkCount", count, "leftMoney", money.toPlainString(), "leftCount", count,
                    "rpkType", c.num("rpkType", 0), "rpkRemark", c.str("rpkRemark"), "endTime", c.str("endTime"),
                    "rpkMark", mark, "createTime", System.currentTimeMillis()));
        }
    }

    /** The leader's group (made with the first map packet), kept in step with the IM service. */
    public static void group(Backend b, Map<String, Object> owner, String name) {
        Map<String, Object> g = b.first("rpkGroups", "id", owner.get("id"));
        if (g == null) {
            List<Integer> members = new ArrayList<>();
            members.add((Integer) owner.get("id"));
            g = Backend.row("id", owner.get("id"), "ugName", name, "members", members);
            b.table("rpkGroups").add(g);
        }
        im(g);
    }

    /** A packet the leader has placed on the map (already paid for) at "lng,lat" within scope km, and the group. */
    public static Map<String, Object> mapPacket(Backend b, Map<String, Object> leader, String ugName, String money,
                                                int count, String location, String scope) {
        group(b, leader, ugName);
        return b.insert("redPackets", Backend.row("fromid", leader.get("id"), "shopid", 0, "ugName", ugName,
                "rpkMoney", money, "rpkCount", count, "leftMoney", money, "leftCount", count, "rpkScope", scope,
                "location", location, "rpkType", 0, "rpkMark", 0, "createTime", System.currentTimeMillis()));
    }

    /** Puts the user into the leader's group, here and in the IM service, with a welcome message. */
    public static void join(Backend b, int ownerId, int conid) {
        Map<String, Object> g = b.first("rpkGroups", "id", ownerId);
        @SuppressWarnings("unchecked") List<Integer> members = (List<Integer>) g.get("members");
        if (!members.contains(conid)) {
            members.add(conid);
            im(g);
            TIMTextElem welcome = new TIMTextElem();
            welcome.setText("欢迎加入" + g.get("ugName"));
            TIMManager.deliver(TIMConversationType.Group, String.valueOf(ownerId), String.valueOf(ownerId), welcome);
        }
    }

    private static void im(Map<String, Object> g) {
        List<String> members = new ArrayList<>();
        for (Object m : (List<?>) g.get("members")) {
            members.add(String.valueOf(m));
        }
        TIMGroupManager.putGroup(String.valueOf(g.get("id")), String.valueOf(g.get("ugName")),
                String.valueOf(g.get("id")), members);
    }

    /** Whether a packet has started and has shares left. */
    static boolean open(Map<String, Object> rpk) {
        return num(rpk.get("leftCount")) > 0
                && ((Number) rpk.getOrDefault("startTime", 0L)).longValue() <= System.currentTimeMillis();
    }

    private static boolean grabbed(Backend b, Object rpkid, int conid) {
        for (Map<String, Object> g : b.where("rpkGrabs", "rpkid", rpkid)) {
            if (num(g.get("conid")) == conid) {
                return true;
            }
        }
        return false;
    }

    private static double num(Object v) {
        return v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }
}
