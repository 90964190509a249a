/*
 * Pairs an address string with a cooridate string. The only constructor takes both, so every
 * instance starts with values supplied by its creator, though either may be null or replaced later
 * through the setters.
 */
package com.talvitro.yg.model.response;

public class HomeDialogAddressBean {

    private String address;
    private String cooridate;

    public HomeDialogAddressBean(String address, String cooridate) {
        this.address = address;
        this.cooridate = cooridate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCooridate() {
        return cooridate;
    }

    public void setCooridate(String cooridate) {
        this.cooridate = cooridate;
    }
}
