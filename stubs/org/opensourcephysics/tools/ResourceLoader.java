// Stand-in for the OSP library's ResourceLoader: keeps search paths and finds resources through them.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first of the search paths (a URL, or a folder on the class path) that holds the named file, or null. */
  public static URL getResource(String name) {
    // This stub returns a URL, unlike the OSP library, which returns a Resource.
    for (String path : searchPaths) {
      try {
        URL url = path.contains(":") ? new URL(path + name.replace(" ", "%20"))
                                     : ResourceLoader.class.getClassLoader().getResource(path + name);
        if (url != null) {
          url.openStream().close();
          return url;
        }
      } catch (IOException exc) { } // not under this path
    }
    return null;
  }
}
