/*
 * Holds the fields of one product entry: ids, names, an image string, price and score texts, a
 * creation time, collectid and iscollect, a spec name and a free-shipping flag. Each accessor
 * reads or writes only its own field. Unset strings are null and unset numbers are 0, so callers
 * must check for both.
 */
package com.talvitro.yg.model.response;

public class MainProdListItemBean {

	private String collectid;
	private int iscollect;
	/**
	 * prodImg is a single String here, not a list of image beans, so this entry carries at most
	 * one image value.
	 */
	private String prodImg;
	/**
	 * score and the three price fields are strings. Any arithmetic or sorting on them needs
	 * parsing, and an unset one is null.
	 */
	private String score;
	private String marketPrice;
	private String prodName;
	/**
	 * creatime is a long, wide enough for values past the int range, and it reads 0 when unset.
	 */
	private long creatime;
	private String discount;
	private String specsPrice;
	/**
	 * shopid, prodid and categoryId are primitive ints, so a missing id reads as 0.
	 */
	private int shopid;
	private int prodid;

	private String specsname;
	private int categoryId;//二级行业的id

	private int isfreeshipping;//是否包邮

	public int getIsfreeshipping() {
		return isfreeshipping;
	}

	public void setIsfreeshipping(int isfreeshipping) {
		this.isfreeshipping = isfreeshipping;
	}

	public String getCollectid() {
		return collectid;
	}

	public void setCollectid(String collectid) {
		this.collectid = collectid;
	}

	public int getIscollect() {
		return iscollect;
	}

	public void setIscollect(int iscollect) {
		this.iscollect = iscollect;
	}

	public String getProdImg() {
		return prodImg;
	}

	public void setProdImg(String prodImg) {
		this.prodImg = prodImg;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public long getCreatime() {
		return creatime;
	}

	public void setCreatime(long creatime) {
		this.creatime = creatime;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getSpecsPrice() {
		return specsPrice;
	}

	public void setSpecsPrice(String specsPrice) {
		this.specsPrice = specsPrice;
	}

	public int getShopid() {
		return shopid;
	}

	public void setShopid(int shopid) {
		this.shopid = shopid;
	}

	public int getProdid() {
		return prodid;
	}

	public void setProdid(int prodid) {
		this.prodid = prodid;
	}

	public String getSpecsname() {
		return specsname;
	}

	public void setSpecsname(String specsname) {
		this.specsname = specsname;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
}
