/*
 * Wraps a list of CourseBean records that LoganSquare fills from the JSON "list" array.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseCollect {
	public ArrayList<CourseBean> list;
}
