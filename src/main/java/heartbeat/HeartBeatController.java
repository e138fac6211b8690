package heartbeat;

/** Reports the app heartbeats. */
public interface HeartBeatController {
}
