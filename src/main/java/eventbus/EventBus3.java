/*
 * Runs a process-wide event bus: getChannel lazily creates one Channel per key in a shared map,
 * and each channel keeps its last posted value in a StickyLiveData. Posting and subscribing run on
 * the main thread, directly when the caller is already there and otherwise through a Handler on
 * the main looper. Each observer is wrapped in a ChangeObserver that can drop one delivery;
 * observeSticky sets that flag when the channel already holds a value, and observe never does.
 * When a channel loses its last observer, its key is removed from the default bus's map.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.BusLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class EventBus3 {
   public Map<Object, Channel> subscribers = new HashMap<>();

   public EventBus3() {
   }

   public static EventBus3 getDefault() {
      return EventBus3.InstanceHolder.getInstance();
   }

   public boolean isMainThread() {
      // A thread without a looper gets null from myLooper, so it counts as off the main thread.
      return Looper.getMainLooper() == Looper.myLooper();
   }

   @SuppressWarnings("unchecked")
   public synchronized <T> EventStream<T> getChannel(final Object key, final Class<T> valueType) {
      Channel channel;
      if (!this.subscribers.containsKey(key)) {
         channel = new Channel<T>(key);
         this.subscribers.put(key, channel);
      }
      return this.subscribers.get(key);
   }

   public static class InstanceHolder {
      public static final EventBus3 instance;

      static {
         instance = new EventBus3();
      }

      public static EventBus3 getInstance() {
         return instance;
      }
   }

   public class Channel<T> implements EventStream<T> {
      public final Object key;
      public final EventBus3.Channel<T>.StickyLiveData<T> liveData;
      public final Map<Observer, ChangeObserver<T>> observers;
      public final Handler handler;

      public Channel(final Object key) {
         this.key = key;
         this.liveData = new StickyLiveData<T>();
         this.observers = new HashMap<>();
         this.handler = new Handler(Looper.getMainLooper());
      }

      @Override
      public void post(final T data) {
         // LiveData.setValue must run on the main thread, so other threads queue the value on the
         // main-looper Handler, which runs queued values in posting order.
         if (EventBus3.this.isMainThread()) {
            this.dispatchValue(data);
         } else {
            this.handler.post(new ValuePoster(data));
         }
      }

      @Override
      public void observe(final LifecycleOwner owner, final Observer<T> observer) {
         if (EventBus3.this.isMainThread()) {
            this.observeNow(owner, observer);
         } else {
            this.handler.post(new Runnable() {
               @Override
               public void run() {
                  EventBus3.Channel.this.observeNow(owner, observer);
               }
            });
         }
      }

      @Override
      public void observeSticky(final LifecycleOwner owner, final Observer<T> observer) {
         if (EventBus3.this.isMainThread()) {
            this.observeStickyNow(owner, observer);
         } else {
            this.handler.post(new Runnable() {
               @Override
               public void run() {
                  EventBus3.Channel.this.observeStickyNow(owner, observer);
               }
            });
         }
      }

      public final void observeStickyNow(final LifecycleOwner owner, final Observer<T> observer) {
         // LiveData versions start at -1 and rise with each setValue, so the test below is true
         // once any value has been posted.
         ChangeObserver<T> changeObserver = new EventBus3.ChangeObserver<T>(observer);
         //已有值时跳过第一次回调
         changeObserver.skipNext = this.liveData.getVersion() > -1;
         this.liveData.observe(owner, changeObserver);
      }

      public final void observeNow(final LifecycleOwner owner, final Observer<T> observer) {
         ChangeObserver<T> changeObserver = new EventBus3.ChangeObserver<T>(observer);
         this.liveData.observe(owner, changeObserver);
      }

      public final void dispatchValue(final T data) {
         this.liveData.setValue(data);
      }

      public class StickyLiveData<T> extends BusLiveData<T> {
         /**
          * Picks the lowest lifecycle state at which an observer counts as active: CREATED when
          * true, STARTED when false, which is the default.
          */
         public boolean restrictActive;
         public boolean sticky;

         public StickyLiveData() {
            this.restrictActive = false;
            this.sticky = true;
         }

         @Override
         public Lifecycle.State observerActiveLevel() {
            return this.restrictActive ? Lifecycle.State.CREATED : Lifecycle.State.STARTED;
         }

         @Override
         public void removeObserver(final Observer<? super T> observer) {
            // The cleanup below removes the key from the default bus, not necessarily from
            // EventBus3.this; afterwards the next getChannel for that key builds a fresh channel
            // with no stored value.
            super.removeObserver(observer);
            //没有观察者时从总线中移除该通道
            if (this.sticky && !Channel.this.liveData.hasObservers()) {
               EventBus3.getDefault().subscribers.remove(Channel.this.key);
            }
         }
      }

      public class ValuePoster implements Runnable {
         /**
          * Captured at post time, so later posts cannot change what this runnable delivers.
          */
         public T value;

         public ValuePoster(final T value) {
            this.value = value;
         }

         @Override
         public void run() {
            EventBus3.Channel.this.dispatchValue(this.value);
         }
      }
   }

   public class ChangeObserver<T> implements Observer<T> {
      public boolean skipNext;
      public Observer<T> observer;

      public ChangeObserver(final Observer<T> observer) {
         this.skipNext = false;
         this.observer = observer;
      }

      @Override
      public void onChanged(final T t) {
         // The flag is one-shot: it is cleared on the first callback, so at most one delivery is
         // dropped.
         if (this.skipNext) {
            this.skipNext = false;
         } else {
            this.observer.onChanged(t);
         }
      }
   }
}
