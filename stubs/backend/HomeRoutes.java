// Stand-in for the backend's start and home-page routes (see Backend). The module list is the backend's own data:
// one row per module host that the app holds.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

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
    }
}
