/*
 * Converts InvoiceType objects to and from JSON using Jackson's streaming API, reading a name
 * string and a nullable integer type. parse checks for an object and hands each key to parseField.
 * serialize writes back whichever of the two fields are non-null.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InvoiceType$$JsonObjectMapper extends JsonMapper<InvoiceType> {

  @Override
  public InvoiceType parse(JsonParser jsonParser) throws IOException {
    InvoiceType instance = new InvoiceType();
    // Advances only a parser that has not yet read any token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Skips and returns null for anything but an object.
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
  public void parseField(InvoiceType instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      // A JSON null becomes a null Integer rather than 0, so an absent type can still be told
      // apart. Other values go through getValueAsInt, which turns both "3" and 3 into 3 and text
      // it cannot convert into 0.
      instance.type = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : Integer.valueOf(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(InvoiceType instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.name != null) {
      jsonGenerator.writeStringField("name", instance.name);
    }
    // Left out when null, mirroring the parse rule so a null type survives a round trip.
    if (instance.type != null) {
      jsonGenerator.writeNumberField("type", instance.type.intValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
