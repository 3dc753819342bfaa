/*
 * Holds one course comment as public fields for the generated mapper. star stays 0 when the JSON
 * has no star key.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseComment {
	public String avatar;
	public String content;
	public String cid;
	public String dateline;
	public String id;
	public int star = 0;
	public String status;
	public String uid;
	public String username;
}
