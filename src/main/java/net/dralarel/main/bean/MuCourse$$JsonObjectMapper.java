/*
 * Converts MuCourse objects to and from JSON using Jackson's token stream. parse verifies the
 * input begins with an object and loops over its entries, delegating each one to parseField, which
 * assigns recognised keys to the matching string field. serialize writes the non-null fields back
 * in alphabetical key order. Because every field is a string, a value sent as a number, such as
 * views: 120, is kept as the text 120 and written back as a JSON string rather than a number.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * MuCourse$$JsonObjectMapper.java
 *
 */
public final class MuCourse$$JsonObjectMapper extends JsonMapper<MuCourse> {
	/**
	 * Yields null for non-object input after skipping it. A caller holding an array of courses
	 * must therefore pass each element separately rather than the array itself.
	 */
	@Override
	public MuCourse parse(JsonParser jp) throws IOException {
		MuCourse object = new MuCourse();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			object = null;
		} else {
			// Each pass reads a key, advances onto its value and lets parseField consume it.
			// skipChildren then passes over any object or array value, so the next nextToken lands
			// on the following key or on the closing brace.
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
	 * Keys with no matching branch, including differently cased ones such as Title, are ignored.
	 * JSON nulls and structured values leave the field null.
	 */
	@Override
	public void parseField(MuCourse object, String fieldName, JsonParser jp) throws IOException {
		if ("addr_url".equals(fieldName)) {
			object.addr_url = jp.getValueAsString(null);
		} else if ("cais".equals(fieldName)) {
			object.cais = jp.getValueAsString(null);
		} else if ("id".equals(fieldName)) {
			object.id = jp.getValueAsString(null);
		} else if ("img".equals(fieldName)) {
			object.img = jp.getValueAsString(null);
		} else if ("liuyans".equals(fieldName)) {
			object.liuyans = jp.getValueAsString(null);
		} else if ("source".equals(fieldName)) {
			object.source = jp.getValueAsString(null);
		} else if ("status".equals(fieldName)) {
			object.status = jp.getValueAsString(null);
		} else if ("tags".equals(fieldName)) {
			object.tags = jp.getValueAsString(null);
		} else if ("time".equals(fieldName)) {
			object.time = jp.getValueAsString(null);
		} else if ("title".equals(fieldName)) {
			object.title = jp.getValueAsString(null);
		} else if ("uid".equals(fieldName)) {
			object.uid = jp.getValueAsString(null);
		} else if ("views".equals(fieldName)) {
			object.views = jp.getValueAsString(null);
		} else if ("zans".equals(fieldName)) {
			object.zans = jp.getValueAsString(null);
		}
	}

	/**
	 * With writeStartAndEnd false, only the key and value pairs are written, letting a caller nest
	 * them inside an object it already opened. Null fields are omitted.
	 */
	@Override
	public void serialize(MuCourse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.addr_url != null) {
			jgen.writeStringField("addr_url", object.addr_url);
		}
		if (object.cais != null) {
			jgen.writeStringField("cais", object.cais);
		}
		if (object.id != null) {
			jgen.writeStringField("id", object.id);
		}
		if (object.img != null) {
			jgen.writeStringField("img", object.img);
		}
		if (object.liuyans != null) {
			jgen.writeStringField("liuyans", object.liuyans);
		}
		if (object.source != null) {
			jgen.writeStringField("source", object.source);
		}
		if (object.status != null) {
			jgen.writeStringField("status", object.status);
		}
		if (object.tags != null) {
			jgen.writeStringField("tags", object.tags);
		}
		if (object.time != null) {
			jgen.writeStringField("time", object.time);
		}
		if (object.title != null) {
			jgen.writeStringField("title", object.title);
		}
		if (object.uid != null) {
			jgen.writeStringField("uid", object.uid);
		}
		if (object.views != null) {
			jgen.writeStringField("views", object.views);
		}
		if (object.zans != null) {
			jgen.writeStringField("zans", object.zans);
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
