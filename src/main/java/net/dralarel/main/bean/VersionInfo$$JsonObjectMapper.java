/*
 * Converts VersionInfo, three String fields, to and from JSON with Jackson's streaming API. parse
 * walks one object and hands each field to parseField, and serialize writes the non-null fields
 * back.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class VersionInfo$$JsonObjectMapper extends JsonMapper<VersionInfo>
{
    @Override
    public VersionInfo parse(JsonParser jp) throws IOException
    {
        VersionInfo instance = new VersionInfo();
        if (jp.getCurrentToken() == null)
        {
            jp.nextToken();
        }
        // Returns null for input that is not a JSON object, for example a bare string or null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT)
        {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Needed for nested values under any key. For example, {"x":{"a":1},"newversion":"2"}
            // still reaches newversion, because the {"a":1} object is skipped here.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(VersionInfo instance, String key, JsonParser jp) throws IOException
    {
        // Only these three keys are stored. A value given as an object or array for one of them
        // becomes null.
        if ("downurl".equals(key))
        {
            instance.downurl = jp.getValueAsString(null);
        }
        else if ("newversion".equals(key))
        {
            instance.newversion = jp.getValueAsString(null);
        }
        else if ("newversion_description".equals(key))
        {
            instance.newversion_description = jp.getValueAsString(null);
        }
    }

    @Override
    public void serialize(VersionInfo instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd)
        {
            jgen.writeStartObject();
        }
        // Fields left null are omitted, so an empty instance writes {} when writeStartAndEnd is
        // true.
        if (instance.downurl != null)
        {
            jgen.writeStringField("downurl", instance.downurl);
        }
        if (instance.newversion != null)
        {
            jgen.writeStringField("newversion", instance.newversion);
        }
        if (instance.newversion_description != null)
        {
            jgen.writeStringField("newversion_description", instance.newversion_description);
        }
        if (writeStartAndEnd)
        {
            jgen.writeEndObject();
        }
    }

}
