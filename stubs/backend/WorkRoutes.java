// Stand-in for the backend's App B worker and boss (work orders, skills, sign-in, trace) routes (see Backend); each route is written from the app's request class and
// response bean.
// Tables: "hireWorks" (a boss's published work: keeperId, workTitle, workJob, workNumber, workType, workStart,
// workDuration, workReward, workAmount, workPlace, workCoordinate, workCondition, workInsurance, workDetail,
// workCityName, workImgList, workCode, workStatus 0 unpaid / 1 in progress / 2 finished / 3 cancelled, createTime),
// "workOrders" (a worker's sign-up: workId, workerId, orderStatus 0..8 as the app's order lists name them,
// lastLocation, orderImgList, startTime, endTime, workerIsAppraise, keeperIsAppraise, workerDel, keeperDel),
// "workAddresses", "workerSkills", "workCollections", "workAppraises"; invitations and messages go to the shared
// "messages" table (conid = receiver), payments to "payments" (kind "work" / "distribution", unpaid until paid(b, …)),
// money to "walletRecords". "workCategories" is the backend's own data. Sign-in is HomeRoutes' (user/signIn.htm).
package backend;

import static backend.Backend.same;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class WorkRoutes {

    static final String[] ORDER_STATUS = {"待确认", "待到达", "待完工", "待验收", "待评价", "已结束", "已拒绝", "已取消", "异常"};
    static final String[] WORK_STATUS = {"待支付", "进行中", "已完成", "已取消"};
    /** Withdrawals go in steps of this many yuan (as the wallet area's). */
    static final int CASH_STEP = 100;
    /** The distribution (付费加盟) fee in yuan. */
    static final double LEAGUE_AMOUNT = 99;
    /** The on-duty allowance in yuan when the account names none. */
    static final double ALLOWANCE = 5;
    /** Orders after which a worker may distribute without paying, and the commission share in percent. */
    static final int LEAGUE_ORDERS = 30;
    static final int LEAGUE_SHARE = 10;

    private WorkRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(Backend b) {
        String[][] cats = {{"1", "0", "装修"}, {"2", "1", "水电工"}, {"3", "1", "木工"}, {"4", "3", "吊顶"},
                {"5", "0", "保洁"}, {"6", "5", "日常保洁"}};
        for (String[] cat : cats) {
            b.table("workCategories").add(Backend.row("id", Integer.parseInt(cat[0]), "categoryParentId",
                    Integer.parseInt(cat[1]), "categoryName", cat[2]));
        }
        // ---- main tabs ----
        b.route("cache/getrotationchartlist.htm", c -> project(b.table("banners"), r -> Backend.row("imgUrl", r.get("imgUrl"))));
        // GetWeatherResponse: the weather service's answer for the city ("weather" rows) and the unread flag
        b.route("system/getWeather.htm", c -> {
            Map<String, Object> w = b.first("weather", "city", c.str("city"));
            return Backend.row("weather", Backend.row("weather", w == null ? "晴" : w.get("weather"),
                    "temperature", w == null ? "" : w.get("temperature"), "messageRead", unread(b, c.conid()) > 0 ? 1 : 0));
        });
        // GetRongYunResponse: the customer-service account and the caller's IM token
        b.route("user/getRongYun.htm", c -> Backend.row("conId", "kefu", "tokenId", "rong-" + account(b, c.num("conId", -1)).get("id")));
        // ---- workers seen by the boss: nearby workers, collections, messages and invitations ----
        // GetPersonInfoRequest{userId, longitude, latitude, jobId}: approved workers, nearest first (App A's
        // "my" request, without jobId, goes to the earlier route)
        shared(b, "user/getPersonInfo.htm", c -> c.data.has("jobId"), c -> {
            int me = c.num("userId", -1);
            double lat = dbl(c.str("latitude"));
            double lng = dbl(c.str("longitude"));
            int jobId = c.num("jobId", 0);
            List<Map<String, Object>> workers = new ArrayList<>();
            for (Map<String, Object> a : b.table("accounts")) {
                if (num(a.get("workerApproveStatus")) == 2 && !same(a.get("id"), me) && (jobId == 0
                        || b.where("workerSkills", "conId", a.get("id")).stream().anyMatch(k -> same(k.get("categoryId"), jobId)))) {
                    workers.add(a);
                }
            }
            workers.sort(Comparator.comparingDouble(a -> km(a.get("longitude") + "," + a.get("latitude"), lat, lng)));
            return Backend.row("list", project(workers, a -> {
                List<Map<String, Object>> skills = b.where("workerSkills", "conId", a.get("id"));
                return Backend.row("userId", a.get("id"), "name", a.get("conName"), "img", a.get("conImg"),
                        "sex", String.valueOf(num(a.get("conSex"))), "birthday", a.get("conBirthday"),
                        "catname", skills.isEmpty() ? "" : skills.get(0).get("name"),
                        "distance", km(a.get("longitude") + "," + a.get("latitude"), lat, lng) * 1000, // metres
                        "coll", collected(b, me, num(a.get("id"))) ? 1 : 0);
            }));
        });
        b.route("user/getConsumerInfoById.htm", c -> {
            Map<String, Object> w = account(b, c.num("userWorkerId", -1));
            List<Map<String, Object>> marks = b.where("workAppraises", "appraisedId", w.get("id"));
            Map<String, Object> dto = Backend.row("conIdCard", text(w.get("conIdCard")), "conBirthday", text(w.get("conBirthday")),
                    "conName", text(w.get("conName")), "conSex", num(w.get("conSex")), "conImg", text(w.get("conImg")),
                    "conPhone", "phone".equals(c.str("phone")) ? w.get("conPhone") : "",
                    "finishOrderCount", b.where("workOrders", "workerId", w.get("id")).stream()
                            .filter(o -> num(o.get("orderStatus")) == 4 || num(o.get("orderStatus")) == 5).count());
            for (String k : new String[]{"appraiseWorkerAttitude", "appraiseWorkerEfficiency", "appraiseWorkerSkill", "appraiseWorkerQuality"}) {
                dto.put(k, marks.isEmpty() ? 100 : (int) Math.round(marks.stream().mapToInt(a -> num(a.get(k))).average().orElse(100)));
            }
            return Backend.row("coll", collected(b, c.num("userKeeperId", -1), num(w.get("id"))) ? 1 : 0,
                    "consumerDto", Arrays.asList(dto), "workerSkillDto", project(b.where("workerSkills", "conId", w.get("id")),
                            k -> Backend.row("name", k.get("name"), "salaryExpectation", k.get("salaryExpectation"),
                                    "skillAge", k.get("skillAge"), "skillIsApprove", k.get("skillIsApprove"))));
        });
        b.route("collection/saveCollection.htm", c -> {
            int keeper = c.num("userKeeperId", -1);
            int worker = num(account(b, c.num("userWorkerId", -1)).get("id"));
            if (collected(b, keeper, worker)) {
                throw new Backend.Fail(500, "已收藏");
            }
            b.insert("workCollections", Backend.row("userKeeperId", keeper, "userWorkerId", worker));
            return null;
        });
        b.route("collection/delCollectionById.htm", c -> {
            b.table("workCollections").removeIf(r -> same(r.get("userKeeperId"), c.num("userKeeperId", -1))
                    && same(r.get("userWorkerId"), c.num("userWorkerId", -1)));
            return null;
        });
        b.route("collection/getBossCollectionlist.htm", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : b.where("workCollections", "userKeeperId", c.num("userKeeperId", -1))) {
                Map<String, Object> a = b.first("accounts", "id", r.get("userWorkerId"));
                List<Map<String, Object>> skills = b.where("workerSkills", "conId", r.get("userWorkerId"));
                out.add(Backend.row("conId", a.get("id"), "conImg", a.get("conImg"), "conName", a.get("conName"),
                        "conBirthday", a.get("conBirthday"), "conSex", num(a.get("conSex")),
                        "skillAge", skills.isEmpty() ? 0 : skills.get(0).get("skillAge"),
                        "name", skills.isEmpty() ? "" : skills.get(0).get("name")));
            }
            return out;
        });
        // SaveMessageRequest{userKeeperId, userWorkerId, messageContent, messageType (3 message, 5 invitation to the
        // work messageClassifyId), messageClassifyId}: a message to the worker
        b.route("message/saveMessage.htm", c -> {
            Map<String, Object> keeper = account(b, c.num("userKeeperId", -1));
            Map<String, Object> worker = account(b, c.num("userWorkerId", -1));
            int type = c.num("messageType", 3);
            String text = c.str("messageContent");
            if (type == 5) {
                Map<String, Object> w = work(b, c.num("messageClassifyId", -1));
                if (!same(w.get("keeperId"), keeper.get("id")) || num(w.get("workStatus")) != 1) {
                    throw new Backend.Fail(500, "该工单不能邀请");
                }
                text = keeper.get("conName") + "邀请您参加工作：" + w.get("workTitle");
            } else if (text == null || text.trim().isEmpty()) {
                throw new Backend.Fail(500, "请输入留言内容");
            }
            b.insert("messages", Backend.row("conid", worker.get("id"), "fromConid", keeper.get("id"), "messageType", type,
                    "messageContent", text, "messageClassifyId", c.num("messageClassifyId", 0), "isread", 0,
                    "createTime", System.currentTimeMillis()));
            return type == 5 ? "邀请成功" : "留言成功";
        });
        b.route("message/getMasterTip.htm", c -> Backend.row("list", project(b.where("messages", "conid", c.num("conId", -1)).stream()
                .filter(m -> same(m.get("messageType"), 5) && !same(m.get("isread"), 1)).collect(java.util.stream.Collectors.toList()),
                m -> Backend.row("id", m.get("id"), "messageContent", m.get("messageContent"), "messageClassifyId", m.get("messageClassifyId")))));
        b.route("message/modifyMsg.htm", c -> {
            Map<String, Object> m = b.first("messages", "id", c.num("id", -1));
            if (m != null) {
                m.put("isread", 1);
            }
            return null;
        });
        // ---- the worker's skills, duty switch and subsidy ----
        b.route("skill/saveWorkerSkill.htm", c -> {
            Map<String, Object> me = account(b, c.num("conId", -1));
            Map<String, Object> cat = b.first("workCategories", "id", c.num("categoryId", -1));
            if (cat == null) {
                throw new Backend.Fail(500, "请选择工种");
            }
            if (b.where("workerSkills", "conId", me.get("id")).stream().anyMatch(k -> same(k.get("categoryId"), cat.get("id")))) {
                throw new Backend.Fail(500, "该技能已添加");
            }
            List<Object> imgs = list(c, "skillImgList");
            b.insert("workerSkills", Backend.row("conId", me.get("id"), "categoryId", cat.get("id"), "name", cat.get("categoryName"),
                    "skillAge", c.num("skillAge", 0), "salaryExpectation", c.str("salaryExpectation"),
                    "skillIsMain", c.num("skillMainFlag", 0), "skillIsShow", c.num("skillShowFlag", 1),
                    // a skill with certificates waits for review (1); without, it is unverified (0)
                    "skillIsApprove", imgs.isEmpty() ? 0 : 1, "workerSkillImgList", imgs));
            return null;
        });
        b.route("skill/delWorkerSkill.htm", c -> {
            mine(b, "workerSkills", c.num("skillId", -1), "conId", c.num("conId", -1));
            b.table("workerSkills").remove(b.first("workerSkills", "id", c.num("skillId", -1)));
            return null;
        });
        b.route("skill/getSkillListById.htm", c -> Backend.row("list", project(b.where("workerSkills", "conId", c.num("conId", c.conid())),
                k -> Backend.row("workerSkillId", k.get("id"), "workerId", k.get("conId"), "categoryId", k.get("categoryId"),
                        "name", k.get("name"), "skillAge", k.get("skillAge"), "skillIsApprove", k.get("skillIsApprove"),
                        "skillIsMain", k.get("skillIsMain"), "skillIsShow", k.get("skillIsShow"), "skillSort", k.get("id"),
                        "workerSkillImgList", k.get("workerSkillImgList")))));
        b.route("user/updateWorkStatus.htm", c -> {
            Map<String, Object> me = account(b, c.num("conId", -1));
            me.put("worderIsWorking", c.num("workingStatus", 0));
            me.put("workingSince", System.currentTimeMillis());
            return null;
        });
        // GetCompensateRequest{workerId}: the allowance, once a day, for a verified worker on duty for half an hour
        b.route("wallet/getCompensate.htm", c -> {
            synchronized (b) {
                Map<String, Object> me = account(b, c.num("workerId", -1));
                if (num(me.get("workerApproveStatus")) != 2) {
                    throw new Backend.Fail(500, "请先完成身份认证");
                }
                if (num(me.get("worderIsWorking")) != 1
                        || System.currentTimeMillis() - ((Number) me.get("workingSince")).longValue() < 30 * 60000L) {
                    throw new Backend.Fail(500, "开工半小时后才能领取补贴");
                }
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (b.where("walletRecords", "conid", me.get("id")).stream().anyMatch(r -> "补贴".equals(r.get("type"))
                        && today.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) r.get("createTime")))))) {
                    throw new Backend.Fail(500, "今日已领取");
                }
                move(b, num(me.get("id")), allowance(me), "补贴", "开工补贴");
                return "领取成功";
            }
        });
        // ---- wallet and distribution: App B's calls on the wallet area's paths ----
        // GetIndexDealInfoListRequest{conId}: the caller's wallet records, newest first
        b.route("wallet/getIndexDealInfoList.htm", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : b.where("walletRecords", "conid", c.num("conId", -1))) {
                out.add(0, Backend.row("dealInfoId", r.get("id"), "conId", r.get("conid"), "dealCode", "J" + r.get("id"),
                        "dealPrice", Math.abs(dbl(r.get("amount"))), "dealCreateTime", r.get("createTime"),
                        "dealType", dbl(r.get("amount")) >= 0 ? 0 : 1, "dealWay", num(r.get("way")), "dealIsSuccess", 0));
            }
            return Backend.row("list", out);
        });
        // the distribution fee, the orders that earn it free and the commission share, added to the wallet limits
        Backend.Route limits = b.route("wallet/getMinimumWithdrawalAmount.htm");
        b.route("wallet/getMinimumWithdrawalAmount.htm", c -> {
            Map<String, Object> d = Backend.row("cashAmount", CASH_STEP);
            try {
                // App A's call names the user; App B's names nobody and gets the limits alone
                d = limits == null ? d : (Map<String, Object>) limits.handle(c);
            } catch (Backend.Fail f) {
                // no user: the limits alone
            }
            d.put("leagueAmount", LEAGUE_AMOUNT);
            d.put("orderFinishNum", LEAGUE_ORDERS);
            d.put("distributionScale", LEAGUE_SHARE);
            return d;
        });
        // RemainingSumCashRequest{remainingSum, cashSum, remainingUser (Alipay account), conId}: App B's withdrawal
        // (App A's names cashType and goes to the earlier route)
        Backend.Route cashA = b.route("wallet/getMinimumWithdrawalAmount.htm");
        shared(b, "wallet/remainingSumCash.htm", c -> !c.data.has("cashType"), c -> {
            synchronized (b) {
                Map<String, Object> me = account(b, c.num("conId", -1));
                if (num(me.get("workerApproveStatus")) != 2 && num(me.get("keeperApproveStatus")) != 2) {
                    throw new Backend.Fail(500, "您还未通过个人信息验证，请先完善个人信息");
                }
                int step = num(((Map<?, ?>) cashA.handle(c)).get("cashAmount"));
                double amount = dbl(c.str("cashSum"));
                if (amount <= 0 || (step > 0 && amount % step != 0)) {
                    throw new Backend.Fail(500, "请输入正确的提现金额");
                }
                if (c.str("remainingUser") == null || c.str("remainingUser").trim().isEmpty()) {
                    throw new Backend.Fail(500, "请输入您的提现账号");
                }
                if (dbl(me.get("balance")) < amount) {
                    throw new Backend.Fail(500, "您的账号余额不足");
                }
                move(b, num(me.get("id")), -amount, "提现", "提现到支付宝 " + c.str("remainingUser"));
                return null;
            }
        });
        // ---- categories, addresses, publishing (boss) ----
        b.route("jobCategory/getJobCategoryList.htm", c -> Backend.row("list", categories(b, 0, 0)));
        b.route("user/getAddressListByKeeperId.htm", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : b.where("workAddresses", "keeperId", c.num("keeperId", -1))) {
                out.add(Backend.row("addressId", a.get("id"), "addressLocation", a.get("addressLocation"),
                        "addressCoordinate", a.get("addressCoordinate"), "addressPosition", a.get("addressPosition"),
                        "addressIsCommon", a.get("addressIsCommon")));
            }
            return out;
        });
        shared(b, "user/saveAddress.htm", c -> c.str("keeperId") != null, c -> {
            b.insert("workAddresses", Backend.row("keeperId", c.num("keeperId", -1),
                    "addressLocation", c.need("addressLocation", "请输入地址"),
                    "addressCoordinate", c.need("addressCoordinate", "请选择位置"),
                    "addressPosition", c.str("addressPosition"), "addressIsCommon", c.num("addressIsCommon", 0)));
            return null;
        });
        b.route("user/updateAddress.htm", c -> {
            Map<String, Object> a = mine(b, "workAddresses", c.num("addressId", -1), "keeperId", c.num("keeperId", -1));
            a.put("addressLocation", c.need("addressLocation", "请输入地址"));
            a.put("addressCoordinate", c.need("addressCoordinate", "请选择位置"));
            a.put("addressPosition", c.str("addressPosition"));
            return null;
        });
        b.route("user/delAddressById.htm", c -> {
            b.table("workAddresses").remove(b.first("workAddresses", "id", c.num("addressId", -1)));
            return null;
        });
        b.route("work/publishWorkInfo.htm", c -> {
            Map<String, Object> keeper = account(b, c.num("keeperId", -1));
            if (num(keeper.get("keeperApproveStatus")) != 2) {
                throw new Backend.Fail(500, "请先完成身份认证");
            }
            int number = c.num("workNumber", 0);
            int duration = c.num("workDuration", 0);
            double reward = dbl(c.str("workReward"));
            if (number <= 0 || duration <= 0 || reward <= 0) {
                throw new Backend.Fail(500, "请填写人数、工期和单价");
            }
            Map<String, Object> cat = b.first("workCategories", "id", c.num("workJob", -1));
            if (cat == null) {
                throw new Backend.Fail(500, "请选择工种");
            }
            Map<String, Object> w = b.insert("hireWorks", Backend.row("keeperId", keeper.get("id"),
                    "workTitle", c.need("workTitle", "请填写标题"), "workJob", cat.get("id"),
                    "workJobText", cat.get("categoryName"), "workNumber", number, "workType", c.num("workType", 0),
                    "workStart", c.need("workStart", "请选择开工日期"), "workDuration", duration, "workReward", reward,
                    // the total is the backend's own sum, whatever the app showed
                    "workAmount", reward * duration * number, "workPlace", c.need("workPlace", "请选择地址"),
                    "workCoordinate", c.str("workCoordinate"), "workCondition", c.num("workCondition", 0),
                    "workInsurance", c.num("workInsurance", 0), "workDetail", c.str("workDetail"),
                    "workCityName", c.str("workCityName"), "workImgList", list(c, "workImgList"),
                    "workStatus", 0, "createTime", System.currentTimeMillis()));
            w.put("workCode", "W" + (100000 + num(w.get("id"))));
            return null;
        });
        // ThirdPayMentRequest{price, payType (0 WeChat, 1 Alipay), orderCode (workCode), dealType (0 work order,
        // 1 distribution fee), conId}: App A's requests (with "count") go to the earlier route. Unpaid until paid(b, orderNo).
        shared(b, "thirdpay/thirdPayMent.htm", c -> !c.data.has("count") && c.num("dealType", -1) <= 1, c -> {
            Map<String, Object> acc = account(b, c.num("conId", -1));
            double price = dbl(c.str("price"));
            Map<String, Object> w = null;
            if (c.num("dealType", 0) == 0) {
                w = b.first("hireWorks", "workCode", c.str("orderCode"));
                if (w == null || !same(w.get("keeperId"), acc.get("id")) || num(w.get("workStatus")) != 0) {
                    throw new Backend.Fail(500, "该工单无需支付");
                }
            }
            double due = w == null ? LEAGUE_AMOUNT : dbl(w.get("workAmount"));
            if (Math.abs(price - due) > 0.001) {
                throw new Backend.Fail(500, "支付金额有误");
            }
            String orderNo = "P" + System.nanoTime();
            b.insert("payments", Backend.row("orderNo", orderNo, "conid", acc.get("id"), "payType", c.num("payType", 0),
                    "amount", due, "paid", 0, "kind", w == null ? "distribution" : "work", "workCode", c.str("orderCode")));
            if (c.num("payType", 0) == 0) {
                // The WeChat fields here do not come from a WeChat Pay prepay. The prepayid and
                // noncestr reuse the local order number, and appid, partnerid and sign are fixed
                // strings. WeChat Pay issues the prepayid itself and checks a signature over these
                // fields when the app opens payment.
                return Backend.row("orderid", orderNo, "payInfo", Backend.row("appid", "wx-stand-in", "partnerid", "stand-in",
                        "prepayid", orderNo, "noncestr", orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", "stand-in"));
            }
            // This Alipay payInfo carries only out_trade_no and total_amount. An Alipay app-pay
            // order string also carries the app id, the method, the parameters in biz_content and
            // a signature, which the Alipay SDK needs.
            return Backend.row("orderid", orderNo, "payInfo", "out_trade_no=" + orderNo + "&total_amount=" + due);
        });
        // ---- the boss's works ----
        b.route("work/getKeeperWorkList.htm", c -> {
            int filter = c.num("filterType", 0);
            // filterType: 0 all, 1 in progress, 2 awaiting payment, 3 finished (OrderFragment's tabs)
            int[] status = {-1, 1, 0, 2};
            return Backend.row("workList", project(works(b, w -> same(w.get("keeperId"), c.num("keeperId", -1))
                    && !same(w.get("deleted"), 1) && (filter == 0 || same(w.get("workStatus"), status[filter]))),
                    w -> keeperRow(b, w)));
        });
        b.route("work/getInvalidOrderList.htm", c -> Backend.row("workList", project(works(b,
                w -> same(w.get("keeperId"), c.num("keeperId", -1)) && same(w.get("workStatus"), 1)), w -> keeperRow(b, w))));
        b.route("work/getManagerWorkDetail.htm", c -> Backend.row("work", workBean(b, work(b, c.num("workId", -1)))));
        b.route("work/cancelWork.htm", c -> {
            Map<String, Object> w = work(b, c.num("workId", -1));
            for (Map<String, Object> o : b.where("workOrders", "workId", w.get("id"))) {
                if (num(o.get("orderStatus")) > 1 && num(o.get("orderStatus")) < 5) {
                    throw new Backend.Fail(500, "已有达人开工，不能取消");
                }
            }
            if (num(w.get("workStatus")) == 1) {
                // the paid amount goes back to the boss's wallet
                move(b, num(w.get("keeperId")), dbl(w.get("workAmount")), "工单退款", "取消工单 " + w.get("workCode"));
            }
            w.put("workStatus", 3);
            for (Map<String, Object> o : b.where("workOrders", "workId", w.get("id"))) {
                if (num(o.get("orderStatus")) <= 1) {
                    o.put("orderStatus", 7);
                }
            }
            return null;
        });
        b.route("work/deleteWork.htm", c -> {
            Map<String, Object> w = work(b, c.num("workId", -1));
            if (num(w.get("workStatus")) == 1) {
                throw new Backend.Fail(500, "进行中的工单不能删除");
            }
            w.put("deleted", 1);
            return null;
        });
        b.route("work/homePageStatistics.htm", c -> {
            List<Map<String, Object>> mine = works(b, w -> same(w.get("keeperId"), c.conid()));
            return Backend.row("releaseCount", mine.size(),
                    "working", mine.stream().filter(w -> same(w.get("workStatus"), 1)).count());
        });
        // ---- finding work (worker) ----
        Route list = c -> {
            int me = c.num("workerId", -1);
            String query = c.str("queryStr") == null ? "" : c.str("queryStr");
            int jobId = c.num("jobId", 0);
            double lat = dbl(c.str("latitude"));
            double lng = dbl(c.str("longitude"));
            List<Map<String, Object>> open = works(b, w -> same(w.get("workStatus"), 1)
                    && (jobId == 0 || same(w.get("workJob"), jobId))
                    && (query.isEmpty() || String.valueOf(w.get("workTitle")).contains(query)
                    || String.valueOf(w.get("workJobText")).contains(query)));
            int sort = c.num("sortType", 1);
            if (sort == 2) {
                open.sort(Comparator.comparingInt((Map<String, Object> w) -> grade(b, num(w.get("keeperId")))).reversed());
            } else if (sort == 3) {
                open.sort(Comparator.comparingInt((Map<String, Object> w) -> active(b, w).size()).reversed());
            } else if (sort == 4) {
                open.sort(Comparator.comparingDouble(w -> km(w.get("workCoordinate"), lat, lng)));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : open) {
                int enrolled = active(b, w).size();
                Map<String, Object> r = Backend.row("distance", String.format("%.1f", km(w.get("workCoordinate"), lat, lng)),
                        "enrollCount", enrolled, "grade", grade(b, num(w.get("keeperId"))), "imgUrl", firstImg(w),
                        "residueCount", num(w.get("workNumber")) - enrolled, "workCount", enrolled,
                        "workCreateTime", w.get("createTime"),
                        "workIsDoing", order(b, num(w.get("id")), me) == null ? 0 : 1);
                copy(w, r, "workCondition", "workCoordinate", "workJobText", "workNumber", "workReward", "workTitle", "workType");
                r.put("workId", w.get("id"));
                r.put("workStartText", startText(w));
                out.add(r);
            }
            return Backend.row("workList", out);
        };
        b.route("work/getIndexWorkListByFilter.htm", list);
        b.route("work/getWorkListForDetailsOrReceiveOrder.htm", c ->
                Backend.row("jumpPage", order(b, c.num("workId", -1), c.conid()) == null ? "0" : "1"));
        b.route("work/getWorkDetail.htm", c -> Backend.row("work", workBean(b, work(b, c.num("workId", -1)))));
        b.route("order/saveOrder.htm", c -> {
            Map<String, Object> w = work(b, c.num("workId", -1));
            Map<String, Object> worker = account(b, c.num("userId", -1));
            if (num(worker.get("workerApproveStatus")) != 2) {
                throw new Backend.Fail(500, "您还未通过个人信息验证");
            }
            if (!same(w.get("workStatus"), 1)) {
                throw new Backend.Fail(500, "该工作已停止招工");
            }
            if (order(b, num(w.get("id")), num(worker.get("id"))) != null) {
                throw new Backend.Fail(500, "您已报名该工作");
            }
            if (active(b, w).size() >= num(w.get("workNumber"))) {
                throw new Backend.Fail(500, "该工作人数已满");
            }
            Map<String, Object> o = b.insert("workOrders", Backend.row("workId", w.get("id"), "workerId", worker.get("id"),
                    "orderStatus", 0, "createTime", System.currentTimeMillis(), "workerIsAppraise", 0, "keeperIsAppraise", 0));
            o.put("orderCode", "D" + (100000 + num(o.get("id"))));
            return null;
        });
        b.route("user/getKeeperDetail.htm", c -> {
            Map<String, Object> k = account(b, c.num("keeperId", -1));
            List<Map<String, Object>> mine = works(b, w -> same(w.get("keeperId"), k.get("id")));
            int finished = 0;
            for (Map<String, Object> w : mine) {
                finished += b.where("workOrders", "workId", w.get("id")).stream().filter(o -> num(o.get("orderStatus")) >= 4
                        && num(o.get("orderStatus")) <= 5).count();
            }
            Map<String, Object> r = Backend.row("keeperId", k.get("id"), "publishWorkCount", mine.size(),
                    "finishOrderCount", finished, "score", grade(b, num(k.get("id"))));
            copy(k, r, "companyName", "conIdCard", "conImg", "conName", "conSummary", "keeperIsEnterprise");
            return Backend.row("keeperDetail", r);
        });
        // ---- orders ----
        b.route("order/getOrderListByStatusAndUserId.htm", c -> {
            int me = c.num("userId", -1);
            int status = c.num("status", 9);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : b.where("workOrders", "workerId", me)) {
                if (!same(o.get("workerDel"), 1)) {
                    mine.add(o);
                }
            }
            return Backend.row("orderCount", counts(mine), "orderList",
                    project(filter(mine, status), o -> orderRow(b, o)));
        });
        b.route("order/getOrderListByWorkIdAndStatus.htm", c -> {
            Map<String, Object> w = work(b, c.num("workId", -1));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : b.where("workOrders", "workId", w.get("id"))) {
                if (!same(o.get("keeperDel"), 1)) {
                    rows.add(o);
                }
            }
            return Backend.row("orderCount", counts(rows), "payWay", num(w.get("payWay")), "orderList",
                    project(filter(rows, c.num("status", 9)), o -> {
                        Map<String, Object> r = orderRow(b, o);
                        Map<String, Object> worker = b.first("accounts", "id", o.get("workerId"));
                        List<Object> imgs = new ArrayList<>();
                        for (Object u : (List<?>) o.getOrDefault("orderImgList", new ArrayList<>())) {
                            imgs.add(Backend.row("imgUrl", u));
                        }
                        r.put("workerId", o.get("workerId"));
                        r.put("conName", worker == null ? "" : worker.get("conName"));
                        r.put("startTime", o.get("startTime") == null ? null : String.valueOf(o.get("startTime")));
                        r.put("endTime", o.get("endTime") == null ? null : String.valueOf(o.get("endTime")));
                        r.put("lastLocation", o.get("lastLocation"));
                        r.put("keeperIsAppraise", num(o.get("keeperIsAppraise")));
                        r.put("orderImgList", imgs);
                        return r;
                    }));
        });
        b.route("order/getOrderDetailForWorkerById.htm", c -> Backend.row("orderDetail",
                orderDetail(b, order(b, c.num("orderId", -1)))));
        b.route("order/getOrderDetailForWorkerByWorkerAndWorkId.htm", c -> {
            Map<String, Object> o = order(b, c.num("workId", -1), c.num("workerId", -1));
            if (o == null) {
                throw new Backend.Fail(500, "订单不存在");
            }
            return Backend.row("orderDetail", orderDetail(b, o));
        });
        b.route("order/getWorkDetailByOrderId.htm", c -> Backend.row("work",
                workBean(b, work(b, num(order(b, c.num("orderId", -1)).get("workId"))))));
        // worker steps
        b.route("order/updateOrderByIdForArrive.htm", c -> {
            Map<String, Object> o = step(b, c, 1, 1);
            o.put("lastLocation", c.need("lastLocation", "正在获取当前位置信息,请重试"));
            return null;
        });
        b.route("order/updateOrderByIdForFinish.htm", c -> {
            List<Object> imgs = list(c, "orderImgList");
            if (imgs.isEmpty()) {
                throw new Backend.Fail(500, "请上传完工照片");
            }
            Map<String, Object> o = step(b, c, 2, 3);
            o.put("orderImgList", imgs);
            o.put("endTime", System.currentTimeMillis());
            return null;
        });
        b.route("order/updateOrderByIdForCancel.htm", c -> {
            Map<String, Object> o = step(b, c, 0, 7);
            o.put("reasonState", c.num("reasonState", 0));
            return null;
        });
        b.route("order/updateOrderByIdForWorkerDel.htm", c -> {
            Map<String, Object> o = order(b, c.num("orderId", -1));
            if (num(o.get("orderStatus")) < 5 || num(o.get("orderStatus")) > 7) {
                throw new Backend.Fail(500, "进行中的订单不能删除");
            }
            o.put("workerDel", 1);
            return null;
        });
        // boss steps
        Route confirm = c -> {
            step(b, c, 0, 1);
            return null;
        };
        b.route("order/updateOrderByIdForConfirm.htm", confirm);
        b.route("order/updateOrderByIdForConfirmUnderline.htm", confirm);
        b.route("order/updateOrderByIdForRefuse.htm", c -> {
            step(b, c, 0, 6);
            return null;
        });
        b.route("order/updateOrderByIdForConfirmArrive.htm", c -> {
            Map<String, Object> o = order(b, c.num("orderId", -1));
            if (o.get("lastLocation") == null) {
                throw new Backend.Fail(500, "达人还未确认到达!");
            }
            step(b, c, 1, 2).put("startTime", System.currentTimeMillis());
            return null;
        });
        b.route("order/updateOrderByIdForError.htm", c -> {
            step(b, c, 1, 8);
            return null;
        });
        b.route("order/updateOrderByIdForCheck.htm", c -> {
            Map<String, Object> o = step(b, c, 3, 4);
            Map<String, Object> w = work(b, num(o.get("workId")));
            // the worker's pay leaves the boss's paid amount for the worker's wallet
            move(b, num(o.get("workerId")), dbl(w.get("workReward")) * num(w.get("workDuration")), "工单收入",
                    String.valueOf(w.get("workTitle")));
            if (active(b, w).stream().allMatch(x -> num(x.get("orderStatus")) >= 4)
                    && active(b, w).size() >= num(w.get("workNumber"))) {
                w.put("workStatus", 2);
            }
            return "验收成功";
        });
        b.route("order/updateOrderByIdForKeeperDel.htm", c -> {
            order(b, c.num("orderId", -1)).put("keeperDel", 1);
            return null;
        });
        b.route("order/getSignUpworkerlist.htm", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : works(b, w -> same(w.get("keeperId"), c.conid()))) {
                for (Map<String, Object> o : b.where("workOrders", "workId", w.get("id"))) {
                    Map<String, Object> p = b.first("accounts", "id", o.get("workerId"));
                    if (num(o.get("orderStatus")) == 0 && p != null) {
                        out.add(Backend.row("orderId", o.get("id"), "userId", String.valueOf(p.get("id")),
                                "title", w.get("workTitle"), "conname", p.get("conName"), "conimg", p.get("conImg"),
                                "birthday", p.get("conBirthday"), "sex", String.valueOf(num(p.get("conSex"))),
                                "workAmount", w.get("workAmount"), "workStart", startText(w)));
                    }
                }
            }
            return out;
        });
        // ratings
        b.route("appraise/workerRaiseBoss.htm", c -> {
            Map<String, Object> o = order(b, c.num("orderId", -1));
            if (num(o.get("orderStatus")) < 4 || same(o.get("workerIsAppraise"), 1)) {
                throw new Backend.Fail(500, "该订单不能评价");
            }
            Map<String, Object> w = work(b, num(o.get("workId")));
            b.insert("workAppraises", Backend.row("orderId", o.get("id"), "appraiserId", c.num("appraiserId", -1),
                    "appraisedId", w.get("keeperId"), "appraiseContent", c.str("appraiseContent"),
                    "mark", c.num("appraiseKeeperMark", 5)));
            o.put("workerIsAppraise", 1);
            ended(o);
            return null;
        });
        b.route("appraise/bossRaiseWorker.htm", c -> {
            Map<String, Object> o = order(b, c.num("orderId", -1));
            if (num(o.get("orderStatus")) < 4 || same(o.get("keeperIsAppraise"), 1)) {
                throw new Backend.Fail(500, "该订单不能评价");
            }
            int mark = (c.num("appraiseWorkerAttitude", 5) + c.num("appraiseWorkerSkill", 5)
                    + c.num("appraiseWorkerEfficiency", 5) + c.num("appraiseWorkerQuality", 5)) / 4;
            b.insert("workAppraises", Backend.row("orderId", o.get("id"), "appraiserId", c.num("appraiserId", -1),
                    "appraisedId", o.get("workerId"), "appraiseContent", c.str("appraiseContent"), "mark", mark,
                    "appraiseWorkerAttitude", c.num("appraiseWorkerAttitude", 5),
                    "appraiseWorkerSkill", c.num("appraiseWorkerSkill", 5),
                    "appraiseWorkerEfficiency", c.num("appraiseWorkerEfficiency", 5),
                    "appraiseWorkerQuality", c.num("appraiseWorkerQuality", 5)));
            o.put("keeperIsAppraise", 1);
            ended(o);
            return null;
        });
        b.route("appraise/bossObtainWorkAppraiselist.htm", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : b.where("workAppraises", "appraisedId", c.num("appraisedId", -1))) {
                Map<String, Object> o = order(b, num(a.get("orderId")));
                Map<String, Object> w = work(b, num(o.get("workId")));
                Map<String, Object> p = b.first("accounts", "id", a.get("appraiserId"));
                out.add(Backend.row("raiseId", a.get("id"), "conImg", p == null ? "" : p.get("conImg"),
                        "conName", p == null ? "" : p.get("conName"), "conSex", String.valueOf(p == null ? 0 : num(p.get("conSex"))),
                        "conBirthday", p == null ? "" : p.get("conBirthday"), "categoryName", w.get("workJobText"),
                        "appraiseKeeperMark", a.get("mark"), "workReward", String.valueOf(w.get("workReward")),
                        "appraiseContent", a.get("appraiseContent"), "workTitle", w.get("workTitle"), "workStart", startText(w)));
            }
            return out;
        });
    }

    // ---- seeding and the payment service (tests) ----

    /** A work order as publishWorkInfo stores it (unpaid), for the boss with this id; answers its row. */
    public static Map<String, Object> post(Backend b, int keeperId, String title, int number, double reward, int duration,
                                           String coordinate) {
        Map<String, Object> w = b.insert("hireWorks", Backend.row("keeperId", keeperId, "workTitle", title, "workJob", 2,
                "workJobText", "水电工", "workNumber", number, "workType", 0, "workStart", "2026-12-20",
                "workDuration", duration, "workReward", reward, "workAmount", reward * duration * number,
                "workPlace", "朝阳区建国路1号", "workCoordinate", coordinate, "workCondition", 0, "workInsurance", 0,
                "workDetail", "", "workCityName", "北京市", "workImgList", new ArrayList<>(), "workStatus", 0,
                "createTime", System.currentTimeMillis()));
        w.put("workCode", "W" + (100000 + num(w.get("id"))));
        return w;
    }

    /** A worker's sign-up as saveOrder stores it; answers the order row. */
    public static Map<String, Object> signUp(Backend b, int workId, int workerId) {
        Map<String, Object> o = b.insert("workOrders", Backend.row("workId", workId, "workerId", workerId,
                "orderStatus", 0, "createTime", System.currentTimeMillis(), "workerIsAppraise", 0, "keeperIsAppraise", 0));
        o.put("orderCode", "D" + (100000 + num(o.get("id"))));
        return o;
    }

    /** The payment service reports a payment of this area paid (orderNo), or a work order paid (workCode). */
    public static void paid(Backend b, String orderNoOrWorkCode) {
        synchronized (b) {
            Map<String, Object> p = b.first("payments", "orderNo", orderNoOrWorkCode);
            Map<String, Object> w = b.first("hireWorks", "workCode", p == null ? orderNoOrWorkCode : p.get("workCode"));
            if (p != null) {
                if (same(p.get("paid"), 1)) {
                    return;
                }
                p.put("paid", 1);
                b.insert("walletRecords", Backend.row("conid", p.get("conid"), "amount", -dbl(p.get("amount")),
                        "type", "支出", "remark", "distribution".equals(p.get("kind")) ? "付费加盟" : "支付工单 " + p.get("workCode"),
                        "createTime", System.currentTimeMillis(), "way", p.get("payType")));
                if ("distribution".equals(p.get("kind"))) {
                    b.first("accounts", "id", p.get("conid")).put("isLeagure", 1);
                    return;
                }
            }
            if (w != null && num(w.get("workStatus")) == 0) {
                w.put("workStatus", 1);
                w.put("payWay", 0);
            }
        }
    }

    // ---- helpers ----

    interface Route extends Backend.Route {
    }

    /**
     * A path that another area's routes may also serve (App A calls it with another request): this area's
     * route answers the calls it recognises, the earlier one the rest.
     */
    static void shared(Backend b, String path, Predicate<Backend.Call> mineIf, Backend.Route route) {
        Backend.Route before = b.route(path);
        b.route(path, c -> mineIf.test(c) || before == null ? route.handle(c) : before.handle(c));
    }

    static boolean collected(Backend b, int keeper, int worker) {
        return b.where("workCollections", "userKeeperId", keeper).stream().anyMatch(r -> same(r.get("userWorkerId"), worker));
    }

    static int unread(Backend b, int conid) {
        return (int) b.where("messages", "conid", conid).stream().filter(m -> !same(m.get("isread"), 1)).count();
    }

    static Map<String, Object> account(Backend b, int id) throws Backend.Fail {
        Map<String, Object> acc = b.first("accounts", "id", id);
        if (acc == null) {
            throw new Backend.Fail(500, "用户不存在");
        }
        return acc;
    }

    static Map<String, Object> work(Backend b, int id) throws Backend.Fail {
        Map<String, Object> w = b.first("hireWorks", "id", id);
        if (w == null) {
            throw new Backend.Fail(500, "工作不存在");
        }
        return w;
    }

    static Map<String, Object> order(Backend b, int id) throws Backend.Fail {
        Map<String, Object> o = b.first("workOrders", "id", id);
        if (o == null) {
            throw new Backend.Fail(500, "订单不存在");
        }
        return o;
    }

    /** The worker's live sign-up for a work (not refused, cancelled or deleted), or null. */
    static Map<String, Object> order(Backend b, int workId, int workerId) {
        for (Map<String, Object> o : b.where("workOrders", "workId", workId)) {
            if (same(o.get("workerId"), workerId) && num(o.get("orderStatus")) != 6 && num(o.get("orderStatus")) != 7
                    && !same(o.get("workerDel"), 1)) {
                return o;
            }
        }
        return null;
    }

    static Map<String, Object> mine(Backend b, String table, int id, String owner, int conid) throws Backend.Fail {
        Map<String, Object> r = b.first(table, "id", id);
        if (r == null || !same(r.get(owner), conid)) {
            throw new Backend.Fail(500, "记录不存在");
        }
        return r;
    }

    /** Moves an order from one status to the next; any other current status is refused. */
    static Map<String, Object> step(Backend b, Backend.Call c, int from, int to) throws Backend.Fail {
        Map<String, Object> o = order(b, c.num("orderId", -1));
        if (num(o.get("orderStatus")) != from) {
            throw new Backend.Fail(500, "订单状态已变化，请刷新");
        }
        o.put("orderStatus", to);
        return o;
    }

    static void ended(Map<String, Object> o) {
        if (same(o.get("workerIsAppraise"), 1) && same(o.get("keeperIsAppraise"), 1)) {
            o.put("orderStatus", 5);
        }
    }

    /** Sign-ups that take a place on the work (not refused, cancelled or abnormal). */
    static List<Map<String, Object>> active(Backend b, Map<String, Object> w) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : b.where("workOrders", "workId", w.get("id"))) {
            int s = num(o.get("orderStatus"));
            if (s != 6 && s != 7 && s != 8) {
                out.add(o);
            }
        }
        return out;
    }

    static List<Map<String, Object>> works(Backend b, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : b.table("hireWorks")) {
            if (p.test(w)) {
                out.add(0, w);
            }
        }
        return out;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> orders, int status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (status == 9 || num(o.get("orderStatus")) == status) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** One row per status (9 = all) with its count, as the order screens list them. */
    static List<Object> counts(List<Map<String, Object>> orders) {
        List<Object> out = new ArrayList<>();
        out.add(Backend.row("orderStatus", 9, "orderStatusText", "全部", "count", orders.size()));
        for (int s = 0; s < ORDER_STATUS.length; s++) {
            out.add(Backend.row("orderStatus", s, "orderStatusText", ORDER_STATUS[s], "count", filter(orders, s).size()));
        }
        return out;
    }

    static Map<String, Object> orderRow(Backend b, Map<String, Object> o) {
        Map<String, Object> w = b.first("hireWorks", "id", o.get("workId"));
        int s = num(o.get("orderStatus"));
        Map<String, Object> r = Backend.row("orderId", o.get("id"), "orderStatus", s, "orderStatusText", ORDER_STATUS[s],
                "workStartText", startText(w), "workerIsAppraise", num(o.get("workerIsAppraise")),
                "workRewardText", String.valueOf(w.get("workReward")),
                "workRewardTotalText", String.valueOf(dbl(w.get("workReward")) * num(w.get("workDuration"))));
        copy(w, r, "workDuration", "workJobText", "workTitle", "workType");
        return r;
    }

    static Map<String, Object> orderDetail(Backend b, Map<String, Object> o) {
        Map<String, Object> w = b.first("hireWorks", "id", o.get("workId"));
        Map<String, Object> k = b.first("accounts", "id", w.get("keeperId"));
        Map<String, Object> r = orderRow(b, o);
        r.put("orderCode", o.get("orderCode"));
        r.put("orderCreateTimeText", time(num(o.get("createTime")) == 0 ? 0 : ((Number) o.get("createTime")).longValue()));
        r.put("workPlace", w.get("workPlace"));
        r.put("keeperId", w.get("keeperId"));
        r.put("keeperName", k == null ? "" : k.get("conName"));
        r.put("keeperImg", k == null ? "" : k.get("conImg"));
        return r;
    }

    static Map<String, Object> keeperRow(Backend b, Map<String, Object> w) {
        Map<String, Object> r = Backend.row("workId", w.get("id"), "workStartText", startText(w),
                "workStatusText", WORK_STATUS[num(w.get("workStatus"))], "orderCount", active(b, w).size());
        copy(w, r, "workTitle", "workAmount", "workStatus", "workJobText", "workType", "workCode", "workReward",
                "workDuration", "workCoordinate", "workNumber");
        return r;
    }

    static Map<String, Object> workBean(Backend b, Map<String, Object> w) {
        Map<String, Object> k = b.first("accounts", "id", w.get("keeperId"));
        Map<String, Object> r = Backend.row("workId", w.get("id"), "workStartText", startText(w),
                "workCreateTimeText", time(((Number) w.get("createTime")).longValue()),
                "residueCount", num(w.get("workNumber")) - active(b, w).size(), "grade", grade(b, num(w.get("keeperId"))),
                "publishWorkCount", works(b, x -> same(x.get("keeperId"), w.get("keeperId"))).size(),
                "keeperImg", k == null ? "" : k.get("conImg"), "conName", k == null ? "" : k.get("conName"),
                "conSummary", k == null ? "" : k.get("conSummary"),
                "keeperIsEnterprise", k == null ? 0 : num(k.get("keeperIsEnterprise")), "imgUrl", w.get("workImgList"));
        copy(w, r, "keeperId", "workJob", "workInsurance", "workCode", "workDetail", "workCondition", "workPlace",
                "workStatus", "workCoordinate", "workReward", "workTitle", "workDuration", "workNumber", "workType",
                "workJobText", "workAmount");
        return r;
    }

    /**
     * A user's score out of 100: the average of the marks others gave (stars x 20, as the app sends them); 0 while
     * none.
     */
    static int grade(Backend b, int conid) {
        List<Map<String, Object>> rows = b.where("workAppraises", "appraisedId", conid);
        return rows.isEmpty() ? 0 : (int) Math.round(rows.stream().mapToInt(a -> num(a.get("mark"))).average().orElse(0));
    }

    static List<Object> categories(Backend b, int parent, int depth) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> cat : b.where("workCategories", "categoryParentId", parent)) {
            Map<String, Object> r = Backend.row("id", cat.get("id"), "jobCategoryId", cat.get("id"),
                    "categoryParentId", parent, "categoryName", cat.get("categoryName"),
                    "categoryGrade", String.valueOf(depth + 1), "categorySort", cat.get("id"));
            List<Object> sub = categories(b, num(cat.get("id")), depth + 1);
            r.put("categoryIsFinalStage", sub.isEmpty() ? "1" : "0");
            r.put("subLevelList", sub);
            out.add(r);
        }
        return out;
    }

    /** Changes the user's balance and adds the wallet record (as WalletRoutes.move does). */
    static void move(Backend b, int conid, double amount, String type, String remark) {
        synchronized (b) {
            Map<String, Object> acc = b.first("accounts", "id", conid);
            acc.put("balance", dbl(acc.get("balance")) + amount);
            b.insert("walletRecords", Backend.row("conid", acc.get("id"), "amount", amount, "type", type,
                    "remark", remark, "createTime", System.currentTimeMillis(), "way", 2));
        }
    }

    static List<Object> list(Backend.Call c, String key) {
        List<Object> out = new ArrayList<>();
        if (c.data.get(key) != null && c.data.get(key).isJsonArray()) {
            c.data.get(key).getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        } else if (c.str(key) != null && !c.str(key).isEmpty()) {
            out.addAll(Arrays.asList(c.str(key).split(",")));
        }
        return out;
    }

    static String startText(Map<String, Object> w) {
        return w == null ? "" : w.get("workStart") + " 00:00:00";
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static Object firstImg(Map<String, Object> w) {
        List<?> imgs = (List<?>) w.get("workImgList");
        return imgs == null || imgs.isEmpty() ? "" : imgs.get(0);
    }

    /** Kilometres from (lat, lng) to a "longitude,latitude" coordinate; 0 when either is unknown. */
    static double km(Object coordinate, double lat, double lng) {
        String[] p = String.valueOf(coordinate).split(",");
        if (p.length < 2 || (lat == 0 && lng == 0)) {
            return 0;
        }
        double la = Math.toRadians(dbl(p[1]));
        double lb = Math.toRadians(lat);
        double d = Math.sin((la - lb) / 2);
        double e = Math.sin(Math.toRadians(dbl(p[0]) - lng) / 2);
        return 2 * 6378.137 * Math.asin(Math.sqrt(d * d + Math.cos(la) * Math.cos(lb) * e * e));
    }

    static void copy(Map<String, Object> from, Map<String, Object> to, String... keys) {
        for (String k : keys) {
            to.put(k, from.get(k));
        }
    }

    static List<Object> project(List<Map<String, Object>> rows, java.util.function.Function<Map<String, Object>, Object> f) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(f.apply(r));
        }
        return out;
    }

    static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        return (int) dbl(o);
    }

    /** The on-duty allowance the account is paid: its own, else ALLOWANCE. */
    static double allowance(Map<String, Object> account) {
        return account.get("allowance") == null ? ALLOWANCE : dbl(account.get("allowance"));
    }

    static double dbl(Object o) {
        try {
            return o == null ? 0 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
