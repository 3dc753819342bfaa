/*
 * Converts InvoiceInfo objects to and from JSON using Jackson's streaming parser and generator.
 * The record is flat: fourteen string fields, each matched by its exact key in parseField and
 * written under the same key by serialize. parse is the entry point for reading. It confirms the
 * input is an object and loops over its keys. The InvoiceList mapper calls it for its
 * "invoiceinfo" value.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InvoiceInfo$$JsonObjectMapper extends JsonMapper<InvoiceInfo> {

  @Override
  public InvoiceInfo parse(JsonParser jsonParser) throws IOException {
    InvoiceInfo instance = new InvoiceInfo();
    // Moves a fresh parser onto its first token. A parser passed in by InvoiceList already sits on
    // the value's opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null, is skipped and returns null instead of an
    // empty record.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        // Because the loop's nextToken has landed on a field name, this reads the key; the next
        // call moves onto its value.
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips nested objects or arrays under keys parseField ignores, so the loop picks up again
        // at the next key.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(InvoiceInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and are case-sensitive. A key not listed here leaves the instance
    // unchanged.
    if ("consignee_addr".equals(fieldName)) {
      instance.consignee_addr = jsonParser.getValueAsString(null);
    } else if ("consignee_per".equals(fieldName)) {
      instance.consignee_per = jsonParser.getValueAsString(null);
    } else if ("consignee_tel".equals(fieldName)) {
      instance.consignee_tel = jsonParser.getValueAsString(null);
    } else if ("ctime".equals(fieldName)) {
      // Any scalar is kept as its text, so a number 42 is stored as "42" and a JSON null as null.
      instance.ctime = jsonParser.getValueAsString(null);
    } else if ("fp_content".equals(fieldName)) {
      instance.fp_content = jsonParser.getValueAsString(null);
    } else if ("fp_price".equals(fieldName)) {
      instance.fp_price = jsonParser.getValueAsString(null);
    } else if ("fpid".equals(fieldName)) {
      instance.fpid = jsonParser.getValueAsString(null);
    } else if ("fptitle".equals(fieldName)) {
      instance.fptitle = jsonParser.getValueAsString(null);
    } else if ("fptype".equals(fieldName)) {
      instance.fptype = jsonParser.getValueAsString(null);
    } else if ("more_info".equals(fieldName)) {
      instance.more_info = jsonParser.getValueAsString(null);
    } else if ("orderids".equals(fieldName)) {
      // An array value is not a scalar, so getValueAsString returns the null default here, and
      // parse then skips the array.
      instance.orderids = jsonParser.getValueAsString(null);
    } else if ("send_pay_time".equals(fieldName)) {
      instance.send_pay_time = jsonParser.getValueAsString(null);
    } else if ("send_pay_way".equals(fieldName)) {
      instance.send_pay_way = jsonParser.getValueAsString(null);
    } else if ("uid".equals(fieldName)) {
      instance.uid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InvoiceInfo instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false only the fields are written, so a caller can place them
    // inside an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null field is left out of the output, so an instance with every field null serializes
    // as {}.
    if (instance.consignee_addr != null) {
      jsonGenerator.writeStringField("consignee_addr", instance.consignee_addr);
    }
    if (instance.consignee_per != null) {
      jsonGenerator.writeStringField("consignee_per", instance.consignee_per);
    }
    if (instance.consignee_tel != null) {
      jsonGenerator.writeStringField("consignee_tel", instance.consignee_tel);
    }
    if (instance.ctime != null) {
      jsonGenerator.writeStringField("ctime", instance.ctime);
    }
    if (instance.fp_content != null) {
      jsonGenerator.writeStringField("fp_content", instance.fp_content);
    }
    if (instance.fp_price != null) {
      jsonGenerator.writeStringField("fp_price", instance.fp_price);
    }
    if (instance.fpid != null) {
      jsonGenerator.writeStringField("fpid", instance.fpid);
    }
    if (instance.fptitle != null) {
      jsonGenerator.writeStringField("fptitle", instance.fptitle);
    }
    if (instance.fptype != null) {
      jsonGenerator.writeStringField("fptype", instance.fptype);
    }
    if (instance.more_info != null) {
      jsonGenerator.writeStringField("more_info", instance.more_info);
    }
    if (instance.orderids != null) {
      jsonGenerator.writeStringField("orderids", instance.orderids);
    }
    if (instance.send_pay_time != null) {
      jsonGenerator.writeStringField("send_pay_time", instance.send_pay_time);
    }
    if (instance.send_pay_way != null) {
      jsonGenerator.writeStringField("send_pay_way", instance.send_pay_way);
    }
    if (instance.uid != null) {
      jsonGenerator.writeStringField("uid", instance.uid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
