/*
 * Maps Question objects to and from JSON with Jackson's streaming parser and generator. parse
 * requires the current token to start an object, then for each field advances from the name to the
 * value and lets parseField store it. serialize mirrors this and writes the fields in alphabetical
 * order. Thirteen fields are Strings and son_num is an int, which changes how missing and
 * malformed values behave in both directions.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Question$$JsonObjectMapper extends JsonMapper<Question>
{
    @Override
    public Question parse(JsonParser jp) throws IOException
    {
        // The instance is created before the token check, so it is simply discarded when the input
        // is not an object.
        Question instance = new Question();
        if (jp.getCurrentToken() == null)
            jp.nextToken();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT)
        {
            String fieldName = jp.getCurrentName();
            // Moves from the FIELD_NAME token to the value token, which parseField reads from the
            // current position.
            jp.nextToken();
            parseField(instance, fieldName, jp);
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Question instance, String key, JsonParser jp) throws IOException
    {
        // son_num uses getValueAsInt, so a number or numeric text such as "12" gives 12, while
        // non-numeric text or null gives 0. A key absent from the JSON leaves son_num at the int
        // default 0.
        if ("avatar".equals(key))
            instance.avatar = jp.getValueAsString(null);
        else if ("cid".equals(key))
            instance.cid = jp.getValueAsString(null);
        else if ("content".equals(key))
            instance.content = jp.getValueAsString(null);
        else if ("dateline".equals(key))
            instance.dateline = jp.getValueAsString(null);
        else if ("firstid".equals(key))
            instance.firstid = jp.getValueAsString(null);
        else if ("id".equals(key))
            instance.id = jp.getValueAsString(null);
        else if ("parentid".equals(key))
            instance.parentid = jp.getValueAsString(null);
        else if ("qcontent".equals(key))
            instance.qcontent = jp.getValueAsString(null);
        else if ("son_num".equals(key))
            instance.son_num = jp.getValueAsInt();
        else if ("status".equals(key))
            instance.status = jp.getValueAsString(null);
        else if ("touid".equals(key))
            instance.touid = jp.getValueAsString(null);
        else if ("type".equals(key))
            instance.type = jp.getValueAsString(null);
        else if ("uid".equals(key))
            instance.uid = jp.getValueAsString(null);
        else if ("username".equals(key))
            instance.username = jp.getValueAsString(null);
    }

    @Override
    public void serialize(Question instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd)
            jgen.writeStartObject();
        // String fields are written only when non-null. With writeStartAndEnd false, only the
        // fields are written, into an object the caller has already opened.
        if (instance.avatar != null)
            jgen.writeStringField("avatar", instance.avatar);
        if (instance.cid != null)
            jgen.writeStringField("cid", instance.cid);
        if (instance.content != null)
            jgen.writeStringField("content", instance.content);
        if (instance.dateline != null)
            jgen.writeStringField("dateline", instance.dateline);
        if (instance.firstid != null)
            jgen.writeStringField("firstid", instance.firstid);
        if (instance.id != null)
            jgen.writeStringField("id", instance.id);
        if (instance.parentid != null)
            jgen.writeStringField("parentid", instance.parentid);
        if (instance.qcontent != null)
            jgen.writeStringField("qcontent", instance.qcontent);
        // son_num has no null state, so it is written every time; a Question parsed without
        // son_num serializes with "son_num": 0.
        jgen.writeNumberField("son_num", instance.son_num);
        if (instance.status != null)
            jgen.writeStringField("status", instance.status);
        if (instance.touid != null)
            jgen.writeStringField("touid", instance.touid);
        if (instance.type != null)
            jgen.writeStringField("type", instance.type);
        if (instance.uid != null)
            jgen.writeStringField("uid", instance.uid);
        if (instance.username != null)
            jgen.writeStringField("username", instance.username);
        if (writeStartAndEnd)
            jgen.writeEndObject();
    }

}
