package com.talvitro.yg.model.response;

/**
 * Declares no fields or methods, so its instances carry no data.
 */
public class TempleBean {
}
