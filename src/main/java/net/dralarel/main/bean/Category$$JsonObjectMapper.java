/*
 * Maps Category to and from a JSON object with two string keys, state_id and state_name. parse
 * loops over the keys, parseField fills the matching field, and serialize writes back only the
 * fields that are not null.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Category$$JsonObjectMapper extends JsonMapper<Category> {

  @Override
  public final Category parse(JsonParser jp) throws IOException {
    Category instance = new Category();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // JSON null or an array yields null. This matters to callers that parse Category elements one
    // by one from a list.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Jumps past nested values under unknown keys. For known keys it does nothing because they
      // hold scalars.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(Category instance, String fieldName, JsonParser jp) throws IOException {
    if ("state_id".equals(fieldName)) {
      // A numeric id such as 12 is stored as the text "12"; JSON null stores null.
      instance.state_id = jp.getValueAsString(null);
    } else if ("state_name".equals(fieldName)) {
      instance.state_name = jp.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(Category object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    // A null field is omitted, so the written object can have fewer keys than were read.
	    if (object.state_id != null) {
	      jgen.writeStringField("state_id", object.state_id);
	    }
	    if (object.state_name != null) {
	      jgen.writeStringField("state_name", object.state_name);
	    }
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
