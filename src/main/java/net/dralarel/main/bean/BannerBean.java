/*
 * Banner entry with two strings, pic and url, both null when absent.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class BannerBean {

	public String pic;
	public String url;
}
