/*
 * Course record carried as thirteen string fields; LoganSquare maps each non-private field to a
 * JSON key spelled exactly like the field, underscores included.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * MuCourse.java
 *
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MuCourse {
	public String title;
	public String cais;
	public String id;
	public String status;
	public String views;
	public String img;
	public String uid;
	public String zans;
	public String tags;
	public String liuyans;
	public String time;
    public String addr_url;
    public String source;
}
