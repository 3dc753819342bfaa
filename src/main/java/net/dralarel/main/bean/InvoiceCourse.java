/*
 * Holds the course part of an invoice: name, price, type, v_cover, v_price_s and v_url, all as
 * strings.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class InvoiceCourse {
    public String name;
    public String price;
    public String type;
    public String v_cover;
    public String v_price_s;
    public String v_url;
}
