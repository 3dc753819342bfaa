/*
 * Holds one string, kfqq, which stays null unless JSON supplies it.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AppConfig {

	public String kfqq;
}
