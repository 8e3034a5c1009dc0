// Stand-in for FML's EventBus.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
  private final List<Object[]> listeners = new ArrayList<Object[]>();
  public void register(Object target) {
    for (Method method : target.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Object[] {target, method});
    }
  }
  public boolean post(Event event) {
    for (Object[] listener : listeners) {
      Method method = (Method) listener[1];
      if (!method.getParameterTypes()[0].isInstance(event)) continue;
      try { method.invoke(listener[0], event); }
      catch (Exception e) { throw new RuntimeException(e); }
    }
    // Always false here; FML returns whether the event was cancelled.
    return false;
  }
}
