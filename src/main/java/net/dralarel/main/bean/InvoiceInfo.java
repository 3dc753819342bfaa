/*
 * Holds fourteen string fields of an invoice record, from the consignee values through the payment
 * values to uid, each read and written under a JSON key matching its name.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class InvoiceInfo {
    public String consignee_addr;
    public String consignee_per;
    public String consignee_tel;
    public String ctime;
    public String fp_content;
    public String fp_price;
    public String fpid;
    public String fptitle;
    public String fptype;
    public String more_info;
    public String orderids;
    public String send_pay_time;
    public String send_pay_way;
    public String uid;
}
