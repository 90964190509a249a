package com.talvitro.yg.huawei.android.hms.agent.common;

/**
 * 该接口未被混淆,可以进行使用
 */
public interface INoProguard {
}
