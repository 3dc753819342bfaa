/*
 * Converts CourseIndex objects to and from JSON. The only key it recognises, courses, is parsed
 * and written through the CourseLevels mapper, which is fetched once from LoganSquare into a
 * static field. Keys other than courses are skipped together with their nested values.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CourseIndex$$JsonObjectMapper extends JsonMapper<CourseIndex> {

  private static final JsonMapper<CourseLevels> NET_DRALAREL_MAIN_BEAN_COURSELEVELS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseLevels.class);
  @Override
  public CourseIndex parse(JsonParser jsonParser) throws IOException {
    CourseIndex object = new CourseIndex();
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
  public void parseField(CourseIndex object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courses".equals(fieldName)) {
      // The parser is handed over positioned on the first token of the courses value.
      object.courses = NET_DRALAREL_MAIN_BEAN_COURSELEVELS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(CourseIndex object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null courses leaves out the key. Otherwise the nested mapper writes a complete object
    // under it, because writeStartAndEnd is true.
    if (object.courses != null) {
      jsonGenerator.writeFieldName("courses");
      NET_DRALAREL_MAIN_BEAN_COURSELEVELS__JSONOBJECTMAPPER.serialize(object.courses, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
