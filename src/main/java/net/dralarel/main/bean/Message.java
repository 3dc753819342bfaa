/*
 * Holds ten string fields, each mapped by LoganSquare to the JSON key of the same name because
 * non-private fields are detected automatically.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Message.java 短消息
 * 
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Message {

	public String isnew;
	public String msgfrom;
	public String msgfromid;
	public String msgtoid;
	public String tousername;
	public String dateline;
	public String message;
	public String avatar;
	public String showmsg;
	public String pmnum;
}
