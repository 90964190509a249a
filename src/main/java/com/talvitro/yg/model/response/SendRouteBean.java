/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.talvitro.yg.model.response;

public class SendRouteBean {
}
