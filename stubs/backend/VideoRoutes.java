// Stand-in for the backend's short-video routes (see Backend); each route is written from the app's request class and
// response bean. The video labels are the backend's own data (one row each in "videoLabels"). Tables:
// "videos" (conid publisher, title, lable, introduce, duration (s), scope 0 public / 1 only me, videoType (the module:
// 1 job seeking, 0 recruitment), state 1 under review / 0 passed, playCount, time, videolink, videocover),
// "videoPraises" (conid, videoid: the caller's collected videos), "videoReports" (conid, objid, type, content).
// A new video waits for review (state 1): only passed, public videos show in the feed and on the publisher's profile.
// The stand-in keeps an upload's size, not its bytes: videolink / videocover name the upload but serve nothing.
package backend;

import static backend.Backend.same;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class VideoRoutes {

    private VideoRoutes() {
    }

    static void install(Backend b) {
        for (String label : new String[]{"维修", "救助", "窍门", "技术", "特长展示"}) {
            b.insert("videoLabels", Backend.row("typeName", label));
        }
        // VideoLabelBean: list [{typeName}]; the labels serve every module
        b.route("video/lableListByModel.htm", c -> Backend.row("list", labels(b)));
        b.route("video/videoLableList.htm", c -> Backend.row("list", labels(b)));
        // multipart: file (the video), coverPic (optional), duration, lable, introduce, title, scope, conid, videoType
        b.route("videoUpload/publistShortVideo.htm", c -> {
            int me = account(b, c.conid());
            String title = c.need("title", "请输入标题");
            String lable = c.need("lable", "请选择标签");
            String video = null;
            String cover = null;
            for (String name : c.files.keySet()) {
                if (name.matches("(?i).*\\.(png|jpe?g|webp)$")) {
                    cover = name;
                } else if (video == null) {
                    video = name;
                }
            }
            if (video == null || c.files.get(video).length == 0) {
                throw new Backend.Fail(500, "请选择视频");
            }
            Map<String, Object> row = b.insert("videos", Backend.row("conid", me, "title", title, "lable", lable,
                    "introduce", c.str("introduce"), "duration", String.valueOf(c.num("duration", 0)),
                    "scope", c.num("scope", 0), "videoType", c.num("videoType", 0), "state", 1, "playCount", 0,
                    "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                    "size", c.files.get(video).length));
            row.put("videolink", b.url + "video/" + row.get("id") + "/" + video);
            row.put("videocover", cover == null ? "" : b.url + "video/" + row.get("id") + "/" + cover);
            return null;
        });
        // GetVideoListsRequest{choose, pageCount, pageNumber, model, lable, search}: the passed public videos of the
        // module, of the label, matching the search, newest first
        b.route("video/getVideoListByModel.htm", c -> {
            String lable = c.str("lable");
            String search = c.str("search");
            int model = c.num("model", 0);
            Predicate<Map<String, Object>> keep = v -> shown(v) && same(v.get("videoType"), model)
                    && (empty(lable) || lable.equals(v.get("lable")))
                    && (empty(search) || (v.get("title") + " " + v.get("lable") + " " + v.get("introduce")).contains(search));
            return page(b, c, "videoLists", filter(b, keep));
        });
        // GetVideoListsRequest{choose 1: the caller's own videos (any state and scope), 2: those the caller collected}
        b.route("video/getMyVideoLists.htm", c -> {
            int me = account(b, c.conid());
            Predicate<Map<String, Object>> keep = c.num("choose", 1) == 2
                    ? v -> collected(b, v, me) && (shown(v) || same(v.get("conid"), me))
                    : v -> same(v.get("conid"), me);
            return page(b, c, "myVideoList", filter(b, keep));
        });
        // GetOtherVideoListsRequest{toid, choose, pageCount, pageNumber}: that user's passed public videos
        b.route("video/getOtherConsumerVideoList.htm", c -> {
            String toid = c.need("toid", "用户不存在");
            return page(b, c, "videoLists", filter(b, v -> shown(v) && same(v.get("conid"), toid)));
        });
        // PraiseVideoRequest{videoid, mark 2: collect, 1: cancel, model}
        b.route("video/praiseVideo.htm", c -> {
            int me = account(b, c.conid());
            Map<String, Object> v = video(b, c.num("videoid", -1));
            int mark = c.num("mark", 0);
            if (mark == 2 && !collected(b, v, me)) {
                b.insert("videoPraises", Backend.row("conid", me, "videoid", v.get("id")));
            } else if (mark == 1) {
                synchronized (b) {
                    b.table("videoPraises").removeIf(p -> same(p.get("conid"), me) && same(p.get("videoid"), v.get("id")));
                }
            } else if (mark != 2) {
                throw new Backend.Fail(500, "参数错误");
            }
            return null;
        });
        // ReportVideoRequest{objid, content, type}
        b.route("video/consumerReport.htm", c -> {
            int me = account(b, c.conid());
            Map<String, Object> v = video(b, c.num("objid", -1));
            b.insert("videoReports", Backend.row("conid", me, "objid", v.get("id"), "type", c.num("type", 1),
                    "content", c.need("content", "举报内容不能为空")));
            return null;
        });
        // SetVideScopeRequest{videoid, mark, scope 0 public / 1 only me}: only on the caller's own video
        b.route("video/setVideScope.htm", c -> {
            int me = account(b, c.conid());
            Map<String, Object> v = video(b, c.num("videoid", -1));
            int scope = c.num("scope", -1);
            if (!same(v.get("conid"), me)) {
                throw new Backend.Fail(500, "只能设置自己的视频");
            }
            if (scope != 0 && scope != 1) {
                throw new Backend.Fail(500, "参数错误");
            }
            v.put("scope", scope);
            return null;
        });
    }

    /** The review passes a video (what the platform's reviewer does); answers its row. */
    public static Map<String, Object> pass(Backend b, int videoid) {
        Map<String, Object> v = b.first("videos", "id", videoid);
        v.put("state", 0);
        return v;
    }

    /** A video as publishing stores it, already passed (for tests that start at the feed). */
    public static Map<String, Object> video(Backend b, int conid, String title, String lable, int videoType) {
        return b.insert("videos", Backend.row("conid", conid, "title", title, "lable", lable, "introduce", "",
                "duration", "15", "scope", 0, "videoType", videoType, "state", 0, "playCount", 0,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "size", 0,
                "videolink", b.url + "video/" + title + ".mp4", "videocover", ""));
    }

    private static List<Object> labels(Backend b) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows(b, "videoLabels")) {
            out.add(Backend.row("typeName", r.get("typeName")));
        }
        return out;
    }

    private static int account(Backend b, int conid) throws Backend.Fail {
        if (conid <= 0 || b.first("accounts", "consumerId", conid) == null) {
            throw new Backend.Fail(500, "请先登录");
        }
        return conid;
    }

    private static Map<String, Object> video(Backend b, int videoid) throws Backend.Fail {
        Map<String, Object> v = b.first("videos", "id", videoid);
        if (v == null) {
            throw new Backend.Fail(500, "视频不存在");
        }
        return v;
    }

    private static boolean shown(Map<String, Object> v) {
        return same(v.get("state"), 0) && same(v.get("scope"), 0);
    }

    private static boolean collected(Backend b, Map<String, Object> v, int conid) {
        return b.where("videoPraises", "videoid", v.get("id")).stream().anyMatch(p -> same(p.get("conid"), conid));
    }

    private static List<Map<String, Object>> rows(Backend b, String table) {
        synchronized (b) {
            return new ArrayList<>(b.table(table));
        }
    }

    /** The videos that pass the filter, newest first. */
    private static List<Map<String, Object>> filter(Backend b, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : rows(b, "videos")) {
            if (keep.test(v)) {
                out.add(v);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** GetVideoListsBean: totalPage and the asked page (pageNumber from 1, pageCount rows) under the list key. */
    private static Map<String, Object> page(Backend b, Backend.Call c, String key, List<Map<String, Object>> all) {
        int size = Math.max(1, c.num("pageCount", 10));
        int from = (Math.max(1, c.num("pageNumber", 1)) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            out.add(item(b, v, c.conid()));
        }
        return Backend.row("totalPage", (all.size() + size - 1) / size, key, out);
    }

    /**
     * VideoListsBean of a video row for the caller. praiseStatus: the feed sends "collect" (mark 2) for 1 and
     * "cancel" (mark 1) otherwise, so 1 = not collected by the caller, 2 = collected. The publisher's certified
     * shops give buyrenShopid (98 shop) and workShopid (industrial, shopmark 1).
     */
    private static Map<String, Object> item(Backend b, Map<String, Object> v, int me) {
        Map<String, Object> owner = b.first("accounts", "consumerId", v.get("conid"));
        String buyren = "";
        String work = "";
        for (Map<String, Object> shop : b.where("shops", "conid", v.get("conid"))) {
            if (same(shop.get("status"), 1)) {
                if (same(shop.get("shopmark"), 1)) {
                    work = work.isEmpty() ? String.valueOf(shop.get("id")) : work;
                } else {
                    buyren = buyren.isEmpty() ? String.valueOf(shop.get("id")) : buyren;
                }
            }
        }
        Map<String, Object> out = Backend.row("videoid", v.get("id"), "title", v.get("title"), "lable", v.get("lable"),
                "videolink", v.get("videolink"), "videocover", v.get("videocover"), "duration", v.get("duration"),
                "time", v.get("time"), "state", v.get("state"), "videoType", v.get("videoType"),
                "playCount", v.get("playCount"), "conid", String.valueOf(v.get("conid")),
                "conName", owner == null ? "" : owner.get("conName"),
                "littleHead", owner == null ? "" : owner.get("conImg"),
                "level", owner == null || owner.get("level") == null ? 0 : owner.get("level"),
                "praiseCount", b.where("videoPraises", "videoid", v.get("id")).size(),
                "praiseStatus", collected(b, v, me) ? 2 : 1,
                "buyrenShopid", buyren, "workShopid", work);
        return out;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
