/*
 * Converts CourseComment objects to and from JSON using Jackson streaming calls for LoganSquare.
 * parse advances to the opening brace and reads each key with its value, passing both to
 * parseField. parseField copies the nine known keys into the fields and ignores all other keys.
 * serialize writes the same keys, skipping null strings but always writing star.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CourseComment$$JsonObjectMapper extends JsonMapper<CourseComment> {

  @Override
  public CourseComment parse(JsonParser jsonParser) throws IOException {
    CourseComment object = new CourseComment();
    // Only a parser that has not been advanced is stepped forward, so the same method works both
    // at the top level and when an enclosing mapper calls it.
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
      // After parseField, an object or array value it did not consume is skipped whole. For a
      // scalar value this call does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseComment object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatar".equals(fieldName)) {
      object.avatar = jsonParser.getValueAsString(null);
    } else if ("cid".equals(fieldName)) {
      object.cid = jsonParser.getValueAsString(null);
    } else if ("content".equals(fieldName)) {
      object.content = jsonParser.getValueAsString(null);
    } else if ("dateline".equals(fieldName)) {
      object.dateline = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsString(null);
    } else if ("star".equals(fieldName)) {
      // A JSON null or non-numeric text gives 0, and a quoted number such as "4" gives 4.
      object.star = jsonParser.getValueAsInt();
    } else if ("status".equals(fieldName)) {
      object.status = jsonParser.getValueAsString(null);
    } else if ("uid".equals(fieldName)) {
      object.uid = jsonParser.getValueAsString(null);
    } else if ("username".equals(fieldName)) {
      object.username = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CourseComment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.avatar != null) {
      jsonGenerator.writeStringField("avatar", object.avatar);
    }
    if (object.cid != null) {
      jsonGenerator.writeStringField("cid", object.cid);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.dateline != null) {
      jsonGenerator.writeStringField("dateline", object.dateline);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // Because star is a primitive, it appears in every output even when the input had no star key.
    // Passing writeStartAndEnd as false lets a caller add these fields to an object it has already
    // opened.
    jsonGenerator.writeNumberField("star", object.star);
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.uid != null) {
      jsonGenerator.writeStringField("uid", object.uid);
    }
    if (object.username != null) {
      jsonGenerator.writeStringField("username", object.username);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
