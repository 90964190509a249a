package com.talvitro.yg.base;

/**
 * App B's name for the shared request envelope; see com.talvitro.yg.http.BaseRequest.
 */
public abstract class BaseRequest extends com.talvitro.yg.http.BaseRequest {
}
