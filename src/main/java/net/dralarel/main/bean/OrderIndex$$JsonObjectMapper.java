/*
 * Converts OrderIndex, whose only content is a list of OrderList entries, to and from JSON. parse
 * walks the top-level object, and parseField builds the list by handing each array element to the
 * OrderList mapper. serialize writes the list back through that same mapper.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

/**
 * OrderIndex$$JsonObjectMapper.java
 * 
 */
public final class OrderIndex$$JsonObjectMapper extends JsonMapper<OrderIndex> {
	/**
	 * Looked up once when the class is initialised and shared by parseField and serialize for
	 * every element.
	 */
	private static final JsonMapper<OrderList> ORDER_LIST_MAPPER = LoganSquare.mapperFor(OrderList.class);

	@Override
	public OrderIndex parse(JsonParser jp) throws IOException {
		OrderIndex object = new OrderIndex();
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
	public void parseField(OrderIndex object, String fieldName, JsonParser jp) throws IOException {
		if ("list".equals(fieldName)) {
			// Only an array value fills the list; a null or any other value sets it to null. Each
			// element goes to the OrderList mapper, which returns null for a non-object, so an
			// object followed by 7 gives two items, the second null.
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<OrderList> collection1 = new ArrayList<OrderList>();
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					collection1.add(ORDER_LIST_MAPPER.parse(jp));
				}
				object.list = collection1;
			} else {
				object.list = null;
			}
		}
	}

	@Override
	public void serialize(OrderIndex object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		List<OrderList> collection1 = object.list;
		if (collection1 != null) {
			jgen.writeFieldName("list");
			jgen.writeStartArray();
			for (OrderList element1 : collection1) {
				// Null items are skipped, so that two-item list is written back with one element.
				if (element1 != null) {
					ORDER_LIST_MAPPER.serialize(element1, jgen, true);
				}
			}
			jgen.writeEndArray();
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
