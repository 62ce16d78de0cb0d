/*
 * Holds an immutable, kotlinx-serializable set of upload settings, all stored as nullable boxed
 * types and built by one constructor driven by a bitmask. Each bit of flags, from 1 for type up to
 * 0x2000 for enabled in declaration order, says whether the matching argument is used. When a bit
 * is clear, the field gets a default of 0, 0.0F, an empty string or false instead.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class UploadConfig {

    public static final ErrorDownloadSerializer Companion = new ErrorDownloadSerializer();
    public final Integer type;
    public final String name;
    public final Integer count;
    public final String url;
    public final String path;
    public final Integer width;
    public final Integer height;
    public final Integer quality;
    public final String format;
    public final Float scale;
    public final Float ratio;
    public final Float alpha;
    public final Integer limit;
    public final Boolean enabled;

    public UploadConfig(int flags, Integer typeArg, String name, Integer count, String url, String path, Integer width, Integer height, Integer quality, String format,
            Float scale, Float ratio, Float alpha, Integer limit, Boolean enabledArg) {
        // The boxed defaults are created once and shared by every Integer and Float field left
        // unset.
        Float defaultFloat = 0.0F;
        Integer defaultInt = 0;
        // For example, flags 0x3 keeps typeArg and name and defaults every other field, while
        // flags 0 yields all defaults whatever the arguments are.
        if ((flags & 1) == 0) {
            this.type = defaultInt;
        } else {
            // A set bit stores the argument as given, so a null argument with its bit set leaves
            // the field null.
            this.type = typeArg;
        }
        if ((flags & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((flags & 4) == 0) {
            this.count = defaultInt;
        } else {
            this.count = count;
        }
        if ((flags & 8) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((flags & 0x10) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        if ((flags & 0x20) == 0) {
            this.width = defaultInt;
        } else {
            this.width = width;
        }
        if ((flags & 0x40) == 0) {
            this.height = defaultInt;
        } else {
            this.height = height;
        }
        if ((flags & 0x80) == 0) {
            this.quality = defaultInt;
        } else {
            this.quality = quality;
        }
        if ((flags & 0x100) == 0) {
            this.format = "";
        } else {
            this.format = format;
        }
        if ((flags & 0x200) == 0) {
            this.scale = defaultFloat;
        } else {
            this.scale = scale;
        }
        if ((flags & 0x400) == 0) {
            this.ratio = defaultFloat;
        } else {
            this.ratio = ratio;
        }
        if ((flags & 0x800) == 0) {
            this.alpha = defaultFloat;
        } else {
            this.alpha = alpha;
        }
        if ((flags & 0x1000) == 0) {
            this.limit = defaultInt;
        } else {
            this.limit = limit;
        }
        // Bit 0x2000 is the last field, so flags 0x3FFF keeps all fourteen arguments.
        enabled = (flags & 0x2000) == 0 ? Boolean.FALSE : enabledArg;
    }
}
