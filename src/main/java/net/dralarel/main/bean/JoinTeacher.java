/*
 * LoganSquare fills these public fields from JSON keys of the same names, because the detection
 * policy takes every non-private field. The getters only read the fields. course has no getter and
 * stays null when the JSON lacks it.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A teacher's profile or one's own teacher application. course is only filled for a teacher's
 * profile.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JoinTeacher {
	public String avatar;
	public String name;
	public String zhiwei;
	public String tel;
	public String lingyu;
	public String introduction;
	public ArrayList<CourseBean> course;

	public String getAvatar() {
		return avatar;
	}

	public String getName() {
		return name;
	}

	public String getZhiwei() {
		return zhiwei;
	}

	public String getTel() {
		return tel;
	}

	public String getLingyu() {
		return lingyu;
	}

	public String getIntroduction() {
		return introduction;
	}
}
