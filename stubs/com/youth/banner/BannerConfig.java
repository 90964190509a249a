// Stand-in for youth Banner 1.x's BannerConfig (not served by any registry): the indicator styles the
// project passes to Banner.setBannerStyle.
package com.youth.banner;

public class BannerConfig {
    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the current page's highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
}
