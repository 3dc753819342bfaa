/*
 * Converts CourseChapterSub objects to and from JSON by reading and writing Jackson tokens one at
 * a time. parse checks that the parser sits on an object start, then walks the fields in order and
 * passes each value to parseField. parseField matches the key against a fixed set of names and
 * converts the value to that field's type. Unknown keys are left untouched. serialize writes the
 * fields back under the same keys and leaves out any string field that is null.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CourseChapterSub$$JsonObjectMapper extends JsonMapper<CourseChapterSub> {

  @Override
  public CourseChapterSub parse(JsonParser jsonParser) throws IOException {
    CourseChapterSub object = new CourseChapterSub();
    // A parser that has not been advanced yet has no current token, so it is stepped onto the
    // first one. A parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, yields null. skipChildren
    // moves past a whole array or object, so the parser ends just after the rejected value.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips any nested object or array value that parseField did not consume, such as one under
      // an unknown key, so the next nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CourseChapterSub object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("chid".equals(fieldName)) {
      object.chid = jsonParser.getValueAsString(null);
    } else if ("isfree".equals(fieldName)) {
      object.isfree = jsonParser.getValueAsString(null);
    } else if ("noLine".equals(fieldName)) {
      object.noLine = jsonParser.getValueAsBoolean();
    } else if ("parentId".equals(fieldName)) {
      // getValueAsInt falls back to 0 for a JSON null or for text that is not a number, while a
      // quoted "12" becomes 12.
      object.parentId = jsonParser.getValueAsInt();
    } else if ("parentTitle".equals(fieldName)) {
      object.parentTitle = jsonParser.getValueAsString(null);
    } else if ("polyvid".equals(fieldName)) {
      object.polyvid = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      object.title = jsonParser.getValueAsString(null);
    } else if ("urltype".equals(fieldName)) {
      object.urltype = jsonParser.getValueAsString(null);
    } else if ("videolength".equals(fieldName)) {
      object.videolength = jsonParser.getValueAsString(null);
    } else if ("videourl".equals(fieldName)) {
      object.videourl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CourseChapterSub object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.chid != null) {
      jsonGenerator.writeStringField("chid", object.chid);
    }
    if (object.isfree != null) {
      jsonGenerator.writeStringField("isfree", object.isfree);
    }
    // The two primitive fields are always written, so an absent parentId comes back out as 0 and
    // an absent noLine as false.
    jsonGenerator.writeBooleanField("noLine", object.noLine);
    jsonGenerator.writeNumberField("parentId", object.parentId);
    if (object.parentTitle != null) {
      jsonGenerator.writeStringField("parentTitle", object.parentTitle);
    }
    if (object.polyvid != null) {
      jsonGenerator.writeStringField("polyvid", object.polyvid);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.urltype != null) {
      jsonGenerator.writeStringField("urltype", object.urltype);
    }
    if (object.videolength != null) {
      jsonGenerator.writeStringField("videolength", object.videolength);
    }
    if (object.videourl != null) {
      jsonGenerator.writeStringField("videourl", object.videourl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
