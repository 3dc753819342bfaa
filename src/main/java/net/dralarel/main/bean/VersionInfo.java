/*
 * Three String fields, filled from and written to JSON by VersionInfo$$JsonObjectMapper.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VersionInfo
{
    public String downurl;
    public String newversion;
    public String newversion_description;
}
