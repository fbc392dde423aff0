package org.greenrobot.eventbus;

/** Stand-in for the event bus's entry; posts through the served eventbus-java. */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public void d(Object event) {
        EventBus.getDefault().post(event);
    }
}
