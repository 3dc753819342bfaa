/*
 * Groups eight lists read from one JSON object. category holds FirstCategory entries and the other
 * seven hold Category pairs. A list stays null when its key is missing or is not an array.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CategoryIndex {

	public ArrayList<FirstCategory> category;
	public ArrayList<Category> cityid;
	public ArrayList<Category> d_onlineview;
	public ArrayList<Category> orderlist;
	public ArrayList<Category> orderlist2;
	public ArrayList<Category> skilllevel;
	public ArrayList<Category> stime;
	public ArrayList<Category> types;
}
