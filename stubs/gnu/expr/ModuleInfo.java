// Stand-in for Kawa 1.x gnu.expr.ModuleInfo: the registered instance of each module class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  static final Map<String, Object> instances = new HashMap<>();

  public static synchronized void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  public static synchronized Object find(String className) throws ReflectiveOperationException {
    Object module = instances.get(className);
    if (module == null)
      register(module = Class.forName(className).getConstructor().newInstance());
    return module;
  }
}
