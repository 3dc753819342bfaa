/*
 * Maps MuTag objects to and from JSON with Jackson's streaming parser. parse validates the opening
 * object and hands each entry to parseField, and serialize writes back whichever of the two keys,
 * tag_name and tid, are non-null.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * MuTag$$JsonObjectMapper.java 话题标签
 * 
 */
public final class MuTag$$JsonObjectMapper extends JsonMapper<MuTag> {
	/**
	 * Returns null for input that is not an object. Within an object, skipChildren after each
	 * field keeps nested values of unknown keys from being read as keys.
	 */
	@Override
	public MuTag parse(JsonParser jp) throws IOException {
		MuTag object = new MuTag();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			object = null;
		} else {
			while (jp.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jp.getCurrentName();
				jp.nextToken();
				parseField(object, fieldName, jp);
				jp.skipChildren();
			}
		}
		return object;
	}

	@Override
	public void parseField(MuTag object, String fieldName, JsonParser jp) throws IOException {
		if ("tag_name".equals(fieldName)) {
			object.tag_name = jp.getValueAsString(null);
		} else if ("tid".equals(fieldName)) {
			object.tid = jp.getValueAsString(null);
		}
	}

	/**
	 * An object with both fields null serializes as an empty object when writeStartAndEnd is true.
	 */
	@Override
	public void serialize(MuTag object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.tag_name != null) {
			jgen.writeStringField("tag_name", object.tag_name);
		}
		if (object.tid != null) {
			jgen.writeStringField("tid", object.tid);
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
