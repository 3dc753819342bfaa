/*
 * Converts CourseCollect objects to and from JSON, handing each element of its list to the
 * CourseBean mapper. parse and parseField use the same token walk as the other bean mappers.
 * serialize writes the list only when it is not null.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CourseCollect$$JsonObjectMapper extends JsonMapper<CourseCollect> {

  /**
   * Looked up once when the class is initialized and shared by every parse and serialize call.
   */
  private static final JsonMapper<CourseBean> NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseBean.class);
  @Override
  public CourseCollect parse(JsonParser jsonParser) throws IOException {
    CourseCollect object = new CourseCollect();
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
  public void parseField(CourseCollect object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      // A value that is not an array, such as a JSON null, sets list to null, and an empty array
      // gives an empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection1 = new ArrayList<CourseBean>();
        // Each nextToken moves onto the first token of the next element, which is where the
        // element mapper starts reading.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.list = collection1;
      } else {
        object.list = null;
      }
    }
  }

  @Override
  public void serialize(CourseCollect object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<CourseBean> lslist = object.list;
    if (lslist != null) {
       jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();

      for (CourseBean _item : lslist) {
        // Null entries are dropped, so a list holding nulls is written out with fewer elements
        // than it holds.
        if(_item != null) {
          NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
