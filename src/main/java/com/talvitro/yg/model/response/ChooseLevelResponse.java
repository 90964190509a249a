package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

/**
 * Whole body of POST system/chooseLevel.htm. No caller reads a
 * field of it beyond the envelope.
 */
public class ChooseLevelResponse extends BaseResponse98 {
}
