/*
 * Maps CreateOrder to and from JSON, treating every one of its 25 keys as a string. parse checks
 * for an object, then hands each key and value to parseField, which fills the matching field.
 * serialize writes the non-null fields back under the same keys in the same alphabetical order. No
 * nested mappers are used, so any object or array value is skipped rather than read.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CreateOrder$$JsonObjectMapper extends JsonMapper<CreateOrder> {
  /**
   * Returns a new CreateOrder on each successful call. Nothing is cached between calls.
   */
  @Override
  public CreateOrder parse(JsonParser jsonParser) throws IOException {
    CreateOrder instance = new CreateOrder();
    // A null current token means the parser has not been advanced, and one step puts it on the
    // opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, gives null instead of an empty order.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the key, moves to the value and lets parseField take a scalar. skipChildren
    // then passes over any object or array value, which no key here reads, so the next step lands
    // on a key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * parse calls this with the parser already on the value token. It reads at most that one scalar
   * and never advances the parser.
   */
  @Override
  public void parseField(CreateOrder instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key is read with getValueAsString(null). A string is kept as is, and a number or
    // boolean becomes its text, so "order_price": 12.5 is stored as "12.5". Null, objects and
    // arrays give null, and unlisted keys are ignored.
    if ("cartid".equals(fieldName)) {
      instance.cartid = jsonParser.getValueAsString(null);
    } else if ("cid".equals(fieldName)) {
      instance.cid = jsonParser.getValueAsString(null);
    } else if ("consignee_address".equals(fieldName)) {
      instance.consignee_address = jsonParser.getValueAsString(null);
    } else if ("consignee_name".equals(fieldName)) {
      instance.consignee_name = jsonParser.getValueAsString(null);
    } else if ("consignee_phone".equals(fieldName)) {
      instance.consignee_phone = jsonParser.getValueAsString(null);
    } else if ("consignee_postcode".equals(fieldName)) {
      instance.consignee_postcode = jsonParser.getValueAsString(null);
    } else if ("contact_info".equals(fieldName)) {
      instance.contact_info = jsonParser.getValueAsString(null);
    } else if ("creattime".equals(fieldName)) {
      instance.creattime = jsonParser.getValueAsString(null);
    } else if ("dvd_email".equals(fieldName)) {
      instance.dvd_email = jsonParser.getValueAsString(null);
    } else if ("dvd_ship_type".equals(fieldName)) {
      instance.dvd_ship_type = jsonParser.getValueAsString(null);
    } else if ("invoince_content".equals(fieldName)) {
      instance.invoince_content = jsonParser.getValueAsString(null);
    } else if ("invoince_content_other".equals(fieldName)) {
      instance.invoince_content_other = jsonParser.getValueAsString(null);
    } else if ("invoince_title".equals(fieldName)) {
      instance.invoince_title = jsonParser.getValueAsString(null);
    } else if ("invoince_type".equals(fieldName)) {
      instance.invoince_type = jsonParser.getValueAsString(null);
    } else if ("notes".equals(fieldName)) {
      instance.notes = jsonParser.getValueAsString(null);
    } else if ("order_price".equals(fieldName)) {
      instance.order_price = jsonParser.getValueAsString(null);
    } else if ("orderid".equals(fieldName)) {
      instance.orderid = jsonParser.getValueAsString(null);
    } else if ("pay_platform".equals(fieldName)) {
      instance.pay_platform = jsonParser.getValueAsString(null);
    } else if ("pay_price".equals(fieldName)) {
      instance.pay_price = jsonParser.getValueAsString(null);
    } else if ("paytime".equals(fieldName)) {
      instance.paytime = jsonParser.getValueAsString(null);
    } else if ("reason".equals(fieldName)) {
      instance.reason = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      // "status" and "type" are also kept as text, so a numeric status of 1 is stored as "1" and
      // must be compared as a string.
      instance.status = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("uid".equals(fieldName)) {
      instance.uid = jsonParser.getValueAsString(null);
    } else if ("username".equals(fieldName)) {
      instance.username = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CreateOrder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that has already opened the enclosing
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, and always as a JSON string. An order_price parsed
    // from the number 12.5 is therefore written back as "12.5", and an order with every field null
    // writes {}.
    if (object.cartid != null) {
    jsonGenerator.writeStringField("cartid", object.cartid);
    }
    if (object.cid != null) {
    jsonGenerator.writeStringField("cid", object.cid);
    }
    if (object.consignee_address != null) {
    jsonGenerator.writeStringField("consignee_address", object.consignee_address);
    }
    if (object.consignee_name != null) {
    jsonGenerator.writeStringField("consignee_name", object.consignee_name);
    }
    if (object.consignee_phone != null) {
    jsonGenerator.writeStringField("consignee_phone", object.consignee_phone);
    }
    if (object.consignee_postcode != null) {
    jsonGenerator.writeStringField("consignee_postcode", object.consignee_postcode);
    }
    if (object.contact_info != null) {
    jsonGenerator.writeStringField("contact_info", object.contact_info);
    }
    if (object.creattime != null) {
    jsonGenerator.writeStringField("creattime", object.creattime);
    }
    if (object.dvd_email != null) {
    jsonGenerator.writeStringField("dvd_email", object.dvd_email);
    }
    if (object.dvd_ship_type != null) {
    jsonGenerator.writeStringField("dvd_ship_type", object.dvd_ship_type);
    }
    if (object.invoince_content != null) {
    jsonGenerator.writeStringField("invoince_content", object.invoince_content);
    }
    if (object.invoince_content_other != null) {
    jsonGenerator.writeStringField("invoince_content_other", object.invoince_content_other);
    }
    if (object.invoince_title != null) {
    jsonGenerator.writeStringField("invoince_title", object.invoince_title);
    }
    if (object.invoince_type != null) {
    jsonGenerator.writeStringField("invoince_type", object.invoince_type);
    }
    if (object.notes != null) {
    jsonGenerator.writeStringField("notes", object.notes);
    }
    if (object.order_price != null) {
    jsonGenerator.writeStringField("order_price", object.order_price);
    }
    // orderid passes through the same null check, so an order without an id is written with no
    // orderid key at all rather than an empty string.
    if (object.orderid != null) {
    jsonGenerator.writeStringField("orderid", object.orderid);
    }
    if (object.pay_platform != null) {
    jsonGenerator.writeStringField("pay_platform", object.pay_platform);
    }
    if (object.pay_price != null) {
    jsonGenerator.writeStringField("pay_price", object.pay_price);
    }
    if (object.paytime != null) {
    jsonGenerator.writeStringField("paytime", object.paytime);
    }
    if (object.reason != null) {
    jsonGenerator.writeStringField("reason", object.reason);
    }
    if (object.status != null) {
    jsonGenerator.writeStringField("status", object.status);
    }
    if (object.type != null) {
    jsonGenerator.writeStringField("type", object.type);
    }
    if (object.uid != null) {
    jsonGenerator.writeStringField("uid", object.uid);
    }
    if (object.username != null) {
    jsonGenerator.writeStringField("username", object.username);
    }
    // Closes the object only if this call opened it, which keeps the braces balanced in both
    // modes.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
