// Stand-in for the Baidu Location SDK's Address (not served by any registry): the address parts of a fix.
package com.baidu.location;

public final class Address {
    public final String address;
    public final String province;
    public final String city;

    Address(String address, String province, String city) {
        this.address = address;
        this.province = province;
        this.city = city;
    }
}
