// Stand-in for XXPermissions' OnPermission (not served by any registry): hasPermission gets the granted
// permissions (all = every requested one), noPermission the refused ones (quick = at least one of them
// was refused for good, so only the system settings can grant it).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean quick);
}
