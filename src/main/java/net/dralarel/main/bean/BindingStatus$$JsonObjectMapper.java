/*
 * Maps BindingStatus to and from a JSON object with five integer keys: email, phone, qq, sina and
 * wxsession. parse walks the object and passes each key to parseField, which ignores unknown keys.
 * serialize writes all five keys back in a fixed order.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class BindingStatus$$JsonObjectMapper extends JsonMapper<BindingStatus> {

  @Override
  public final BindingStatus parse(JsonParser jp) throws IOException {
    BindingStatus instance = new BindingStatus();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object, such as JSON null, returns null instead of an all-zero
    // instance.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips an object or array under an unknown key so that the loop reads the next field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(BindingStatus instance, String fieldName, JsonParser jp) throws IOException {
    // getValueAsInt turns the string "1" into 1 and true into 1, and turns JSON null or
    // non-numeric text into 0.
    if ("email".equals(fieldName)) {
      // Every field here is read through getValueAsInt.
      instance.email = jp.getValueAsInt();
    } else if ("phone".equals(fieldName)) {
      instance.phone = jp.getValueAsInt();
    } else if ("qq".equals(fieldName)) {
      instance.qq = jp.getValueAsInt();
    } else if ("sina".equals(fieldName)) {
      instance.sina = jp.getValueAsInt();
    } else if ("wxsession".equals(fieldName)) {
      instance.wxsession = jp.getValueAsInt();
    }
  }

  @Override
  public final void serialize(BindingStatus object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // An int cannot be null, so every key is always written; a key missing from the input comes
    // back out as 0.
    jgen.writeNumberField("email", object.email);
    jgen.writeNumberField("phone", object.phone);
    jgen.writeNumberField("qq", object.qq);
    jgen.writeNumberField("sina", object.sina);
    jgen.writeNumberField("wxsession", object.wxsession);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
