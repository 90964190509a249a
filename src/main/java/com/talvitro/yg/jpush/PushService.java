package com.talvitro.yg.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 激光推送服务类
 */
public class PushService extends JCommonService {

}
