// Stand-in for the host's log.
package kd.bos.logging;

public interface Log {
    void info(String message);

    default void error(Throwable th) {
        th.printStackTrace();
    }
}
