/*
 * Holds an order's details, all as strings, for CreateOrder$$JsonObjectMapper to fill from JSON
 * keys named like the fields.
 */
package net.dralarel.main.bean;

import java.io.Serializable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CreateOrder implements Serializable{
	public String cartid;
	public String consignee_address;
	public String consignee_name;
	public String consignee_phone;
	public String consignee_postcode;
	public String contact_info;
	public String invoince_content;
	public String invoince_title;
	public String invoince_type;
	
	public String reason;
	public String status;
	public String type;
	public String pay_price;
	
	public String creattime;
	public String notes;
	public String order_price;
	public String orderid;
	public String paytime;
	
	public String uid;
	public String username;
	public String cid;
	public String invoince_content_other;
	public String dvd_ship_type;
	
	public String dvd_email;
	public String pay_platform;
	
}
