/*
 * Reads and writes SecondCategory as JSON and hands each element of its sub array to the Category
 * mapper. parse and parseField walk the object's fields, storing name as a String and sub as a
 * list. serialize writes name and the list back.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.LoganSquare;

public final class SecondCategory$$JsonObjectMapper extends JsonMapper<SecondCategory>
{
    /**
     * Looked up once from LoganSquare and shared by parseField and serialize for every Category
     * element.
     */
    private static final JsonMapper<Category> CATEGORY_MAPPER = LoganSquare.mapperFor(Category.class);

    @Override
    public SecondCategory parse(JsonParser jp) throws IOException
    {
        SecondCategory instance = new SecondCategory();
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
            jp.nextToken();
            parseField(instance, fieldName, jp);
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SecondCategory instance, String key, JsonParser jp) throws IOException
    {
        if ("name".equals(key))
            instance.name = jp.getValueAsString(null);
        else if ("sub".equals(key))
        {
            // Anything other than an array, including JSON null, sets sub to null; an object given
            // here is then skipped by parse's skipChildren.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY)
            {
                java.util.ArrayList<Category> categories = new java.util.ArrayList<>();
                while (jp.nextToken() != JsonToken.END_ARRAY)
                {
                    // nextToken puts the parser on the element's first token. The Category mapper
                    // must leave the parser on that element's last token, so the next nextToken
                    // reaches the following element or END_ARRAY. Whatever it returns, null
                    // included, is added to the list.
                    categories.add(CATEGORY_MAPPER.parse(jp));
                }
                instance.sub = categories;
            }
            else
            {
                instance.sub = null;
            }
        }
    }

    @Override
    public void serialize(SecondCategory instance, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd)
            jgen.writeStartObject();
        if (instance.name != null)
            jgen.writeStringField("name", instance.name);
        List<Category> lsub = instance.sub;
        if (lsub != null)
        {
            jgen.writeFieldName("sub");
            jgen.writeStartArray();
            for (Category element : lsub)
            {
                // Null elements are skipped, so a list [null, c] is written as a one-element
                // array. An empty list still writes "sub": [].
                if (element != null)
                    CATEGORY_MAPPER.serialize(element, jgen, true);

            }
            jgen.writeEndArray();
        }
        if (writeStartAndEnd)
            jgen.writeEndObject();
    }

}
