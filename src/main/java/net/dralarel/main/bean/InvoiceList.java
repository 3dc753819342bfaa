/*
 * Holds one invoice list entry: its course as a CourseBean, the invoice details as an InvoiceInfo,
 * and three string fields.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class InvoiceList {
    public CourseBean c;
    public String invoice_id;
    public InvoiceInfo invoiceinfo;
    public String orderid;
    public String post_pay;
}
