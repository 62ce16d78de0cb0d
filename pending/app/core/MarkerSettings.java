/*
 * Mutable marker settings: visibility, four map points and an optional size, identified by the
 * fixed id "marker".
 */
package app.core;

public final class MarkerSettings extends BaseDataHuawei implements BaseMapData {
    public boolean visible;
    public MapPoint startPoint;
    public MapPoint endPoint;
    public MapPoint midPoint;
    public MapPoint anchorPoint;
    public Float size;

    @Override // app.core.BaseDataHuawei
    public final String getId() {
        return "marker";
    }
}
