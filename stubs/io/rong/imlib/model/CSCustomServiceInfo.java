// Stand-in for RongCloud IMLib's CSCustomServiceInfo (not served by any registry): optional user details sent
// when a customer-service chat opens. The project always passes null.
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
