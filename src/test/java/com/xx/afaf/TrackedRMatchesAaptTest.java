/*
 * Compares every static field of R's nested classes with the value aapt2 wrote to R.txt for the
 * same type and name, and fails with the full list of differences.
 */
package com.xx.afaf;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.junit.Test;

/**
 * Every field of the tracked R must hold the id aapt2 gave (R.txt from --output-text-symbols,
 * beside the resource APK that test_config.properties names), so that ids never drift.
 */
public class TrackedRMatchesAaptTest {
  @Test
  public void trackedIdsEqualAaptIds() throws Exception {
    Properties config = new Properties();
    try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config.properties")) {
      config.load(in);
    }
    // test_config.properties on the test classpath gives the resource APK path; R.txt is read from
    // the same folder.
    Path rTxt = Paths.get(config.getProperty("android_resource_apk")).resolveSibling("R.txt");
    Map<String, String> aapt = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] p = line.split(" ", 4); // int[] styleable Name { 0x.., 0x.. } | int type name 0x..
      // The key is type/name and spaces are dropped from the value, so { 0x7f010000, 0x7f010001 }
      // becomes {0x7f010000,0x7f010001}.
      aapt.put(p[1] + "/" + p[2], p[3].replace(" ", ""));
    }
    List<String> wrong = new ArrayList<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers())) continue;
        String key = type.getSimpleName() + "/" + f.getName();
        String mine;
        if (f.getType() == int[].class) {
          StringBuilder b = new StringBuilder("{");
          // Arrays are written in the same brace form, lowercase 8-digit hex, with a comma before
          // every element but the first.
          for (int v : (int[]) f.get(null)) b.append(b.length() > 1 ? "," : "").append(String.format("0x%08x", v));
          mine = b.append("}").toString();
        } else {
          int v = f.getInt(null);
          // styleable ints are attribute indexes, which R.txt writes in decimal; other ints are
          // ids in hex.
          mine = type.getSimpleName().equals("styleable") ? Integer.toString(v) : String.format("0x%08x", v);
        }
        // A field that R.txt lacks compares against null and is listed too.
        if (!mine.equals(aapt.get(key))) wrong.add(key + " tracked " + mine + " aapt " + aapt.get(key));
      }
    }
    assertEquals("mismatches: " + wrong, 0, wrong.size());
  }
}
