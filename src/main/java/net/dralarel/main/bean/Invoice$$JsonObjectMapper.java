/*
 * Converts Invoice objects to and from JSON using Jackson's streaming parser and generator. parse
 * checks that the input is an object and routes each key through parseField. parseField reads five
 * string fields directly and hands the nested "c" object to the InvoiceCourse mapper held in a
 * static field. serialize mirrors this: it writes the "c" key itself and lets the nested mapper
 * write the braces of its object.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class Invoice$$JsonObjectMapper extends JsonMapper<Invoice> {
  /**
   * Resolved once when the class loads and reused in both directions.
   */
  private static final JsonMapper<InvoiceCourse> NET_DRALAREL_MAIN_BEAN_INVOICECOURSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(InvoiceCourse.class);

  @Override
  public Invoice parse(JsonParser jsonParser) throws IOException {
    Invoice instance = new Invoice();
    // Only a parser with no current token is advanced. One positioned by a caller is read from
    // where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips any object or array left under an unrecognised key. After "c", the nested parse
        // already ends on its closing brace, so this does nothing.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(Invoice instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("c".equals(fieldName)) {
      // If "c" holds anything but an object, such as JSON null or a string, the nested mapper
      // returns null and c stays null.
      instance.c = NET_DRALAREL_MAIN_BEAN_INVOICECOURSE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("invoice_id".equals(fieldName)) {
      instance.invoice_id = jsonParser.getValueAsString(null);
    } else if ("invoiceinfo".equals(fieldName)) {
      instance.invoiceinfo = jsonParser.getValueAsString(null);
    } else if ("itemprice".equals(fieldName)) {
      // getValueAsString turns a JSON number into its text, so "itemprice": 12.5 is stored as
      // "12.5". A JSON null stores null.
      instance.itemprice = jsonParser.getValueAsString(null);
    } else if ("orderid".equals(fieldName)) {
      instance.orderid = jsonParser.getValueAsString(null);
    } else if ("paytime".equals(fieldName)) {
      instance.paytime = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Invoice instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.c != null) {
      jsonGenerator.writeFieldName("c");
      // Passing true makes the nested mapper write the braces, since only the key was written
      // here.
      NET_DRALAREL_MAIN_BEAN_INVOICECOURSE__JSONOBJECTMAPPER.serialize(instance.c, jsonGenerator, true);
    }
    if (instance.invoice_id != null) {
      jsonGenerator.writeStringField("invoice_id", instance.invoice_id);
    }
    if (instance.invoiceinfo != null) {
      jsonGenerator.writeStringField("invoiceinfo", instance.invoiceinfo);
    }
    if (instance.itemprice != null) {
      jsonGenerator.writeStringField("itemprice", instance.itemprice);
    }
    if (instance.orderid != null) {
      jsonGenerator.writeStringField("orderid", instance.orderid);
    }
    if (instance.paytime != null) {
      jsonGenerator.writeStringField("paytime", instance.paytime);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
