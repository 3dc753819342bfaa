/*
 * Pairs a state_id with a state_name, both strings, each null until JSON sets it.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Category {

	public String state_id;
	public String state_name;
}
