/*
 * Static JSON conversion through one shared Gson instance, turning objects into strings and
 * strings back into objects.
 */
package com.bririno.core.tools;

import com.google.gson.Gson;

import java.io.StringReader;
import java.lang.reflect.Type;

public class ToolsSerializable {

  private static final Gson gson = new Gson();

  private ToolsSerializable() {

  }

  public static String serialize(Object obj) {
    return gson.toJson(obj);
  }

  public static <T> T deserialize(String objString, Class<T> objClass) {
    StringReader reader = new StringReader(objString);
    return gson.fromJson(reader, objClass);
  }

  /**
   * Takes a Type rather than a Class so that generic targets such as a list of a model class keep
   * their element type.
   */
  public static <T> T deserializeCollection(String objString, Type type) {
    return gson.fromJson(objString, type);
  }
}
