/*
 * Packs many small single-argument functions into one Function1 class: the opcode fixed at
 * construction picks which switch branch each invoke call runs. The branches include type tests
 * and constants, stack-trace printing for throwables, a settings flag write, display density and
 * night-mode checks, a SQL query listing distinct work spec ids, and several key functions that
 * rank task items. Most branches cast their argument to the type they expect, so a wrong type
 * fails with ClassCastException. Any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.spin_and_win.presentation.views.SpinAndWinChoiceView;

/** Single-argument function whose behaviour is selected by the opcode passed at construction. */
public final class OpcodeFunction implements Function1 {
    /**
     * Fixed for the life of the instance; values 0 to 28 select a listed branch, and any other
     * value falls to the default.
     */
    public final int $opcode;

    public OpcodeFunction(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.$opcode) {
                case 0:
                    // Calling getClass() on the argument acts as a null check, throwing
                    // NullPointerException for null; the same pattern recurs in later branches.
                    obj.getClass();
                    return obj instanceof TargetEntry;
                case 1: {
                    CallbackArgument argument = (CallbackArgument) obj;
                    return Unit.INSTANCE;
                }
                case 2:
                    return Boolean.TRUE;
                case 3: {
                    ChoiceViewItem item = (ChoiceViewItem) obj;
                    // Reading this static field triggers initialisation of the choice view class.
                    int classInit = SpinAndWinChoiceView.classInitMarker;
                    item.getClass();
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Cases 4 through 9 behave the same way: each prints the throwable's stack
                    // trace and returns Unit.
                    Throwable e = (Throwable) obj;
                    e.getClass();
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Throwable e = (Throwable) obj;
                    e.getClass();
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                case 6: {
                    Throwable e = (Throwable) obj;
                    e.getClass();
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                case 7: {
                    Throwable e = (Throwable) obj;
                    e.getClass();
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                case 8: {
                    Throwable e = (Throwable) obj;
                    e.getClass();
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                case 9: {
                    Throwable e = (Throwable) obj;
                    e.getClass();
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                case 10: {
                    SettingsEditor editor = (SettingsEditor) obj;
                    KProperty[] properties = SettingsProperties.properties;
                    SettingKey key = SettingKeys.FLAG_KEY;
                    KProperty property = SettingsProperties.properties[5];
                    // Writes true under FLAG_KEY through the editor passed in.
                    editor.set(key, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 11: {
                    DialogEvent event = (DialogEvent) obj;
                    return Unit.INSTANCE;
                }
                case 12: {
                    Context context = (Context) obj;
                    // Ignores the context and returns 1.0f, whereas case 13 returns the display's
                    // actual density.
                    return 1.0F;
                }
                case 13:
                    return ((Context) obj).getResources().getDisplayMetrics().density;
                case 14:
                    ((Resources) obj).getClass();
                    return Boolean.TRUE;
                case 15: {
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // true when the configuration is in night mode
                    return (resources.getConfiguration().uiMode & 0x30) == 32;
                }
                case 16: {
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    // Collects column 0 of each row into a list. The finally block closes the
                    // statement even when stepping throws, and a table with no rows yields an
                    // empty list.
                    SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    CallbackHost host = (CallbackHost) obj;
                    host.getClass();
                    host.setCallback(new HostAction(host, 3));
                    return Unit.INSTANCE;
                }
                case 18:
                    ((Float) obj).floatValue();
                    return Unit.INSTANCE;
                case 19: {
                    OptionalHolder holder = (OptionalHolder) obj;
                    holder.getClass();
                    TaskPayload value = holder.value;
                    // A non-null payload is wrapped in PresentValue; null maps to the shared
                    // AbsentValue instance.
                    return value != null ? new PresentValue(value) : AbsentValue.INSTANCE;
                }
                case 20: {
                    LayoutBuilder builder = (LayoutBuilder) obj;
                    builder.getClass();
                    LayoutBuilder.applyOption(builder, 3, OptionValues.PRIMARY);
                    return Unit.INSTANCE;
                }
                case 21: {
                    LayoutBuilder builder = (LayoutBuilder) obj;
                    builder.getClass();
                    LayoutBuilder.applyOption(builder, 4, OptionValues.SECONDARY);
                    return Unit.INSTANCE;
                }
                case 22: {
                    CallbackHost host = (CallbackHost) obj;
                    host.getClass();
                    host.setPrimaryCallback(new HostCallback(host, 27));
                    host.setSecondaryCallback(new HostCallback(host, 28));
                    return Unit.INSTANCE;
                }
                case 23: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    // Worked cases: an unfinished ACTIVE task ranks 0. An unfinished, unflagged
                    // task with timeLeft 3600 and a non-expired status ranks 2, and the same task
                    // with timeLeft 86401 ranks 3. A timed status with timeLeft 0 also ranks 3,
                    // because the range check needs at least 1. A non-timed status with timeLeft 0
                    // ranks 4.
                    long timeLeft = task.timeLeft;
                    TaskStatus status = task.status;
                    // ranks a task: 0 active, 1 flagged, 2 under a day left, 3 longer, 4 unavailable, 5 finished
                    return !task.finished
                            ? status != TaskStatus.EXPIRED_BASE_TASK && (timeLeft > 0L || TaskOrdering.timedStatuses.contains(status))
                                    ? status == TaskStatus.ACTIVE ? 0 : task.flagged ? 1 : 1L <= timeLeft && timeLeft < 86401L ? 2 : 3
                                    : 4
                            : 5;
                }
                case 24: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    // Returns 1 only for tasks that are finished and not flagged.
                    return task.finished && !task.flagged ? Integer.valueOf(1) : Integer.valueOf(0);
                }
                case 25: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    // Returns 1 only for finished tasks whose label is empty.
                    return task.finished && task.label.length() == 0 ? Integer.valueOf(1) : Integer.valueOf(0);
                }
                case 26: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    // Only tasks of rank 4 get a nonzero key, the negated timeLeft, so in an
                    // ascending order a larger timeLeft comes first; for example, timeLeft 500
                    // gives -500. Case 28 below computes the same key.
                    return TaskOrdering.rank(task) == 4 ? -task.timeLeft : 0L;
                }
                case 27: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    return TaskOrdering.rank(task);
                }
                case 28: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    return TaskOrdering.rank(task) == 4 ? -task.timeLeft : 0L;
                }
                default: {
                    TaskItem task = (TaskItem) obj;
                    task.getClass();
                    // Any opcode not listed lands here, including negative values and values above
                    // 28.
                    return task.flagged ? Integer.valueOf(0) : Integer.valueOf(1);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping; the declared RuntimeException
            // return only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the generic T makes the compiler treat the throwable as unchecked, so
     * checked exceptions can leave invoke even though it declares none; this method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
