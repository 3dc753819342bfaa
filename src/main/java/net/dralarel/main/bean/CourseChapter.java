/*
 * One chapter: an int chid, the strings title and videolength, and a list of CourseChapterSub
 * items that is null when absent.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseChapter {

	public int chid;
	public String title;
	public String videolength;
	public ArrayList<CourseChapterSub> subs;
}
