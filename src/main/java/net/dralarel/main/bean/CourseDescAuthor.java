/*
 * Keeps a course author's id, avatar, name and text as strings for JSON mapping.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseDescAuthor {
	public String authorid;
	public String avatar;
	public String name;
	public String txt;
}
