/*
 * Holds a public mutable list of strings that starts empty rather than null.
 */
package com.talvitro.yg.manager.response;

import java.util.ArrayList;
import java.util.List;

public class WorkType {
    public List<String> list = new ArrayList<String>();
}
