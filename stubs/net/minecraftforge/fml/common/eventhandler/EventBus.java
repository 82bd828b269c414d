package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of the registered objects, by
 * reflection, with each posted event that their one parameter accepts.
 */
public class EventBus {
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) {
        // Registering an object twice delivers each event to it twice here; Forge ignores the
        // repeat.
        targets.add(target);
    }

    public void post(Event event) {
        for (Object target : targets) {
            deliver(target, SubscribeEvent.class, event);
        }
    }

    /**
     * Calls each public method of target that carries the marker and whose one parameter accepts
     * the event; the client stand-in hands FML's start-up events to the mod the same way.
     */
    public static void deliver(Object target, Class<? extends Annotation> marker, Object event) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(target, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
