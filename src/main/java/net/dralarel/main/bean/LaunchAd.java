/*
 * Holds the id, pic and url strings of one launch ad entry, read and written by its mapper.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LaunchAd {
    public String id;
    public String pic;
    public String url;
}
