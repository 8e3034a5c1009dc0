package ic2.core.init;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The mod's settings: the defaults shipped beside this class, overridden by any key found in
 * IC2.properties in the config folder. Nothing is written back.
 */
public class MainConfig {
  /**
   * Null until load runs.
   */
  private static MainConfig config;
  private final Properties properties = new Properties();

  public static MainConfig get() {
    return config;
  }

  public static void load(File configDir) {
    MainConfig ret = new MainConfig();
    File file = new File(configDir, "IC2.properties");
    try (InputStream defaults = MainConfig.class.getResourceAsStream("defaults.properties")) {
      // Defaults load first, so any key in the user file overrides them. defaults.properties must
      // sit beside this class.
      ret.properties.load(defaults);
      if (file.exists()) {
        try (InputStream user = new FileInputStream(file)) {
          ret.properties.load(user);
        }
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    // Set only after both files have loaded, so a failed load leaves the previous settings in
    // place.
    config = ret;
  }

  public float getFloat(String path) {
    // A missing key throws here.
    return Float.parseFloat(this.properties.getProperty(path));
  }

  public boolean getBool(String path) {
    // A missing key, or any text other than "true" in any case, reads as false.
    return Boolean.parseBoolean(this.properties.getProperty(path));
  }
}
