/*
 * Converts UserInfo to and from JSON with Jackson's streaming API. parse loops over an object's
 * fields, and parseField stores each known key: seven as Strings, and isteacher and vipdates as
 * ints. serialize writes every non-null String and both ints back under the same keys.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo>
{
    @Override
    public UserInfo parse(JsonParser jp) throws IOException
    {
        UserInfo instance = new UserInfo();
        if (jp.getCurrentToken() == null)
        {
            jp.nextToken();
        }
        // A top-level value that is not an object produces null instead of a half-filled UserInfo.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT)
        {
            // getCurrentName is read while the parser is on the field name, before nextToken moves
            // to the value.
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UserInfo instance, String key, JsonParser jp) throws IOException
    {
        if ("avatar".equals(key))
        {
            instance.avatar = jp.getValueAsString(null);
        }
        else if ("description".equals(key))
        {
            instance.description = jp.getValueAsString(null);
        }
        else if ("isteacher".equals(key))
        {
            // getValueAsInt maps true to 1 and numeric text like "1" to 1. It maps false, null or
            // non-numeric text to 0.
            instance.isteacher = jp.getValueAsInt();
        }
        else if ("jobs".equals(key))
        {
            instance.jobs = jp.getValueAsString(null);
        }
        else if ("realname".equals(key))
        {
            instance.realname = jp.getValueAsString(null);
        }
        else if ("username".equals(key))
        {
            instance.username = jp.getValueAsString(null);
        }
        else if ("vipdates".equals(key))
        {
            // vipdates is read as an int while vipdates2 is read as a String, so "30" gives 30
            // here but stays the text "30" for vipdates2.
            instance.vipdates = jp.getValueAsInt();
        }
        else if ("vipdates2".equals(key))
        {
            instance.vipdates2 = jp.getValueAsString(null);
        }
        else if ("workplace".equals(key))
        {
            instance.workplace = jp.getValueAsString(null);
        }
    }

    @Override
    public void serialize(UserInfo instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd)
        {
            jgen.writeStartObject();
        }
        if (instance.avatar != null)
        {
            jgen.writeStringField("avatar", instance.avatar);
        }
        if (instance.description != null)
        {
            jgen.writeStringField("description", instance.description);
        }
        // isteacher is written unconditionally, so an input without it comes back out as
        // "isteacher": 0.
        jgen.writeNumberField("isteacher", instance.isteacher);
        if (instance.jobs != null)
        {
            jgen.writeStringField("jobs", instance.jobs);
        }
        if (instance.realname != null)
        {
            jgen.writeStringField("realname", instance.realname);
        }
        if (instance.username != null)
        {
            jgen.writeStringField("username", instance.username);
        }
        // vipdates is likewise written unconditionally and comes out as 0 when it was never set.
        jgen.writeNumberField("vipdates", instance.vipdates);
        if (instance.vipdates2 != null)
        {
            jgen.writeStringField("vipdates2", instance.vipdates2);
        }
        if (instance.workplace != null)
        {
            jgen.writeStringField("workplace", instance.workplace);
        }
        if (writeStartAndEnd)
        {
            jgen.writeEndObject();
        }
    }

}
