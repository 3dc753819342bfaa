package net.dralarel.main.bean;

import java.io.IOException;

import unnamed.JsonTypeMapper;
import unnamed.JsonTokenWriter;
import unnamed.JsonTokenParser;
import unnamed.JsonTokenType;

public final class CourseBean$$JsonObjectMapper extends JsonTypeMapper<CourseBean> {

  @Override
  public final CourseBean parse(JsonTokenParser jp) throws IOException {
    CourseBean instance = new CourseBean();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // Non-object input, JSON null included, returns null rather than a CourseBean.
    if (jp.currentToken() != JsonTokenType.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonTokenType.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Consumes any nested value parseField did not read, keeping the key loop aligned.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(CourseBean instance, String fieldName, JsonTokenParser jp) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = jp.valueAsString((null));
    } else if ("cid".equals(fieldName)) {
      instance.cid = jp.valueAsString((null));
    } else if ("cover".equals(fieldName)) {
      instance.cover = jp.valueAsString((null));
    } else if ("isfreevideo".equals(fieldName)) {
        // isfreevideo and type go through valueAsInt, while price and peoples are kept as strings.
        instance.isfreevideo = jp.valueAsInt();
    } else if ("level".equals(fieldName)) {
      // A level key present in the JSON replaces the empty-string default.
      instance.level = jp.valueAsString((null));
    } else if ("name".equals(fieldName)) {
      instance.name = jp.valueAsString((null));
    } else if ("peoples".equals(fieldName)) {
      instance.peoples = jp.valueAsString((null));
    } else if ("price".equals(fieldName)) {
      instance.price = jp.valueAsString((null));
    } else if ("type".equals(fieldName)) {
        instance.type = jp.valueAsInt();
    }
  }

  @Override
  public final void serialize(CourseBean object, JsonTokenWriter jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    if (object.address != null) {
	      jgen.writeStringField("address", object.address);
	    }
	    if (object.cid != null) {
	      jgen.writeStringField("cid", object.cid);
	    }
	    if (object.cover != null) {
	      jgen.writeStringField("cover", object.cover);
	    }
	    // isfreevideo and type are always written, as 0 when never set.
	    jgen.writeNumberField("isfreevideo", object.isfreevideo);
	    // An unset level writes as an empty string, because the field defaults to one.
	    if (object.level != null) {
	      jgen.writeStringField("level", object.level);
	    }
	    if (object.name != null) {
	      jgen.writeStringField("name", object.name);
	    }
	    if (object.peoples != null) {
	      jgen.writeStringField("peoples", object.peoples);
	    }
	    if (object.price != null) {
	      jgen.writeStringField("price", object.price);
	    }
		jgen.writeNumberField("type", object.type);
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
