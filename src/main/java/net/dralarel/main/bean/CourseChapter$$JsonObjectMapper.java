/*
 * Maps CourseChapter to and from JSON. chid is read as an int, title and videolength as strings,
 * and subs as an array whose elements are handed one by one to the CourseChapterSub mapper. parse
 * loops over the keys and parseField fills the matching field. serialize writes chid, then subs,
 * then the two strings.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CourseChapter$$JsonObjectMapper extends JsonMapper<CourseChapter> {
  /**
   * Resolved once when this class loads and reused for every subs element, whether parsing or
   * serializing.
   */
  private static final JsonMapper<CourseChapterSub> NET_DRALAREL_MAIN_BEAN_COURSECHAPTERSUB__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseChapterSub.class);

  @Override
  public final CourseChapter parse(JsonParser jp) throws IOException {
    CourseChapter instance = new CourseChapter();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or an array returns null rather than an empty chapter.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After subs is read the parser is on END_ARRAY, so this does nothing; it skips nested
      // values under unknown keys.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(CourseChapter instance, String fieldName, JsonParser jp) throws IOException {
    if ("chid".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text, which is the same value chid
      // holds when the key is absent.
      instance.chid = jp.getValueAsInt();
    } else if ("subs".equals(fieldName)) {
      // Only an array fills subs. JSON null or any other value sets subs to null, and a later
      // duplicate subs key replaces an earlier one.
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseChapterSub> collection = new ArrayList<CourseChapterSub>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // Each pass starts on one element's first token, and the loop stops on the array's
          // END_ARRAY.
          collection.add(NET_DRALAREL_MAIN_BEAN_COURSECHAPTERSUB__JSONOBJECTMAPPER.parse(jp));
        }
        instance.subs = collection;
      } else {
        instance.subs = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jp.getValueAsString(null);
    } else if ("videolength".equals(fieldName)) {
      instance.videolength = jp.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(CourseChapter object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // chid is always written, even when it is 0.
    jgen.writeNumberField("chid", object.chid);
    List<CourseChapterSub> lsubs = object.subs;
    if (lsubs != null) {
      jgen.writeFieldName("subs");
      jgen.writeStartArray();
      for (CourseChapterSub element : lsubs) {
        // Null entries are skipped, so the subs array written can be shorter than the list.
        if (element != null) {
          NET_DRALAREL_MAIN_BEAN_COURSECHAPTERSUB__JSONOBJECTMAPPER.serialize(element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.title != null) {
      jgen.writeStringField("title", object.title);
    }
    // A duration sent as a number is stored as text, so it is written back as a string.
    if (object.videolength != null) {
      jgen.writeStringField("videolength", object.videolength);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
