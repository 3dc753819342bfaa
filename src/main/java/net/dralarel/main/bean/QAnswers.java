/*
 * Plain holder of eleven public String fields that QAnswers$$JsonObjectMapper reads and writes
 * under keys spelled like the field names.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QAnswers
{
    public String acontent;
    public String adateline;
    public String adminuid;
    public String cid;
    public String id;
    public String qcontent;
    public String qdateline;
    public String qtitle;
    public String status;
    public String uid;
    public String username;
}
