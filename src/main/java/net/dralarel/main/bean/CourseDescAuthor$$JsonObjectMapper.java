/*
 * Converts CourseDescAuthor objects to and from JSON, both on their own and when CourseDesc's
 * mapper hands its author value here. All four fields are strings. parseField stores the text form
 * of each value, and serialize writes a field only when it is not null, so an author whose fields
 * are all null is written as {}.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CourseDescAuthor$$JsonObjectMapper extends JsonMapper<CourseDescAuthor> {

  @Override
  public CourseDescAuthor parse(JsonParser jsonParser) throws IOException {
    CourseDescAuthor object = new CourseDescAuthor();
    // When CourseDesc's mapper calls this method, the parser already sits on the author value, so
    // no token is consumed here.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Stops nested values under unknown keys from being read as field names of this object.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseDescAuthor object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("authorid".equals(fieldName)) {
      // getValueAsString(null) returns the text form of a scalar, so the number 42 becomes "42".
      // It returns null for a JSON null, an object or an array.
      object.authorid = jsonParser.getValueAsString(null);
    } else if ("avatar".equals(fieldName)) {
      object.avatar = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString(null);
    } else if ("txt".equals(fieldName)) {
      object.txt = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CourseDescAuthor object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.authorid != null) {
      jsonGenerator.writeStringField("authorid", object.authorid);
    }
    if (object.avatar != null) {
      jsonGenerator.writeStringField("avatar", object.avatar);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.txt != null) {
      jsonGenerator.writeStringField("txt", object.txt);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
