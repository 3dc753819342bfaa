/*
 * Converts HotTag objects to and from JSON using Jackson's streaming API. parse checks for an
 * object and passes each key to parseField, and serialize writes the keys back. count and keyword
 * are kept as strings and id as a primitive int.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HotTag$$JsonObjectMapper extends JsonMapper<HotTag> {

  @Override
  public HotTag parse(JsonParser jsonParser) throws IOException {
    HotTag instance = new HotTag();
    // Advances a fresh parser onto its first token. A parser handed over by a parent mapper
    // already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips an object or array value under an unknown key. In every other case it does
        // nothing.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(HotTag instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      instance.count = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or for a value it cannot convert, so a null, a missing
      // and a zero id all end up as 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("keyword".equals(fieldName)) {
      instance.keyword = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(HotTag instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.count != null) {
      jsonGenerator.writeStringField("count", instance.count);
    }
    // Written every time because a primitive cannot be null, so an id that was never set goes out
    // as 0.
    jsonGenerator.writeNumberField("id", instance.id);
    if (instance.keyword != null) {
      jsonGenerator.writeStringField("keyword", instance.keyword);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
