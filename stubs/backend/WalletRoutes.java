// Stand-in for the backend's wallet, membership and promotion routes (see Backend); each route is written from the app's request class and
// response bean.
//
// Field contract (money lives on the "accounts" row, absent = 0 / none):
// "accounts": balance (double yuan), rpkBalance (double, red-packet money), payPassword (text), isLeagure (0/1),
//   referrer (conid of who recommended the user at the membership purchase), referrerLevel (that promoter's chosen
//   level then), choosedLevel (the grade the user promotes under); read: alipayAccount, alipayname, payoutOpenid (the
//   payout accounts the account area binds).
// "walletRecords": conid, amount (signed double), type (text: the app's deal names, e.g. "提现", "用户充值", "服务费",
//   "红包收入", "扫码支付", "商家收款"; any other text counts as "收入"/"支出" by its sign), remark, createTime (ms),
//   way (optional: 0 WeChat, 1 Alipay, 2 balance), fromConid (optional: the user whose action earned it).
//   move(b, conid, amount, type, remark) changes the balance and adds the row in one step.
// "payments" (shared with ShopRoutes): orderNo, conid, payType, amount, paid (0/1), and for this area kind
//   ("recharge" / "membership"), give, grade, count, referrerPhone. WeChat and Alipay answer unpaid; only
//   WalletRoutes.paid(b, orderNo) (the test's call standing in for the payment service) pays one.
// "memberships": conid, grade, count (promotion slots = count * SPREAD_PER_UNIT). "taskClaims": conid, taskid.
// thirdpay/thirdPayMent.htm is shared: dealType 4 goes to ShopRoutes.payOrder; WalletRoutes.pay answers recharge
// (dealType 3) and membership (dealType 1/2) for an area that registers the path later.
package backend;

