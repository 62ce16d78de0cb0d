/*
 * Supplier over a DeviceInfoCollector where variant picks which device value to produce and wrap
 * in its matching info type. Variants 0 to 3 return values already held by the collector; the
 * others either read a named setting through one of the collector's settings readers or run a
 * small query object built from one collector source and a selector number. Query results are
 * guarded and replaced by a typed default on any Throwable, while direct settings reads have no
 * guard, so their failures reach the caller. Any variant below 0 or above 23 reads the window
 * animation scale.
 */
package app.core;

import android.os.Build;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SettingsLoader extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int variant;
    public final DeviceInfoCollector collector;

    public SettingsLoader(DeviceInfoCollector collector, int variant) {
        super(0);
        this.variant = variant;
        this.collector = collector;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // text doubles as the default for the string cases 4, 11, 12 and 13, and value starts
        // equal to it so a throwing query leaves that default in place.
        String text = "";
        Object value = text;
        DeviceInfoCollector collector = this.collector;
        // Each variant reads one device value; a failed read keeps the default.
        switch (variant) {
            case 0:
                // Variants 0 to 3 cast and return getValue() of the collector's matching holder,
                // with no try/catch around them.
                return (ConfigValueInfo) collector.configValueInfo.getValue();
            case 1:
                return (SettingsListInfo) collector.settingsListInfo.getValue();
            case 2:
                return (ListValueInfo) collector.listValueInfo.getValue();
            case 3:
                return (AltListValueInfo) collector.altListValueInfo.getValue();
            case 4:
                {
                    Object key = TextValueInfo.KEY;
                    TextValueSource source = collector.textValueSource;
                    // The text source is queried with selector 23; if it throws, the result falls
                    // back to the shared text default.
                    TextValueQuery query = new TextValueQuery(source, 23);
                    try {
                        value = query.invoke();
                    } catch (Throwable e) {}
                    String result = (String) value;
                    return new TextValueInfo(result);
                }
            case 5:
                {
                    Object key = HttpProxySetting.KEY;
                    // Direct settings reads such as this global http_proxy lookup have no
                    // try/catch, so an exception from the reader propagates out of invoke.
                    String result = collector.settingsReader.readGlobalSetting("http_proxy");
                    return new HttpProxySetting(result);
                }
            case 6:
                {
                    Object key = ListValueInfo.KEY;
                    ListValueSource source = collector.listValueSource;
                    // Variants 6 and 7 run the identical query on listValueSource with selector 3
                    // and differ only in the wrapper, ListValueInfo or AltListValueInfo; a failure
                    // yields EmptyItemList.INSTANCE.
                    ListValueQuery query = new ListValueQuery(source, 3);
                    Object items = EmptyItemList.INSTANCE;
                    try {
                        items = query.invoke();
                    } catch (Throwable e) {}
                    List list = (List) items;
                    return new ListValueInfo(list);
                }
            case 7:
                {
                    Object key = AltListValueInfo.KEY;
                    ListValueSource source = collector.listValueSource;
                    ListValueQuery query = new ListValueQuery(source, 3);
                    Object items = EmptyItemList.INSTANCE;
                    try {
                        items = query.invoke();
                    } catch (Throwable e) {}
                    List list = (List) items;
                    return new AltListValueInfo(list);
                }
            case 8:
                {
                    Object key = FlagValueInfo.KEY;
                    FlagValueSource source = collector.flagValueSource;
                    FlagValueQuery query = new FlagValueQuery(source, 1);
                    // A failed flag query reports false.
                    Object flag = Boolean.FALSE;
                    try {
                        flag = query.invoke();
                    } catch (Throwable e) {}
                    boolean booleanValue = (Boolean) flag;
                    return new FlagValueInfo(booleanValue);
                }
            case 9:
                {
                    Object key = MapValueInfo.KEY;
                    DeviceDataSource source = collector.deviceDataSource;
                    DeviceDataQuery query = new DeviceDataQuery(source, 15);
                    Object entries = EmptyEntryMap.INSTANCE;
                    // The getClass() call only null-checks the empty-map default before the query
                    // may replace it.
                    entries.getClass();
                    try {
                        entries = query.invoke();
                    } catch (Throwable e) {}
                    Map map = (Map) entries;
                    return new MapValueInfo(map);
                }
            case 10:
                {
                    Object key = ConfigValueInfo.KEY;
                    DeviceDataSource source = collector.deviceDataSource;
                    DeviceDataQuery query = new DeviceDataQuery(source, 16);
                    // ConfigData.EMPTY stands in when the device data query with selector 16
                    // throws; selector 15 in variant 9 produces the map instead.
                    Object config = ConfigData.EMPTY;
                    try {
                        config = query.invoke();
                    } catch (Throwable e) {}
                    ConfigData data = (ConfigData) config;
                    return new ConfigValueInfo(data);
                }
            case 11:
                {
                    Object key = PrimaryTextInfo.KEY;
                    TextPairSource source = collector.textPairSource;
                    // Variants 11 and 12 share textPairSource and differ only in selector, 1 or 2,
                    // and in wrapper type.
                    TextPairQuery query = new TextPairQuery(source, 1);
                    try {
                        value = query.invoke();
                    } catch (Throwable e) {}
                    String result = (String) value;
                    return new PrimaryTextInfo(result);
                }
            case 12:
                {
                    Object key = SecondaryTextInfo.KEY;
                    TextPairSource source = collector.textPairSource;
                    TextPairQuery query = new TextPairQuery(source, 2);
                    try {
                        value = query.invoke();
                    } catch (Throwable e) {}
                    String result = (String) value;
                    return new SecondaryTextInfo(result);
                }
            case 13:
                {
                    Object key = RttCallingModeSetting.KEY;
                    SettingsReader reader = collector.settingsReader;
                    // rtt_calling_mode is read only on SDK level 28 and up; on older devices the
                    // wrapper gets the initial text default without touching the reader.
                    if (Build.VERSION.SDK_INT >= 28) {
                        text = reader.readSecureSetting("rtt_calling_mode");
                        value = text;
                    }
                    return new RttCallingModeSetting(text);
                }
            case 14:
                {
                    Object key = ScreenOffTimeoutSetting.KEY;
                    // Variants 14 and 17 to 19 read system settings, 22 a secure setting, and 5,
                    // 23 and the default branch global settings, all without exception guarding.
                    String result = collector.settingsReader.readSystemSetting("screen_off_timeout");
                    return new ScreenOffTimeoutSetting(result);
                }
            case 15:
                {
                    Object key = SettingsListInfo.KEY;
                    SettingsReader reader = collector.listSettingsReader;
                    // Variant 15 reads through listSettingsReader rather than settingsReader,
                    // wrapping the query result or EmptyItemList.INSTANCE on failure.
                    SettingsListQuery query = new SettingsListQuery(reader, 1);
                    Object items = EmptyItemList.INSTANCE;
                    try {
                        items = query.invoke();
                    } catch (Throwable e) {}
                    List list = (List) items;
                    return new SettingsListInfo(list);
                }
            case 16:
                {
                    Object key = ItemListInfo.KEY;
                    ItemListSource source = collector.itemListSource;
                    // Item list query with selector 1; a failure leaves EmptyItemList.INSTANCE.
                    ItemListQuery query = new ItemListQuery(source, 1);
                    Object items = EmptyItemList.INSTANCE;
                    try {
                        items = query.invoke();
                    } catch (Throwable e) {}
                    List list = (List) items;
                    return new ItemListInfo(list);
                }
            case 17:
                {
                    Object key = AutoPunctuateSetting.KEY;
                    String result = collector.settingsReader.readSystemSetting("auto_punctuate");
                    return new AutoPunctuateSetting(result);
                }
            case 18:
                {
                    Object key = AutoReplaceSetting.KEY;
                    String result = collector.settingsReader.readSystemSetting("auto_replace");
                    return new AutoReplaceSetting(result);
                }
            case 19:
                {
                    Object key = TimeFormatSetting.KEY;
                    String result = collector.settingsReader.readSystemSetting("time_12_24");
                    return new TimeFormatSetting(result);
                }
            case 20:
                {
                    Object key = PrimaryNumberInfo.KEY;
                    NumberSource source = collector.numberSource;
                    NumberQuery query = new NumberQuery(source, 0);
                    // Variants 20 and 21 query numberSource with selector 0 or 1; the default 0L
                    // and any returned Number go through longValue, so an Integer 5 becomes 5L.
                    Object number = 0L;
                    try {
                        number = query.invoke();
                    } catch (Throwable e) {}
                    long longValue = ((Number) number).longValue();
                    return new PrimaryNumberInfo(longValue);
                }
            case 21:
                {
                    Object key = SecondaryNumberInfo.KEY;
                    NumberSource source = collector.numberSource;
                    NumberQuery query = new NumberQuery(source, 1);
                    Object number = 0L;
                    try {
                        number = query.invoke();
                    } catch (Throwable e) {}
                    long longValue = ((Number) number).longValue();
                    return new SecondaryNumberInfo(longValue);
                }
            case 22:
                {
                    Object key = TouchExplorationSetting.KEY;
                    String result = collector.settingsReader.readSecureSetting("touch_exploration_enabled");
                    return new TouchExplorationSetting(result);
                }
            case 23:
                {
                    Object key = TransitionAnimationScaleSetting.KEY;
                    String result = collector.settingsReader.readGlobalSetting("transition_animation_scale");
                    return new TransitionAnimationScaleSetting(result);
                }
            default:
                {
                    // The default branch covers every variant outside 0 to 23, so an unexpected
                    // variant such as 24 or -1 reads window_animation_scale rather than throwing.
                    Object key = WindowAnimationScaleSetting.KEY;
                    String result = collector.settingsReader.readGlobalSetting("window_animation_scale");
                    return new WindowAnimationScaleSetting(result);
                }
        }
    }
}
