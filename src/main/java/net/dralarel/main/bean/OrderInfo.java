/*
 * Twelve public fields mapped by LoganSquare under their own names; itemtype is the only numeric
 * one, and the rest, prices included, are strings.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * OrderInfo.java 交易子项
 * 
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderInfo {
	public String address;
	public String authorname;
	public String cover;
	public String itemid;
	public String itemname;
	public String itemprice;
	public int itemtype;
	public String num;
	public String peoples;
	public String pubtime;
	public String totalprice;
	public String videolength;
}