import static backend.Backend.same;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class WalletRoutes {

    /** Withdrawals of the balance come in steps of this (the app says "100的倍数"); at most CASH_MAX at once. */
    static final int CASH_STEP = 100;
    static final int CASH_MAX = 5000;
    static final int RPK_MIN = 1;
    static final int RPK_MAX = 200;
    /** Promotion slots per membership bought, and the promoter's share of a recommended purchase. */
    static final int SPREAD_PER_UNIT = 10;
    static final double REFERRAL_SHARE = 0.1;
    static final List<Integer> BUY_COUNTS = Arrays.asList(1, 2, 3, 5, 10);
    static final String SERVICE_PHONE = "400-600-9898";
    private static final Map<String, Integer> DEAL_TYPES = new LinkedHashMap<>();

    static {
        String[] names = {"收入", "支出", "退款", "提现", "人数不足自动退款", "签到奖励", "开工补贴", "分佣收益", "服务费",
                "一级推广收益", "二级推广收益", "红包收入", "平台分红"};
        for (int i = 0; i < names.length; i++) {
            DEAL_TYPES.put(names[i], i);
        }
        Object[] more = {"扫码支付", 20, "扫码付款", 20, "商家收款", 21, "扫码收款", 21, "商铺推广", 22, "推广用户奖励", 23,
                "用户充值", 27, "充值赠送", 28, "红包赠送", 29, "抢红包", 35, "授权额度", 36};
        for (int i = 0; i < more.length; i += 2) {
            DEAL_TYPES.put((String) more[i], (Integer) more[i + 1]);
        }
    }

    private WalletRoutes() {
    }

    static void install(Backend b) {
        // the backend's own data: recharge offers, membership grades and novice tasks
        int[][] offers = {{50, 0}, {100, 5}, {200, 20}};
        for (int[] o : offers) {
            b.insert("rechargeOffers", Backend.row("price", o[0], "givePrice", String.valueOf(o[1]),
                    "priceStr", o[0] + "元", "desc", o[1] == 0 ? "充值" + o[0] + "元" : "充" + o[0] + "送" + o[1] + "元"));
        }
        Object[][] grades = {{2, "黄金会员", 298}, {100, "app", 198}, {101, "小程序", 98}};
        for (Object[] g : grades) {
            b.insert("grades", Backend.row("grade", g[0], "name", g[1], "price", g[2]));
        }
        String[][] tasks = {
                {"设置支付密码", "设置支付密码，保障资金安全", "1.00", "com.talvitro.yg.ui.activity.SetPayPswActivity", "payPassword"},
                {"绑定支付宝", "绑定支付宝，提现快速到账", "1.00", "com.talvitro.yg.newui.activity.BangDingZhiFuBaoActivity", "alipayAccount"},
                {"首次充值", "充值任意金额", "2.00", "com.talvitro.yg.ui.activity.RechartActivity", "recharge"},
        };
        for (String[] t : tasks) {
            b.insert("tasks", Backend.row("title", t[0], "deal", t[1], "price", t[2], "appJumpUrl", t[3], "img", "", "done", t[4]));
        }

        // GetWalletResponse.data, from the account and its records
        b.route("wallet/getRemainingSumInfo.htm", c -> {
            Map<String, Object> acc = account(b, me(c));
            List<Map<String, Object>> recs = b.where("walletRecords", "conid", acc.get("id"));
            int team = team(b, acc.get("id")).size();
            boolean member = flag(acc, "isLeagure");
            long now = System.currentTimeMillis();
            List<Object> history = new ArrayList<>();
            for (Map<String, Object> r : recs) {
                Object user = r.get("account");
                if ("提现".equals(r.get("type")) && user != null && !history.contains(user)) {
                    history.add(user);
                }
            }
            return Backend.row("remainingSum", fmt(num(acc, "balance")), "cashMoney", num(acc, "balance"),
                    "cashMoneyOld", fmt(num(acc, "balance")), "rechargeMoney", fmt(sum(recs, 0, "用户充值")),
                    "spareMoney", null, "authorAmount", null, "pushMoney", null,
                    "sumToday", orNull(income(recs, today())), "sumWeek", orNull(income(recs, now - 7 * 86400000L)),
                    "sumMonth", orNull(income(recs, now - 30 * 86400000L)), "history", history,
                    "signin", Backend.row("ischieve", "1", "signinmoney", fmt(sum(recs, 0, "签到奖励"))),
                    "terrace", Backend.row("ischieve", member ? 1 : 0, "terraceprofit", fmt(sum(recs, 0, "平台分红"))),
                    "terraceCondition", "购买社区团长年费后享受平台分红",
                    "team", Backend.row("ischieve", team > 0 ? 1 : 0, "teammoney", fmt(sum(recs, 0, "分佣收益"))),
                    "teamCondition", "邀请好友加入团队后享受团队收益",
                    "myteam", Backend.row("ischieve", team > 0 ? 1 : 0, "myteammoney", team + "人"),
                    "myteamCondition", "您还没有团队成员",
                    "spread", Backend.row("ischieve", member ? 1 : 0, "spreadmoney",
                            fmt(sum(recs, 0, "一级推广收益", "二级推广收益", "推广用户奖励"))),
                    "spreadCondition", "购买社区团长年费后享受推广收益",
                    "receive", Backend.row("ischieve", "1", "receiveprofit", fmt(sum(recs, 0, "任务奖励"))),
                    "surpluss", Backend.row("ischieve", "1", "surplussmoney", fmt(num(acc, "rpkBalance"))),
                    "shareProfit", (int) sum(recs, 0, "红包收入"));
        });
        // AcountPickerList: the deal types a user can filter by
        b.route("wallet/showScreenTypeList.htm", c -> {
            List<Object> types = new ArrayList<>();
            for (String name : new String[]{"收入", "支出", "提现", "用户充值", "服务费", "红包收入"}) {
                types.add(Backend.row("desc", name, "type", String.valueOf(DEAL_TYPES.get(name))));
            }
            return Backend.row("typeList", types);
        });
        // GetIndexDealInfoListNewRequest{userid, type (5 all; 1 sign-in, 2 platform, 3 team, 4 promotion), screentype
        // (a deal type code), startTime, endTime (ms), pageNumber, pageCount}: the user's deals, newest first
        b.route("wallet/getIndexDealInfoListByType.htm", c -> {
            Map<String, Object> acc = account(b, c.num("userid", c.conid()));
            int type = c.num("type", 5);
            List<Integer> only = type < 1 || type > 4 ? Arrays.<Integer>asList() : Arrays.asList(new Integer[][]{{5}, {12}, {7}, {9, 10, 23}}[type - 1]);
            String screen = c.str("screentype");
            long from = c.str("startTime") == null || c.str("startTime").isEmpty() ? 0 : Long.parseLong(c.str("startTime"));
            long to = c.str("endTime") == null || c.str("endTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(c.str("endTime"));
            List<Object> deals = new ArrayList<>();
            List<Map<String, Object>> recs = b.where("walletRecords", "conid", acc.get("id"));
            for (int i = recs.size() - 1; i >= 0; i--) {
                Map<String, Object> r = recs.get(i);
                int code = dealType(r);
                long t = ((Number) r.get("createTime")).longValue();
                if ((only.isEmpty() || only.contains(code)) && (screen == null || screen.isEmpty() || screen.equals(String.valueOf(code)))
                        && t >= from && t <= to) {
                    deals.add(deal(b, r));
                }
            }
            int size = Math.max(1, c.num("pageCount", 10));
            int page = Math.max(1, c.num("pageNumber", 1));
            int total = Math.max(1, (deals.size() + size - 1) / size);
            List<Object> list = deals.subList(Math.min(deals.size(), (page - 1) * size), Math.min(deals.size(), page * size));
            return Backend.row("list", new ArrayList<>(list), "pageNumber", page, "totalPage", total);
        });
        // GetDealInfoByIdResponse.data: {dealsInfo} of one of the caller's deals
        b.route("wallet/getDealInfoById.htm", c -> {
            Map<String, Object> r = b.first("walletRecords", "id", c.num("dealInfoId", -1));
            if (r == null) {
                throw new Backend.Fail(500, "账单不存在");
            }
            return Backend.row("dealsInfo", deal(b, r));
        });
        // GetMinimumWithdrawalAmountResponse.data: limits, the balance and the bound payout accounts
        b.route("wallet/getMinimumWithdrawalAmount.htm", c -> {
            Map<String, Object> acc = account(b, me(c));
            String alipay = text(acc, "alipayAccount");
            return Backend.row("cashAmount", CASH_STEP, "cashMax", String.valueOf(CASH_MAX), "cashMoney", fmt(num(acc, "balance")),
                    "pushMoney", null, "pushCashSwitch", 0, "authorAmount", "0", "isShopper", shopper(b, acc) ? 1 : 0,
                    "shopCashStr", "每天只能提现一次，请明天再来", "prompt", "*提现1-3个工作日内到账",
                    "bindwx", text(acc, "payoutOpenid").isEmpty() ? 0 : 1, "openId", !text(acc, "payoutOpenid").isEmpty(),
                    "bindalipay", alipay.isEmpty() ? 0 : 1, "alipayAccount", alipay, "alipayAccounts", alipay,
                    "alipayName", text(acc, "alipayname"), "onePoundage", "0", "leagueCount", 0, "orderFinishNum", 0,
                    "distributionScale", 0);
        });
        // RemainingSumCashRequest{cashSum, remainingUser, cashType (2 Alipay, 1 WeChat), cashFlag (0 balance, 1 red packets)}
        b.route("wallet/remainingSumCash.htm", c -> {
            synchronized (b) {
                Map<String, Object> acc = account(b, me(c));
                double amount = amount(c.str("cashSum"));
                boolean rpk = c.num("cashFlag", 0) == 1;
                String user = c.num("cashType", 1) == 2 ? or(c.str("remainingUser"), text(acc, "alipayAccount")) : text(acc, "payoutOpenid");
                if (user.isEmpty()) {
                    throw new Backend.Fail(500, c.num("cashType", 1) == 2 ? "支付宝未绑定" : "微信未绑定");
                }
                if (rpk ? amount < RPK_MIN || amount > RPK_MAX : amount > CASH_MAX || (!shopper(b, acc) && amount % CASH_STEP != 0)) {
                    throw new Backend.Fail(500, "单笔提现不满足提现要求");
                }
                if (num(acc, rpk ? "rpkBalance" : "balance") < amount) {
                    throw new Backend.Fail(500, "余额不足");
                }
                for (Map<String, Object> r : b.where("walletRecords", "conid", acc.get("id"))) {
                    if ("提现".equals(r.get("type")) && ((Number) r.get("createTime")).longValue() >= today()) {
                        throw new Backend.Fail(8049, "今日已提现");
                    }
                }
                acc.put(rpk ? "rpkBalance" : "balance", num(acc, rpk ? "rpkBalance" : "balance") - amount);
                Map<String, Object> r = b.insert("walletRecords", Backend.row("conid", acc.get("id"), "amount", -amount,
                        "type", "提现", "remark", (rpk ? "红包提现到" : "余额提现到") + (c.num("cashType", 1) == 2 ? "支付宝 " + user : "微信"),
                        "createTime", System.currentTimeMillis(), "way", c.num("cashType", 1) == 2 ? 1 : 0));
                if (c.num("cashType", 1) == 2) {
                    r.put("account", user);
                }
                return null;
            }
        });
        // RedPackageDesResponse: the red-packet money and its withdrawal limits
        b.route("rpk/getRpkCashMoney.htm", c -> Backend.row("rpkCashMin", String.valueOf(RPK_MIN),
                "rpkCashMax", String.valueOf(RPK_MAX), "rpkCashDesc", "红包满" + RPK_MIN + "元可提现，单笔最多" + RPK_MAX + "元",
                "rpkCashMoney", fmt(num(account(b, me(c)), "rpkBalance"))));
        // RechargeListBean: what the user recharged so far and the offers
        b.route("wallet/showRechargeList.htm", c -> Backend.row("rechargeMoney",
                fmt(sum(b.where("walletRecords", "conid", me(c)), 0, "用户充值")), "rechargeList", b.table("rechargeOffers")));
        b.route("thirdpay/thirdPayMent.htm", c -> pay(b, c));
        // MyTeamResponse.data / ShareProfitListBean.data: the users the caller recommended
        b.route("wallet/getMyTeamList.htm", c -> Backend.row("list", people(b, team(b, me(c)), null)));
        b.route("wallet/getShareProfitList.htm", c -> {
            int me = me(c);
            List<Map<String, Object>> list = page(team(b, me), c);
            return Backend.row("consumerList", people(b, list, me));
        });
        // NoviceGuideResponse.data: the tasks, status 0 to do, 1 done (claimable), 2 claimed
        b.route("login/getNoviceGuide.htm", c -> {
            Map<String, Object> acc = account(b, c.num("userid", c.conid()));
            List<Object> list = new ArrayList<>();
            double got = 0;
            for (Map<String, Object> t : b.table("tasks")) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                int status = claimed(b, acc, t) ? 2 : done(b, acc, t) ? 1 : 0;
                got += status == 2 ? Double.parseDouble((String) t.get("price")) : 0;
                row.remove("done");
                row.put("status", status);
                list.add(row);
            }
            return Backend.row("depict", "完成新手任务领红包，已领取" + fmt(got) + "元", "taskList", list);
        });
        // GetRedEnvelopRequest{userid, receiveid (task id)}: claims a done task's reward once
        b.route("login/receiveRedenvelopes.htm", c -> {
            synchronized (b) {
                Map<String, Object> acc = account(b, c.num("userid", c.conid()));
                Map<String, Object> task = b.first("tasks", "id", c.num("receiveid", -1));
                if (task == null) {
                    throw new Backend.Fail(500, "任务不存在");
                }
                if (claimed(b, acc, task)) {
                    throw new Backend.Fail(500, "已领取");
                }
                if (!done(b, acc, task)) {
                    throw new Backend.Fail(500, "任务未完成");
                }
                b.insert("taskClaims", Backend.row("conid", acc.get("id"), "taskid", task.get("id")));
                move(b, acc.get("id"), Double.parseDouble((String) task.get("price")), "任务奖励", (String) task.get("title"));
                return null;
            }
        });
        // GetTotalCostBean.data: the price of count memberships of a grade; power 1 lets the user buy
        b.route("system/getTotalCostByNew.htm", c -> {
            Map<String, Object> grade = b.first("grades", "grade", c.num("leagueItem", 2));
            int count = c.num("leagueItemCount", 1);
            boolean can = grade != null && BUY_COUNTS.contains(count) && b.first("accounts", "id", me(c)) != null;
            double price = grade == null ? 0 : ((Number) grade.get("price")).doubleValue();
            return Backend.row("power", can ? 1 : 0, "totalCost", price * count, "leagueBuyCount", BUY_COUNTS,
                    "leagueCountToPut", count * SPREAD_PER_UNIT, "riseType", null, "riseText", null,
                    "receiveprofit", fmt(count * SPREAD_PER_UNIT * price * REFERRAL_SHARE),
                    "prompting", "每份可推广" + SPREAD_PER_UNIT + "人，每推广一人得" + fmt(price * REFERRAL_SHARE) + "元",
                    "descriptionText", (grade == null ? "" : grade.get("name")) + "年费，有效期一年", "spreadRemainText", "");
        });
        // SpreadMainResponse.data: how many people the caller may still recommend, by level
        b.route("system/searchSpreadRemain.htm", c -> {
            int me = me(c);
            return Backend.row("status", 1, "message", "", "pulevel", remain(b, me, 100) + remain(b, me, 101),
                    "bailevel", 0, "huanglevel", remain(b, me, 2), "zuanlevel", 0, "guanlevel", 0);
        });
        // the promoter picture that promoterImgUrl names: a member's promotion card (a plain picture of one colour)
        byte[] promoterPng = png(0x774DF6);
        b.file("share/promoter.png", "image/png", c -> {
            if (!flag(b.first("accounts", "id", c.num("conid", -1)), "isLeagure")) {
                throw new Backend.Fail(404, "暂无推广码");
            }
            return promoterPng;
        });
        // GetMyDistributionResponse.data: the promotion card
        b.route("user/getMyDistribution.htm", c -> {
            Map<String, Object> acc = account(b, me(c));
            boolean member = flag(acc, "isLeagure");
            List<Map<String, Object>> recs = b.where("walletRecords", "conid", acc.get("id"));
            return Backend.row("conName", text(acc, "conName"), "conImg", text(acc, "conImg"),
                    "promoterImgUrl", member ? b.url + "share/promoter.png?conid=" + acc.get("id") : "", "leagueRoleImg", "",
                    "customerName", "客服", "customerPhone", SERVICE_PHONE, "choosedLevel", (int) num(acc, "choosedLevel"),
                    "leaguerNum", team(b, acc.get("id")).size(), "totalSpread", (int) sum(recs, 0, "一级推广收益", "二级推广收益", "推广用户奖励"),
                    "isLeague", member ? 1 : 0, "leagueStatus", member ? "1" : "0", "isUsing", 1, "iscommit", member ? 2 : -1,
                    "huanglevel", remain(b, acc.get("id"), 2), "pulevel", remain(b, acc.get("id"), 100) + remain(b, acc.get("id"), 101));
        });
        // SelectGradeListBean.data: the grades the caller bought, with the people each may still recommend
        b.route("user/getMySpreadCount.htm", c -> {
            Map<String, Object> acc = account(b, me(c));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : b.table("grades")) {
                if (!b.where("memberships", "conid", acc.get("id")).stream().anyMatch(m -> same(m.get("grade"), g.get("grade")))) {
                    continue;
                }
                list.add(Backend.row("level", g.get("grade"), "leagueRoleText", g.get("name"), "leagueRoleImg", "",
                        "spreadCount", remain(b, acc.get("id"), (Integer) g.get("grade")),
                        "selected", same(acc.get("choosedLevel"), g.get("grade")) ? 1 : 0));
            }
            return Backend.row("list", list);
        });
        // ChooseLevelRequest{conId, level}: the grade the caller promotes under
        b.route("system/chooseLevel.htm", c -> {
            Map<String, Object> acc = account(b, me(c));
            if (remain(b, acc.get("id"), c.num("level", -1)) <= 0) {
                throw new Backend.Fail(500, "当前等级推广人数为0,无法进行设置");
            }
            acc.put("choosedLevel", c.num("level", -1));
            return null;
        });
        // SpreadConsumerBean.data: the users the caller recommended (under one level when leaguerole is given)
        b.route("user/getMyConsumerList.htm", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : team(b, me(c))) {
                if (c.num("leaguerole", 0) == 0 || same(a.get("referrerLevel"), c.num("leaguerole", 0))) {
                    list.add(a);
                }
            }
            return Backend.row("consumerList", people(b, page(list, c), null));
        });
        // LeagurelogSubmitRequest / LeaveMsgRequest{leagurelog, type}: a note to the platform
        b.route("user/leagureLogSubmit.htm", c -> {
            b.insert("leagureLogs", Backend.row("conid", me(c), "leagurelog", c.need("leagurelog", "内容不能为空"),
                    "type", c.num("type", 0), "createTime", System.currentTimeMillis()));
            return null;
        });
        // SetPayPswRequest{paypwd, conPhone, smscode} / ModifyPayPswRequest{..., newPaypwd}: after the SMS code
        b.route("login/setPayPwd.htm", c -> setPayPassword(b, c, c.str("paypwd")));
        b.route("login/updatePayPwd.htm", c -> setPayPassword(b, c, c.str("newPaypwd")));
    }

    /**
     * thirdpay/thirdPayMent.htm (ThirdPayMentForLeagleRequest): recharge (dealType 3) or membership (dealType 1/2,
     * leaguerole = grade); payType 0 WeChat / 1 Alipay answer the pay request unpaid, 2 pays from the balance
     * with the pay password.
     */
    public static Object pay(Backend b, Backend.Call c) throws Backend.Fail {
        if (c.num("dealType", 0) == 4) {
            return ShopRoutes.payOrder(b, c);
        }
        Map<String, Object> acc = account(b, me(c));
        Map<String, Object> p = Backend.row("orderNo", "P" + System.nanoTime(), "conid", acc.get("id"),
                "payType", c.num("payType", 0), "paid", 0);
        if (c.num("dealType", 0) == 3) {
            Map<String, Object> offer = b.first("rechargeOffers", "price", (int) amount(c.str("price")));
            if (offer == null) {
                throw new Backend.Fail(500, "充值金额有误");
            }
            p.putAll(Backend.row("kind", "recharge", "amount", amount(c.str("price")), "give", Double.parseDouble((String) offer.get("givePrice"))));
        } else {
            Map<String, Object> grade = b.first("grades", "grade", c.num("leaguerole", -1));
            int count = c.num("count", 1);
            if (grade == null || !BUY_COUNTS.contains(count)) {
                throw new Backend.Fail(500, "暂不能购买");
            }
            String ref = c.str("leaguerphone");
            if (ref != null && !ref.isEmpty() && b.first("accounts", "conPhone", ref) == null) {
                throw new Backend.Fail(500, "推荐人不存在");
            }
            p.putAll(Backend.row("kind", "membership", "amount", ((Number) grade.get("price")).doubleValue() * count,
                    "grade", grade.get("grade"), "count", count, "referrerPhone", ref));
        }
        String orderNo = (String) p.get("orderNo");
        switch (c.num("payType", 0)) {
            case 0:
                b.insert("payments", p);
                // The payInfo is built from the order number and fixed text, and no signature is
                // computed. WeChat Pay checks the sign of a real app payment, so the WeChat SDK
                // cannot complete a payment with these values. The payment row stays unpaid until
                // paid(b, orderNo) is called.
                return Backend.row("orderid", orderNo, "payInfo", Backend.row("appid", "wx-stand-in", "partnerid", "stand-in",
                        "prepayid", orderNo, "noncestr", orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", "stand-in"));
            case 1:
                b.insert("payments", p);
                // Alipay's app SDK expects a signed order string with app_id, method, biz_content
                // and sign. This string holds only out_trade_no and total_amount, so it cannot
                // start a real Alipay payment, and the row stays unpaid until paid(b, orderNo) is
                // called.
                return Backend.row("orderid", orderNo, "payInfo", "out_trade_no=" + orderNo + "&total_amount=" + p.get("amount"));
            case 2:
                synchronized (b) {
                    if (acc.get("payPassword") == null || !acc.get("payPassword").equals(c.str("password"))) {
                        throw new Backend.Fail(500, "支付密码错误");
                    }
                    if (num(acc, "balance") < (Double) p.get("amount")) {
                        throw new Backend.Fail(500, "余额不足");
                    }
                    b.insert("payments", p);
                    paid(b, orderNo);
                }
                return Backend.row("orderid", orderNo);
            default:
                throw new Backend.Fail(500, "不支持的支付方式");
        }
    }

    /** The payment service reports the payment paid: a recharge raises the balance, a membership sets isLeagure. */
    public static void paid(Backend b, String orderNo) {
        synchronized (b) {
            Map<String, Object> p = b.first("payments", "orderNo", orderNo);
            if (p == null || flag(p, "paid") || p.get("kind") == null) {
                return;
            }
            p.put("paid", 1);
            Object id = p.get("conid");
            int way = ((Number) p.get("payType")).intValue();
            double amount = (Double) p.get("amount");
            if ("recharge".equals(p.get("kind"))) {
                move(b, id, amount, "用户充值", "充值" + fmt(amount) + "元").put("way", way);
                if ((Double) p.get("give") > 0) {
                    move(b, id, (Double) p.get("give"), "充值赠送", "充值赠送").put("way", way);
                }
                return;
            }
            Map<String, Object> acc = b.first("accounts", "id", id);
            if (way == 2) {
                move(b, id, -amount, "服务费", "购买年费").put("way", way);
            } else {
                b.insert("walletRecords", Backend.row("conid", id, "amount", -amount, "type", "服务费", "remark", "购买年费",
                        "createTime", System.currentTimeMillis(), "way", way));
            }
            acc.put("isLeagure", 1);
            b.insert("memberships", Backend.row("conid", id, "grade", p.get("grade"), "count", p.get("count")));
            Map<String, Object> ref = p.get("referrerPhone") == null ? null : b.first("accounts", "conPhone", p.get("referrerPhone"));
            if (ref != null && acc.get("referrer") == null && !same(ref.get("id"), id)) {
                acc.put("referrer", ref.get("id"));
                acc.put("referrerLevel", ref.get("choosedLevel"));
                acc.put("joinTime", System.currentTimeMillis());
                move(b, ref.get("id"), amount * REFERRAL_SHARE, "一级推广收益", "推荐" + acc.get("conPhone")).put("fromConid", id);
            }
        }
    }

    /** Changes the user's balance by amount and adds the wallet record; answers the record. */
    public static Map<String, Object> move(Backend b, Object conid, double amount, String type, String remark) {
        synchronized (b) {
            Map<String, Object> acc = b.first("accounts", "id", conid);
            acc.put("balance", num(acc, "balance") + amount);
            return b.insert("walletRecords", Backend.row("conid", acc.get("id"), "amount", amount, "type", type,
                    "remark", remark, "createTime", System.currentTimeMillis(), "way", 2));
        }
    }

    private static Object setPayPassword(Backend b, Backend.Call c, String password) throws Backend.Fail {
        String phone = c.need("conPhone", "请输入手机号");
        Map<String, Object> acc = b.first("accounts", "conPhone", phone);
        if (acc == null) {
            throw new Backend.Fail(500, "用户不存在");
        }
        if (password == null || !password.matches("\\d{6}")) {
            throw new Backend.Fail(500, "支付密码为6位数字");
        }
        AccountRoutes.checkSms(b, phone, c.str("smscode"));
        acc.put("payPassword", password);
        return null;
    }

    /** A 120 x 120 PNG of one colour. */
    private static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- reading the store ----

    /** The caller: "conId" where the request names it so, else "conid". */
    private static int me(Backend.Call c) {
        int id = c.num("conId", -1);
        return id > 0 ? id : c.conid();
    }

    private static Map<String, Object> account(Backend b, Object conid) throws Backend.Fail {
        Map<String, Object> acc = b.first("accounts", "id", conid);
        if (acc == null) {
            throw new Backend.Fail(500, "用户不存在");
        }
        return acc;
    }

    private static boolean shopper(Backend b, Map<String, Object> acc) {
        return b.first("shops", "conid", acc.get("id")) != null;
    }

    /** The accounts the user recommended, in the order they joined. */
    private static List<Map<String, Object>> team(Backend b, Object conid) {
        return b.where("accounts", "referrer", conid);
    }

    /** People the user may still recommend under a grade: slots bought less those recommended under it. */
    private static int remain(Backend b, Object conid, int grade) {
        int slots = 0;
        for (Map<String, Object> m : b.where("memberships", "conid", conid)) {
            slots += same(m.get("grade"), grade) ? ((Number) m.get("count")).intValue() * SPREAD_PER_UNIT : 0;
        }
        for (Map<String, Object> a : team(b, conid)) {
            slots -= same(a.get("referrerLevel"), grade) ? 1 : 0;
        }
        return Math.max(0, slots);
    }

    /** ConsumerListBean rows (and, for share profit, what each earned the caller). */
    private static List<Object> people(Backend b, List<Map<String, Object>> accounts, Integer earner) {
        List<Object> out = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        for (Map<String, Object> a : accounts) {
            Map<String, Object> row = Backend.row("name", text(a, "conName"), "con_phone", text(a, "conPhone"),
                    "img", text(a, "conImg"), "CTime", f.format(new Date(((Number) (a.get("joinTime") == null ? 0L : a.get("joinTime"))).longValue())));
            if (earner != null) {
                double profit = 0;
                for (Map<String, Object> r : b.where("walletRecords", "conid", earner)) {
                    profit += same(r.get("fromConid"), a.get("id")) ? ((Number) r.get("amount")).doubleValue() : 0;
                }
                int signs = b.where("signIns", "conid", a.get("id")).size();
                row.putAll(Backend.row("shareProfit", fmt(profit), "signCount", signs, "totalSignCount", signs));
            }
            out.add(row);
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, Backend.Call c) {
        int size = Math.max(1, c.num("pageCount", 10));
        int page = Math.max(1, c.num("pageNumber", 1));
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    private static boolean done(Backend b, Map<String, Object> acc, Map<String, Object> task) {
        if ("recharge".equals(task.get("done"))) {
            return b.where("walletRecords", "conid", acc.get("id")).stream().anyMatch(r -> "用户充值".equals(r.get("type")));
        }
        return !text(acc, (String) task.get("done")).isEmpty();
    }

    private static boolean claimed(Backend b, Map<String, Object> acc, Map<String, Object> task) {
        return b.where("taskClaims", "conid", acc.get("id")).stream().anyMatch(r -> same(r.get("taskid"), task.get("id")));
    }

    /** GetIndexDealInfoListResponse / GetDealInfoByIdResponse row of a wallet record. */
    private static Map<String, Object> deal(Backend b, Map<String, Object> r) {
        Map<String, Object> acc = b.first("accounts", "id", r.get("conid"));
        return Backend.row("dealInfoId", r.get("id"), "conId", r.get("conid"), "dealCode", "D" + r.get("id"),
                "dealPrice", Math.abs(((Number) r.get("amount")).doubleValue()), "dealCreateTime", r.get("createTime"),
                "dealType", dealType(r), "dealWay", r.get("way") == null ? 2 : r.get("way"), "dealIsSuccess", 0,
                "dealMark", text(r, "remark"), "conName", text(acc, "conName"), "conImg", text(acc, "conImg"));
    }

    private static int dealType(Map<String, Object> r) {
        Integer code = DEAL_TYPES.get(String.valueOf(r.get("type")));
        return code != null ? code : ((Number) r.get("amount")).doubleValue() >= 0 ? 0 : 1;
    }

    /** The sum of the amounts of the records of these types made since a time. */
    private static double sum(List<Map<String, Object>> recs, long since, String... types) {
        double s = 0;
        for (Map<String, Object> r : recs) {
            if (Arrays.asList(types).contains(String.valueOf(r.get("type"))) && ((Number) r.get("createTime")).longValue() >= since) {
                s += ((Number) r.get("amount")).doubleValue();
            }
        }
        return s;
    }

    /** Money earned since a time: incoming records other than recharges. */
    private static double income(List<Map<String, Object>> recs, long since) {
        double s = 0;
        for (Map<String, Object> r : recs) {
            double a = ((Number) r.get("amount")).doubleValue();
            int code = dealType(r);
            s += a > 0 && code != 27 && code != 28 && ((Number) r.get("createTime")).longValue() >= since ? a : 0;
        }
        return s;
    }

    private static long today() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static double amount(String s) throws Backend.Fail {
        try {
            double a = Double.parseDouble(s);
            if (a > 0) {
                return a;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // falls through
        }
        throw new Backend.Fail(500, "金额有误");
    }

    static double num(Map<String, Object> row, String field) {
        Object v = row == null ? null : row.get(field);
        return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }

    private static boolean flag(Map<String, Object> row, String field) {
        return num(row, field) == 1;
    }

    private static String text(Map<String, Object> row, String field) {
        Object v = row == null ? null : row.get(field);
        return v == null ? "" : String.valueOf(v);
    }

    private static String or(String s, String dflt) {
        return s == null || s.isEmpty() ? dflt : s;
    }

    static String fmt(double v) {
        return String.format("%.2f", v);
    }

    private static String orNull(double v) {
        return v == 0 ? null : fmt(v);
    }
}
