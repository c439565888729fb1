/*
 * Runs one of six small actions, chosen by taskId with operands first and second: removing a
 * constraint listener, deleting a work spec and rescheduling, marking navigation entries complete,
 * trimming a navigation entry list, unregistering a shared network callback, and creating a
 * provider's single instance on first use. invoke returns Unit after the action, and any Throwable
 * leaves through sneakyThrow.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Function0 {
    /**
     * Selects the action; 0 to 4 have their own case, and any other value runs the provider case.
     */
    public final int taskId;
    public final Object first;
    public final Object second;

    @Override
    public Object invoke() {
        try {
            switch (taskId){
                case 0:
                    ConstraintTracker constraintTracker = (ConstraintTracker) first;
                    ConstraintListener constraintListener = (ConstraintListener) second;
                    ListenerSet listenerSet = constraintTracker.set;
                    synchronized (listenerSet.lock) {
                        // onEmpty runs only when this call actually removed the listener and that
                        // removal left the set empty, so removing an absent listener never
                        // triggers it; the lock keeps the check and the removal together.
                        if (listenerSet.listeners.remove(constraintListener) && listenerSet.listeners.isEmpty()) {
                            listenerSet.onEmpty();
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    WorkDatabaseHolder workDatabaseHolder = (WorkDatabaseHolder) first;
                    UUID id = (UUID) second;
                    WorkDatabase workDatabase = workDatabaseHolder.database;
                    workDatabase.getClass();
                    // Deletion runs inside a transaction that is marked successful only if
                    // deleteWorkSpec returns normally; endTransaction in finally closes it either
                    // way.
                    workDatabase.beginTransaction();
                    try {
                        String id2 = id.toString();
                        id2.getClass();
                        FileUtils.deleteWorkSpec(workDatabaseHolder, id2);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs after the transaction has ended, using the holder's
                    // configuration, database and schedulers.
                    WorkerScheduler.scheduleTasks(workDatabaseHolder.configuration, workDatabaseHolder.database, workDatabaseHolder.schedulers);
                    return Unit.INSTANCE;
                case 2:
                    NavState navState = (NavState) first;
                    FragmentRef fragmentInfo = (FragmentRef) second;
                    // Every entry in the holder's set is marked complete, with a verbose log line
                    // for each one when FragmentNavigator logging is enabled.
                    for (NavEntry next : (Iterable<NavEntry>) navState.holder.set.value()) {
                        if (FragmentNavigator.isLoggingEnabled()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + next + " due to fragment " + fragmentInfo + " viewmodel being cleared");
                        }
                        navState.markComplete(next);
                    }
                    return Unit.INSTANCE;
                case 3:
                    NavState navState2 = (NavState) first;
                    NavEntry navEntry = (NavEntry) second;
                    synchronized (navState2.lock) {
                        MutableFlow flow = navState2.flow;
                        Iterable entries = (Iterable) flow.value();
                        // The given entry and every entry after it are dropped; if the entry is
                        // absent, all entries are kept. The new list replaces the flow's value
                        // while the lock is held.
                        ArrayList changes = new ArrayList();
                        // keeps the entries up to the given one
                        for (Object entry : entries) {
                            if (Intrinsics.areEqual((NavEntry) entry, navEntry)) {
                                break;
                            }
                            changes.add(entry);
                        }
                        flow.update(null, changes);
                    }
                    return Unit.INSTANCE;
                case 4:
                    ConnectivityRequest connectivityRequest = (ConnectivityRequest) first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) second;
                    // Under NetworkCallbacks.LOCK the request is removed from the shared tracker
                    // map; removing the last one unregisters the shared callback and clears
                    // lastRequest, lastNetwork and isRegistering.
                    synchronized (NetworkCallbacks.LOCK) {
                        Map map = NetworkCallbacks.trackers;
                        map.remove(connectivityRequest);
                        if (map.isEmpty()) {
                            LogFactory.get().log(SessionFactory.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.callback);
                            NetworkCallbacks.lastRequest = null;
                            NetworkCallbacks.lastNetwork = null;
                            NetworkCallbacks.isRegistering = false;
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    InstanceHolder provider = (InstanceHolder) first;
                    ProviderArgs args = (ProviderArgs) second;
                    LogLevel logLevel = LogLevel.NONE;
                    // The instance is created only while provider.instance is null and is then
                    // stored there, so later calls do nothing.
                    Object providerValue = provider.instance;
                    if (providerValue == null) {
                        if (providerValue == null) {
                            Scope scope = (Scope) args.scope;
                            ProviderBinding providerBinding = provider.binding;
                            providerBinding.toString();
                            scope.getClass();
                            logLevel.compareTo(LogLevel.DEBUG);
                            try {
                                // A null parameters object is replaced with an empty
                                // CreationContext before the factory is called with args.key.
                                CreationContext creationContext = (CreationContext) args.parameters;
                                if (creationContext == null) {
                                    creationContext = new CreationContext();
                                }
                                var create = providerBinding.factory.create((ParamKey) args.key, creationContext);
                                providerValue = create;
                            } catch (Exception e) {
                                // On failure a text is built from the exception and its stack
                                // frames, stopping at the first frame whose class name contains
                                // "sun.reflect"; the exception is then wrapped in an
                                // InstanceCreationException that names the binding.
                                StringBuilder m = new StringBuilder().append(e).append("\n\t");
                                StackTraceElement[] stackTrace = e.getStackTrace();
                                stackTrace.getClass();
                                ArrayList arrayList = new ArrayList();
                                for (StackTraceElement stackTraceElement : stackTrace) {
                                    String className = stackTraceElement.getClassName();
                                    className.getClass();
                                    if (className.contains("sun.reflect")) {
                                        break;
                                    }
                                    arrayList.add(stackTraceElement);
                                }
                                m.append(CollectionsKt.joinToString(arrayList, "\n\t", "", "", -1, "...", null));
                                providerBinding.toString();
                                logLevel.compareTo(LogLevel.ERROR);
                                throw new InstanceCreationException("Could not create instance for '" + providerBinding + "'", e);
                            }
                        } else if (providerValue == null) {
                            Animations.error("Single instance created couldn't return value");
                            return null;
                        }
                        provider.instance = providerValue;
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public TaskRunner(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the action of case 3 from navState and navEntry.
     */
    public TaskRunner(NavState navState, NavEntry navEntry, boolean unused) {
        this.taskId = 3;
        this.first = navState;
        this.second = navEntry;
    }

    /**
     * Builds the action of case 2 from navState and fragment.
     */
    public TaskRunner(NavEntry entry, NavState navState, FragmentNavigator navigator, FragmentRef fragment) {
        this.taskId = 2;
        this.first = navState;
        this.second = fragment;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
