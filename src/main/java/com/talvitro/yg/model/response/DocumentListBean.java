package com.talvitro.yg.model.response;

import java.io.Serializable;

/**
 * Entry of PersonalInformationResponse.DataBean.documentList; no caller reads its fields.
 * Serializable because the DataBean that holds the list is.
 */
public class DocumentListBean implements Serializable {
}
