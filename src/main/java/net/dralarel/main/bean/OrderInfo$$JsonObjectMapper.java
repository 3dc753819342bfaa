/*
 * Converts OrderInfo objects to and from JSON through Jackson's streaming parser and generator.
 * parse checks for an opening object, then passes each key and value to parseField, which copies
 * known keys into the public fields. serialize writes them back under the same keys. All fields
 * are strings except itemtype, an int that is read with a default of 0 and always written.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * OrderInfo$$JsonObjectMapper.java 交易子项
 * 
 */
public final class OrderInfo$$JsonObjectMapper extends JsonMapper<OrderInfo> {
	/**
	 * A fresh parser is advanced to its first token. Anything other than an object is skipped
	 * whole and null is returned, which the OrderList mapper then stores as a null iteminfo entry.
	 */
	@Override
	public OrderInfo parse(JsonParser jp) throws IOException {
		OrderInfo object = new OrderInfo();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			object = null;
		} else {
			// skipChildren after parseField passes over object or array values, so the loop's
			// nextToken always lands on a key or on the closing brace.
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
	 * Unknown keys are ignored. getValueAsInt turns a JSON null or a non-numeric itemtype into 0.
	 * String fields take null for a JSON null and the text of a number, so itemprice: 9.9 is
	 * stored as the text 9.9.
	 */
	@Override
	public void parseField(OrderInfo object, String fieldName, JsonParser jp) throws IOException {
		if ("address".equals(fieldName)) {
			object.address = jp.getValueAsString(null);
		} else if ("authorname".equals(fieldName)) {
			object.authorname = jp.getValueAsString(null);
		} else if ("cover".equals(fieldName)) {
			object.cover = jp.getValueAsString(null);
		} else if ("itemid".equals(fieldName)) {
			object.itemid = jp.getValueAsString(null);
		} else if ("itemname".equals(fieldName)) {
			object.itemname = jp.getValueAsString(null);
		} else if ("itemprice".equals(fieldName)) {
			object.itemprice = jp.getValueAsString(null);
		} else if ("itemtype".equals(fieldName)) {
			object.itemtype = jp.getValueAsInt();
		} else if ("num".equals(fieldName)) {
			object.num = jp.getValueAsString(null);
		} else if ("peoples".equals(fieldName)) {
			object.peoples = jp.getValueAsString(null);
		} else if ("pubtime".equals(fieldName)) {
			object.pubtime = jp.getValueAsString(null);
		} else if ("totalprice".equals(fieldName)) {
			object.totalprice = jp.getValueAsString(null);
		} else if ("videolength".equals(fieldName)) {
			object.videolength = jp.getValueAsString(null);
		}
	}

	/**
	 * itemtype has no null check, so it is written even when never set, as 0. The string fields
	 * appear only when non-null.
	 */
	@Override
	public void serialize(OrderInfo object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.address != null) {
			jgen.writeStringField("address", object.address);
		}
		if (object.authorname != null) {
			jgen.writeStringField("authorname", object.authorname);
		}
		if (object.cover != null) {
			jgen.writeStringField("cover", object.cover);
		}
		if (object.itemid != null) {
			jgen.writeStringField("itemid", object.itemid);
		}
		if (object.itemname != null) {
			jgen.writeStringField("itemname", object.itemname);
		}
		if (object.itemprice != null) {
			jgen.writeStringField("itemprice", object.itemprice);
		}
		jgen.writeNumberField("itemtype", object.itemtype);
		if (object.num != null) {
			jgen.writeStringField("num", object.num);
		}
		if (object.peoples != null) {
			jgen.writeStringField("peoples", object.peoples);
		}
		if (object.pubtime != null) {
			jgen.writeStringField("pubtime", object.pubtime);
		}
		if (object.totalprice != null) {
			jgen.writeStringField("totalprice", object.totalprice);
		}
		if (object.videolength != null) {
			jgen.writeStringField("videolength", object.videolength);
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
