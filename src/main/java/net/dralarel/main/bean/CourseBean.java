/*
 * One course: mostly strings, with isfreevideo and type held as ints; its mapper fills it from
 * JSON.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseBean {
	public int isfreevideo;
	public String cid;
	public String cover;
	public String name;
	public String price;
	public String address;
	public String peoples;
	public int type;

	/**
	 * Starts as "" rather than null, so it stays "" when JSON has no level key.
	 */
	public String level = "";

	/**
	 * Lists only the seven string fields; isfreevideo and type are left out of the text.
	 */
	@Override
	public String toString() {
		return "CourseBean{" + "cid='" + cid + '\'' + ", cover='" + cover + '\'' + ", name='" + name + '\''
				+ ", price='" + price + '\'' + ", address='" + address + '\'' + ", peoples='" + peoples + '\''
				+ ", level='" + level + '\'' + '}';
	}
}
