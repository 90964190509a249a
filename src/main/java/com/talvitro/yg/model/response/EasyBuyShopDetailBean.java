/*
 * Holds the parsed detail of one shop: text fields for address, description, phone, hours, type
 * name and several amounts, int flags, two image lists and a list of ListBean rows. Each ListBean
 * row holds a name, content, a small image and a time, plus its own nested list of
 * AppraImglistBean urls. Nothing is computed; every getter returns what its setter stored.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Data payload of POST wares/get98ShopInfo.htm.
 */
public class EasyBuyShopDetailBean {

    private String address;
    private String bei;
    /**
     * collectid is text here, while CollectListBean keeps its collectid as an int, so compare the
     * two only after conversion.
     */
    private String collectid;
    /**
     * delivery, full, reduce, prod, total and taidu are all Strings, so any number they hold must
     * be parsed before arithmetic.
     */
    private String delivery;
    private String desc;
    private String full;
    /**
     * imgList and shopImg are two separate image lists with different element types; imgList rows
     * hold only a url.
     */
    private List<ImgListBean> imgList;
    /**
     * isBuy, isEntry and iscollect are ints, not booleans, so each reads 0 when unset and can hold
     * any other value.
     */
    private int isBuy;
    private int isEntry;
    private int iscollect;
    /**
     * list holds ListBean rows, and each row has its own nested image list.
     */
    private List<ListBean> list;
    private String location;
    private String prod;
    private String reduce;
    private String shopBusinesTime;
    /**
     * shopImg is a list of ShopDetailBigImageBean despite its singular name, and it stays null
     * until set.
     */
    private List<ShopDetailBigImageBean> shopImg;
    private String shopName;
    private String shopPhone;
    private String shopTypeName;
    private String taidu;
    private String total;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBei() {
        return bei;
    }

    public void setBei(String bei) {
        this.bei = bei;
    }

    public String getCollectid() {
        return collectid;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsEntry() {
        return isEntry;
    }

    public void setIsEntry(int isEntry) {
        this.isEntry = isEntry;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProd() {
        return prod;
    }

    public void setProd(String prod) {
        this.prod = prod;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getShopBusinesTime() {
        return shopBusinesTime;
    }

    public void setShopBusinesTime(String shopBusinesTime) {
        this.shopBusinesTime = shopBusinesTime;
    }

    public List<ShopDetailBigImageBean> getShopImg() {
        return shopImg;
    }

    public void setShopImg(List<ShopDetailBigImageBean> shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public String getTaidu() {
        return taidu;
    }

    public void setTaidu(String taidu) {
        this.taidu = taidu;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Minimal wrapper for one image: a url String and nothing else.
     */
    public static class ImgListBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One row of list: conName, content, littelImg and time as text, plus its own image list.
     */
    public static class ListBean {

        /**
         * appraImglist is null until set, apart from the outer imgList.
         */
        private List<AppraImglistBean> appraImglist;
        private String conName;
        private String content;
        private String littelImg;
        private String time;

        public List<AppraImglistBean> getAppraImglist() {
            return appraImglist;
        }

        public void setAppraImglist(List<AppraImglistBean> appraImglist) {
            this.appraImglist = appraImglist;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLittelImg() {
            return littelImg;
        }

        public void setLittelImg(String littelImg) {
            this.littelImg = littelImg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Same shape as ImgListBean but a distinct class, so a list of one cannot be assigned to a
         * list of the other without copying.
         */
        public static class AppraImglistBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
