/*
 * Maps CourseBean to and from a JSON object with seven string keys and two int keys. parse loops
 * over the keys and passes each one to parseField, which ignores any other key. serialize writes
 * the string fields only when they are not null but writes both ints every time, so output may
 * hold keys that the input lacked.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CourseBean$$JsonObjectMapper extends JsonMapper<CourseBean> {

  @Override
  public final CourseBean parse(JsonParser jp) throws IOException {
    CourseBean instance = new CourseBean();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object gives null, so callers get no CourseBean with default fields
    // from it.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips nested values under unknown keys so the loop keeps reading field names.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(CourseBean instance, String fieldName, JsonParser jp) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = jp.getValueAsString(null);
    } else if ("cid".equals(fieldName)) {
      instance.cid = jp.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jp.getValueAsString(null);
    } else if ("isfreevideo".equals(fieldName)) {
        // isfreevideo and type go through getValueAsInt, while price and peoples are kept as strings.
        instance.isfreevideo = jp.getValueAsInt();
    } else if ("level".equals(fieldName)) {
      // CourseBean starts level as "", so a missing key keeps "", while "level": null replaces it
      // with null.
      instance.level = jp.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jp.getValueAsString(null);
    } else if ("peoples".equals(fieldName)) {
      instance.peoples = jp.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      // A numeric price such as 9.9 is stored as its text, "9.9".
      instance.price = jp.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
        instance.type = jp.getValueAsInt();
    }
  }

  @Override
  public final void serialize(CourseBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    // Null strings are left out instead of being written as JSON null.
	    if (object.address != null) {
	      jgen.writeStringField("address", object.address);
	    }
	    if (object.cid != null) {
	      jgen.writeStringField("cid", object.cid);
	    }
	    if (object.cover != null) {
	      jgen.writeStringField("cover", object.cover);
	    }
	    // Always written, as 0 when the input had no isfreevideo.
	    jgen.writeNumberField("isfreevideo", object.isfreevideo);
	    // level starts as "", so this key is written unless level was set to null, for example by
	    // "level": null in the input.
	    if (object.level != null) {
	      jgen.writeStringField("level", object.level);
	    }
	    if (object.name != null) {
	      jgen.writeStringField("name", object.name);
	    }
	    if (object.peoples != null) {
	      jgen.writeStringField("peoples", object.peoples);
	    }
	    if (object.price != null) {
	      jgen.writeStringField("price", object.price);
	    }
		// type is always written, so a course read without type is written back with "type": 0.
		jgen.writeNumberField("type", object.type);
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
