package com.talvitro.yg.myview;

/**
 * The same waiting dialog as http98.WaitUI, under the name App B's screens import.
 */
public class WaitUI extends com.talvitro.yg.http98.WaitUI {
}
