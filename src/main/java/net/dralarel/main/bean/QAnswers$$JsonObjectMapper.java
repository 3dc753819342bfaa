/*
 * Reads and writes QAnswers as JSON through Jackson's streaming API for LoganSquare. parse checks
 * that the parser sits on an object, then loops over its fields and hands each key and value to
 * parseField, which fills the matching String field. serialize writes the non-null fields back
 * under the same keys in a fixed order.
 */
package net.dralarel.main.bean;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class QAnswers$$JsonObjectMapper extends JsonMapper<QAnswers>
{
    @Override
    public QAnswers parse(JsonParser jp)  throws IOException
    {
        QAnswers instance = new QAnswers();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an outer mapper is left where it is.
        if (jp.getCurrentToken() == null)
            jp.nextToken();
        // Non-object input, such as a JSON null or an array, yields null, and skipChildren steps
        // over an array so the parser ends after the whole value.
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
            // Steps past any nested object or array that parseField did not read, so the next
            // nextToken lands on a field name and not inside that value.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(QAnswers instance, String key, JsonParser jp) throws IOException
    {
        // Unknown keys are ignored, and a repeated key overwrites the earlier value.
        // getValueAsString(null) turns the number 7 into "7" and gives null for JSON null, objects
        // and arrays.
        if ("acontent".equals(key))
            instance.acontent = jp.getValueAsString(null);
        else if ("adateline".equals(key))
            instance.adateline = jp.getValueAsString(null);
        else if ("adminuid".equals(key))
            instance.adminuid = jp.getValueAsString(null);
        else if ("cid".equals(key))
            instance.cid = jp.getValueAsString(null);
        else if ("id".equals(key))
            instance.id = jp.getValueAsString(null);
        else if ("qcontent".equals(key))
            instance.qcontent = jp.getValueAsString(null);
        else if ("qdateline".equals(key))
            instance.qdateline = jp.getValueAsString(null);
        else if ("qtitle".equals(key))
            instance.qtitle = jp.getValueAsString(null);
        else if ("status".equals(key))
            instance.status = jp.getValueAsString(null);
        else if ("uid".equals(key))
            instance.uid = jp.getValueAsString(null);
        else if ("username".equals(key))
            instance.username = jp.getValueAsString(null);
    }

    @Override
    public void serialize(QAnswers instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd)
            jgen.writeStartObject();
        // Null fields are left out, so a key parsed from JSON null is dropped when written back.
        if (instance.acontent != null)
            jgen.writeStringField("acontent", instance.acontent);
        if (instance.adateline != null)
            jgen.writeStringField("adateline", instance.adateline);
        if (instance.adminuid != null)
            jgen.writeStringField("adminuid", instance.adminuid);
        if (instance.cid != null)
            jgen.writeStringField("cid", instance.cid);
        if (instance.id != null)
            jgen.writeStringField("id", instance.id);
        if (instance.qcontent != null)
            jgen.writeStringField("qcontent", instance.qcontent);
        if (instance.qdateline != null)
            jgen.writeStringField("qdateline", instance.qdateline);
        if (instance.qtitle != null)
            jgen.writeStringField("qtitle", instance.qtitle);
        if (instance.status != null)
            jgen.writeStringField("status", instance.status);
        if (instance.uid != null)
            jgen.writeStringField("uid", instance.uid);
        if (instance.username != null)
            jgen.writeStringField("username", instance.username);
        if (writeStartAndEnd)
            jgen.writeEndObject();
    }

}
