// Stand-in for the Flogger fluent logger (the library can't be had here).
package unnamed;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public Api atInfo() {
        return new Api(Log.INFO);
    }

    public Api atSevere() {
        return new Api(Log.ERROR);
    }

    public final class Api {
        private final int priority;
        private String site = "";

        Api(int priority) {
            this.priority = priority;
        }

        public Api withInjectedLogSite(String className, String method, int line, String file) {
            site = className.replace('/', '.') + "." + method + "(" + file + ":" + line + ") ";
            return this;
        }

        public void log(String message) {
            // Prints every call; Flogger first drops logs whose level is disabled.
            Log.println(priority, tag, site + message);
        }

        public void logWithArgs(long a, int b, float c) {
            log(a + ", " + b + ", " + c);
        }
    }
}
