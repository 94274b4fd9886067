package cn.smssdk;

/** Stand-in for SMSSDK's EventHandler: receives (event, result, data) for each SMS request. */
public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
