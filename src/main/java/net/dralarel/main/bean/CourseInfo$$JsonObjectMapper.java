/*
 * Maps CourseInfo to and from JSON through Jackson's streaming parser and generator. parse checks
 * that the input is an object, then loops over its keys, hands each key and its value to
 * parseField, and skips whatever the value left unread. parseField fills the matching public field
 * and passes nested objects and arrays to the CourseChapter, CourseDesc and CourseBean mappers
 * held in static fields. serialize writes the same keys in the same alphabetical order, leaving
 * out null strings, lists and objects but always writing the int fields.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CourseInfo$$JsonObjectMapper extends JsonMapper<CourseInfo> {
  /**
   * The three nested mappers are looked up once from LoganSquare when this class loads, and every
   * parse and serialize call shares them.
   */
  private static final JsonMapper<CourseBean> NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseBean.class);
  private static final JsonMapper<CourseChapter> NET_DRALAREL_MAIN_BEAN_COURSECHAPTER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseChapter.class);
  private static final JsonMapper<CourseDesc> NET_DRALAREL_MAIN_BEAN_COURSEDESC__JSONOBJECTMAPPER = LoganSquare.mapperFor(CourseDesc.class);

  @Override
  public CourseInfo parse(JsonParser jsonParser) throws IOException {
    CourseInfo instance = new CourseInfo();
    // A null current token means the parser has not been advanced yet, as with a fresh parser.
    // Stepping once puts it on the first token, so this method works both for a fresh parser and
    // for one already sitting on a nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, yields null. skipChildren
    // moves past an array's contents so the caller's parser is left on the value's last token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key. The next token is read as the value, parseField consumes what it
    // recognises, and skipChildren then jumps past any object or array left unread, such as the
    // value of an unknown key. The loop's nextToken then lands on the following key or on the
    // closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CourseInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, and a key not listed here leaves the instance
    // untouched. String fields take getValueAsString(null), so a JSON number such as 3 becomes
    // "3", while null, objects and arrays give null.
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    } else if ("bookmarked".equals(fieldName)) {
      // getValueAsInt gives 0 for values it cannot convert, such as null or a non-numeric string,
      // so a 0 here cannot be told apart from a missing key.
      instance.bookmarked = jsonParser.getValueAsInt();
    } else if ("chapter".equals(fieldName)) {
      // Anything other than an array, including JSON null, sets the list to null rather than
      // empty. The chapter mapper parses each element starting on that element's own token. A null
      // element is stored as a null entry, and the loop stops on the array's closing token.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseChapter> collection1 = new ArrayList<CourseChapter>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(NET_DRALAREL_MAIN_BEAN_COURSECHAPTER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.chapter = collection1;
      } else {
        instance.chapter = null;
      }
    } else if ("cid".equals(fieldName)) {
      instance.cid = jsonParser.getValueAsString(null);
    } else if ("course_live".equals(fieldName)) {
      instance.course_live = jsonParser.getValueAsInt();
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      // The description mapper returns null when the value is not an object, so a string here
      // clears the field.
      instance.description = NET_DRALAREL_MAIN_BEAN_COURSEDESC__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_year_vip_user".equals(fieldName)) {
      instance.is_year_vip_user = jsonParser.getValueAsInt();
    } else if ("isbuytrain".equals(fieldName)) {
      instance.isbuytrain = jsonParser.getValueAsInt();
    } else if ("isfreevideo".equals(fieldName)) {
      instance.isfreevideo = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("ndxs".equals(fieldName)) {
      instance.ndxs = jsonParser.getValueAsInt();
    } else if ("peoples".equals(fieldName)) {
      instance.peoples = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsString(null);
    } else if ("pubtime".equals(fieldName)) {
      instance.pubtime = jsonParser.getValueAsString(null);
    } else if ("recommend".equals(fieldName)) {
      // Uses the same array handling as chapter, with the course mapper parsing each element.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CourseBean> collection2 = new ArrayList<CourseBean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.recommend = collection2;
      } else {
        instance.recommend = null;
      }
    } else if ("series_long".equals(fieldName)) {
      instance.series_long = jsonParser.getValueAsString(null);
    } else if ("series_short".equals(fieldName)) {
      instance.series_short = jsonParser.getValueAsString(null);
    } else if ("tags".equals(fieldName)) {
      // Tag elements are read as strings, so [1, null] becomes ["1", null].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(jsonParser.getValueAsString(null));
        }
        instance.tags = collection3;
      } else {
        instance.tags = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("videourl".equals(fieldName)) {
      instance.videourl = jsonParser.getValueAsString(null);
    } else if ("watch_limit_msg".equals(fieldName)) {
      instance.watch_limit_msg = jsonParser.getValueAsString(null);
    } else if ("weburl".equals(fieldName)) {
      instance.weburl = jsonParser.getValueAsString(null);
    } else if ("youhui_price".equals(fieldName)) {
      instance.youhui_price = jsonParser.getValueAsString(null);
    } else if ("youhui_time".equals(fieldName)) {
      instance.youhui_time = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CourseInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, so a caller can place them inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.address != null) {
    jsonGenerator.writeStringField("address", object.address);
    }
    // Int fields have no null check, so an instance never filled from JSON still writes
    // "bookmarked":0.
    jsonGenerator.writeNumberField("bookmarked", object.bookmarked);
    java.util.List<CourseChapter> lchapter = object.chapter;
    // A null list writes no key at all, and an empty list writes []. Null elements are skipped, so
    // parsing [a, null, b] and writing it back gives [a, b].
    if (lchapter != null) {
      jsonGenerator.writeFieldName("chapter");
      jsonGenerator.writeStartArray();
      for (CourseChapter element1 : lchapter) {
        if (element1 != null) {
        NET_DRALAREL_MAIN_BEAN_COURSECHAPTER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.cid != null) {
    jsonGenerator.writeStringField("cid", object.cid);
    }
    jsonGenerator.writeNumberField("course_live", object.course_live);
    if (object.cover != null) {
    jsonGenerator.writeStringField("cover", object.cover);
    }
    // The nested description is written as a complete object of its own, braces included, under
    // the key written just before.
    if (object.description != null) {
      jsonGenerator.writeFieldName("description");
      NET_DRALAREL_MAIN_BEAN_COURSEDESC__JSONOBJECTMAPPER.serialize(object.description, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("is_year_vip_user", object.is_year_vip_user);
    jsonGenerator.writeNumberField("isbuytrain", object.isbuytrain);
    jsonGenerator.writeNumberField("isfreevideo", object.isfreevideo);
    if (object.name != null) {
    jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("ndxs", object.ndxs);
    if (object.peoples != null) {
    jsonGenerator.writeStringField("peoples", object.peoples);
    }
    if (object.price != null) {
    jsonGenerator.writeStringField("price", object.price);
    }
    if (object.pubtime != null) {
    jsonGenerator.writeStringField("pubtime", object.pubtime);
    }
    java.util.List<CourseBean> lrecommend = object.recommend;
    if (lrecommend != null) {
      jsonGenerator.writeFieldName("recommend");
      jsonGenerator.writeStartArray();
      for (CourseBean element2 : lrecommend) {
        if (element2 != null) {
        NET_DRALAREL_MAIN_BEAN_COURSEBEAN__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.series_long != null) {
    jsonGenerator.writeStringField("series_long", object.series_long);
    }
    if (object.series_short != null) {
    jsonGenerator.writeStringField("series_short", object.series_short);
    }
    java.util.List<String> ltags = object.tags;
    if (ltags != null) {
      jsonGenerator.writeFieldName("tags");
      jsonGenerator.writeStartArray();
      for (String element3 : ltags) {
        if (element3 != null) {
        jsonGenerator.writeString(element3);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (object.videourl != null) {
    jsonGenerator.writeStringField("videourl", object.videourl);
    }
    if (object.watch_limit_msg != null) {
    jsonGenerator.writeStringField("watch_limit_msg", object.watch_limit_msg);
    }
    if (object.weburl != null) {
    jsonGenerator.writeStringField("weburl", object.weburl);
    }
    if (object.youhui_price != null) {
    jsonGenerator.writeStringField("youhui_price", object.youhui_price);
    }
    if (object.youhui_time != null) {
    jsonGenerator.writeStringField("youhui_time", object.youhui_time);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
