/*
 * Reads and writes AppConfig as a JSON object with one string key, kfqq, using a streaming Jackson
 * parser and generator. parse walks the object and passes each key to parseField, which ignores
 * any other key.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AppConfig$$JsonObjectMapper extends JsonMapper<AppConfig> {

  @Override
  public final AppConfig parse(JsonParser jp) throws IOException {
    AppConfig instance = new AppConfig();
    // A parser that has not started has no current token, so one step moves it onto the first
    // token.
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object is skipped and yields null, not an empty AppConfig; JSON null
    // and arrays both take this path.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips an object or array under an unread key, so the next step lands on a field name; for
      // a scalar this does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(AppConfig instance, String fieldName, JsonParser jp) throws IOException {
    if ("kfqq".equals(fieldName)) {
      instance.kfqq = jp.getValueAsString(null);
    }
  }

  @Override
  public final void serialize(AppConfig object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    if (object.kfqq != null) {
	      jgen.writeStringField("kfqq", object.kfqq);
	    }
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
