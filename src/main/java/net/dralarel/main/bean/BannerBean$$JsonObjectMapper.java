package net.dralarel.main.bean;

import java.io.IOException;

import unnamed.JsonTypeMapper;
import unnamed.JsonTokenWriter;
import unnamed.JsonTokenParser;
import unnamed.JsonTokenType;

public final class BannerBean$$JsonObjectMapper extends JsonTypeMapper<BannerBean> {

  @Override
  public final BannerBean parse(JsonTokenParser jp) throws IOException {
    BannerBean instance = new BannerBean();
    // Advance only when nothing has been read yet, so a parser already on the object start works
    // too.
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // Non-object input, JSON null included, returns null instead of a BannerBean with null fields.
    if (jp.currentToken() != JsonTokenType.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass handles one key: read its name, step onto its value, then store it.
    while (jp.nextToken() != JsonTokenType.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips whatever parseField left unread, so unknown keys with nested values are passed over.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(BannerBean instance, String fieldName, JsonTokenParser jp) throws IOException {
    if ("pic".equals(fieldName)) {
      instance.pic = jp.valueAsString((null));
    } else if ("url".equals(fieldName)) {
      instance.url = jp.valueAsString((null));
    }
  }

  @Override
  public final void serialize(BannerBean object, JsonTokenWriter jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    // Null strings omit the key, so a bean with only pic writes just pic.
	    if (object.pic != null) {
	      jgen.writeStringField("pic", object.pic);
	    }
	    if (object.url != null) {
	      jgen.writeStringField("url", object.url);
	    }
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
