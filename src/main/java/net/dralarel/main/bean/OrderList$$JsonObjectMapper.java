/*
 * Converts OrderList objects to and from JSON. parse loops over the object's entries, and
 * parseField assigns the string fields directly while building the iteminfo list by handing each
 * array element to the OrderInfo mapper. serialize mirrors this, writing iteminfo as an array of
 * OrderInfo objects.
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
 * OrderList$$JsonObjectMapper.java
 * 
 */
public final class OrderList$$JsonObjectMapper extends JsonMapper<OrderList> {
	/**
	 * Resolved once at class initialisation and used for every iteminfo element in both
	 * directions.
	 */
	private static final JsonMapper<OrderInfo> ORDER_INFO_MAPPER = LoganSquare.mapperFor(OrderInfo.class);

	/**
	 * Non-object input is skipped and gives null. Within an object, any value parseField leaves
	 * unread, such as a nested object under an unknown key, is passed over by skipChildren.
	 */
	@Override
	public OrderList parse(JsonParser jp) throws IOException {
		OrderList object = new OrderList();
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
	public void parseField(OrderList object, String fieldName, JsonParser jp) throws IOException {
		if ("creattime".equals(fieldName)) {
			object.creattime = jp.getValueAsString(null);
		} else if ("iteminfo".equals(fieldName)) {
			// Only an array fills iteminfo; a JSON null or any other value sets it to null. The
			// loop exits on the array's end token, so the skipChildren in parse does nothing here,
			// while an object under iteminfo is skipped there whole.
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<OrderInfo> collection1 = new ArrayList<OrderInfo>();
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					collection1.add(ORDER_INFO_MAPPER.parse(jp));
				}
				object.iteminfo = collection1;
			} else {
				object.iteminfo = null;
			}
		} else if ("order_price".equals(fieldName)) {
			object.order_price = jp.getValueAsString(null);
		} else if ("orderid".equals(fieldName)) {
			object.orderid = jp.getValueAsString(null);
		} else if ("pay_price".equals(fieldName)) {
			object.pay_price = jp.getValueAsString(null);
		} else if ("paytime".equals(fieldName)) {
			object.paytime = jp.getValueAsString(null);
		}
	}

	@Override
	public void serialize(OrderList object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.creattime != null) {
			jgen.writeStringField("creattime", object.creattime);
		}
		List<OrderInfo> collection1 = object.iteminfo;
		if (collection1 != null) {
			jgen.writeFieldName("iteminfo");
			jgen.writeStartArray();
			// Null items, such as those parse stores for non-object elements, are dropped, so a
			// list of three holding one null is written as an array of two.
			for (OrderInfo element1 : collection1) {
				if (element1 != null) {
					ORDER_INFO_MAPPER.serialize(element1, jgen, true);
				}
			}
			jgen.writeEndArray();
		}
		if (object.order_price != null) {
			jgen.writeStringField("order_price", object.order_price);
		}
		if (object.orderid != null) {
			jgen.writeStringField("orderid", object.orderid);
		}
		if (object.pay_price != null) {
			jgen.writeStringField("pay_price", object.pay_price);
		}
		if (object.paytime != null) {
			jgen.writeStringField("paytime", object.paytime);
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
