/*
 * Holds one invoice record: the course it covers as a nested InvoiceCourse, plus id, info, price,
 * order and pay-time values as strings.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Invoice {
    public InvoiceCourse c;
    public String invoice_id;
    public String invoiceinfo;
    public String itemprice;
    public String orderid;
    public String paytime;
}
