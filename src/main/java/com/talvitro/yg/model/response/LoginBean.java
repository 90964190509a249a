package com.talvitro.yg.model.response;

/**
 * Data payload of POST login/login.htm. No caller reads any
 * field of it.
 */
public class LoginBean {
}
