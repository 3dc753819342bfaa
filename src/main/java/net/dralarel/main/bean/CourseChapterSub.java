/*
 * Carries one entry of a course chapter list as public fields. The annotation has LoganSquare map
 * every non-private field through CourseChapterSub$$JsonObjectMapper.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/*
* 课程详情的章节目录单节
*/
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CourseChapterSub {
	public String chid;
	public String title;
	public String videolength;
	public String polyvid;
	public String videourl;
	public String isfree;//是否可试用  Y/N
	public int parentId;//父节点ID
	public String parentTitle;//父节点标题
	public String urltype;
	public boolean noLine=false;//是否无VIP线路
}
