package com.talvitro.yg.http98;

import com.talvitro.yg.base.BaseResponse;

/**
 * Envelope {"code":200,"msg":…,"data":…} with a typed payload. Beans that extend this raw type
 * declare their own data field; Gson allows one "data" per class hierarchy, so the field here is
 * transient and is read from the JSON only through a subclass's own field.
 */
public class BaseResponse98<T> extends BaseResponse {

    private transient T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
