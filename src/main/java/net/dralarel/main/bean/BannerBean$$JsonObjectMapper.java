/*
 * Maps BannerBean to and from a JSON object with the string keys pic and url. parse loops over the
 * keys and passes each one to parseField; serialize writes the same two keys back.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class BannerBean$$JsonObjectMapper extends JsonMapper<BannerBean> {

  @Override
  public final BannerBean parse(JsonParser jp) throws IOException {
    BannerBean instance = new BannerBean();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or an array gives null rather than a BannerBean with empty fields.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Steps over any nested value under an unknown key, so the loop stays on field names.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(BannerBean instance, String fieldName, JsonParser jp) throws IOException {
    // getValueAsString returns null for JSON null, an object or an array, and returns the text for
    // a number, so "pic": 5 becomes "5".
    if ("pic".equals(fieldName)) {
      instance.pic = jp.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jp.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(BannerBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    // A null field is left out rather than written as JSON null, so a banner read without url
	    // is written back without it.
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
