/*
 * Converts WXOrder to and from JSON using Jackson's streaming parser and generator. parse checks
 * for an object and feeds each field to parseField, which stores the six known keys as Strings.
 * serialize writes back every field that is not null, in alphabetical key order.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WXOrder$$JsonObjectMapper extends JsonMapper<WXOrder>
{
    @Override
    public WXOrder parse(JsonParser jp) throws IOException
    {
        WXOrder instance = new WXOrder();
        // Advancing only when there is no current token lets the mapper work both on a new parser
        // and inside a larger document.
        if (jp.getCurrentToken() == null)
        {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jp.skipChildren();
            return null;
        }
        // Stops at the object's own END_OBJECT. Nested objects never end the loop early, because
        // the skipChildren call in the loop body consumes them whole.
        while (jp.nextToken() != JsonToken.END_OBJECT)
        {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(WXOrder instance, String key, JsonParser jp) throws IOException
    {
        if ("appid".equals(key))
        {
            instance.appid = jp.getValueAsString(null);
        }
        else if ("noncestr".equals(key))
        {
            instance.noncestr = jp.getValueAsString(null);
        }
        else if ("partnerid".equals(key))
        {
            instance.partnerid = jp.getValueAsString(null);
        }
        else if ("prepayid".equals(key))
        {
            instance.prepayid = jp.getValueAsString(null);
        }
        else if ("sign".equals(key))
        {
            instance.sign = jp.getValueAsString(null);
        }
        else if ("timestamp".equals(key))
        {
            // timestamp is kept as text: a JSON number 1500 is stored as "1500" and written back
            // as the string "1500", not as a number.
            instance.timestamp = jp.getValueAsString(null);
        }
    }

    @Override
    public void serialize(WXOrder instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd)
        {
            jgen.writeStartObject();
        }
        if (instance.appid != null)
        {
            jgen.writeStringField("appid", instance.appid);
        }
        if (instance.noncestr != null)
        {
            jgen.writeStringField("noncestr", instance.noncestr);
        }
        if (instance.partnerid != null)
        {
            jgen.writeStringField("partnerid", instance.partnerid);
        }
        if (instance.prepayid != null)
        {
            jgen.writeStringField("prepayid", instance.prepayid);
        }
        if (instance.sign != null)
        {
            jgen.writeStringField("sign", instance.sign);
        }
        if (instance.timestamp != null)
        {
            jgen.writeStringField("timestamp", instance.timestamp);
        }
        // Closing is tied to the same flag as opening, so within this method the start and end of
        // the object are written as a pair.
        if (writeStartAndEnd)
        {
            jgen.writeEndObject();
        }
    }

}
