package com.talvitro.yg.model.response;

/**
 * 无数据bean
 */
public class NoDataBean {

}
