/*
 * Holds one course's details as a plain set of public fields. The NONPRIVATE_FIELDS policy makes
 * every such field a JSON key of the same name in CourseInfo$$JsonObjectMapper.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseInfo {
	public String name;
	public String cid;
	public String videourl;
	public int isbuytrain;
	/**
	 * The explicit 0 matches the int default, so an absent "isfreevideo" key leaves it at 0.
	 */
	public int isfreevideo=0;
	public int is_year_vip_user;
	public String price;
	public String youhui_price;
	public String youhui_time;
	public String address;
	public String weburl;
	public String series_short;
	public String series_long;
	public int bookmarked;
	public String cover;
	public ArrayList<CourseChapter> chapter;
	public int type;
	public ArrayList<String> tags;
	public int ndxs;
	public CourseDesc description;
	public String pubtime;
	public String peoples;
	public int course_live;
	public String watch_limit_msg;
	public ArrayList<CourseBean> recommend;
}
