/*
 * Five string fields plus an iteminfo list of OrderInfo, each mapped by LoganSquare to the
 * same-named JSON key.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * OrderList.java
 * 
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderList {
	public String creattime;
	public ArrayList<OrderInfo> iteminfo;
	public String order_price;
	public String orderid;
	public String pay_price;
	public String paytime;
}
