/*
 * Holds the logging tag that LogFactory.tagOf derives from "WorkerFactory".
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = LogFactory.tagOf("WorkerFactory");
}
