// Stand-in for the backend's job-seeking and recruitment routes (see Backend); each route is written from the app's request class and
// response bean.
//
// Tables this area owns (HomeRoutes reads jobWanted and recruit for the home tickers):
// "jobWanted": conid, jobname (= content), salary, experience, jobage, ispartjob, sex, address, coordinate ("lon,lat"),
//   lable, categoryId, jobid (the résumé job it was published from, 0 from the quick dialog), creatime (ms).
// "recruit": conid, jobname (= content), salary, experience, jobage, ispartjob, sex (0 男, 1 女, 2 不限), number, ask,
//   summary, type, phone, address, coordinate, locaflag, lable, categoryId, creatime (ms).
// "consumerJobs" (résumé jobs): conid, jobname, salary, categoryId, lable, skillAge, images [{id, imgUrl}].
// "studies": conid, schoolname, major, experience, starttime, endtime (ms). "works": conid, companyname, address,
//   office, workcontent, workscore, starttime, endtime (text). On the account row: conSummary, isonduty, workerIsWorking,
//   autowork, workStart, workEnd, restSwitch.
// "companies": conid, namess, phone, address, coordinate, summary, companyimg, legalimg1, legalimg2 (picture ids).
// "invites": fromid, toid, status (0 waiting, 1 agreed: toid's phone shows to fromid, 2 refused), creatime; each one
//   also leaves an invite message (messageType 200) in "messages" for toid.
// "jobCategories": the backend's own job categories (id, categoryName, categoryParentId 0 = top level), filled at start
//   (shared with WorkRoutes).
// Read from other areas: "accounts", "pictures" (uploads), "browseRecords" (saveConsumerBrowRecord: fromid, toid,
// objectId, browType, browContent, browTime), "shops" (visited shops), "vehicles", "messages".
package backend;

