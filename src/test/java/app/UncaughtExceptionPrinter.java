package app;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The app's CrashHandler ends the process when no earlier handler is installed. Under test, work
 * left running by a finished test must not end the test JVM: this prints such failures instead.
 */
public class UncaughtExceptionPrinter extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            System.err.println("uncaught in " + thread.getName());
            failure.printStackTrace();
        });
    }
}
