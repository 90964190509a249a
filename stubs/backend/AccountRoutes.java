// Stand-in for the backend's account routes (see Backend): SMS codes, registration, log-in and the profile.
// It also stands in for the SMS service: it keeps the code it issued per phone, and the step that checks it
// accepts only that code.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int MAX_FACE_TRIES = 3;
    /** Fields a profile update never changes. */
    private static final java.util.Set<String> PROTECTED = new java.util.HashSet<>(java.util.Arrays.asList(
            "conid", "conId", "consumerId", "id", "shopmark", "conPhone", "passWord", "payPassword", "openId",
            "balance", "rpkBalance", "isLeagure", "isShopper", "conIdentity", "realNameStatus"));

    private AccountRoutes() {
    }

    static void install(Backend b) {
        b.route("login/sendSmsValCode.htm", c -> {
            String phone = c.need("consumerPhone", "请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.table("sms").removeIf(r -> phone.equals(r.get("phone")));
            b.insert("sms", Backend.row("phone", phone, "code", code, "smstype", c.str("smstype")));
            return null;
        });
        b.route("login/registerConsumer.htm", c -> {
            String phone = c.need("consumerPhone", "请输入手机号");
            String password = c.need("passWord", "请输入密码");
            checkSms(b, phone, c.str("smsCode"));
            if (b.first("accounts", "conPhone", phone) != null) {
                throw new Backend.Fail(500, "该手机号已注册");
            }
            register(b, phone, password);
            return null;
        });
        b.route("login/consumerLogin.htm", c -> {
            Map<String, Object> account = b.first("accounts", "conPhone", c.need("consumerPhone", "请输入手机号"));
            if (account == null || !String.valueOf(account.get("passWord")).equals(c.str("passWord"))) {
                throw new Backend.Fail(500, "账号或密码错误");
            }
            return loginData(account);
        });
        // ConsumerLoginResponse; 1080: this WeChat user has no account bound yet
        b.route("user/loginByWeiXin.htm", c -> {
            Map<String, Object> account = b.first("accounts", "openId", c.need("openId", "授权失败"));
            if (account == null) {
                throw new Backend.Fail(1080, "请绑定手机号");
            }
            return loginData(account);
        });
        // binds the WeChat openid to the phone's account (registering it with the password if new)
        b.route("login/bindingWxOrPhone.htm", c -> {
            String phone = c.need("consumerPhone", "请输入手机号");
            String openId = c.need("openId", "授权失败");
            checkSms(b, phone, c.str("smsCode"));
            Map<String, Object> account = b.first("accounts", "conPhone", phone);
            if (account == null) {
                account = register(b, phone, c.need("passWord", "请输入密码"));
            } else if (!String.valueOf(account.get("passWord")).equals(c.str("passWord"))) {
                throw new Backend.Fail(500, "密码错误");
            }
            account.put("openId", openId);
            return loginData(account);
        });
        // ChoiceIdentityRequest{consumerPhone, consumerIdentity}: the account's identity, 1 worker or 0 boss
        b.route("login/choiceIdentity.htm", c -> {
            Map<String, Object> account = b.first("accounts", "conPhone", c.need("consumerPhone", "请先登录"));
            int identity = c.num("consumerIdentity", -1);
            if (account == null || (identity != 0 && identity != 1)) {
                throw new Backend.Fail(500, account == null ? "用户不存在" : "请选择身份");
            }
            account.put("conIdentity", identity);
            return null;
        });
        // forgot password, step 1: the SMS code proves the phone; step 2 (resettingPassword) may then follow
        b.route("login/forgetPassword.htm", c -> verifyPhone(b, c));
        b.route("login/checkSmsCode.htm", c -> verifyPhone(b, c));
        // a new password for the phone: after its code was checked, or by its logged-in owner
        b.route("login/resettingPassword.htm", c -> {
            String phone = c.need("consumerPhone", "请输入手机号");
            String password = c.need("passWord", "请输入密码");
            Map<String, Object> account = b.first("accounts", "conPhone", phone);
            if (account == null) {
                throw new Backend.Fail(500, "该手机号未注册");
            }
            Map<String, Object> verified = b.first("verifiedPhones", "phone", phone);
            if (verified == null && !account.get("id").equals(c.conid())) {
                throw new Backend.Fail(500, "请先验证手机号");
            }
            b.table("verifiedPhones").remove(verified);
            account.put("passWord", password);
            return null;
        });
        // UserBean: ygConsumer {conName, conSex, conBirthday, conEmail, conQq, conPhone, conImg, realname}
        b.route("login/getUserData.htm", c -> {
            Map<String, Object> account = me(b, c);
            return Backend.row("ygConsumer", Backend.row("conName", account.get("conName"),
                    "conSex", account.getOrDefault("conSex", 2), "conBirthday", account.getOrDefault("conBirthday", ""),
                    "conEmail", account.getOrDefault("conEmail", ""), "conQq", account.getOrDefault("conQq", ""),
                    "conPhone", account.get("conPhone"), "conImg", account.get("conImg"),
                    "realname", account.getOrDefault("realname", "")));
        });
        // UpdateUserRequest sends every field, "" for those left as they are
        b.route("login/updateUserData.htm", c -> {
            Map<String, Object> account = me(b, c);
            for (String key : new String[]{"conName", "conBirthday", "conEmail", "conQq", "realname"}) {
                if (c.str(key) != null && !c.str(key).isEmpty()) {
                    account.put(key, c.str(key));
                }
            }
            if (c.str("conSex") != null && !c.str("conSex").isEmpty()) {
                account.put("conSex", c.num("conSex", 2));
            }
            return null;
        });
        // HeadRequest: idList = the id of an uploaded picture (table "pictures", see pitureUploading)
        b.route("login/updateImge.htm", c -> {
            Map<String, Object> account = me(b, c);
            Map<String, Object> pic = b.first("pictures", "id", c.num("idList", -1));
            if (pic == null) {
                throw new Backend.Fail(500, "图片不存在");
            }
            account.put("conImg", pic.get("url"));
            return null;
        });
        // UpdateShowPhoneRequest(isShow): phone visible to others / accepting calls
        b.route("user/updatePhoneIsShow.htm", c -> {
            me(b, c).put("isShow", c.num("isShow", 0));
            return null;
        });
        b.route("user/receivePhoneOnff.htm", c -> {
            me(b, c).put("isreceive", c.num("isShow", 0));
            return null;
        });
        // SettingResponse: bindwx / bindalipay (0/1) of the payout accounts
        b.route("set/getSettingInfo.htm", c -> {
            Map<String, Object> account = me(b, c);
            return Backend.row("bindwx", account.containsKey("payoutOpenid") ? 1 : 0,
                    "bindalipay", account.containsKey("alipayAccount") ? 1 : 0);
        });
        // BindWechatAlipyRequest: mark 1 WeChat (openid), 2 Alipay (alipayAccount, alipayname); smscode of conPhone
        b.route("set/bindWxOrAliPayAccount.htm", c -> {
            Map<String, Object> account = me(b, c);
            checkSms(b, String.valueOf(account.get("conPhone")), c.str("smscode"));
            if (c.num("mark", 0) == 1) {
                account.put("payoutOpenid", c.need("openid", "授权失败"));
            } else {
                account.put("alipayAccount", c.need("alipayAccount", "请输入支付宝账号"));
                account.put("alipayname", c.need("alipayname", "请输入真实姓名"));
            }
            return null;
        });
        // UpdatePersonalInformationRequest: the profile fields it sends are saved on the caller's account; an
        // approval status only moves to 1 (submitted for review), never to approved
        b.route("user/updatePersonalInformation.htm", c -> {
            Map<String, Object> account = me(b, c);
            for (Map.Entry<String, JsonElement> e : c.data.entrySet()) {
                String key = e.getKey();
                if (!e.getValue().isJsonPrimitive() || PROTECTED.contains(key)) {
                    continue;
                }
                JsonPrimitive value = e.getValue().getAsJsonPrimitive();
                if (key.endsWith("ApproveStatus")) {
                    if (value.getAsString().equals("1")) {
                        account.put(key, 1);
                    }
                } else {
                    account.put(key, value.isNumber() ? (Object) value.getAsNumber() : value.getAsString());
                }
            }
            return null;
        });
        // change of the bound phone (UpdateTelActivity, UpdateTelTwoActivity) and the old forgot-password screen
        // (MissPassActivity): SendCheckCodeRequest (phone, sendType) issues a code like sendSmsValCode
        b.route("login/sendCheckCode.htm", c -> {
            String phone = c.need("phone", "请输入手机号");
            b.table("sms").removeIf(r -> phone.equals(r.get("phone")));
            b.insert("sms", Backend.row("phone", phone, "code", String.format("%06d", RANDOM.nextInt(1000000)),
                    "smstype", c.str("sendType")));
            return null;
        });
        // PhoneRequest (phone, smsCode): proves the caller's current phone
        b.route("login/verificationPhone.htm", c -> {
            Map<String, Object> account = me(b, c);
            String phone = c.need("phone", "请输入手机号");
            if (!phone.equals(account.get("conPhone"))) {
                throw new Backend.Fail(500, "手机号不是当前绑定手机号");
            }
            checkSms(b, phone, c.str("smsCode"));
            b.insert("verifiedPhones", Backend.row("phone", phone));
            return null;
        });
        // PhoneRequest (newPhone, smsCode of the new phone), after the current phone was proved
        b.route("login/changeBindPhone.htm", c -> {
            Map<String, Object> account = me(b, c);
            String newPhone = c.need("newPhone", "请输入新手机号");
            Map<String, Object> verified = b.first("verifiedPhones", "phone", account.get("conPhone"));
            if (verified == null) {
                throw new Backend.Fail(500, "请先验证原手机号");
            }
            if (b.first("accounts", "conPhone", newPhone) != null) {
                throw new Backend.Fail(500, "该手机号已注册");
            }
            checkSms(b, newPhone, c.str("smsCode"));
            b.table("verifiedPhones").remove(verified);
            account.put("conPhone", newPhone);
            return null;
        });
        // MissPassRequest (conPhone, smsCode, newPwd)
        b.route("login/resetPassword.htm", c -> {
            String phone = c.need("conPhone", "请输入手机号");
            Map<String, Object> account = b.first("accounts", "conPhone", phone);
            if (account == null) {
                throw new Backend.Fail(500, "该手机号未注册");
            }
            checkSms(b, phone, c.str("smsCode"));
            account.put("passWord", c.need("newPwd", "请输入新密码"));
            return null;
        });
        // real-name verification (MyInfoActivity): VertifyTokenResponse code "200" with a ticket and the token for
        // the verification service (face.FaceVerify), 2024 once verified, 2025 after MAX_FACE_TRIES failed tries
        b.route("face/getToken.htm", c -> {
            Map<String, Object> account = me(b, c);
            if (Integer.valueOf(1).equals(account.get("realNameStatus"))) {
                throw new Backend.Fail(2024, "已认证");
            }
            if (b.where("faceTickets", "conid", account.get("id")).size() >= MAX_FACE_TRIES) {
                throw new Backend.Fail(2025, "认证次数达到上限");
            }
            b.table("faceTickets").removeIf(r -> account.get("id").equals(r.get("conid")) && r.get("done") == null);
            Map<String, Object> ticket = b.insert("faceTickets", Backend.row("conid", account.get("id"),
                    "token", "vt" + RANDOM.nextLong()));
            return Backend.row("ticketId", String.valueOf(ticket.get("id")), "token", ticket.get("token"));
        });
        // GetStatusRequest: the service's outcome for the caller's last ticket; a failed try counts
        b.route("face/getStatus.htm", c -> {
            Map<String, Object> account = me(b, c);
            List<Map<String, Object>> tickets = b.where("faceTickets", "conid", account.get("id"));
            Map<String, Object> ticket = tickets.isEmpty() ? null : tickets.get(tickets.size() - 1);
            if (ticket == null || ticket.get("done") != null) {
                throw new Backend.Fail(500, "请先获取认证");
            }
            ticket.put("done", 1);
            if (!face.FaceVerify.passed(String.valueOf(ticket.get("token")))) {
                throw new Backend.Fail(500, "认证未通过");
            }
            account.put("realNameStatus", 1);
            return null;
        });
        b.route("user/personalInformation.htm", c -> {
            Map<String, Object> account = b.first("accounts", "consumerId", c.conid());
            if (account == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            Map<String, Object> data = Backend.row();
            data.putAll(account);
            data.remove("passWord");
            // the working hours as "HH:mm" (MasterStartEndTimeActivity sends "yyyy-MM-dd HH:mm:ss"), "" while unset
            for (String key : new String[]{"workerWorkingStarttime", "workerWorkingEndtime"}) {
                Matcher m = Pattern.compile("(\\d{2}:\\d{2})(:\\d{2})?$").matcher(String.valueOf(account.get(key)));
                data.put(key, m.find() ? m.group(1) : "");
            }
            // the on-duty allowance WorkRoutes pays and the most that a day's sign-in (HomeRoutes) pays
            data.put("allowance", WalletRoutes.fmt(WorkRoutes.allowance(account)));
            data.put("checkInAmountMaximum", WalletRoutes.fmt(HomeRoutes.mostReward(b)));
            return data;
        });
    }

    /** Stores a new account (what registration does once the SMS code is checked) and answers its row. */
    public static Map<String, Object> register(Backend b, String phone, String password) {
        Map<String, Object> account = b.insert("accounts", Backend.row("conPhone", phone, "passWord", password,
                "conName", phone, "conImg", "", "conIdentity", 0, "workerApproveStatus", 0, "consumerStatus", 0,
                "keeperApproveStatus", 0, "isShow", 1, "isreceive", 1));
        account.put("consumerId", account.get("id"));
        return account;
    }

    static Map<String, Object> loginData(Map<String, Object> account) {
        return Backend.row("consumerId", account.get("consumerId"), "conIdentity", account.get("conIdentity"),
                "workerApproveStatus", account.get("workerApproveStatus"),
                "keeperApproveStatus", account.get("keeperApproveStatus"),
                "consumerStatus", account.get("consumerStatus"), "token", "t" + account.get("consumerId"));
    }

    /** The caller's account (by conid). */
    static Map<String, Object> me(Backend b, Backend.Call c) throws Backend.Fail {
        Map<String, Object> account = b.first("accounts", "id", c.conid());
        if (account == null) {
            throw new Backend.Fail(500, "请先登录");
        }
        return account;
    }

    /** Checks the phone's SMS code and remembers the phone as verified for one password reset. */
    static Object verifyPhone(Backend b, Backend.Call c) throws Backend.Fail {
        String phone = c.need("consumerPhone", "请输入手机号");
        if (b.first("accounts", "conPhone", phone) == null) {
            throw new Backend.Fail(500, "该手机号未注册");
        }
        checkSms(b, phone, c.str("smsCode"));
        b.table("verifiedPhones").removeIf(r -> phone.equals(r.get("phone")));
        b.insert("verifiedPhones", Backend.row("phone", phone));
        return null;
    }

    /** Accepts only the last code issued to this phone, once. */
    static void checkSms(Backend b, String phone, String code) throws Backend.Fail {
        Map<String, Object> sms = b.first("sms", "phone", phone);
        if (sms == null || !String.valueOf(sms.get("code")).equals(code)) {
            throw new Backend.Fail(500, "验证码错误");
        }
        b.table("sms").remove(sms);
    }

    /** The code the SMS service would have sent to this phone (what the user reads on the phone). */
    public static String smsCode(Backend b, String phone) {
        Map<String, Object> sms = b.first("sms", "phone", phone);
        return sms == null ? null : String.valueOf(sms.get("code"));
    }
}
