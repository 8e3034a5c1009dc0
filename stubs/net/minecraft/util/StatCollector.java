// Stand-in for Minecraft's StatCollector.
package net.minecraft.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Collections;
import java.util.Properties;

/**
 * Lazily merges each domain's en_US.lang from classpath assets folders into one table, parsed by
 * Properties rules, so a colon also ends a key, unlike Minecraft, which splits only at the first
 * equals sign.
 */
public class StatCollector {
  private static Properties languageList;
  public static String func_74838_a(String key) {
    if (languageList == null) {
      languageList = new Properties();
      try {
        for (URL assets : Collections.list(StatCollector.class.getClassLoader().getResources("assets"))) {
          for (File domain : new File(assets.toURI()).listFiles()) {
            File lang = new File(domain, "lang/en_US.lang");
            if (!lang.isFile()) continue;
            try (Reader reader = new InputStreamReader(new FileInputStream(lang), "UTF-8")) { languageList.load(reader); }
          }
        }
      }
      catch (Exception e) { throw new RuntimeException(e); }
    }
    return languageList.getProperty(key, key);
  }
}
