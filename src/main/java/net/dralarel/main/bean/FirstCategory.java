/*
 * Plain holder for a category's id, name and SecondCategory children, filled and read by its JSON
 * mapper through the public fields.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class FirstCategory {
    public String state_id;
    public String state_name;
    public ArrayList<SecondCategory> subcategory;
}
