package com.talvitro.yg.model.response;

/**
 * Data payload of POST indexController/getVoiceList.htm. No caller reads any
 * field of it.
 */
public class SpeechVoiceBean {
}
