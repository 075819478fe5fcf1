// Stand-in for Forge's event bus: dispatches posted events to @SubscribeEvent methods by type and priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus
{
    private final List<Listener> listeners = new ArrayList<>();

    /** A Class registers its static handlers, any other object its instance handlers. */
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>)target : target.getClass();
        for (Method method : type.getMethods())
        {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
            {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but takes no single Event");
            }
            Type param = method.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType ? ((ParameterizedType)param).getActualTypeArguments()[0] : null;
            listeners.add(new Listener(isClass ? null : target, method, generic, subscribe.priority()));
        }
        // Listeners are ordered by priority alone, and this stub has only two of Forge's five
        // priority levels.
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    /** Returns true when the event was cancelled. */
    public boolean post(Event event)
    {
        for (Listener listener : new ArrayList<>(listeners))
        {
            if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
            if (listener.generic != null && event instanceof GenericEvent && !listener.generic.equals(((GenericEvent<?>)event).getGenericType())) continue;
            // The first cancellation stops every later listener, while Forge still calls listeners
            // marked receiveCanceled, which SubscribeEvent here cannot express.
            if (event.isCanceled()) break;
            try
            {
                listener.method.invoke(listener.owner, event);
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException)cause;
                if (cause instanceof Error) throw (Error)cause;
                throw new IllegalStateException(cause);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static final class Listener
    {
        final Object owner;
        final Method method;
        final Type generic;
        final EventPriority priority;

        Listener(Object owner, Method method, Type generic, EventPriority priority)
        {
            this.owner = owner;
            this.method = method;
            this.generic = generic;
            this.priority = priority;
        }
    }
}
