// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. Groups, kept in an in-memory list. Groups are made on the app's server, which this
// process cannot reach, so a test (or any other in-process source) puts them in with putGroup() and dissolves them
// with removeGroup(); the IM calls the app makes then answer from that list.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    /** Error codes as the IM reports them. */
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<String, Group> groups = new LinkedHashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's membership of the group; fails for an unknown group or a non-member. */
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int role = roleOf(groupId, user);
        if (role < 0) {
            TIMManager.callError(cb, ERR_GROUP_NOT_FOUND, "group not found: " + groupId);
            return;
        }
        if (role == TIMGroupMemberRoleType.ROLE_TYPE_NOT_MEMBER) {
            TIMManager.callError(cb, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupId);
            return;
        }
        TIMGroupSelfInfo info = new TIMGroupSelfInfo(user);
        info.setRole(role);
        synchronized (this) {
            info.setNameCard(groups.get(groupId).nameCards.get(user));
        }
        TIMManager.callValue(cb, info);
    }

    /** Sets a member's nickname in the group; fails for an unknown group or a non-member. */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack cb) {
        int role = roleOf(param.groupId, param.identifier);
        if (role < 0 || role == TIMGroupMemberRoleType.ROLE_TYPE_NOT_MEMBER) {
            TIMManager.callError(cb, role < 0 ? ERR_GROUP_NOT_FOUND : ERR_NOT_GROUP_MEMBER, "not a member of group " + param.groupId);
            return;
        }
        synchronized (this) {
            groups.get(param.groupId).nameCards.put(param.identifier, param.nameCard);
        }
        TIMManager.callSuccess(cb);
    }

    /** What modifyMemberInfo changes: here, the member's nickname. */
    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;
        String nameCard;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }
    }

    /** One result per asked id, in order; an unknown group gets result code 10010 and only its id. */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupIds == null || groupIds.isEmpty()) {
            TIMManager.callError(cb, TIMManager.ERR_INVALID_PARAMETERS, "no group id");
            return;
        }
        List<TIMGroupDetailInfoResult> results = new ArrayList<>();
        synchronized (this) {
            for (String id : groupIds) {
                Group g = groups.get(id);
                if (g == null) {
                    results.add(new TIMGroupDetailInfoResult(id, ERR_GROUP_NOT_FOUND, "group not found"));
                } else {
                    results.add(new TIMGroupDetailInfoResult(id, g.name, g.owner, g.members.size(),
                            g.introduction, g.notification, g.createTime));
                }
            }
        }
        TIMManager.callValue(cb, results);
    }

    /**
     * Not in the SDK (test hook): adds or replaces a group. The owner is a member with the owner role; the
     * other members have the normal role.
     */
    public static void putGroup(String groupId, String name, String owner, List<String> members) {
        putGroup(groupId, name, owner, members, "", "");
    }

    /** Not in the SDK (test hook): as putGroup above, with the group's introduction and notice. */
    public static void putGroup(String groupId, String name, String owner, List<String> members,
                                String introduction, String notification) {
        Group g = new Group();
        g.name = name;
        g.owner = owner;
        g.introduction = introduction;
        g.notification = notification;
        g.createTime = System.currentTimeMillis() / 1000;
        if (members != null) {
            for (String m : members) {
                g.members.put(m, TIMGroupMemberRoleType.ROLE_TYPE_NORMAL);
            }
        }
        if (owner != null && !owner.isEmpty()) {
            g.members.put(owner, TIMGroupMemberRoleType.ROLE_TYPE_OWNER);
        }
        synchronized (INSTANCE) {
            INSTANCE.groups.put(groupId, g);
        }
    }

    /** Not in the SDK (test hook): the group is dissolved. */
    public static void removeGroup(String groupId) {
        synchronized (INSTANCE) {
            INSTANCE.groups.remove(groupId);
        }
    }

    /** Not in the SDK (test hook): forgets all groups. */
    public static void clearGroups() {
        synchronized (INSTANCE) {
            INSTANCE.groups.clear();
        }
    }

    /** The user's role in the group, ROLE_TYPE_NOT_MEMBER for a non-member, -1 for an unknown group. */
    synchronized int roleOf(String groupId, String user) {
        Group g = groups.get(groupId);
        if (g == null) {
            return -1;
        }
        Integer role = g.members.get(user);
        return role == null ? TIMGroupMemberRoleType.ROLE_TYPE_NOT_MEMBER : role;
    }

    /** The group's name, or its id when the group is unknown or unnamed. */
    synchronized String nameOf(String groupId) {
        Group g = groups.get(groupId);
        return g == null || g.name == null || g.name.isEmpty() ? groupId : g.name;
    }

    private static final class Group {
        String name;
        String owner;
        String introduction;
        String notification;
        long createTime;
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, String> nameCards = new LinkedHashMap<>();
    }
}
