/*
 * Maps CategoryIndex to and from JSON, where each of its eight keys holds an array of objects.
 * parse walks the outer object and calls parseField for each key. parseField builds an ArrayList
 * by handing every array element to the element type's own mapper. After an element's parse
 * returns, the parser sits on that element's last token, so the loop's nextToken reaches the next
 * element or END_ARRAY. serialize writes the same keys in a fixed order through the same element
 * mappers.
 */
package net.dralarel.main.bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CategoryIndex$$JsonObjectMapper extends JsonMapper<CategoryIndex> {
  /**
   * Looked up once when this class loads and shared by every parse and serialize call; only the
   * category list uses it.
   */
  private static final JsonMapper<FirstCategory> NET_DRALAREL_MAIN_BEAN_FIRSTCATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(FirstCategory.class);
  /**
   * Used for the other seven lists, all of which hold Category elements.
   */
  private static final JsonMapper<Category> NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Category.class);

  @Override
  public final CategoryIndex parse(JsonParser jp) throws IOException {
    CategoryIndex instance = new CategoryIndex();
    if (jp.currentToken() == null) {
      jp.nextToken();
    }
    // A top-level JSON null or array gives null, and an array is skipped as a whole.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After a list is read the parser is on END_ARRAY, so this does nothing; under an unknown
      // key it skips the whole nested value.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(CategoryIndex instance, String fieldName, JsonParser jp) throws IOException {
    if ("category".equals(fieldName)) {
      // Only an array fills the field. For JSON null or an object the field is set to null, and
      // the object is then skipped by skipChildren in parse.
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<FirstCategory> collection = new ArrayList<FirstCategory>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_FIRSTCATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.category = collection;
      } else {
        // With a duplicate key the last value wins, so a later non-array value clears a list
        // already read.
        instance.category = null;
      }
    } else if ("cityid".equals(fieldName)) {
      // Same pattern as category but with Category elements; the branches that follow differ only
      // in key and target field.
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        // A JSON null element makes the Category mapper return null, and that null is added as is,
        // so [{"state_id":"1"},null] gives a list of size 2.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.cityid = collection;
      } else {
        // An empty array [] gives an empty list, not null; only a non-array value leaves the field
        // null.
        instance.cityid = null;
      }
    } else if ("d_onlineview".equals(fieldName)) {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.d_onlineview = collection;
      } else {
        instance.d_onlineview = null;
      }
    } else if ("orderlist".equals(fieldName)) {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.orderlist = collection;
      } else {
        instance.orderlist = null;
      }
    } else if ("orderlist2".equals(fieldName)) {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.orderlist2 = collection;
      } else {
        instance.orderlist2 = null;
      }
    } else if ("skilllevel".equals(fieldName)) {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.skilllevel = collection;
      } else {
        instance.skilllevel = null;
      }
    } else if ("stime".equals(fieldName)) {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.stime = collection;
      } else {
        instance.stime = null;
      }
    } else if ("types".equals(fieldName)) {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection = new ArrayList<Category>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.types = collection;
      } else {
        instance.types = null;
      }
    }
  }

  @Override
  public final void serialize(CategoryIndex object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
	    if (writeStartAndEnd) {
	      jgen.writeStartObject();
	    }
	    // Each list is read once into a local. A null list leaves its key out entirely, while an
	    // empty list writes []. The order of keys on output is set by these blocks, not by the
	    // order in which they arrived.
	    List<FirstCategory> lcategory = object.category;
	    if (lcategory != null) {
	      jgen.writeFieldName("category");
	      jgen.writeStartArray();
	      for (FirstCategory element : lcategory) {
	        // Null elements are dropped here, so a list read from [{…},null] is written back with
	        // one element.
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_FIRSTCATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> lcityid = object.cityid;
	    if (lcityid != null) {
	      jgen.writeFieldName("cityid");
	      jgen.writeStartArray();
	      for (Category element : lcityid) {
	        // Each element is written with its own braces, because the element mapper is called
	        // with writeStartAndEnd set to true.
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> ld_onlineview = object.d_onlineview;
	    if (ld_onlineview != null) {
	      jgen.writeFieldName("d_onlineview");
	      jgen.writeStartArray();
	      for (Category element : ld_onlineview) {
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> lorderlist = object.orderlist;
	    if (lorderlist != null) {
	      jgen.writeFieldName("orderlist");
	      jgen.writeStartArray();
	      for (Category element : lorderlist) {
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> lorderlist2 = object.orderlist2;
	    if (lorderlist2 != null) {
	      jgen.writeFieldName("orderlist2");
	      jgen.writeStartArray();
	      for (Category element : lorderlist2) {
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> lskilllevel = object.skilllevel;
	    if (lskilllevel != null) {
	      jgen.writeFieldName("skilllevel");
	      jgen.writeStartArray();
	      for (Category element : lskilllevel) {
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> lstime = object.stime;
	    if (lstime != null) {
	      jgen.writeFieldName("stime");
	      jgen.writeStartArray();
	      for (Category element : lstime) {
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    List<Category> ltypes = object.types;
	    if (ltypes != null) {
	      jgen.writeFieldName("types");
	      jgen.writeStartArray();
	      for (Category element : ltypes) {
	        if (element != null) {
	          NET_DRALAREL_MAIN_BEAN_CATEGORY__JSONOBJECTMAPPER.serialize(element, jgen, true);
	        }
	      }
	      jgen.writeEndArray();
	    }
	    // When writeStartAndEnd is false the caller writes the braces, so these keys can go into
	    // an enclosing object.
	    if (writeStartAndEnd) {
	      jgen.writeEndObject();
	    }
	  }
}
