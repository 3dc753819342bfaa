/*
 * Five integer fields, one per account kind, each 0 until JSON supplies a value.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class BindingStatus {

	public int email;
	public int phone;
	public int qq;
	public int sina;
	public int wxsession;
}
