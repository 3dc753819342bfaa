/*
 * A name plus a sub list of Category; sub stays null unless the JSON gave an array.
 */
package net.dralarel.main.bean;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SecondCategory
{
    public String name;
    public ArrayList<Category> sub;
}
