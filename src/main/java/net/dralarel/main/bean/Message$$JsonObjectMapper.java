/*
 * Reads and writes Message objects as JSON objects through Jackson's streaming API. parse confirms
 * the input opens an object and feeds each key and its value to parseField, which fills the public
 * field of the same name. serialize emits the same keys in alphabetical order. Every field is a
 * string, so numeric or boolean JSON values are stored as their text.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Message$$JsonObjectMapper.java 短消息
 * 
 */
public final class Message$$JsonObjectMapper extends JsonMapper<Message> {
	/**
	 * When the input is not an object, the whole value is skipped and null is returned. A parser
	 * that has not started is first advanced to its first token.
	 */
	@Override
	public Message parse(JsonParser jp) throws IOException {
		Message object = new Message();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			object = null;
		} else {
			// The loop ends at the object's closing brace. skipChildren after each field steps
			// over nested objects or arrays, which parseField never reads, so a key such as isnew
			// holding an object leaves that field null.
			while (jp.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jp.getCurrentName();
				jp.nextToken();
				parseField(object, fieldName, jp);
				jp.skipChildren();
			}
		}
		return object;
	}

	/**
	 * Keys are matched exactly and case-sensitively, and any other key is ignored. A JSON null,
	 * object or array yields null, and a number such as 3 for pmnum is stored as the text 3.
	 */
	@Override
	public void parseField(Message object, String fieldName, JsonParser jp) throws IOException {
		if ("avatar".equals(fieldName)) {
			object.avatar = jp.getValueAsString(null);
		} else if ("dateline".equals(fieldName)) {
			object.dateline = jp.getValueAsString(null);
		} else if ("isnew".equals(fieldName)) {
			object.isnew = jp.getValueAsString(null);
		} else if ("message".equals(fieldName)) {
			object.message = jp.getValueAsString(null);
		} else if ("msgfrom".equals(fieldName)) {
			object.msgfrom = jp.getValueAsString(null);
		} else if ("msgfromid".equals(fieldName)) {
			object.msgfromid = jp.getValueAsString(null);
		} else if ("msgtoid".equals(fieldName)) {
			object.msgtoid = jp.getValueAsString(null);
		} else if ("pmnum".equals(fieldName)) {
			object.pmnum = jp.getValueAsString(null);
		} else if ("showmsg".equals(fieldName)) {
			object.showmsg = jp.getValueAsString(null);
		} else if ("tousername".equals(fieldName)) {
			object.tousername = jp.getValueAsString(null);
		}
	}

	/**
	 * Null fields are omitted rather than written as JSON null. An all-null Message therefore
	 * serializes to an empty object, or to nothing at all when writeStartAndEnd is false.
	 */
	@Override
	public void serialize(Message object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.avatar != null) {
			jgen.writeStringField("avatar", object.avatar);
		}
		if (object.dateline != null) {
			jgen.writeStringField("dateline", object.dateline);
		}
		if (object.isnew != null) {
			jgen.writeStringField("isnew", object.isnew);
		}
		if (object.message != null) {
			jgen.writeStringField("message", object.message);
		}
		if (object.msgfrom != null) {
			jgen.writeStringField("msgfrom", object.msgfrom);
		}
		if (object.msgfromid != null) {
			jgen.writeStringField("msgfromid", object.msgfromid);
		}
		if (object.msgtoid != null) {
			jgen.writeStringField("msgtoid", object.msgtoid);
		}
		if (object.pmnum != null) {
			jgen.writeStringField("pmnum", object.pmnum);
		}
		if (object.showmsg != null) {
			jgen.writeStringField("showmsg", object.showmsg);
		}
		if (object.tousername != null) {
			jgen.writeStringField("tousername", object.tousername);
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
