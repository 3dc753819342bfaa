/*
 * Maps CourseLevels to and from JSON, where each of the keys skilllevel1, skilllevel2 and
 * skilllevel3 holds an array of CourseBean objects. parse walks the object's keys and passes each
 * one to parseField, which builds the matching list with a shared CourseBean mapper. serialize
 * writes the lists back in the same key order.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CourseLevels$$JsonObjectMapper extends JsonMapper<CourseLevels> {
  /**
   * Looked up once from LoganSquare when the class loads, and used for every element of all three
   * lists in both directions.
   */
  private static final JsonMapper<CourseBean> NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseBean.class);

  @Override
  public CourseLevels parse(JsonParser jsonParser) throws IOException {
    CourseLevels instance = new CourseLevels();
    // Advances a fresh parser onto its first token. A parser already on a nested value is left
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as null or an array, returns null after its contents are skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of any object or array value that parseField did not read, such as an
      // unknown key's value, so the next loop step lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseLevels instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("skilllevel1".equals(fieldName)) {
      // A value that is not an array, JSON null included, leaves the list null rather than empty.
      // Each element's object is parsed in place, and a null element adds a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection0 = new ArrayList<CourseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection0.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.skilllevel1 = collection0;
      } else {
        instance.skilllevel1 = null;
      }
    } else if ("skilllevel2".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection1 = new ArrayList<CourseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.skilllevel2 = collection1;
      } else {
        instance.skilllevel2 = null;
      }
    } else if ("skilllevel3".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection2 = new ArrayList<CourseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.skilllevel3 = collection2;
      } else {
        instance.skilllevel3 = null;
      }
    }
  }

  @Override
  public void serialize(CourseLevels object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null lists are left out, and empty lists are written as []. Null elements are dropped, so a
    // list read as [a, null] is written back as [a].
    java.util.List<CourseBean> lskilllevel1 = object.skilllevel1;
    if (lskilllevel1 != null) {
      jsonGenerator.writeFieldName("skilllevel1");
      jsonGenerator.writeStartArray();
      for (CourseBean element0 : lskilllevel1) {
        if (element0 != null) {
        NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(element0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<CourseBean> lskilllevel2 = object.skilllevel2;
    if (lskilllevel2 != null) {
      jsonGenerator.writeFieldName("skilllevel2");
      jsonGenerator.writeStartArray();
      for (CourseBean element1 : lskilllevel2) {
        if (element1 != null) {
        NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<CourseBean> lskilllevel3 = object.skilllevel3;
    if (lskilllevel3 != null) {
      jsonGenerator.writeFieldName("skilllevel3");
      jsonGenerator.writeStartArray();
      for (CourseBean element2 : lskilllevel3) {
        if (element2 != null) {
        NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
