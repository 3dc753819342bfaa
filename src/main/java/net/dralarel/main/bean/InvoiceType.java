/*
 * Pairs a name with a nullable integer type; toString returns just the name, null included.
 */
package net.dralarel.main.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class InvoiceType {
    public String name;
    public Integer type;

    @Override
    public String toString() {
        return name;
    }
}
