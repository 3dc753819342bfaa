/*
 * Converts CourseDesc objects to and from JSON, handing the nested author object to the
 * CourseDescAuthor mapper and reading txt as a string. The field loop, null handling and skipping
 * of unknown values work as in the other generated mappers.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CourseDesc$$JsonObjectMapper extends JsonMapper<CourseDesc> {

  private static final JsonMapper<CourseDescAuthor> NET_DRALAREL_MAIN_BEAN_COURSEDESCAUTHOR__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseDescAuthor.class);
  @Override
  public CourseDesc parse(JsonParser jsonParser) throws IOException {
    CourseDesc object = new CourseDesc();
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
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseDesc object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("author".equals(fieldName)) {
      // The parser sits on the first token of the author value. A value that is not an object
      // makes the nested mapper return null, which leaves author null.
      object.author = NET_DRALAREL_MAIN_BEAN_COURSEDESCAUTHOR__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("txt".equals(fieldName)) {
      object.txt = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CourseDesc object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.author != null) {
      // The key is written here, and the nested mapper writes its own braces, producing "author":
      // {...}. A null author leaves out the key entirely.
      jsonGenerator.writeFieldName("author");
      NET_DRALAREL_MAIN_BEAN_COURSEDESCAUTHOR__JSONOBJECTMAPPER.serialize(object.author, jsonGenerator, true);
    }
    if (object.txt != null) {
      jsonGenerator.writeStringField("txt", object.txt);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
