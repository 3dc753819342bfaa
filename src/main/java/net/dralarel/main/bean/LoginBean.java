/*
 * Login data whose public fields LoganSquare maps by name, since the NONPRIVATE_FIELDS policy
 * picks up every non-private field without per-field annotations.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * LoginBean.java
 * 
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LoginBean {
	public String token;
	public String avatar;
	public Long lastTime;
	public String uid;
	public String username;
	public String possword;
	public int isteacher;
	public int vipdates;
	public String vipdates2;
	public String msg;
}
