/*
 * Runs one of six suspendable jobs, chosen by taskId, behind a single coroutine-lambda type: a
 * diff of two snapshots, a number computed from counts, text substitution, binding a scope to a
 * lifecycle, reading lines from a content Uri, and running a block to completion on a blocking
 * event loop. The coroutine machinery calls invoke with a scope. invoke uses create to make a
 * fresh copy with the same taskId, input and arg, then runs invokeSuspend on that copy. input and
 * arg carry each job's operands, and for jobs 3 and 5 create stores the scope itself in input.
 */
package unnamed;

import android.net.Uri;

import com.iyps.activities.MultiPwdActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

final public class BackgroundTask extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; 0 to 4 have their own case and any
     * other value runs the default case, which create rebuilds with id 5.
     */
    public final int taskId;
    /**
     * Second operand, fixed at construction; depending on taskId it is a ListenerHolder,
     * FormatSet, LifecycleBoundScope, Uri or the Function2 block to run.
     */
    public final Object arg;
    /**
     * First operand; not final because create assigns the coroutine scope to it after construction
     * for jobs 3 and 5.
     */
    public Object input;

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (taskId){
            case 0:
                return ((BackgroundTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((BackgroundTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((BackgroundTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((BackgroundTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (taskId) {
            case 0:
                return new BackgroundTask((OkDataHolder) this.input, (ListenerHolder) arg, completion, 0);
            case 1:
                return new BackgroundTask((Integer[]) this.input,  (FormatSet)arg, completion, 1);
            case 2:
                return new BackgroundTask((String)this.input,  (FormatSet)arg, completion, 2);
            case 3:
                var task =  new BackgroundTask((LifecycleBoundScope) arg, completion, 3);
                task.input = value;
                return task;
            case 4:
                return new BackgroundTask(((MultiPwdActivity) this.input), (Uri)arg, completion, 4);
            default:
                BackgroundTask runner = new BackgroundTask((Function2) arg, completion, 5);
                runner.input = value;
                return runner;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.taskId) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // Job 0 builds the edit script between two snapshots by repeatedly finding a
                    // middle snake, a run of matching items reached from both ends of a region,
                    // and then splitting the region around it.
                    OkDataHolder data = (OkDataHolder) this.input;
                    Snapshot oldList = data.oldList;
                    Snapshot newList = data.newList;

                    // Dereferences oldList so that a null snapshot fails here with
                    // NullPointerException.
                    oldList.getClass();
                    int oldSize = oldList.size;
                    int newSize = newList.size;
                    DiffSession diffSession = new DiffSession(oldList, newList, oldSize, newSize);
                    ArrayList snakes = new ArrayList();
                    ArrayList stack = new ArrayList();
                    // The first region covers both lists in full.
                    DiffRange root = new DiffRange();
                    root.oldStart = 0;
                    root.oldEnd = oldSize;
                    root.newStart = 0;
                    root.newEnd = newSize;
                    stack.add(root);
                    // The search depth never exceeds half the total length, so one pair of arrays
                    // with 2*max+1 slots, indexed by diagonal k plus centerOffset, serves every
                    // region. For 3 old and 4 new items, max is 4, the arrays hold 9 slots and
                    // centerOffset is 4.
                    int max = (oldSize + newSize + 1) / 2;
                    int snakeOffset = max * 2 + 1;
                    int[] forward = new int[snakeOffset];
                    int centerOffset = snakeOffset / 2;
                    int[] backward = new int[snakeOffset];
                    // Pool of DiffRange objects from finished regions, reused as left halves so
                    // they need not be allocated again.
                    ArrayList ranges = new ArrayList();

                    while (!stack.isEmpty()) {
                        // Regions are taken last-in first-out, so the right half, pushed last, is
                        // processed before the left.
                        DiffRange currentRange = (DiffRange) stack.remove(stack.size() - 1);
                        Snake snake = null;
                        // A region with no items on one side holds only inserts or removals and
                        // needs no snake.
                        if (currentRange.oldSize() >= 1 && currentRange.newSize() >= 1) {
                            int forwardBoundSum = currentRange.oldSize() + currentRange.newSize();
                            int maxForwardEnd = (forwardBoundSum + 1) / 2;
                            // Seeds diagonal 1, so the first step at d = 0, k = 0 reads the
                            // region's start from forward and its end from backward.
                            int forwardOffset = centerOffset + 1;
                            forward[forwardOffset] = currentRange.oldStart;
                            backward[forwardOffset] = currentRange.oldEnd;

                            for (int d = 0; d < maxForwardEnd; ++d) {
                                // When the two sizes differ by an odd amount, the paths can only
                                // meet during a forward pass, so overlap is tested there; an even
                                // difference is tested in the backward pass through
                                // checkInBackward.
                                boolean checkInForward = Math.abs(currentRange.oldSize() - currentRange.newSize()) % 2 == 1;
                                int delta = currentRange.oldSize() - currentRange.newSize();

                                // Forward pass: expand furthest reaching path on the leading edge of the region
                                for (int k = -d; k <= d; k += 2) {
                                    int startX;
                                    int x;
                                    // Takes either a step right from diagonal k-1 (a deletion,
                                    // x+1) or a step down from k+1 (an insertion, x unchanged),
                                    // preferring the path that reached farther; at k = -d only the
                                    // step down is possible and at k = d only the step right.
                                    if (k != -d && (k == d || forward[k + 1 + centerOffset] <= forward[k - 1 + centerOffset])) {
                                        startX = forward[k - 1 + centerOffset];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[k + 1 + centerOffset];
                                        x = startX;
                                    }

                                    // y follows from x and the diagonal, since k = (x - oldStart)
                                    // - (y - newStart); after a downward step the snake's start
                                    // moves up one row so that the snake includes that insertion.
                                    int startY = x - currentRange.oldStart + currentRange.newStart - k;
                                    int y = startY;
                                    if (d != 0 && x == startX) {
                                        startY--;
                                    }

                                    // follow the diagonal while the items match
                                    for (; x < currentRange.oldEnd &&
                                            y < currentRange.newEnd &&
                                            diffSession.areItemsEqual(x, y); ++x, ++y) {
                                    }

                                    forward[k + centerOffset] = x;

                                    if (checkInForward) {
                                        // The backward diagonal that meets forward diagonal k is
                                        // delta - k. Only diagonals the previous backward pass
                                        // filled, -d+1 to d-1, are tested. If that path already
                                        // reaches x or earlier, the paths overlap and this forward
                                        // snake is the middle snake.
                                        int backwardK = delta - k;
                                        if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + centerOffset] <= x) {
                                            snake = new Snake();
                                            snake.startX = startX;
                                            snake.startY = startY;
                                            snake.endX = x;
                                            snake.endY = y;
                                            snake.reverse = false;
                                            break;
                                        }
                                    }
                                }
                                if (snake != null) {
                                    break;
                                }

                                boolean checkInBackward = (currentRange.oldSize() - currentRange.newSize()) % 2 == 0;

                                // Backward pass: expand furthest reaching path from the trailing edge of the region
                                for (int k = -d; k <= d; k += 2) {
                                    int startX;
                                    int x;
                                    // Mirror of the forward choice: the step comes from k-1 moving
                                    // left (x-1) or from k+1 moving up, preferring the path with
                                    // the smaller x; at k = -d only k+1 is possible and at k = d
                                    // only k-1.
                                    if (k != -d && (k == d || backward[k + 1 + centerOffset] >= backward[k - 1 + centerOffset])) {
                                        startX = backward[k - 1 + centerOffset];
                                        x = startX - 1;
                                    } else {
                                        startX = backward[k + 1 + centerOffset];
                                        x = startX;
                                    }

                                    // y again follows from x and k, measured from the region's
                                    // end; after an upward step startY moves down one so that the
                                    // snake's end covers that step.
                                    int y = currentRange.newEnd - (currentRange.oldEnd - x - k);
                                    int startY = (d != 0 && x == startX) ? y + 1 : y;

                                    // follow the diagonal backwards while the items match
                                    for (; x > currentRange.oldStart &&
                                            y > currentRange.newStart &&
                                            diffSession.areItemsEqual(x - 1, y - 1); --x, --y) {
                                    }

                                    backward[k + centerOffset] = x;
                                    if (checkInBackward) {
                                        int forwardK = delta - k;
                                        // Tests overlap against the forward pass of this same d,
                                        // whose diagonals span -d to d; the snake is stored
                                        // forward-oriented, running from where this backward path
                                        // stopped to where it began.
                                        if (forwardK >= -d && forwardK <= d && forward[forwardK + centerOffset] >= x) {
                                            snake = new Snake();
                                            snake.startX = x;
                                            snake.startY = y;
                                            snake.endX = startX;
                                            snake.endY = startY;
                                            snake.reverse = true;
                                            break;
                                        }
                                    }
                                }
                                if (snake != null) {
                                    break;
                                }
                            }
                        }
                        if (snake != null) {
                            int snakeSize = snake.size();
                            // Records only the diagonal run of the snake. A snake whose width and
                            // height differ starts (forward) or ends (reverse) with one insert or
                            // delete step, so a forward start is moved past that step: for a
                            // forward snake from (2,3) to (5,7), newDiff 4 exceeds oldDiff 3, so
                            // the run starts at (2,4) with length snake.size().
                            if (snakeSize > 0) {
                                int newDiff = snake.endY - snake.startY;
                                int oldDiff = snake.endX - snake.startX;
                                int oldStart = snake.startX;
                                int newStart = snake.startY;
                                if (newDiff != oldDiff) {
                                    if (snake.reverse) {
                                        snakes.add(new DiffOp(oldStart, newStart, snake.size()));
                                    } else if (newDiff > oldDiff) {
                                        snakes.add(new DiffOp(oldStart, newStart + 1, snake.size()));
                                    } else {
                                        snakes.add(new DiffOp(oldStart + 1, newStart, snake.size()));
                                    }
                                } else {
                                    snakes.add(new DiffOp(oldStart, newStart, oldDiff));
                                }
                            }
                            // The part before the snake becomes a new region, reusing a pooled
                            // DiffRange when one is available.
                            DiffRange left;
                            if (ranges.isEmpty()) {
                                left = new DiffRange();
                            } else {
                                left = (DiffRange) ranges.remove(ranges.size() - 1);
                            }
                            left.oldStart = currentRange.oldStart;
                            left.newStart = currentRange.newStart;
                            left.oldEnd = snake.startX;
                            left.newEnd = snake.startY;
                            stack.add(left);

                            // The part after the snake reuses currentRange, which is not needed
                            // any more.
                            DiffRange right = currentRange;
                            right.oldEnd = currentRange.oldEnd;
                            right.newEnd = currentRange.newEnd;
                            right.oldStart = snake.endX;
                            right.newStart = snake.endY;
                            stack.add(right);
                        } else {
                            // A region with no snake is finished, and its object goes back to the
                            // pool.
                            ranges.add(currentRange);
                        }
                    }

                    // Snakes are found in stack order, not list order, so they are sorted by
                    // DiffOp.POSITION_ORDER before DiffResult is built; the forward and backward
                    // arrays are passed to DiffResult as well.
                    Collections.sort(snakes, DiffOp.POSITION_ORDER);
                    var diffResult = new DiffResult(diffSession, snakes, forward, backward);
                    var positions = RangesKt.until(0, oldList.size);
                    // true when at least one old item still has a position in the new list
                    boolean anyKept = false;
                    // Stops at the first old position that getNewPosition maps to something other
                    // than -1; an empty old list leaves anyKept false.
                    Iterator iterator = positions.iterator();
                    while (iterator.hasNext()) {
                        if (diffResult.getNewPosition((Integer) iterator.next()) != -1) {
                            anyKept = true;
                            break;
                        }
                    }
                    return new DiffOutcome(diffResult, anyKept);
                }

                case 1: {
                    ResultKt.throwOnFailure(result);
                    // Job 1 adds a fixed amount for each of results[2] to results[5] that is
                    // positive: 26, 26, 10 and 32. For example, results[2] = 3 and results[4] = 2
                    // with the others 0 give 36.
                    var results = (Integer[]) this.input;
                    var entropy = 0 +
                            (results[2] > 0 ? 26 : 0) +
                            (results[3] > 0 ? 26 : 0) +
                            (results[4] > 0 ? 10 : 0) +
                            (results[5] > 0 ? 32 : 0);

                    // The log of that sum, divided by MathConstants.LOG_BASE, is scaled by
                    // results[0] and formatted with the FormatSet's number format. With no count
                    // positive the sum is 0 and Math.log returns negative infinity, so the
                    // formatted value is not finite.
                    var scaledLog = Math.log(entropy) / MathConstants.LOG_BASE;
                    scaledLog *= Double.valueOf(results[0]);

                    return ((FormatSet)arg).numberFormat().format(scaledLog);
                }

                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Job 2 first applies each literal replacement in formatSet.replacements in
                    // the map's iteration order, replacing every occurrence of the key; later keys
                    // see the output of earlier ones.
                    var toFormat = (String)input;
                    var formatSet = (FormatSet)arg;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) formatSet.replacements.getValue()).entrySet()) {
                        var replaceNow = (String) entry.getKey();
                        var nowReplacement = entry.getValue();
                        // Dereferences the value so that a null replacement fails with
                        // NullPointerException.
                        nowReplacement.getClass();
                        var replaceTo = (String) nowReplacement;
                        if (toFormat.contains(replaceNow)) {
                            toFormat = toFormat.replace(replaceNow, replaceTo);
                        }
                    }
                    StringFormatter matcher =  formatSet.matcher;
                    var replacer = new Replacer(3, formatSet);
                    matcher.getClass();
                    toFormat.getClass();
                    // Then rewrites every match of formatSet.matcher with the text Replacer
                    // produces for it; a null result means no match, and the string is returned as
                    // it stands after the literal pass.
                    var match = StringFormatter.find(matcher, toFormat);

                    if (match != null) {
                        var toFormatLength = toFormat.length();
                        var stringBuilder = new StringBuilder(toFormatLength);
                        var index = 0;
                        do {
                            // Copies the text between the previous match and this one, then the
                            // replacement; range().end is treated as the last matched character,
                            // hence the +1. For "ab12" with one match over 2..3, "ab" is copied,
                            // the replacement is added, and index becomes 4, equal to the length,
                            // so no tail follows.
                            stringBuilder.append(toFormat, index, match.range().start);
                            stringBuilder.append((CharSequence) replacer.replacement(match));
                            index = match.range().end + 1;
                            match = match.next();
                        } while (index < toFormatLength && match != null);
                        // Copies whatever follows the last match.
                        if (index < toFormatLength) {
                            stringBuilder.append(toFormat, index, toFormatLength);
                        }
                        return stringBuilder.toString();
                    } else {
                        return toFormat.toString();
                    }
                }

                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Job 3 ties the scope to the lifecycle: the LifecycleBoundScope is registered
                    // as an observer while the state compares at or above INITIALIZED; otherwise
                    // the Job in this coroutine's context, if there is one, is cancelled.
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) arg;
                    var lifecycle = lifecycleScope.lifecycle;
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 4: {
                    ResultKt.throwOnFailure(result);
                    // Job 4 reads the document behind the Uri as UTF-8 text through an 8 KiB
                    // buffer and hands each line to a LineCollector that shares entries, parser
                    // and writer.
                    ArrayList<String> entries;
                    entries= new ArrayList();
                    LineReader parser = new LineReader();
                    var writer = new LineWriter();
                    var activity = ((MultiPwdActivity)input);
                    var inputStream = activity.getContentResolver().openInputStream((Uri) arg);
                    // openInputStream may return null; then nothing is read and the activity
                    // receives an empty list.
                    if (inputStream != null) {
                        try {
                            var reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8 * 1024);
                            FileUtils.forEachLine(reader, new LineCollector(writer, entries, parser, 1));
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                KotlinSupport.closeWithException(inputStream, error);
                            }
                        }

                        inputStream.close();
                    }

                    // The list is given to the activity only after reading finishes, so a failure
                    // above skips this assignment.
                    activity.entries = entries;
                    return Unit.INSTANCE;
                }

                default: {
                    ResultKt.throwOnFailure(result);
                    // The default job runs the block held in arg to completion while blocking this
                    // thread. It needs a ContinuationInterceptor in the scope's context, and that
                    // interceptor must be an ExecutionQueue; a missing one fails with
                    // NullPointerException at getClass, and one of another type fails with
                    // ClassCastException.
                    var context = ((CoroutineScope) this.input).getCoroutineContext();
                    var dispatcherKey = ContinuationInterceptor.Key;
                    var element = context.get(dispatcherKey);
                    element.getClass();
                    ExecutionQueue executionQueue = (ExecutionQueue) element;

                    // The block's outcome reaches this event loop through CoroutineRunner, and
                    // this thread waits on the loop.
                    var eventLoop = new BlockingEventLoop(true);
                    eventLoop.setParentJob(null);

                    var coroutineRunner = new CoroutineRunner(eventLoop, (Function2) arg,
                            null, 12);

                    // Builds the block's context from executionQueue, adding
                    // Dispatchers.getDefault() when the result has no interceptor of its own.
                    var combinedMap = KotlinUtils.newCoroutineContext(EmptyCoroutineContext.INSTANCE,
                            executionQueue,
                            true);
                    var combinedMap2 = combinedMap != Dispatchers.getDefault() && combinedMap.get(dispatcherKey) == null ?
                            combinedMap.plus(Dispatchers.getDefault()) :
                            combinedMap;

                    var unconfined = new UnconfinedDispatchContainerImpl(combinedMap2, true);
                    // UNDISPATCHED starts the block on the current thread and runs it there up to
                    // its first suspension.
                    unconfined.start(CoroutineStart.UNDISPATCHED, unconfined, coroutineRunner);

                    Object coroutineResult;
                    // retried after an interrupt for as long as the job has not completed
                    while (eventLoop.currentState() instanceof ParkState) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // While the loop reports ParkState, runBlocking on executionQueue
                            // drives a TaskBlock over the event loop and returns its value; once
                            // the state is no longer ParkState, the result comes from awaitResult
                            // instead.
                            coroutineResult = BuildersKt.runBlocking(
                                    executionQueue,
                                    new TaskBlock(eventLoop, null, 3)
                            );
                        } catch (InterruptedException ignored) {
                            continue;
                        }
                        return coroutineResult;
                    }
                    coroutineResult = eventLoop.awaitResult();
                    return coroutineResult;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used by create for jobs 0, 1, 2 and 4, whose input is known before the coroutine runs.
     */
    public BackgroundTask(Object input, Object arg, Continuation completion, int taskId) {
        super(2,completion);
        this.taskId=taskId;
        this.input = input;
        this.arg = arg;
    }

    /**
     * Used for jobs 3 and 5; input stays null until create sets it to the scope.
     */
    public BackgroundTask(Object arg, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.arg = arg;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
