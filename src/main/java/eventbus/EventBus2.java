/*
 * Static shortcuts to channels of the default EventBus3; the value type only shapes the generic
 * result, so every form returns the same channel for a given key.
 */
package eventbus;

public final class EventBus2 {
   public static EventStream<Object> getDefaultChannel(final Object key) {
      return EventBus3.getDefault().getChannel(key, Object.class);
   }

   public static <T> EventStream<T> get(final Object key, final Class<T> valueType) {
      return EventBus3.getDefault().getChannel(key, valueType);
   }

   @SuppressWarnings("unchecked")
   public static <T> EventStream<T> get(final Object key) {
      return (EventStream<T>) getDefaultChannel(key);
   }
}
