/*
 * Converts FirstCategory objects to and from JSON using Jackson's streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse first checks that the stream sits on an object.
 * It then passes each key to parseField, which fills the two string fields and builds the
 * subcategory list by handing each array element to the SecondCategory mapper held in a static
 * field. serialize writes the same three keys back and leaves out any field that is null.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class FirstCategory$$JsonObjectMapper extends JsonMapper<FirstCategory> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for every list
   * element.
   */
  private static final JsonMapper<SecondCategory> NET_DRALAREL_MAIN_BEAN_SECONDCATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SecondCategory.class);

  @Override
  public FirstCategory parse(JsonParser jsonParser) throws IOException {
    FirstCategory instance = new FirstCategory();
    // A fresh parser has no current token yet, so it is advanced once. When a parent mapper calls
    // this, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Moves from the field name onto its value, which parseField expects to be the current
        // token.
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips the rest of an object or array value that parseField did not consume, such as one
        // under an unknown key. After a handled value it does nothing.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  @Override
  public void parseField(FirstCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("state_id".equals(fieldName)) {
      instance.state_id = jsonParser.getValueAsString(null);
    } else if ("state_name".equals(fieldName)) {
      instance.state_name = jsonParser.getValueAsString(null);
    } else if ("subcategory".equals(fieldName)) {
      // A value that is not an array, JSON null included, leaves subcategory null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SecondCategory> list = new ArrayList<SecondCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // For a JSON null element the nested mapper returns null, and that null is still added.
          // So [{...}, null] gives a list of size 2.
          list.add(NET_DRALAREL_MAIN_BEAN_SECONDCATEGORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.subcategory = list;
      } else {
        instance.subcategory = null;
      }
    }
  }

  @Override
  public void serialize(FirstCategory instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.state_id != null) {
      jsonGenerator.writeStringField("state_id", instance.state_id);
    }
    if (instance.state_name != null) {
      jsonGenerator.writeStringField("state_name", instance.state_name);
    }
    List<SecondCategory> list = instance.subcategory;
    if (list != null) {
      jsonGenerator.writeFieldName("subcategory");
      jsonGenerator.writeStartArray();
      for (SecondCategory element : list) {
        // Null elements are left out, so that list of size 2 is written back as a one-element
        // array.
        if (element != null) {
          NET_DRALAREL_MAIN_BEAN_SECONDCATEGORY__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
