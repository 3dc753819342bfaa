/*
 * Maps CourseList, an object whose only key "courses" holds an array of CourseBean objects, to and
 * from JSON. parse steps through the object's keys, parseField builds the list with the shared
 * CourseBean mapper, and serialize writes it back.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CourseList$$JsonObjectMapper extends JsonMapper<CourseList> {
  private static final JsonMapper<CourseBean> NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseBean.class);

  @Override
  public CourseList parse(JsonParser jsonParser) throws IOException {
    CourseList instance = new CourseList();
    // A fresh parser has no current token yet, so it is advanced once before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field skips any unread nested value, so keys other than "courses"
    // are ignored entirely.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courses".equals(fieldName)) {
      // A value that is not an array sets courses to null. A null element in the array becomes a
      // null entry in the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection0 = new ArrayList<CourseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection0.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.courses = collection0;
      } else {
        instance.courses = null;
      }
    }
  }

  @Override
  public void serialize(CourseList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<CourseBean> lcourses = object.courses;
    // A null list writes nothing, so the output is {}. Null elements are skipped and are not
    // written back.
    if (lcourses != null) {
      jsonGenerator.writeFieldName("courses");
      jsonGenerator.writeStartArray();
      for (CourseBean element0 : lcourses) {
        if (element0 != null) {
        NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(element0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