import static backend.Backend.same;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JobRoutes {

    private static final String[][] CATEGORIES = {
            {"餐饮", "服务员", "厨师", "收银员"},
            {"技工", "电工", "焊工", "木工"},
            {"物流", "司机", "快递员", "仓管"},
            {"办公", "文员", "会计", "销售"},
    };

    private JobRoutes() {
    }

    static void install(Backend b) {
        // ids of their own (101…), beside WorkRoutes' 1…6 in the same table
        int catId = 100;
        for (String[] group : CATEGORIES) {
            int parent = ++catId;
            b.table("jobCategories").add(Backend.row("id", parent, "categoryName", group[0], "categoryParentId", 0));
            for (int i = 1; i < group.length; i++) {
                b.table("jobCategories").add(Backend.row("id", ++catId, "categoryName", group[i], "categoryParentId", parent));
            }
        }
        // CateJobListBean: the categories under id (0 = top level)
        b.route("jobCategory/getJobCategoryListById.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : b.where("jobCategories", "categoryParentId", c.num("id", 0))) {
                list.add(Backend.row("id", r.get("id"), "categoryName", r.get("categoryName"),
                        "categoryParentId", r.get("categoryParentId"), "categoryIsFinalStage", same(r.get("categoryParentId"), 0) ? "0" : "1"));
            }
            return Backend.row("list", list);
        });
        // RecurimentDialogSearchRequest{searchStr} -> RecuriDialogSearchList: the job categories whose name holds it
        b.route("homePage/searchRecruitList.htm", c -> {
            String s = text(c.str("searchStr"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : rows(b, "jobCategories")) {
                if (!same(r.get("categoryParentId"), 0) && !s.isEmpty() && String.valueOf(r.get("categoryName")).contains(s)) {
                    list.add(Backend.row("jobCategoryId", r.get("id"), "jobCategoryName", r.get("categoryName"),
                            "jobCategoryLabel", r.get("categoryName"), "compressPath", ""));
                }
            }
            return Backend.row("jobCategoryList", list);
        });

        // ---- publish ----
        // SaveRecruitAndWantedRequest: identity 1 job wanted (jobids: résumé jobs, or one jobname), 0 recruitment.
        // Publishing a job the user has already published again refreshes that post.
        b.route("voice/saveRecruitAndWanted.htm", c -> {
            Map<String, Object> me = me(b, c);
            String address = c.need("address", "地址不能为空");
            if (c.num("identity", 0) == 1) {
                List<Integer> ids = ints(c.str("jobids"));
                if (ids.isEmpty()) {
                    Map<String, Object> post = post(b, "jobWanted", me, c.need("jobname", "求职岗位不能为空"));
                    copy(c, post, "salary", "experience", "jobage", "lable");
                    post.put("ispartjob", c.num("ispartjob", 0));
                    post.put("sex", c.num("sex", -1));
                    post.put("categoryId", c.num("categoryId", 0));
                    post.put("jobid", 0);
                    put(post, address, c.str("coordinate"));
                }
                for (Integer id : ids) {
                    Map<String, Object> job = b.first("consumerJobs", "id", id);
                    if (job == null || !same(job.get("conid"), me.get("id"))) {
                        throw new Backend.Fail(500, "岗位不存在");
                    }
                    Map<String, Object> post = post(b, "jobWanted", me, String.valueOf(job.get("jobname")));
                    for (String k : new String[]{"salary", "lable", "categoryId"}) {
                        post.put(k, job.get(k));
                    }
                    post.put("experience", job.get("skillAge"));
                    post.put("jobid", id);
                    put(post, address, c.str("coordinate"));
                }
            } else {
                Map<String, Object> post = post(b, "recruit", me, c.need("jobname", "岗位名称不能为空"));
                copy(c, post, "salary", "experience", "jobage", "number", "ask", "summary", "phone", "lable");
                for (String k : new String[]{"ispartjob", "sex", "type", "locaflag", "categoryId"}) {
                    post.put(k, c.num(k, 0));
                }
                put(post, address, c.str("coordinate"));
            }
            return null;
        });
        // MyPublishListRequest{publishType 1 job wanted / 2 recruitment (3-5: OldRoutes), pageCount, pageNumber} -> MyPublishBean
        b.route("voice/showPublishList.htm", c -> {
            Map<String, Object> me = me(b, c);
            int type = c.num("publishType", 1);
            List<Map<String, Object>> mine = type >= 3 ? OldRoutes.published(b, me.get("id"), type)
                    : newest(b.where(table(type), "conid", me.get("id")));
            int size = Math.max(1, c.num("pageCount", 10));
            int page = Math.max(1, c.num("pageNumber", 1));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
                list.add(type >= 3 ? OldRoutes.listed(r) : Backend.row("id", r.get("id"), "jobname", r.get("jobname"), "content", r.get("jobname"),
                        "salary", text(r.get("salary")), "experience", text(r.get("experience")),
                        "ispartjob", String.valueOf(pick(r, "ispartjob", 0)), "jobage", text(r.get("jobage")),
                        "number", text(r.get("number")), "time", String.valueOf(r.get("creatime"))));
            }
            return Backend.row("pageNumber", page, "totalPage", (mine.size() + size - 1) / size, "publishList", list);
        });
        // DelPublishRequest{publishid, publishType}
        b.route("voice/delPublishById.htm", c -> {
            if (c.num("publishType", 0) >= 3) { // shipper, driver and other posts: OldRoutes
                OldRoutes.delete(b, c);
                return null;
            }
            Map<String, Object> post = own(b, c);
            synchronized (b) {
                b.table("jobWanted").remove(post);
                b.table("recruit").remove(post);
            }
            return null;
        });
        // JobPublishInfoRequest{publishid, publishType} -> JobPublishInfoBean (the post as its edit form shows it)
        b.route("voice/jobPublishInfo.htm", c -> {
            Map<String, Object> p = own(b, c);
            int sex = ((Number) pick(p, "sex", 2)).intValue();
            return Backend.row("jobName", p.get("jobname"), "salary", text(p.get("salary")), "address", text(p.get("address")),
                    "coordinate", text(p.get("coordinate")), "categoryId", String.valueOf(pick(p, "categoryId", "")),
                    "lable", text(p.get("lable")), "ask", text(p.get("ask")), "jobAge", text(p.get("jobage")),
                    "experience", text(p.get("experience")), "number", text(p.get("number")),
                    "phonenum", text(p.get("phone")), "isPart", String.valueOf(pick(p, "ispartjob", 0)),
                    "sex", sex == 0 ? "男" : sex == 1 ? "女" : "保密", "type", pick(p, "type", 1), "loacflag", pick(p, "locaflag", 1));
        });
        // JobPublishInfoRequest{publishid, publishType} -> SharePublishDataBean (the card the WeChat share shows)
        b.route("voice/sharePublishData.htm", c -> {
            Map<String, Object> p = own(b, c);
            boolean wanted = b.table("jobWanted").contains(p);
            return Backend.row("url", b.url + "share/" + (wanted ? "wanted" : "recruit") + ".html?id=" + p.get("id"),
                    "title", (wanted ? "求职：" : "招聘：") + p.get("jobname"), "text", text(p.get("salary")) + " " + text(p.get("address")));
        });
        // MoudleJobWatedHomeResponse: identity 1 lists recruitment posts, 0 job seekers; nearest to the map centre first
        b.route("wares/getRecruitAndJobInfo.htm", c -> {
            String s = text(c.str("search"));
            double[] centre = {dbl(c.str("longs"), dbl(c.str("longitude"), 0)), dbl(c.str("lat"), dbl(c.str("latitude"), 0))};
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : rows(b, c.num("identity", 1) == 1 ? "recruit" : "jobWanted")) {
                if (s.isEmpty() || text(r.get("jobname")).contains(s) || text(r.get("lable")).contains(s)) {
                    found.add(r);
                }
            }
            found.sort(Comparator.comparingDouble(r -> km(centre, r.get("coordinate"))));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : found) {
                Map<String, Object> owner = account(b, r.get("conid"));
                list.add(Backend.row("id", String.valueOf(r.get("id")), "conid", r.get("conid"), "jobname", r.get("jobname"),
                        "salary", text(r.get("salary")), "conName", text(pick(owner, "conName", "")),
                        "imgUrl", text(pick(owner, "conImg", "")), "sex", pick(r, "sex", 2),
                        "distance", String.format("%.1fkm", km(centre, r.get("coordinate"))),
                        "browerCount", String.valueOf(views(b, r)), "contactCount", String.valueOf(contacts(b, r)),
                        "level", pick(owner, "level", 0), "activeLevel", active(r)));
            }
            return Backend.row("list", list);
        });

        // SpeechSearchConsmerRequest{content, longitude, latitude, type 2 recruitment, else job seekers} ->
        // SpeechSearchPersonBean list: the posts whose job or label holds the phrase, nearest first, with their
        // publishers (type 0 a company's post, 1 a person's; isInvite 1 once the caller invited the publisher)
        b.route("voice/speechSearchConsumer.htm", c -> {
            String s = text(c.str("content"));
            double[] here = {dbl(c.str("longitude"), 0), dbl(c.str("latitude"), 0)};
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : rows(b, c.num("type", 0) == 2 ? "recruit" : "jobWanted")) {
                if (text(r.get("jobname")).contains(s) || text(r.get("lable")).contains(s)) {
                    found.add(r);
                }
            }
            found.sort(Comparator.comparingDouble(r -> km(here, r.get("coordinate"))));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : found) {
                Map<String, Object> owner = account(b, r.get("conid"));
                boolean company = c.num("type", 0) == 2 && b.first("companies", "conid", r.get("conid")) != null;
                list.add(Backend.row("conid", r.get("conid"), "namess", text(pick(owner, "conName", "")),
                        "littleHead", text(pick(owner, "conImg", "")), "jobname", r.get("jobname"),
                        "distance", String.format("%.1f", km(here, r.get("coordinate"))), "time", time(r.get("creatime")),
                        "type", company ? 0 : 1, "isInvite", invited(b, c.conid(), r.get("conid")) ? 1 : 0));
            }
            return Backend.row("list", list);
        });

        // ---- work state ----
        b.route("user/getWorkInfoByConid.htm", c -> {
            Map<String, Object> me = me(b, c);
            return Backend.row("worderIsWorking", pick(me, "workerIsWorking", 0), "autowork", pick(me, "autowork", 0),
                    "workSart", pick(me, "workStart", ""), "workEnd", pick(me, "workEnd", ""), "restSwitch", pick(me, "restSwitch", 0));
        });
        // SetWorkTimeRequest{workStartTime, workEndTime, restSwitch, autowork, workerIsWorking}
        b.route("user/setWorkTime.htm", c -> {
            Map<String, Object> me = me(b, c);
            me.put("workerIsWorking", c.num("workerIsWorking", 0));
            me.put("autowork", c.num("autowork", 0));
            me.put("restSwitch", c.num("restSwitch", 0));
            me.put("workStart", c.str("workStartTime"));
            me.put("workEnd", c.str("workEndTime"));
            return null;
        });

        // ---- résumé ----
        b.route("user/getJobList.htm", c -> {
            Map<String, Object> me = me(b, c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> j : b.where("consumerJobs", "conid", me.get("id"))) {
                boolean published = !b.where("jobWanted", "jobid", j.get("id")).isEmpty();
                list.add(Backend.row("jobid", j.get("id"), "jobname", j.get("jobname"), "salary", j.get("salary"),
                        "categoryId", j.get("categoryId"), "select", published ? 1 : 0));
            }
            return Backend.row("jobList", list);
        });
        b.route("user/getConsumerResumeInfo.htm", c -> {
            Map<String, Object> me = me(b, c);
            List<Object> jobs = new ArrayList<>();
            for (Map<String, Object> j : b.where("consumerJobs", "conid", me.get("id"))) {
                jobs.add(Backend.row("jobid", j.get("id"), "jobname", j.get("jobname"), "salary", j.get("salary"),
                        "categoryId", j.get("categoryId"), "lable", j.get("lable"), "select", 0));
            }
            return Backend.row("conPhone", me.get("conPhone"), "conSummary", text(me.get("conSummary")), "jobList", jobs,
                    "studyList", studies(b, me.get("id")), "workList", works(b, me.get("id")));
        });
        // ShowConsumerJobRequest{jobid} -> ShowConsumerJobBean (jobSummary carries the salary)
        b.route("user/showConsumerJob.htm", c -> {
            Map<String, Object> j = mine(b, c, "consumerJobs", "jobid");
            return Backend.row("jobName", j.get("jobname"), "lable", j.get("lable"), "skillAge", pick(j, "skillAge", 0),
                    "categoryId", j.get("categoryId"), "jobSummary", j.get("salary"), "skillImgList", j.get("images"));
        });
        // SaveConsumerJobRequest{jobname, salary, categoryId, lable, skillAge, skillImgList [urls]}
        b.route("user/saveConsumerJob.htm", c -> {
            Map<String, Object> me = me(b, c);
            Map<String, Object> j = b.insert("consumerJobs", Backend.row("conid", me.get("id"), "images", new ArrayList<>()));
            job(b, c, j, urls(c.str("skillImgList")));
            return null;
        });
        // UpdateConsumerJobRequest{jobid, …, idList: removed image ids, imgList: new image urls}
        b.route("user/updateConsumerJob.htm", c -> {
            Map<String, Object> j = mine(b, c, "consumerJobs", "jobid");
            List<Integer> removed = ints(c.str("idList"));
            ((List<?>) j.get("images")).removeIf(i -> removed.contains(((Number) ((Map<?, ?>) i).get("id")).intValue()));
            job(b, c, j, urls(c.str("imgList")));
            return null;
        });
        b.route("user/delConsumerJob.htm", c -> {
            b.table("consumerJobs").remove(mine(b, c, "consumerJobs", "jobid"));
            return null;
        });
        // SaveConsumerLearnRequest{schoolname, major, experience, startime, endtimes ("yyyy-MM"), studyid}
        b.route("user/saveStudayExperience.htm", c -> {
            study(c, b.insert("studies", Backend.row("conid", me(b, c).get("id"))));
            return null;
        });
        b.route("user/updateStudayExperience.htm", c -> {
            study(c, mine(b, c, "studies", "studyid"));
            return null;
        });
        b.route("user/delStudayExperience.htm", c -> {
            b.table("studies").remove(mine(b, c, "studies", "studyid"));
            return null;
        });
        // SaveConsumerWorkRequest{companyname, address, office, workcontent, workscore, startime, endtimes, workid}
        b.route("user/saveWorkExperience.htm", c -> {
            work(c, b.insert("works", Backend.row("conid", me(b, c).get("id"))));
            return null;
        });
        b.route("user/updateWorkExperience.htm", c -> {
            work(c, mine(b, c, "works", "workid"));
            return null;
        });
        b.route("user/delWorkExperience.htm", c -> {
            b.table("works").remove(mine(b, c, "works", "workid"));
            return null;
        });
        // SaveConsumerRequest{summary}
        b.route("user/saveConsumerResumeInfo.htm", c -> {
            me(b, c).put("conSummary", c.need("summary", "输入内容不能为空"));
            return null;
        });
        // JobStatusRequest{isonduty 0/1/2}
        b.route("set/setOnJobState.htm", c -> {
            me(b, c).put("isonduty", c.num("isonduty", 0));
            return null;
        });
        // MyInfoResponse: the "my" pages of the job modules (spreadCount: the users I recommended, WalletRoutes' referrer)
        b.route("user/getPersonInfo.htm", c -> {
            Map<String, Object> me = me(b, c);
            int spread = 0;
            for (Map<String, Object> a : rows(b, "accounts")) {
                spread += same(a.get("referrer"), me.get("id")) ? 1 : 0;
            }
            return Backend.row("id", me.get("id"), "conName", me.get("conName"), "conimg", text(me.get("conImg")),
                    "birthday", text(me.get("birthday")), "isonduty", pick(me, "isonduty", 0),
                    "remainingSum", String.format("%.2f", ((Number) pick(me, "balance", 0.0)).doubleValue()), "spreadCount", spread);
        });

        // ---- related to me: others' posts in the jobs or categories of my own posts, nearest first ----
        b.route("user/wantedRelatedTome.htm", c -> related(b, c, "jobWanted"));
        b.route("user/recruitRelatedTome.htm", c -> related(b, c, "recruit"));

        // ---- details ----
        // RecuritmentDetailRequest{jobid, workerid} -> ShowJobWorkerInfoBean; jobid "" (another user's profile,
        // or a goods seller's page): workerid's newest post, or the profile alone while workerid has none
        b.route("voice/showJobWorkerInfo.htm", c -> {
            List<Map<String, Object>> posts = newest(b.where("jobWanted", "conid", c.num("workerid", 0)));
            Map<String, Object> p = c.num("jobid", 0) != 0 ? find(b, "jobWanted", c.num("jobid", 0))
                    : posts.isEmpty() ? Backend.row("conid", c.num("workerid", 0)) : posts.get(0);
            Map<String, Object> owner = account(b, p.get("conid"));
            if (owner == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            Map<String, Object> job = b.first("consumerJobs", "id", pick(p, "jobid", 0));
            return Backend.row("conid", p.get("conid"), "namess", pick(owner, "conName", ""), "littleHead", text(pick(owner, "conImg", "")),
                    "age", text(pick(owner, "age", "")), "sex", sex(owner), "email", text(pick(owner, "email", "")),
                    "qq", text(pick(owner, "qq", "")), "phone", phone(b, c.conid(), owner), "level", pick(owner, "level", 0),
                    "zhiwei", text(p.get("jobname")), "salary", text(p.get("salary")), "experience", text(p.get("experience")),
                    "ispart", String.valueOf(pick(p, "ispartjob", 0)), "time", text(p.get("creatime")),
                    "summary", text(pick(owner, "conSummary", "")), "skillImgList", job == null ? new ArrayList<>() : job.get("images"),
                    "studyList", studies(b, p.get("conid")), "workList", works(b, p.get("conid")));
        });
        // RecuritmentDetailRequest{jobid, workerid} -> RecuritmentDetailBean; isshow 1 while the poster's invite to the
        // caller waits for an answer
        b.route("voice/showRecruiterInfo.htm", c -> {
            Map<String, Object> p = find(b, "recruit", c.num("jobid", 0));
            Map<String, Object> owner = account(b, p.get("conid"));
            Map<String, Object> co = b.first("companies", "conid", p.get("conid"));
            int sex = ((Number) pick(p, "sex", 2)).intValue();
            String masked = phone(b, c.conid(), owner);
            return Backend.row("conid", p.get("conid"), "namess", pick(owner, "conName", ""), "littleHead", text(pick(owner, "conImg", "")),
                    "age", text(pick(owner, "age", "")), "sex", sex(owner), "email", text(pick(owner, "email", "")),
                    "qq", text(pick(owner, "qq", "")), "phone", masked,
                    "phonenum", masked.contains("*") || text(p.get("phone")).isEmpty() ? masked : p.get("phone"),
                    "level", pick(owner, "level", 0), "jobname", p.get("jobname"), "salary", text(p.get("salary")),
                    "jobage", text(p.get("jobage")), "sex2", sex == 0 ? "男" : sex == 1 ? "女" : "不限",
                    "number", text(p.get("number")), "experience", ints(text(p.get("experience"))).isEmpty() ? 0 : ints(text(p.get("experience"))).get(0),
                    "ask", text(p.get("ask")), "address", text(p.get("address")), "recruitAddress", text(p.get("address")),
                    "corrdinate", text(p.get("coordinate")), "time", String.valueOf(p.get("creatime")),
                    "iscon", co == null ? "1" : "0", "companyname", co == null ? "" : co.get("namess"),
                    "companyaddress", co == null ? text(p.get("address")) : co.get("address"),
                    "companyphone", co == null ? "" : co.get("phone"), "summary", co == null ? "" : co.get("summary"),
                    "location", co == null ? text(p.get("coordinate")) : text(co.get("coordinate")),
                    "companyimg", co == null ? "" : picture(b, co.get("companyimg")),
                    "isshow", pending(b, p.get("conid"), c.conid()) == null ? 0 : 1);
        });
        // SaveConsumerInviteRequest{conid, toid}: asks toid to show the caller the phone number
        b.route("user/saveConsumerInvite.htm", c -> {
            Map<String, Object> me = me(b, c);
            Map<String, Object> to = account(b, c.num("toid", 0));
            if (to == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            if (same(to.get("id"), me.get("id"))) {
                throw new Backend.Fail(500, "不能邀请自己");
            }
            if (pending(b, me.get("id"), to.get("id")) != null) {
                throw new Backend.Fail(500, "已邀请，请等待对方回复");
            }
            Map<String, Object> invite = b.insert("invites", Backend.row("fromid", me.get("id"), "toid", to.get("id"),
                    "status", 0, "creatime", System.currentTimeMillis()));
            // 14: a recruiter asks (the message opens the recruiter's post), 15: a job seeker asks (opens the résumé)
            List<Map<String, Object>> recruits = newest(b.where("recruit", "conid", me.get("id")));
            List<Map<String, Object>> wanted = newest(b.where("jobWanted", "conid", me.get("id")));
            boolean recruiter = !recruits.isEmpty() && (wanted.isEmpty() || !b.where("jobWanted", "conid", to.get("id")).isEmpty());
            Map<String, Object> post = recruiter ? recruits.get(0) : wanted.isEmpty() ? null : wanted.get(0);
            b.insert("messages", Backend.row("conid", to.get("id"), "messageType", 200, "isread", 0,
                    "messageContent", pick(me, "conName", "") + "邀请您查看手机号", "messageJumpClassify", recruiter ? 14 : 15,
                    "messageClassifyId", invite.get("id"), "messageSendUserid", me.get("id"),
                    "reason", post == null ? "" : String.valueOf(post.get("id")), "createTime", System.currentTimeMillis()));
            return null;
        });
        // SaveCosumerbrowRecordRequest{toid: who invited, inviteid, status 1 agree / 2 refuse}
        b.route("user/agreeeShowPhone.htm", c -> {
            Map<String, Object> me = me(b, c);
            Map<String, Object> invite = b.first("invites", "id", c.num("inviteid", 0));
            if (invite == null || !same(invite.get("toid"), me.get("id")) || !same(invite.get("status"), 0)) {
                invite = pending(b, c.num("toid", 0), me.get("id"));
            }
            if (invite == null) {
                throw new Backend.Fail(500, "邀请不存在或已处理");
            }
            invite.put("status", c.num("status", 0) == 1 ? 1 : 2);
            return null;
        });

        // ---- browse history: browType 13 viewed job seekers (row type 1), 12 viewed recruitment (type 2),
        // 11 / 14 visited shops (98易购 / industrial; toid the shop); isInvite 0 invited, 1 agreed, 2 refused, -1 none ----
        b.route("user/showConsumerBrowRecord.htm", c -> {
            Map<String, Object> me = me(b, c);
            int mark = c.num("mark", 13);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : newest(b.where("browseRecords", "fromid", me.get("id")))) {
                if (!same(r.get("browType"), mark)) {
                    continue;
                }
                if (mark == 11 || mark == 14) {
                    Map<String, Object> shop = b.first("shops", "id", r.get("toid"));
                    if (shop != null) {
                        list.add(Backend.row("browid", r.get("id"), "fromid", me.get("id"), "toid", shop.get("id"), "objid", 0,
                                "content", text(r.get("browContent")), "type", mark, "conName", text(shop.get("shopName")),
                                "littleHead", text(shop.get("shopImg")), "address", text(shop.get("address")),
                                "time", pick(r, "browTime", 0L), "isInvite", -1));
                    }
                    continue;
                }
                Map<String, Object> p = b.first(mark == 13 ? "jobWanted" : "recruit", "id", r.get("objectId"));
                if (p == null) {
                    continue;
                }
                Map<String, Object> owner = account(b, p.get("conid"));
                Map<String, Object> inv = null;
                for (Map<String, Object> i : b.where("invites", "fromid", me.get("id"))) {
                    inv = same(i.get("toid"), p.get("conid")) ? i : inv;
                }
                list.add(Backend.row("browid", r.get("id"), "fromid", me.get("id"), "toid", p.get("conid"), "objid", p.get("id"),
                        "content", String.valueOf(p.get("id")), "type", mark == 13 ? 1 : 2, "conName", pick(owner, "conName", ""),
                        "littleHead", text(pick(owner, "conImg", "")), "conSex", sex(owner), "conAge", pick(owner, "age", 0),
                        "address", text(p.get("address")), "time", pick(r, "browTime", p.get("creatime")),
                        "isInvite", inv == null ? -1 : ((Number) inv.get("status")).intValue()));
            }
            return Backend.row("browList", list);
        });
        b.route("user/delConsumerBrowRecord.htm", c -> {
            Map<String, Object> r = b.first("browseRecords", "id", c.num("browid", 0));
            if (r == null || !same(r.get("fromid"), me(b, c).get("id"))) {
                throw new Backend.Fail(500, "记录不存在");
            }
            b.table("browseRecords").remove(r);
            return null;
        });

        // ---- message centre: 200 invitations to show the phone, 100 system messages (all others, such as a
        // boss's 留言 or work invitation to a worker); messageRead 1 while one is unread (the red dot) ----
        b.route("message/getAllMessageCategoryList.htm", c -> {
            Object me = me(b, c).get("id");
            List<Object> list = new ArrayList<>();
            String[][] kinds = {{"100", "系统消息"}, {"200", "邀请消息"}};
            for (String[] k : kinds) {
                List<Map<String, Object>> ms = messages(b, me, Integer.parseInt(k[0]));
                boolean unread = false;
                for (Map<String, Object> m : ms) {
                    unread |= !same(m.get("isread"), 1);
                }
                list.add(Backend.row("messageType", Integer.parseInt(k[0]), "messageTitle", k[1], "messageImg", "",
                        "messageContent", ms.isEmpty() ? "暂无消息" : ms.get(0).get("messageContent"), "messageRead", unread ? 1 : 0));
            }
            return list;
        });
        // GetUserMessageListByTypeRequest{conId, messageType}
        b.route("message/getUserMessageListByType.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : messages(b, me(b, c).get("id"), c.num("messageType", 100))) {
                list.add(Backend.row("messageId", m.get("id"), "messageContent", m.get("messageContent"),
                        "messageCreateTime", time(pick(m, "createTime", null)), "messageIsRead", same(m.get("isread"), 1) ? 1 : 0,
                        "messageClassifyId", pick(m, "messageClassifyId", 0), "messageJumpClassify", pick(m, "messageJumpClassify", 0),
                        "messageSendUserid", pick(m, "messageSendUserid", 0), "reason", text(m.get("reason"))));
            }
            return list;
        });
        // DelbrowRecordRequest{messageid}
        b.route("message/delInviteMessage.htm", c -> {
            Map<String, Object> m = b.first("messages", "id", c.num("messageid", 0));
            if (m == null || !same(m.get("conid"), me(b, c).get("id"))) {
                throw new Backend.Fail(500, "消息不存在");
            }
            b.table("messages").remove(m);
            return null;
        });

        // ---- company ----
        b.route("user/showCompanyInfo.htm", c -> {
            Map<String, Object> co = b.first("companies", "conid", me(b, c).get("id"));
            return Backend.row("commpanyid", co == null ? 0 : co.get("id"), "namess", co == null ? "" : co.get("namess"),
                    "phone", co == null ? "" : co.get("phone"), "address", co == null ? "" : co.get("address"),
                    "summary", co == null ? "" : co.get("summary"), "companyimg", co == null ? "" : picture(b, co.get("companyimg")),
                    "legalimg1", co == null ? "" : picture(b, co.get("legalimg1")), "legalimg2", co == null ? "" : picture(b, co.get("legalimg2")));
        });
        // SaveCompanyInfoRequest{companyid, companyName, …, companyimg, indentimg, indentimg2 (picture ids; 0 keeps the saved one)}
        b.route("user/saveCompanyInfo.htm", c -> {
            Map<String, Object> me = me(b, c);
            Map<String, Object> co = b.first("companies", "conid", me.get("id"));
            String[][] imgs = {{"companyimg", "companyimg", "请添加营业执照"}, {"indentimg", "legalimg1", "请添加正面身份证"},
                    {"indentimg2", "legalimg2", "请添加反面身份证"}};
            for (String[] i : imgs) {
                if (c.num(i[0], 0) == 0 && (co == null || co.get(i[1]) == null)) {
                    throw new Backend.Fail(500, i[2]);
                }
            }
            if (co == null) {
                co = b.insert("companies", Backend.row("conid", me.get("id")));
            }
            co.put("namess", c.need("companyName", "公司名称不能为空"));
            co.put("phone", c.need("companyPhone", "公司电话不能为空"));
            co.put("address", c.need("companyAddress", "公司地址不能为空"));
            co.put("summary", c.need("companySummary", "公司简介不能为空"));
            if (c.str("companyCoordinate") != null) {
                co.put("coordinate", c.str("companyCoordinate"));
            }
            for (String[] i : imgs) {
                if (c.num(i[0], 0) != 0) {
                    co.put(i[1], c.num(i[0], 0));
                }
            }
            return null;
        });
        // SaveAddressRequest{address, title, coordinate "lon,lat"}: a place of the caller's (the buyer area's "addresses")
        b.route("user/saveAddress.htm", c -> {
            Map<String, Object> me = me(b, c);
            double[] ll = lonlat(c.str("coordinate"));
            b.insert("addresses", Backend.row("conid", me.get("id"), "name", pick(me, "conName", ""), "phone", me.get("conPhone"),
                    "address", c.need("address", "请选择地址"), "detailAddress", text(c.str("title")),
                    "lng", ll == null ? null : ll[0], "lat", ll == null ? null : ll[1],
                    "isDefault", b.where("addresses", "conid", me.get("id")).isEmpty() ? 1 : 0));
            return null;
        });
        // showDriverList (NullRequest) -> ShowDriverCarListBean: the caller's vehicles
        b.route("voice/showDriverList.htm", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : b.where("vehicles", "conid", me(b, c).get("id"))) {
                list.add(Backend.row("voitureid", v.get("id"), "voiturename", v.get("voiturename")));
            }
            return Backend.row("voitureList", list);
        });
    }

    // ---- seeding helpers for tests (what the app's publish screens store) ----

    /** A recruitment post of conid's, as voice/saveRecruitAndWanted.htm with identity 0 stores it. */
    public static Map<String, Object> recruit(Backend b, int conid, String jobname, String salary, String coordinate) {
        return b.insert("recruit", Backend.row("conid", conid, "jobname", jobname, "content", jobname, "salary", salary,
                "experience", "2", "jobage", "18-40", "number", "3", "ask", "", "summary", "", "sex", 2, "ispartjob", 1,
                "type", 1, "phone", "", "address", "工业园1号", "coordinate", coordinate, "categoryId", 0,
                "creatime", System.currentTimeMillis()));
    }

    /** A job-wanted post of conid's, as voice/saveRecruitAndWanted.htm with identity 1 stores it. */
    public static Map<String, Object> wanted(Backend b, int conid, String jobname, String salary, String coordinate) {
        return b.insert("jobWanted", Backend.row("conid", conid, "jobname", jobname, "content", jobname, "salary", salary,
                "experience", "3", "jobage", "25", "ispartjob", 0, "sex", 0, "address", "人民路8号", "coordinate", coordinate,
                "categoryId", 0, "jobid", 0, "creatime", System.currentTimeMillis()));
    }

    /** A job on conid's résumé, as user/saveConsumerJob.htm stores it. */
    public static Map<String, Object> resumeJob(Backend b, int conid, String jobname, String salary) {
        return b.insert("consumerJobs", Backend.row("conid", conid, "jobname", jobname, "salary", salary, "categoryId", 0,
                "lable", jobname, "skillAge", 3, "images", new ArrayList<>()));
    }

    // ---- helpers ----

    private static Map<String, Object> me(Backend b, Backend.Call c) throws Backend.Fail {
        Map<String, Object> me = account(b, c.conid());
        if (me == null) {
            throw new Backend.Fail(500, "请先登录");
        }
        return me;
    }

    private static Map<String, Object> account(Backend b, Object id) {
        return b.first("accounts", "id", id);
    }

    /** The caller's row of a table whose id the request sends under key. */
    private static Map<String, Object> mine(Backend b, Backend.Call c, String table, String key) throws Backend.Fail {
        Map<String, Object> r = b.first(table, "id", c.num(key, 0));
        if (r == null || !same(r.get("conid"), me(b, c).get("id"))) {
            throw new Backend.Fail(500, "信息不存在");
        }
        return r;
    }

    private static String table(int publishType) {
        return publishType == 2 ? "recruit" : "jobWanted";
    }

    /** The caller's post {publishid, publishType (0: either)}. */
    private static Map<String, Object> own(Backend b, Backend.Call c) throws Backend.Fail {
        int type = c.num("publishType", 0);
        Map<String, Object> p = b.first(table(type == 0 ? 1 : type), "id", c.num("publishid", 0));
        if (p == null && type == 0) {
            p = b.first("recruit", "id", c.num("publishid", 0));
        }
        if (p == null || !same(p.get("conid"), me(b, c).get("id"))) {
            throw new Backend.Fail(500, "发布信息不存在");
        }
        return p;
    }

    private static Map<String, Object> find(Backend b, String table, int id) throws Backend.Fail {
        Map<String, Object> p = b.first(table, "id", id);
        if (p == null) {
            throw new Backend.Fail(500, "信息已删除");
        }
        return p;
    }

    /** The user's post of this job, fresh or refreshed (creatime now). */
    private static Map<String, Object> post(Backend b, String table, Map<String, Object> me, String jobname) {
        Map<String, Object> post = null;
        for (Map<String, Object> r : b.where(table, "conid", me.get("id"))) {
            post = jobname.equals(r.get("jobname")) ? r : post;
        }
        if (post == null) {
            post = b.insert(table, Backend.row("conid", me.get("id"), "jobname", jobname, "content", jobname));
        }
        post.put("creatime", System.currentTimeMillis());
        return post;
    }

    private static void put(Map<String, Object> post, String address, String coordinate) {
        post.put("address", address);
        post.put("coordinate", coordinate);
    }

    private static void copy(Backend.Call c, Map<String, Object> row, String... keys) {
        for (String k : keys) {
            row.put(k, c.str(k));
        }
    }

    private static void job(Backend b, Backend.Call c, Map<String, Object> j, List<String> newImages) throws Backend.Fail {
        j.put("jobname", c.need("jobname", "请填写求职岗位"));
        j.put("salary", c.need("salary", "请填写期望薪资"));
        j.put("categoryId", c.num("categoryId", 0));
        j.put("lable", c.str("lable"));
        j.put("skillAge", c.num("skillAge", 0));
        @SuppressWarnings("unchecked")
        List<Object> images = (List<Object>) j.get("images");
        for (String url : newImages) {
            Object id = b.insert("skillImages", Backend.row("jobid", j.get("id"), "imgUrl", url)).get("id");
            images.add(Backend.row("id", id, "imgUrl", url, "workerSkillId", j.get("id")));
        }
    }

    private static void study(Backend.Call c, Map<String, Object> s) throws Backend.Fail {
        s.put("schoolname", c.need("schoolname", "学校名称未填写"));
        s.put("major", c.need("major", "专业名称未填写"));
        s.put("experience", c.str("experience"));
        s.put("starttime", month(c.need("startime", "开始时间未填写")));
        s.put("endtime", month(c.need("endtimes", "结束时间未填写")));
    }

    private static void work(Backend.Call c, Map<String, Object> w) throws Backend.Fail {
        w.put("companyname", c.need("companyname", "公司名称未填写"));
        for (String k : new String[]{"address", "office", "workcontent", "workscore"}) {
            w.put(k, c.str(k));
        }
        w.put("starttime", c.str("startime"));
        w.put("endtime", c.str("endtimes"));
    }

    private static List<Object> studies(Backend b, Object conid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : b.where("studies", "conid", conid)) {
            out.add(Backend.row("id", s.get("id"), "schoolname", s.get("schoolname"), "major", s.get("major"),
                    "experience", s.get("experience"), "starttime", s.get("starttime"), "endtime", s.get("endtime")));
        }
        return out;
    }

    private static List<Object> works(Backend b, Object conid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : b.where("works", "conid", conid)) {
            out.add(Backend.row("id", w.get("id"), "companyname", w.get("companyname"), "address", w.get("address"),
                    "office", w.get("office"), "workcontent", w.get("workcontent"), "workscore", w.get("workscore"),
                    "starttime", w.get("starttime"), "endtime", w.get("endtime")));
        }
        return out;
    }

    /** JobWantedRelatedTomeBean: others' posts in table that share a job name or category with one of mine. */
    private static Object related(Backend b, Backend.Call c, String table) throws Backend.Fail {
        Map<String, Object> me = me(b, c);
        List<Object> names = new ArrayList<>();
        for (String t : new String[]{"jobWanted", "recruit"}) {
            for (Map<String, Object> r : b.where(t, "conid", me.get("id"))) {
                names.add(r.get("jobname"));
                if (!same(pick(r, "categoryId", 0), 0)) {
                    names.add("c" + r.get("categoryId"));
                }
            }
        }
        double[] here = {dbl(c.str("longitude"), 0), dbl(c.str("latitude"), 0)};
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : rows(b, table)) {
            if (!same(r.get("conid"), me.get("id"))
                    && (names.contains(r.get("jobname")) || names.contains("c" + pick(r, "categoryId", 0)))) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingDouble(r -> km(here, r.get("coordinate"))));
        int size = Math.max(1, c.num("pageCount", 10));
        int page = Math.max(1, c.num("pageNumber", 1));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            Map<String, Object> owner = account(b, r.get("conid"));
            list.add(Backend.row("jobid", r.get("id"), "conid", r.get("conid"), "jobname", r.get("jobname"),
                    "salary", text(r.get("salary")), "conName", pick(owner, "conName", ""), "conImg", text(pick(owner, "conImg", "")),
                    "distance", String.format("%.1f", km(here, r.get("coordinate"))), "browerCount", views(b, r),
                    "contactCount", contacts(b, r), "level", pick(owner, "level", 0), "activeLevel", active(r)));
        }
        return Backend.row("pageNumber", page, "totalPage", (found.size() + size - 1) / size, "relatedTomeList", list);
    }

    /** The phone the viewer may see: in full to the owner and to those whose invitation the owner agreed to. */
    private static String phone(Backend b, int viewer, Map<String, Object> owner) {
        String phone = text(pick(owner, "conPhone", ""));
        boolean agreed = same(owner == null ? null : owner.get("id"), viewer);
        for (Map<String, Object> i : b.where("invites", "fromid", viewer)) {
            agreed |= owner != null && same(i.get("toid"), owner.get("id")) && same(i.get("status"), 1);
        }
        return agreed || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Whether one user has invited another (whatever the answer). */
    static boolean invited(Backend b, Object from, Object to) {
        for (Map<String, Object> i : b.where("invites", "fromid", from)) {
            if (same(i.get("toid"), to)) {
                return true;
            }
        }
        return false;
    }

    /** The waiting invitation from one user to another, if any. */
    private static Map<String, Object> pending(Backend b, Object from, Object to) {
        for (Map<String, Object> i : b.where("invites", "fromid", from)) {
            if (same(i.get("toid"), to) && same(i.get("status"), 0)) {
                return i;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> messages(Backend b, Object conid, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : newest(b.where("messages", "conid", conid))) {
            if ((same(m.get("messageType"), 200) ? 200 : 100) == type) {
                out.add(m);
            }
        }
        return out;
    }

    /** A time in ms as the lists show it ("" for none). */
    static String time(Object ms) {
        return ms instanceof Number ? WorkRoutes.time(((Number) ms).longValue()) : "";
    }

    private static int views(Backend b, Map<String, Object> post) {
        int n = 0;
        for (Map<String, Object> r : b.where("browseRecords", "objectId", post.get("id"))) {
            n += same(r.get("browType"), 12) || same(r.get("browType"), 13) ? 1 : 0;
        }
        return n;
    }

    private static int contacts(Backend b, Map<String, Object> post) {
        int n = 0;
        for (Map<String, Object> r : b.where("browseRecords", "objectId", post.get("id"))) {
            n += same(r.get("browType"), 16) || same(r.get("browType"), 17) ? 1 : 0;
        }
        return n;
    }

    /** 4 posted today, 3 this week, 2 this month, 1 earlier. */
    private static int active(Map<String, Object> post) {
        long age = System.currentTimeMillis() - ((Number) pick(post, "creatime", 0L)).longValue();
        long day = 24L * 3600 * 1000;
        return age < day ? 4 : age < 7 * day ? 3 : age < 30 * day ? 2 : 1;
    }

    private static String sex(Map<String, Object> acc) {
        Object s = pick(acc, "conSex", pick(acc, "sex", ""));
        return same(s, 0) ? "男" : same(s, 1) ? "女" : text(s);
    }

    private static String picture(Backend b, Object id) {
        Map<String, Object> p = id == null ? null : b.first("pictures", "id", id);
        return p == null ? "" : text(p.get("url"));
    }

    /** "2015-09" as the ms of that month's first day. */
    private static long month(String ym) {
        List<Integer> n = ints(ym);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(n.isEmpty() ? 1970 : n.get(0), n.size() < 2 ? 0 : n.get(1) - 1, 1);
        return cal.getTimeInMillis();
    }

    private static double km(double[] from, Object coordinate) {
        double[] to = lonlat(coordinate == null ? null : String.valueOf(coordinate));
        if (to == null) {
            return 9999;
        }
        double dLat = Math.toRadians(to[1] - from[1]);
        double dLon = Math.toRadians(to[0] - from[0]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from[1])) * Math.cos(Math.toRadians(to[1]))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[] lonlat(String s) {
        String[] p = s == null ? new String[0] : s.split(",");
        return p.length < 2 ? null : new double[]{dbl(p[0], 0), dbl(p[1], 0)};
    }

    private static double dbl(String s, double dflt) {
        try {
            return s == null ? dflt : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The whole numbers in a text such as "[3, 5]" or "2015-09". */
    private static List<Integer> ints(String s) {
        List<Integer> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(s == null ? "" : s);
        while (m.find()) {
            out.add(Integer.parseInt(m.group()));
        }
        return out;
    }

    /** The quoted texts of a JSON list of URLs. */
    private static List<String> urls(String s) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(s == null ? "" : s);
        while (m.find()) {
            out.add(m.group(1));
        }
        return out;
    }

    private static List<Map<String, Object>> rows(Backend b, String table) {
        synchronized (b) {
            return new ArrayList<>(b.table(table));
        }
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    private static Object pick(Map<String, Object> row, String field, Object dflt) {
        return row == null || row.get(field) == null ? dflt : row.get(field);
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
