/*
 * Converts LaunchAd objects to and from JSON using Jackson's streaming API, handling three string
 * fields: id, pic and url. parse checks for an object and passes each key to parseField. serialize
 * writes the non-null fields back under the same keys.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class LaunchAd$$JsonObjectMapper extends JsonMapper<LaunchAd> {

  @Override
  public LaunchAd parse(JsonParser jsonParser) throws IOException {
    LaunchAd instance = new LaunchAd();
    // A fresh parser starts with no current token, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, is skipped and gives null instead of an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Steps over object or array values under unknown keys.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(LaunchAd instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id such as 7 is kept as the text "7".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("pic".equals(fieldName)) {
      instance.pic = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LaunchAd instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so an instance with only pic set writes just the pic key.
    if (instance.id != null) {
      jsonGenerator.writeStringField("id", instance.id);
    }
    if (instance.pic != null) {
      jsonGenerator.writeStringField("pic", instance.pic);
    }
    if (instance.url != null) {
      jsonGenerator.writeStringField("url", instance.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
