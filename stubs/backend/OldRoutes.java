// Stand-in for the backend's routes of App A's older modules (see Backend): the keyword search lists (goods from the
// "wares" table, vehicles from "vehicles"), the browse record, and paying a shop from the wallet (scan-to-pay).
// Tables: wares (conid, namess, content, price, productImg), vehicles (conid, voiturename, startplace, endplace),
// browseRecords (browContent, fromid, toid, objectId, browType); money on the accounts row (balance, payPassword)
// and walletRecords, as the wallet routes keep them.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OldRoutes {

    private OldRoutes() {
    }

    static void install(Backend b) {
        b.route("voice/speechSearchGoods.htm", c -> Backend.row("productsList",
                search(b, "wares", c.str("content"), "namess", "content", r -> Backend.row("conid", r.get("conid"),
                        "content", r.get("content"), "distance", "0", "namess", r.get("namess"),
                        "price", r.get("price"), "productImg", r.get("productImg"), "productid", r.get("id")))));
        b.route("voice/speechSearchVehicle.htm", c -> Backend.row("voitureList",
                search(b, "vehicles", c.str("content"), "voiturename", "startplace", r -> Backend.row("id", r.get("id"),
                        "voitureid", r.get("id"), "conid", r.get("conid"), "voiturename", r.get("voiturename"),
                        "startplace", r.get("startplace"), "endplace", r.get("endplace"), "distance", 0))));
        b.route("user/saveConsumerBrowRecord.htm", c -> {
            b.insert("browseRecords", Backend.row("browContent", c.str("browContent"), "fromid", c.num("fromid", 0),
                    "toid", c.num("toid", 0), "objectId", c.num("objectId", 0), "browType", c.num("browType", 0)));
            return null;
        });
        b.route("shop/showShopInfo.htm", c -> {
            Map<String, Object> shop = shop(b, c.num("shopid", 0));
            return Backend.row("shopName", shop.get("shopName"), "littleHead", shop.get("littleHead"));
        });
        b.route("wallet/consumerScanPayment.htm", c -> {
            Map<String, Object> payer = b.first("accounts", "id", c.conid());
            Map<String, Object> payee = b.first("accounts", "id", shop(b, c.num("receiveUserid", 0)).get("conid"));
            if (payer == null || payee == null) {
                throw new Backend.Fail(500, "用户不存在");
            }
            double amount;
            try {
                amount = Double.parseDouble(c.need("payMoney", "请输入金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(500, "金额有误");
            }
            synchronized (b) {
                if (payer.get("payPassword") == null || !payer.get("payPassword").equals(c.str("paypwd"))) {
                    throw new Backend.Fail(500, "支付密码错误");
                }
                if (money(payer) < amount) {
                    throw new Backend.Fail(500, "余额不足");
                }
                payer.put("balance", money(payer) - amount);
                payee.put("balance", money(payee) + amount);
                b.insert("walletRecords", Backend.row("conid", payer.get("id"), "amount", -amount, "type", "扫码付款",
                        "remark", "付款给" + payee.get("id"), "createTime", System.currentTimeMillis()));
                b.insert("walletRecords", Backend.row("conid", payee.get("id"), "amount", amount, "type", "扫码收款",
                        "remark", "收款自" + payer.get("id"), "createTime", System.currentTimeMillis()));
            }
            return null;
        });
    }

    /** Puts a goods post ("dynamic share") in the store, as wares/saveAddData.htm would. */
    public static Map<String, Object> ware(Backend b, int conid, String name, String price) {
        return b.insert("wares", Backend.row("conid", conid, "namess", name, "content", name, "price", price,
                "productImg", ""));
    }

    /** Puts a vehicle in the store, as vehicle/saveAddVehicle.htm would. */
    public static Map<String, Object> vehicle(Backend b, int conid, String name, String from, String to) {
        return b.insert("vehicles", Backend.row("conid", conid, "voiturename", name, "startplace", from,
                "endplace", to));
    }

    private static List<Object> search(Backend b, String table, String phrase, String f1, String f2,
                                       java.util.function.Function<Map<String, Object>, Object> out) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> r : new ArrayList<>(b.table(table))) {
            if (phrase == null || String.valueOf(r.get(f1)).contains(phrase) || String.valueOf(r.get(f2)).contains(phrase)) {
                rows.add(out.apply(r));
            }
        }
        return rows;
    }

    private static Map<String, Object> shop(Backend b, int shopid) throws Backend.Fail {
        Map<String, Object> shop = b.first("shops", "id", shopid);
        if (shop == null) {
            throw new Backend.Fail(500, "店铺不存在");
        }
        return shop;
    }

    private static double money(Map<String, Object> account) {
        Object v = account.get("balance");
        return v == null ? 0 : Double.parseDouble(String.valueOf(v));
    }
}
