/*
 * Data holder with thirteen public String fields and one int, son_num, read and written as JSON by
 * Question$$JsonObjectMapper. Implementing Serializable lets instances also go through Java object
 * serialization.
 */
package net.dralarel.main.bean;

import java.io.Serializable;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Question implements Serializable
{
    public String avatar;
    public String cid;
    public String content;
    public String dateline;
    public String firstid;
    public String id;
    public String parentid ;
    public String qcontent;
    public int son_num;
    public String status;
    public String touid;
    public String type;
    public String uid;
    public String username;
}
