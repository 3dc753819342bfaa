/*
 * Holds two string fields that LoganSquare maps to the JSON keys tid and tag_name.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * MuTag.java 话题标签
 * 
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MuTag {
	public String tid;
	public String tag_name;
}
