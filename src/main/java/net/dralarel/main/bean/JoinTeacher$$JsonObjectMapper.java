/*
 * Reads and writes JoinTeacher with Jackson's streaming calls. parse walks one object, hands each
 * key to parseField, and skips whatever that key left unread. serialize writes the non-null fields
 * back in a fixed order and passes course entries to the CourseBean mapper.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

/**
 * Maps JoinTeacher to and from a JSON object whose keys are the field names; other keys are
 * skipped whole.
 */
public final class JoinTeacher$$JsonObjectMapper extends JsonMapper<JoinTeacher> {
  /**
   * Looked up once, when the class loads, and shared by every course entry in both directions.
   */
  private static final JsonMapper<CourseBean> NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseBean.class);

  @Override
  public JoinTeacher parse(JsonParser jsonParser) throws IOException {
    JoinTeacher instance = new JoinTeacher();
    // A new parser has no current token yet, so it is moved to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, including JSON null, is skipped and gives null rather than an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, where parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips the whole value; after a
      // scalar or a parsed course array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JoinTeacher instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("avatar".equals(fieldName)) {
      // JSON null gives null, and so does a value that is an object or array; numbers and booleans
      // come back as text.
      instance.avatar = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("zhiwei".equals(fieldName)) {
      instance.zhiwei = jsonParser.getValueAsString(null);
    } else if ("tel".equals(fieldName)) {
      instance.tel = jsonParser.getValueAsString(null);
    } else if ("lingyu".equals(fieldName)) {
      instance.lingyu = jsonParser.getValueAsString(null);
    } else if ("introduction".equals(fieldName)) {
      instance.introduction = jsonParser.getValueAsString(null);
    } else if ("course".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection0 = new ArrayList<CourseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection0.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.course = collection0;
      } else {
        // Any course value that is not an array, JSON null included, leaves the list null.
        instance.course = null;
      }
    }
  }

  @Override
  public void serialize(JoinTeacher object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so parsing the output gives null for them again.
    if (object.avatar != null) {
      jsonGenerator.writeStringField("avatar", object.avatar);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.zhiwei != null) {
      jsonGenerator.writeStringField("zhiwei", object.zhiwei);
    }
    if (object.tel != null) {
      jsonGenerator.writeStringField("tel", object.tel);
    }
    if (object.lingyu != null) {
      jsonGenerator.writeStringField("lingyu", object.lingyu);
    }
    if (object.introduction != null) {
      jsonGenerator.writeStringField("introduction", object.introduction);
    }
    if (object.course != null) {
      jsonGenerator.writeFieldName("course");
      jsonGenerator.writeStartArray();
      for (CourseBean element0 : object.course) {
        // Null entries are dropped, so a list [a, null] is written as [a].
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
