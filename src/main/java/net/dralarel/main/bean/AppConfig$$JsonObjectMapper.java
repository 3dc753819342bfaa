package net.dralarel.main.bean;

import java.io.IOException;

import unnamed.JsonTypeMapper;
import unnamed.JsonTokenWriter;
import unnamed.JsonTokenParser;
import unnamed.JsonTokenType;

public final class AppConfig$$JsonObjectMapper extends JsonTypeMapper<AppConfig> {

  @Override
  public final AppConfig parse(JsonTokenParser jp) throws IOException {
    AppConfig instance = new AppConfig();
    // A fresh parser has no current token yet, so advance once. This lets parsing start on a fresh
    // parser or at a value mid-stream.
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // Any non-object value, JSON null included, is skipped and yields null rather than an empty
    // AppConfig.
    if (jp.currentToken() != JsonTokenType.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonTokenType.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Runs after every field, so a value parseField did not read, such as an unknown key, cannot
      // derail the loop.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(AppConfig instance, String fieldName, JsonTokenParser jp) throws IOException {
    if ("kfqq".equals(fieldName)) {
      instance.kfqq = jp.valueAsString((null));
    }
  }

  @Override
  public final void serialize(AppConfig object, JsonTokenWriter jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    // A null field omits the key rather than writing JSON null.
	    if (object.kfqq != null) {
	      jgen.writeStringField("kfqq", object.kfqq);
	    }
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
