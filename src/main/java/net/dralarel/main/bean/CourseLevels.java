/*
 * Groups courses into three lists under the keys skilllevel1 to skilllevel3. Each list is null
 * when its JSON key is missing or not an array.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseLevels {
	public ArrayList<CourseBean> skilllevel1;
	public ArrayList<CourseBean> skilllevel2;
	public ArrayList<CourseBean> skilllevel3;
}
