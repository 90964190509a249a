/*
 * Swaps three shop terms for 企业 when the stored shopmark flag is 1; otherwise it returns the input
 * unchanged.
 */
package com.talvitro.yg.easybuy98.util;

import com.blankj.utilcode.util.SPUtils;

public class EnterPriseStrUtils {



    public static String getStrValue(String str){

         String stropl = str;

        if (stropl.contains("商铺")){
             stropl = stropl.replace("商铺", "企业");
        }
        if (stropl.contains("商家")){
            stropl = stropl.replace("商家", "企业");
        }
        if (stropl.contains("店铺")){
            stropl = stropl.replace("店铺", "企业");
        }

        // The rewritten copy is kept only when shopmark is 1, so in that case "商家信息" becomes
        // "企业信息".
        if (SPUtils.getInstance().getInt("shopmark") == 1){
            return stropl;
        }
        return str;
    }
}
