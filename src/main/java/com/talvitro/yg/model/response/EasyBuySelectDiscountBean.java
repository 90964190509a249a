package com.talvitro.yg.model.response;

/**
 * One choice of the shop home page's discount filter: the label shown and the level sent.
 */
public class EasyBuySelectDiscountBean {

    private String name;
    private int level;

    public EasyBuySelectDiscountBean(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
