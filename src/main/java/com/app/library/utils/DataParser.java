/*
 * Converts text into nested Java collections: a string that parses as a JSON object becomes a
 * HashMap, a JSON array becomes a List of HashMaps, and anything else stays a String. parseJson
 * picks the shape through detectJsonType and recurses on each value's string form, so objects
 * nested at any depth become nested maps. parseXml walks an XML stream with a pull parser and
 * passes every attribute value and every element's text through parseJson. It keys each element's
 * map by tag name plus a running counter.
 */
package com.app.library.utils;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataParser {
    public static DataParser instance;

    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls still create only
     * one.
     */
    public static synchronized DataParser getInstance() {
        if (null == instance) {
            instance = new DataParser();
        }
        return instance;
    }

    /**
     * 检查字符串格式
     * 返回 1: 普通文本, 2: JSON对象, 3: JSON数组
     */
    public int detectJsonType(String content) {
        // Tries an object parse first, then an array parse; null, or text that fits neither,
        // returns 1. For example "{\"a\":1}" gives 2, "[1]" gives 3 and "abc" gives 1.
        if (content != null) {
            try {
                JSONObject json = new JSONObject(content);
                return 2;
            } catch (JSONException e) {
            }

            try {
                JSONArray json = new JSONArray(content);
                return 3;
            } catch (JSONException e) {
            }
        }
        return 1;
    }

    /**
     * 解析JSON字符串
     */
    public Object parseJson(String content) {
        String text = content;
        int type = detectJsonType(content);
        if (type == 2) {
            try {
                // 非Map类型的value当作String处理
                HashMap<String, Object> map = new HashMap<String, Object>();
                JSONObject json = new JSONObject(content);
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Each value is turned back into a string and run through parseJson again, so
                    // a nested object becomes a nested HashMap while a number such as 5 comes back
                    // as the String "5".
                    String value = json.get(key).toString();

                    Object result = parseJson(value);
                    map.put(key, result);
                }
                return map;
            } catch (JSONException e) {
            }
        } else if (type == 3) {
            try {
                List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
                JSONArray jsonArray = new JSONArray(content);
                // getJSONObject throws when an element is not an object, as in "[1,2]"; the catch
                // below then falls through to returning the original text.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // 非Map类型的value当作String处理
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    JSONObject json = jsonArray.getJSONObject(i);
                    Iterator it = json.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = json.get(key).toString();

                        Object result = parseJson(value);
                        map.put(key, result);
                    }
                    data.add(map);
                }
                return data;
            } catch (JSONException e) {
            }
        }
        // Reached for plain text and for arrays whose elements are not all objects.
        return text;
    }

    /**
     * 解析Xml数据流
     */
    public Map<String, Map<String, Object>> parseXml(InputStream inputStream) throws XmlPullParserException, IOException {
        Map<String, Map<String, Object>> keys = new HashMap<String, Map<String, Object>>();
        // nextText()失败时解析器已停在下一个标签上，此时不再调用next()
        boolean done = false;
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "UTF-8");
        int eventType = parser.getEventType();
        // subTag counts START_TAG events from 0, so keys look like "root,0" and then "item,1"; the
        // counter stops repeated tag names from overwriting each other.
        long subTag = -1;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    done = false;
                    break;

                case XmlPullParser.START_TAG:
                    subTag++;
                    String name = parser.getName();
                    Map<String, Object> data = new HashMap<String, Object>();
                    int count = parser.getAttributeCount();
                    // done stays true only if nextText throws, which happens when the element
                    // holds a child tag. eventType is then still START_TAG and the parser already
                    // sits on the child, so the next pass handles the child without calling
                    // next().
                    done = true;
                    for (int i = 0; i < count; i++) {
                        String key = parser.getAttributeName(i);
                        Object value = parseJson(parser.getAttributeValue(null, key));
                        data.put(key, value);
                    }
                    //Android.util.Xml的parser把标签内容都独立成字符串了(即innerText)
                    String text = "";
                    try {
                        // On a leaf element nextText reads up to the matching end tag and leaves
                        // the parser on END_TAG, which next() then steps past.
                        text = parser.nextText();
                        done = false;
                    } catch (Exception e) {
                    }
                    // When nextText fails, text is still "", so an element with child tags gets an
                    // empty-string "text" entry.
                    data.put("text", parseJson(text.toString()));
                    keys.put(name + "," + subTag, data);
                    break;

                case XmlPullParser.END_TAG:
                    done = false;
                    break;
            }
            if (!done) {
                eventType = parser.next();
            }
        }
        return keys;
    }
}
