// Stand-in for the backend's account routes (see Backend): SMS codes, registration, log-in and the profile.
// It also stands in for the SMS service: it keeps the code it issued per phone, and the step that checks it
// accepts only that code.
package backend;

import java.security.SecureRandom;
import java.util.Map;

public final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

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
        b.route("user/personalInformation.htm", c -> {
            Map<String, Object> account = b.first("accounts", "consumerId", c.conid());
            if (account == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            Map<String, Object> data = Backend.row();
            data.putAll(account);
            data.remove("passWord");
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
