/*
 * Pairs a description text with its author record so LoganSquare can map both to and from JSON.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseDesc {
	public CourseDescAuthor author;
	public String txt;
}
