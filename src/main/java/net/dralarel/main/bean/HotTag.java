/*
 * Holds one tag entry with its int id, a keyword, and a count kept as text.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotTag {
    public String count;
    public int id;
    public String keyword;
}
