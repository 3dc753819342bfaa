/*
 * Converts LoginBean objects to and from JSON with Jackson's streaming parser and generator. parse
 * checks that the input starts an object, then walks each key and value pair and hands it to
 * parseField, which copies recognised keys into the matching public field. serialize writes the
 * fields back under the same keys. The key strings appear in both parseField and serialize, so a
 * renamed key must change in both.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * LoginBean$$JsonObjectMapper.java
 * 
 */
public final class LoginBean$$JsonObjectMapper extends JsonMapper<LoginBean> {
	/**
	 * A parser that has not been advanced has no current token, so it is stepped once first. Any
	 * input other than an object, such as an array or a bare string, is skipped whole and yields
	 * null instead of a LoginBean.
	 */
	@Override
	public LoginBean parse(JsonParser jp) throws IOException {
		LoginBean object = new LoginBean();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			object = null;
		} else {
			// Each round the current token is a key. It is read, the parser steps onto its value,
			// and after parseField the skipChildren call jumps past any nested object or array
			// left unread, so unknown keys never derail the loop.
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
	 * Unmatched keys are ignored. String fields take null for a JSON null, while the int fields
	 * isteacher and vipdates take 0.
	 */
	@Override
	public void parseField(LoginBean object, String fieldName, JsonParser jp) throws IOException {
		if ("avatar".equals(fieldName)) {
			object.avatar = jp.getValueAsString(null);
		} else if ("isteacher".equals(fieldName)) {
			object.isteacher = jp.getValueAsInt();
		} else if ("lastTime".equals(fieldName)) {
			// lastTime is a Long so that a JSON null stays null rather than becoming 0; for
			// example, 1500 gives Long 1500.
			object.lastTime = jp.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jp.getValueAsLong()) : null;
		} else if ("msg".equals(fieldName)) {
			object.msg = jp.getValueAsString(null);
		} else if ("possword".equals(fieldName)) {
			object.possword = jp.getValueAsString(null);
		} else if ("token".equals(fieldName)) {
			object.token = jp.getValueAsString(null);
		} else if ("uid".equals(fieldName)) {
			object.uid = jp.getValueAsString(null);
		} else if ("username".equals(fieldName)) {
			object.username = jp.getValueAsString(null);
		} else if ("vipdates".equals(fieldName)) {
			object.vipdates = jp.getValueAsInt();
		} else if ("vipdates2".equals(fieldName)) {
			object.vipdates2 = jp.getValueAsString(null);
		}
	}

	/**
	 * Passing false for writeStartAndEnd writes only the fields, for a caller that already opened
	 * the enclosing object. Null reference fields are left out, but the int fields are always
	 * written, so an isteacher read from null comes back out as 0.
	 */
	@Override
	public void serialize(LoginBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.avatar != null) {
			jgen.writeStringField("avatar", object.avatar);
		}
		jgen.writeNumberField("isteacher", object.isteacher);
		if (object.lastTime != null) {
			jgen.writeNumberField("lastTime", object.lastTime.longValue());
		}
		if (object.msg != null) {
			jgen.writeStringField("msg", object.msg);
		}
		if (object.possword != null) {
			jgen.writeStringField("possword", object.possword);
		}
		if (object.token != null) {
			jgen.writeStringField("token", object.token);
		}
		if (object.uid != null) {
			jgen.writeStringField("uid", object.uid);
		}
		if (object.username != null) {
			jgen.writeStringField("username", object.username);
		}
		jgen.writeNumberField("vipdates", object.vipdates);
		if (object.vipdates2 != null) {
			jgen.writeStringField("vipdates2", object.vipdates2);
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
