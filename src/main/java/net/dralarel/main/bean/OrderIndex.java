/*
 * Wrapper whose single list field LoganSquare reads from and writes to the JSON key list.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * OrderIndex.java
 * 
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderIndex {
	public ArrayList<OrderList> list;
}
