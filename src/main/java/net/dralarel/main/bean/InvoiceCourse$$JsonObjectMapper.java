/*
 * Converts InvoiceCourse objects to and from JSON using Jackson's streaming API, reading and
 * writing six string fields. parse accepts only an object and passes each key's value to
 * parseField; keys it does not know are skipped. serialize writes each non-null field and adds the
 * surrounding braces when writeStartAndEnd is true, as the Invoice mapper requests when it embeds
 * one under "c".
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InvoiceCourse$$JsonObjectMapper extends JsonMapper<InvoiceCourse> {

  @Override
  public InvoiceCourse parse(JsonParser jsonParser) throws IOException {
    InvoiceCourse instance = new InvoiceCourse();
    // A parser already positioned by a parent mapper is left where it is; only a fresh one is
    // advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, which is how Invoice.c ends up null for "c": null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Discards object or array values, for example an unknown key holding a nested object.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(InvoiceCourse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      // Stored as text whatever its JSON type, so a numeric price 99 becomes "99".
      instance.price = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("v_cover".equals(fieldName)) {
      instance.v_cover = jsonParser.getValueAsString(null);
    } else if ("v_price_s".equals(fieldName)) {
      instance.v_price_s = jsonParser.getValueAsString(null);
    } else if ("v_url".equals(fieldName)) {
      instance.v_url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InvoiceCourse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output back leaves
    // them null too.
    if (instance.name != null) {
      jsonGenerator.writeStringField("name", instance.name);
    }
    if (instance.price != null) {
      jsonGenerator.writeStringField("price", instance.price);
    }
    if (instance.type != null) {
      jsonGenerator.writeStringField("type", instance.type);
    }
    if (instance.v_cover != null) {
      jsonGenerator.writeStringField("v_cover", instance.v_cover);
    }
    if (instance.v_price_s != null) {
      jsonGenerator.writeStringField("v_price_s", instance.v_price_s);
    }
    if (instance.v_url != null) {
      jsonGenerator.writeStringField("v_url", instance.v_url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
