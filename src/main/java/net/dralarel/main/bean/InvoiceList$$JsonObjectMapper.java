/*
 * Converts InvoiceList objects to and from JSON using Jackson's streaming API and two nested
 * mappers. The CourseBean mapper reads and writes "c", and the InvoiceInfo mapper reads and writes
 * "invoiceinfo"; both are looked up once into static fields. parse checks for an object and routes
 * each key to parseField. The nested mappers consume their whole object, so the loop carries on at
 * the next key. serialize writes each nested key itself and lets the nested mapper add its braces.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class InvoiceList$$JsonObjectMapper extends JsonMapper<InvoiceList> {
  /**
   * Shared by every call and resolved when this class first loads.
   */
  private static final JsonMapper<CourseBean> NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseBean.class);
  private static final JsonMapper<InvoiceInfo> NET_DRALAREL_MAIN_BEAN_INVOICEINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(InvoiceInfo.class);

  @Override
  public InvoiceList parse(JsonParser jsonParser) throws IOException {
    InvoiceList instance = new InvoiceList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for non-object input after skipping it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(InvoiceList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("c".equals(fieldName)) {
      // A "c" value that is not an object, JSON null included, leaves c null.
      instance.c = NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("invoice_id".equals(fieldName)) {
      instance.invoice_id = jsonParser.getValueAsString(null);
    } else if ("invoiceinfo".equals(fieldName)) {
      // Here the value must be an object, unlike the Invoice mapper where this key holds text. A
      // string value yields null.
      instance.invoiceinfo = NET_DRALAREL_MAIN_BEAN_INVOICEINFO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("orderid".equals(fieldName)) {
      instance.orderid = jsonParser.getValueAsString(null);
    } else if ("post_pay".equals(fieldName)) {
      // A JSON null or an object value stores null here.
      instance.post_pay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InvoiceList instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.c != null) {
      jsonGenerator.writeFieldName("c");
      NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(instance.c, jsonGenerator, true);
    }
    if (instance.invoice_id != null) {
      jsonGenerator.writeStringField("invoice_id", instance.invoice_id);
    }
    if (instance.invoiceinfo != null) {
      // Writes only the key. The nested mapper, given true, opens and closes the object.
      jsonGenerator.writeFieldName("invoiceinfo");
      NET_DRALAREL_MAIN_BEAN_INVOICEINFO__JSONOBJECTMAPPER.serialize(instance.invoiceinfo, jsonGenerator, true);
    }
    if (instance.orderid != null) {
      jsonGenerator.writeStringField("orderid", instance.orderid);
    }
    if (instance.post_pay != null) {
      jsonGenerator.writeStringField("post_pay", instance.post_pay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
