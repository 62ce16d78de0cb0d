/*
 * Function0 that returns one of many unrelated objects, selected by the kind fixed at
 * construction. Many kinds build a serializer or wrap an existing serializer instance, several
 * just return Unit, and kind 0 makes a fresh LinkedBlockingDeque on each call. Kind 19 reads a
 * comma-separated list of numbers from an Android system property and returns the indices of the
 * set bits in those numbers as an int list.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.galtalin.spin_and_win.presentation.views.SpinAndWinWheelView;
import org.galtalin.uikit.components.search_field.TextInputEditText;
import org.galtalin.uikit.compose.color.StaticColors;

import app.core.ffa;
import app.core.sq0;

public final class ServiceFactory3 implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        // Any kind without its own case, including negative ones, falls to the default branch and
        // returns Unit.
        switch (this.kind) {
            case 0:
                return new LinkedBlockingDeque();
            case 1:
                // Kinds 1 to 3 construct a new serializer object on every invoke, so results from
                // separate calls are distinct objects.
                return new ClassBasedSerializer(ClassReference2.factory.getKotlinClass(DataRequestModel.class), new Annotation[0]);
            case 2:
                return new ObjectInstanceSerializer("org.galtalin.onexuser.data.models.accountchange.sms.SmsCodeRequest.DataRequest.EmptyDataRequest", EmptyDataRequest.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectInstanceSerializer("org.galtalin.onexuser.data.models.accountchange.sms.SmsCodeRequest.DataRequest.SmsDataRequestRequest", SmsDataRequest.INSTANCE, new Annotation[0]);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Kinds 8, 9, 13 to 16 and 22 to 25 wrap an existing instance in a new
                // SingletonWrapper with flag 0 on every call.
                return new SingletonWrapper(ElementSerializer.INSTANCE, 0);
            case 9:
                return new SingletonWrapper(EntrySerializer.INSTANCE, 0);
            case 10:
                return sq0.u("org.galtalin.spin_and_win.data.models.responses.SpinAndWinGameStateResponse", SpinAndWinGameState.values(), new String[]{"2", "3"}, new Annotation[][]{null, null});
            case 11: {
                int initFlag = SpinAndWinWheelView.INIT_FLAG;
                return Unit.INSTANCE;
            }
            case 12:
                return StaticColors.INSTANCE;
            case 13:
                return new SingletonWrapper(RecordSerializer.INSTANCE, 0);
            case 14:
                return new SingletonWrapper(ValueSerializer.INSTANCE, 0);
            case 15:
                return new SingletonWrapper(new SingletonWrapper(ffa.a_3, 0), 0);
            case 16:
                return new SingletonWrapper(WinningCombinationSerializer.INSTANCE, 0);
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Each call gives a new FloatValue starting at 0.
                return new FloatValue(0.0f);
            case 19:
                // Read by reflection through android.os.SystemProperties.get with an empty
                // default. Any failure, such as the class being absent, is swallowed and the
                // default is kept.
                String aliasList = "";
                try {
                    Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
                    Object property = propertiesClass.getMethod("get", String.class, String.class).invoke(propertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    aliasList = (String) property;
                } catch (Exception ignored) {
                }
                MutableItemList values = kotlin.collections.a_2.b();
                // Splits on commas and parses each piece as a long, so "5,1" collects 5 and then
                // 1.
                for (String part : (List<String>) StringsKt.X(aliasList, new char[]{','})) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(part)));
                    } catch (NumberFormatException ignored) {
                        // parsing stops at the first entry that is not a number
                        BitSet bits = BitSet.valueOf(CollectionsKt.s0(kotlin.collections.a_2.a(values)));
                        int size = bits.size();
                        // BitSet.valueOf drops trailing zero words, so a size of 0 means no bit is
                        // set and the shared empty list is returned.
                        if (size == 0) {
                            return EmptyIntList.INSTANCE;
                        }
                        IntListBuilder builder = new IntListBuilder(size);
                        // Walks the set bits in increasing order, with bit i of word w at index
                        // 64*w+i, so the words 5 and 1 give 0, 2 and 64.
                        for (int bit = bits.nextSetBit(0); bit >= 0; bit = bits.nextSetBit(bit + 1)) {
                            if (bits.get(bit)) {
                                builder.add(bit);
                            }
                            // Stops before bit + 1 would overflow past Integer.MAX_VALUE into a
                            // negative start index.
                            if (bit == Integer.MAX_VALUE) {
                                break;
                            }
                        }
                        return IntLists.build(builder);
                    }
                }
                // Reached only when every piece parsed; builds the list the same way as the
                // early-exit path above.
                BitSet allBits = BitSet.valueOf(CollectionsKt.s0(kotlin.collections.a_2.a(values)));
                int allSize = allBits.size();
                if (allSize == 0) {
                    return EmptyIntList.INSTANCE;
                }
                IntListBuilder allBuilder = new IntListBuilder(allSize);
                for (int bit = allBits.nextSetBit(0); bit >= 0; bit = allBits.nextSetBit(bit + 1)) {
                    if (allBits.get(bit)) {
                        allBuilder.add(bit);
                    }
                    if (bit == Integer.MAX_VALUE) {
                        break;
                    }
                }
                return IntLists.build(allBuilder);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return new TaskBottomSheetState(null);
            case 22:
                return new SingletonWrapper(PrimarySerializerHolder.INSTANCE, 0);
            case 23:
                return new SingletonWrapper(PrizeResponseSerializer.INSTANCE, 0);
            case 24:
                return new SingletonWrapper(ResultSerializer.INSTANCE, 0);
            case 25:
                return new SingletonWrapper(DetailSerializer.INSTANCE, 0);
            case 26: {
                ConfigHolder configHolder = ConfigDefaults.holder;
                return null;
            }
            case 27: {
                int m = TextInputEditText.m;
                return Unit.INSTANCE;
            }
            case 28: {
                int m = TextInputEditText.m;
                return Unit.INSTANCE;
            }
            default: {
                int m = TextInputEditText.m;
                return Unit.INSTANCE;
            }
        }
    }

    public ServiceFactory3(int kind) {
        this.kind = kind;
    }

    public ServiceFactory3(GameSessionFactory gameSessionFactory) {
        // The argument is ignored; this constructor only selects kind 19.
        this.kind = 19;
    }
}
